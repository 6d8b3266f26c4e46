/*
 * Checks that both GetParam readers parse the first line of convertParameter.txt in the given
 * folder into the same ConvertParameter values, and that each returns null when the folder has no
 * such file.
 */
package lannoVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetParamTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void readsBothFormsAndNullWithoutFile() throws Exception {
		File folder = temp.newFolder();
		String line = "{\"srcPath\":\"in/a.pdf\",\"destPath\":\"out/a.docx\",\"srcFileName\":\"a.pdf\",\"destFileName\":\"a.docx\",\"password\":\"pw\",\"convertTimeOut\":30}";
		// A second, non-JSON line follows, so the expected values come from the first line alone.
		Files.write(new File(folder, "convertParameter.txt").toPath(), (line + "\nnot read").getBytes(StandardCharsets.UTF_8));
		GetParam getParam = new GetParam();
		for (ConvertParameter cp : new ConvertParameter[] { getParam.getConfigString(folder.getPath()), getParam.getConfigStringConvertParam(folder.getPath()) }) {
			assertEquals("in/a.pdf", cp.getSrcPath());
			assertEquals("out/a.docx", cp.getDestPath());
			assertEquals("pw", cp.getPassword());
			assertEquals(Long.valueOf(30), cp.getConvertTimeOut());
		}
		// Each call gets a fresh, empty folder, so neither reader finds the file.
		assertNull(getParam.getConfigString(temp.newFolder().getPath()));
		assertNull(getParam.getConfigStringConvertParam(temp.newFolder().getPath()));
	}
}
