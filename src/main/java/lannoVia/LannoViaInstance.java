/*
 * Command-line entry that converts a PDF to a Word file under a time limit and ends the process
 * with a status code. main turns its single argument into a folder. convertPdfToWord reads that
 * folder's convertParameter.txt through GetParam and runs PDF2Word on one worker thread. PDF2Word
 * calls the shared converter and judges success by the output file. Codes: 0 success, 9 failed
 * conversion or wrong argument count, 10 missing config, 7 when waiting on the worker fails.
 */
package lannoVia;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import pdf2word.WordDocument;

public class LannoViaInstance {
    private static final WordDocument convert = new WordDocument();
    GetParam getParam= new GetParam();
   
    public static void main(String[] args) {
        int code = 9;
        String srcPath = "";  
        long timeout = 0;
        for (int i = 0; i < args.length; i++) {
            System.out.print(" args" + i + ": " + args[i] + ";");
        }
        try {
            if (args.length==1) {
                srcPath = args[0];
                srcPath=srcPath.replaceAll("\"", "");
                // timeout only works as a flag here: it becomes positive just when exactly one
                // argument was given. The real limit comes from the config file.
                timeout = Long.MAX_VALUE;
            }
            if (timeout > 0) {
                System.out.println(new Date() + ":start " + srcPath);
                try {
                	String srcFolderPath=srcPath;
                	File file = new File(srcPath); 
                	 // A file path is reduced to its parent folder, because the config is looked
                	 // up per folder; a folder path is used as it is.
                	 if(file.isFile()) {
                		 srcFolderPath=file.getParent();
                	 }                     
                     LannoViaInstance instance = new LannoViaInstance();   
                     code= instance.convertPdfToWord(srcFolderPath);                                                   
                } catch (Exception e) {
                    System.out.println("pdf convert jar exception" + e.getMessage());
                    e.printStackTrace();
                }
            } else {
                System.out.println("need srcFilePath and destFilePath");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("pdfConvert jar code:"+code);
        System.exit(code);
    }
    
    public int  PDF2Word(ConvertParameter convertParameter) {
    	int code=9;
    	String srcFilePath=convertParameter.getSrcPath();
    	String  destFilePath=convertParameter.getDestPath();
        if(srcFilePath.contains("\"")) {
        	srcFilePath=srcFilePath.replace("\"", "");
        }
        if(destFilePath.contains("\"")) {
        	destFilePath=destFilePath.replace("\"", "");
        }
        File srcFile = new File(srcFilePath);
        File outFile = new File(destFilePath);
        try {
        	//父级文件夹不存在创建
        	if (!outFile.getParentFile().exists()) {
       		 outFile.getParentFile().mkdirs();
       	  }
        	if(convertParameter.getPassword()==null) {
        		convert.convert(srcFile, outFile);    
        	}else {
        	    convert.convert(srcFile, outFile,convertParameter.getPassword());       
        	}
        	code=0;
        } catch (Exception e) {
        	e.printStackTrace();
        }
		//判定目标文件存在且大小向
		if (outFile.exists() && outFile.length() > 0) {
			// Success is decided by the output file, not by the converter, so even after a
			// converter exception a non-empty output gives 0.
			code = 0;
		} else {
			//目标文件不存在或者失败情况下，删除目标文件所在的文件夹
			outFile.getParentFile().delete();
			// A 0 from a converter that returned normally becomes 9 when the output is missing or
			// empty. File.delete removes the parent folder only if that folder is empty.
			code = code == 0 ? 9 : code;
		}
		return code;
    }
    
	public int convertPdfToWord(String srcFolderPath) throws FileNotFoundException, Exception {
		ConvertParameter convertParameter = getParam.getConfigString(srcFolderPath);
		if (convertParameter == null) {
			// 未配置参数
			System.err.println(srcFolderPath + File.separator + "convertParameter.txt not exist");
			return 10;
		}
		Long timeout = convertParameter.getConvertTimeOut();
		Integer result = 10;
		Callable<Integer> task = new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				return PDF2Word(convertParameter);
			}
		};
		ExecutorService exeservices = Executors.newSingleThreadExecutor();
		Future<Integer> future = exeservices.submit(task);
		try {
			// The configured timeout is in seconds. Any exception from get leads to code 7,
			// whether it is a timeout, an interruption or an exception thrown inside PDF2Word.
			result = future.get(timeout, TimeUnit.SECONDS);
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("pdf convert timeout: " + timeout + " seconds");
			exeservices.shutdown();
			// cancel(true) interrupts the worker thread running the conversion, which shutdown
			// alone does not do.
			future.cancel(true);
			return 7;
		}
		return result;
	}
}
