/*
 * Carries one conversion request, with source and destination paths, password, timeout and a file
 * name, as plain get/set properties that GetParamTest fills from the first line of
 * convertParameter.txt.
 */
package lannoVia;

public class ConvertParameter {
	private String srcPath;
	private String destPath;
	private String password;
	private Long convertTimeOut;
	private String fileName;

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

	/**
	 * Nothing in this class returns fileName.
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
