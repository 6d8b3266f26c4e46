/*
 * Holds the same request as ConvertParameter plus separate source and destination file names, as
 * plain get/set properties with no checks, so every field stays null until its setter runs.
 */
package lannoVia;

public class ConvertParameterBO {
	private String srcPath;
	private String destPath;
	private String srcFileName;
	private String destFileName;
	private String password;
	/**
	 * Boxed Long, so an absent timeout stays null; LannoViaInstanceTest expects convertPdfToWord
	 * to return 7 when it is 0.
	 */
	private Long convertTimeOut;

	public String getSrcPath() {
		return srcPath;
	}

	public void setSrcPath(String srcPath) {
		this.srcPath = srcPath;
	}

	public String getDestPath() {
		return destPath;
	}

	public void setDestPath(String destPath) {
		this.destPath = destPath;
	}

	public String getSrcFileName() {
		return srcFileName;
	}

	public void setSrcFileName(String srcFileName) {
		this.srcFileName = srcFileName;
	}

	public String getDestFileName() {
		return destFileName;
	}

	public void setDestFileName(String destFileName) {
		this.destFileName = destFileName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Long getConvertTimeOut() {
		return convertTimeOut;
	}

	public void setConvertTimeOut(Long convertTimeOut) {
		this.convertTimeOut = convertTimeOut;
	}
}
