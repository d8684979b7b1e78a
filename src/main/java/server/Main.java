/*
 * Starts the server application, allowing only one running instance through a lock file. main
 * loads labels and calls checkAppRuntime; only if the lock is obtained is Main constructed,
 * otherwise an error dialog is shown. The constructor configures log4j, builds the file, INI and
 * database managers, then GuiCenter and MainGUI, and finally passes GuiCenter a ServerManagement.
 * A shutdown hook registered during the lock check calls unlockFile, which releases the lock and
 * deletes the lock file.
 */
package server;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import server.base.DBManager;
import server.base.DBParameter;
import server.base.SQLiteManager;
import server.file.FileIOManager;
import server.file.INIFileManager;
import server.gui.GuiCenter;
import server.gui.MainGUI;
import server.util.LabelUtil;

public class Main {
	private FileIOManager fileIO = null;
	private INIFileManager iniFile = null;
	private GuiCenter guiCenter = null;
	private static Logger log = null;
	/**
	 * Lock file, channel and lock are static so the shutdown hook can release them.
	 */
	private static File fileName = null;
	private static FileChannel fileChannel = null;
	private static FileLock filelock = null;
	
	public static void main(String[] args) throws Exception {
		LabelUtil.setProperties();
		if ( checkAppRuntime() ) {
			new Main();
		}else {
			String msgErr = "Only 1 instance of application can run."+LabelUtil.endline+
				"Cann't open same application at the same time.";
			JOptionPane.showMessageDialog(null, msgErr, "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	public Main() {
		// Must be set before the first LogManager call, or log4j would initialize without this
		// configuration file.
		System.setProperty("log4j.configurationFile","server/resource/log4j2.xml");
		log = LogManager.getLogger(this.getClass().getName());
		log.info("****************************************");
		log.info("Start Program "+LabelUtil.project_name+" "+LabelUtil.project_version);
        
        fileIO = new FileIOManager();
        DBParameter dbParam = new DBParameter();
        iniFile = new INIFileManager(fileIO,dbParam);
        fileIO.displayDirectory();
        fileIO.executeBatFile(fileIO.getCurPath());
        
        guiCenter = new GuiCenter(fileIO,iniFile,new SQLiteManager(),new DBManager(dbParam,fileIO.getServerIPAddr()),dbParam);
        new MainGUI(guiCenter);
        // ServerManagement is handed over only after the GUI has been built around guiCenter.
        guiCenter.ini(new ServerManagement(guiCenter,fileIO));
	}
	
	private static synchronized boolean checkAppRuntime(){  
		boolean result = true;
		try {
			//Check Only 1 Instance can run.
			fileName = new File(LabelUtil.appName+".lock");
			fileChannel = new RandomAccessFile(fileName, "rw").getChannel();  
			// tryLock does not block; it returns null when another process already holds the lock
			// on this file.
			filelock = fileChannel.tryLock();  
			
			if ( filelock == null ){
				result = false;
				fileChannel.close();  
			}
			// The hook is added even when locking failed; unlockFile then finds filelock null and
			// leaves the other instance's lock file alone.
			ShutdownHook shutdownHook = new ShutdownHook();
			Runtime.getRuntime().addShutdownHook(shutdownHook);
			System.out.println("Application Running.....");
		} catch (IOException e) {
			result = false;
			// the logger is only created in the constructor, which has not run yet
			if (log != null) {
				log.error("Application Runtime IOException:"+e.getMessage());
			}
			e.printStackTrace();
		}
		return result;
	} 
	
	private static synchronized void unlockFile() {   
		try {
			// Without a held lock this instance does not own the file, so it is neither closed
			// here nor deleted.
			if (filelock != null) {  
			    filelock.release();  
			    fileChannel.close();  
			    //Delete The Lock File After Finished Runtime 
			    fileName.delete();  
			}
		} catch (IOException e) {
			log.error("Unlock File IOException:"+e.getMessage());
			e.printStackTrace();
		}
	} 
	
	static class ShutdownHook extends Thread {
		@Override
		public void run() {
			unlockFile();
		}
	}

}
