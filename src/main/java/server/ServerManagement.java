package server;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import server.file.FileIOManager;
import server.gui.GuiCenter;

/**
 * Connects and disconnects the program: the database, the log clean-up and the screens that
 * show the connection state.
 */
public class ServerManagement {
	private GuiCenter guiCenter = null;
	private FileIOManager fileIO = null;
	private Logger log = LogManager.getLogger(getClass().getName());

	public ServerManagement(GuiCenter guiCenter, FileIOManager fileIO) {
		this.guiCenter = guiCenter;
		this.fileIO = fileIO;
	}

	/** Opens the database and starts the connected work; a failure is shown in the process view. */
	public boolean connect() {
		try {
			guiCenter.getDb().connect();
		} catch (Exception e) {
			String msg = "Connect database failed: " + e.getMessage();
			guiCenter.ShowProcess(msg);
			log.error(msg);
			return false;
		}
		guiCenter.ShowProcess("Connect database " + guiCenter.getDb().getURL());
		new DeleteLogFileProcess(guiCenter).start();
		return true;
	}

	/** Stops the connected work and closes the database. */
	public void disconnect() {
		guiCenter.getDb().close();
		guiCenter.ShowProcess("Disconnect database");
	}

	/** Shows the connection state on the screens; runs on the Swing thread. */
	public void showState() {
		boolean connected = guiCenter.isConnect();
		if (connected) {
			guiCenter.getTaffTable().CreateBody();
		} else {
			guiCenter.getTaffTable().clearConnectionStatus();
		}
		guiCenter.getSystemPanel().SetEnabledDefault(connected);
		guiCenter.getDataPanel().SetEnabledDefault(!connected);
		guiCenter.getFrame().setTitle(guiCenter.setTitleFrame());
	}
}
