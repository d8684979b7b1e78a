/*
 * Runs as a thread that reads a retention day count from the GUI's file settings and, only when it
 * is positive, calls deleteLogFile for three log subfolders. Each call builds one dated file name
 * and passes it to FileUtility.getListFileForDelete, then reports the boolean result to the GUI
 * and the log.
 */
package server;

import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import server.gui.GuiCenter;
import server.utility.file.FileUtility;
import server.utility.util.DatetimeUtil;

public class DeleteLogFileProcess extends Thread {
	private GuiCenter guiCenter = null;
	private Logger log = null;
	
	public DeleteLogFileProcess(GuiCenter guiCenter) {
		this.guiCenter = guiCenter;
		log = LogManager.getLogger(this.getClass().getName());
	}
	
	@Override
	public void run() {
		//---------delete file log ---------------//
		int day = guiCenter.getFileIO().getDayKeepLog();
		// A day count of zero or less skips all three folders, so nothing is removed.
		if ( day > 0 ) {
			String pathLog = guiCenter.getFileIO().getPathLOG();
			String extension = ".log";
			
			//delete log server
			deleteLogFile(pathLog+"Server\\","Server-","yyyy-MM-dd",extension,(-day));
			
			//delete log server socket
			deleteLogFile(pathLog+"ServerSocketTool\\","ServerSocketTool-","yyyy-MM-dd",extension,(-day));
			
			//log server access web
			deleteLogFile(pathLog+"Web\\","","yyyyMMdd",extension,(-day));
		}
	}
	
	public boolean deleteLogFile(String pathLog,String prefix,String formatFile,String extension,int numDay) {
		boolean result = false;
		String date = DatetimeUtil.increaseDate("dd/MM/yyyy", new Date(), numDay, 0, 0);
		// The file name uses each folder's own date pattern, while the message date at the line
		// above always uses dd/MM/yyyy. For example, prefix Server- with yyyy-MM-dd gives
		// Server-<date numDay days from now>.log; run passes numDay negated.
		String day = DatetimeUtil.increaseDate(formatFile, new Date(), numDay, 0, 0);
		String fileName = prefix+day+(extension);
		result = FileUtility.getListFileForDelete(pathLog, fileName, extension);
		
		// The Web folder's file name has already been built without a prefix, so this substitution
		// only labels the message.
		if ( prefix.equals("") ) {
			prefix = "Web-";
		}
		
		String msg = "Delete Log File System less than "+date+" [ "+prefix+result+" ]";
		guiCenter.ShowProcess(msg);
		log.info(msg);
		return result;
	}

}
