/*
 * Runs LannoViaInstance and TestLannoViaInstance end to end. prepare writes a two-page PDF and a
 * convertParameter.txt into a fresh temporary folder and returns that folder. Each test passes the
 * folder to convertPdfToWord, then checks the return code and, when the run succeeds, the Word
 * file's text. The asserted codes are 0 for success, 9 for a wrong password, 10 for no config file
 * and 7 for a zero timeout.
 */
package lannoVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.alibaba.fastjson.JSONObject;

public class LannoViaInstanceTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Set by each prepare call to the expected output file, so after several calls it names the
	 * file from the last call.
	 */
	private File dest;

	// a two-page PDF, protected by userPassword where one is given, and a convertParameter.txt in the ConvertParameterBO form
	private String prepare(String userPassword, String password, long timeOut) throws Exception {
		File folder = temp.newFolder();
		// The out subfolder is not created here, and protectedPdfNeedsItsPassword relies on it
		// still being absent after a failed run.
		dest = new File(folder, "out" + File.separator + "a.docx");
		File pdf = new File(folder, "a.pdf");
		try (PDDocument doc = new PDDocument()) {
			for (String text : new String[] { "First page", "Second page" }) {
				PDPage page = new PDPage();
				doc.addPage(page);
				try (PDPageContentStream stream = new PDPageContentStream(doc, page)) {
					stream.beginText();
					stream.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
					stream.newLineAtOffset(72, 700);
					stream.showText(text);
					stream.endText();
				}
			}
			if (userPassword != null) {
				// Opening the file then needs the user password, while the owner password is a
				// fixed literal.
				doc.protect(new StandardProtectionPolicy("owner", userPassword, new AccessPermission()));
			}
			doc.save(pdf);
		}
		JSONObject config = new JSONObject();
		config.put("srcPath", pdf.getPath());
		config.put("destPath", dest.getPath());
		config.put("srcFileName", "a.pdf");
		config.put("password", password);
		config.put("convertTimeOut", timeOut);
		Files.write(new File(folder, "convertParameter.txt").toPath(), config.toJSONString().getBytes(StandardCharsets.UTF_8));
		return folder.getPath();
	}

	@Test
	public void convertsBothPagesInOrder() throws Exception {
		assertEquals(0, new LannoViaInstance().convertPdfToWord(prepare(null, null, 60)));
		try (XWPFDocument word = new XWPFDocument(new FileInputStream(dest))) {
			String text = new XWPFWordExtractor(word).getText();
			// Passes only when First page appears and comes before Second page, and the extracted
			// text serves as the failure message.
			assertTrue(text, text.indexOf("First page") >= 0 && text.indexOf("First page") < text.indexOf("Second page"));
		}
	}

	@Test
	public void testInstanceConverts() throws Exception {
		assertEquals(0, new TestLannoViaInstance().convertPdfToWord(prepare(null, null, 60)));
	}

	@Test
	public void protectedPdfNeedsItsPassword() throws Exception {
		assertEquals(0, new LannoViaInstance().convertPdfToWord(prepare("secret", "secret", 60)));
		assertEquals(9, new LannoViaInstance().convertPdfToWord(prepare("secret", "wrong", 60)));
		// dest now points into the second folder, so this checks that the wrong-password run left
		// no output folder.
		assertFalse(dest.getParentFile().exists());
	}

	@Test
	public void missingConfigGives10() throws Exception {
		// A fresh folder without convertParameter.txt.
		assertEquals(10, new LannoViaInstance().convertPdfToWord(temp.newFolder().getPath()));
	}

	@Test
	public void zeroTimeOutGives7() throws Exception {
		assertEquals(7, new LannoViaInstance().convertPdfToWord(prepare(null, null, 0)));
	}
}
