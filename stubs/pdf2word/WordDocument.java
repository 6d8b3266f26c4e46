// Stand-in for the third-party pdf2word converter, which no registry serves:
// it takes each page's text with Apache PDFBox and writes it to a .docx with Apache POI,
// each line a paragraph and a page break between pages.
package pdf2word;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

public class WordDocument {
	public void convert(File src, File out) throws Exception {
		convert(src, out, "");
	}

	public void convert(File src, File out, String password) throws Exception {
		try (PDDocument pdf = Loader.loadPDF(src, password); XWPFDocument word = new XWPFDocument()) {
			PDFTextStripper stripper = new PDFTextStripper();
			for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
				stripper.setStartPage(page);
				stripper.setEndPage(page);
				String[] lines = stripper.getText(pdf).split("\\r?\\n");
				for (int i = 0; i < lines.length; i++) {
					XWPFParagraph paragraph = word.createParagraph();
					paragraph.setPageBreak(page > 1 && i == 0);
					paragraph.createRun().setText(lines[i]);
				}
			}
			try (OutputStream stream = new FileOutputStream(out)) {
				word.write(stream);
			}
		}
	}
}
