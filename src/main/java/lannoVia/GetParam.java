/*
 * Loads conversion settings from a convertParameter.txt file in a given folder. Only the first
 * line of the file is read, as UTF-8, and fastjson binds that JSON text to ConvertParameter or to
 * ConvertParameterBO. A missing file yields null rather than an exception. getConfigString reads
 * the BO form and copies its fields into a ConvertParameter.
 */
package lannoVia;

import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

public class GetParam {
	public static final String FILEATTRIBUTEVO = "fileAttributeVO";

	public ConvertParameter getConfigStringConvertParam(String srcFolderPath)throws Exception, FileNotFoundException{
		File configFile = new File(srcFolderPath+File.separator+"convertParameter.txt"); 
		if(!configFile.exists()) {
			return null;
		}
		InputStreamReader isr = new InputStreamReader(new FileInputStream(configFile), "UTF-8");
		BufferedReader  bf =new BufferedReader(isr);
		String configStr = bf.readLine();
		return deserializeDataConvertParam(configStr);
	}
	/**
	 * Maps the BO to a ConvertParameter. The file name is the destination name when one is set,
	 * otherwise the source name. The password is copied only when it is present, so a null
	 * password leaves the target unset by this method. Returns null when the config file is
	 * absent.
	 */
	public ConvertParameter getConfigString(String srcFolderPath)throws Exception, FileNotFoundException{
		ConvertParameterBO cpbo = getConfigStringConvertParameterBO(srcFolderPath);
		if(cpbo==null) {
			return null;
		}
		ConvertParameter cp = new ConvertParameter();
		cp.setSrcPath(cpbo.getSrcPath());
		cp.setDestPath(cpbo.getDestPath());
		cp.setConvertTimeOut(cpbo.getConvertTimeOut());
		cp.setFileName(cpbo.getSrcFileName());
		if(cpbo.getDestFileName()!=null) {
			cp.setFileName(cpbo.getDestFileName());
	    }
		if(cpbo.getPassword()!=null) {
			cp.setPassword(cpbo.getPassword());
	    }
		return cp;
	}
	public ConvertParameterBO getConfigStringConvertParameterBO(String srcFolderPath)throws Exception, FileNotFoundException{
		File configFile = new File(srcFolderPath+File.separator+"convertParameter.txt"); 
		if(!configFile.exists()) {
			return null;
		}
		InputStreamReader isr = new InputStreamReader(new FileInputStream(configFile), "UTF-8");
		BufferedReader  bf =new BufferedReader(isr);
		String configStr = bf.readLine();
		return deserializeData(configStr);
	}
	public  ConvertParameterBO deserializeData(String configStr) {
		return JSONObject.parseObject(configStr, ConvertParameterBO.class);
	}
	
	public  ConvertParameter deserializeDataConvertParam(String configStr) {
		return JSONObject.parseObject(configStr, ConvertParameter.class);
	}
	
}
