package server;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import server.file.FileIOManager;
import server.gui.GuiCenter;
import server.mastertime.SyncJobProcessAPI;
import server.obj.COMProtocolInfo;
import server.obj.ServerConfigInfo;

/**
 * Connects and disconnects the program: the database, the log clean-up, the TAFF terminals'
 * connections on Port Connection, the masterTime sync jobs and the screens that show the
 * connection state.
 */
public class ServerManagement {
	private GuiCenter guiCenter = null;
	private FileIOManager fileIO = null;
	private Logger log = LogManager.getLogger(getClass().getName());
	private ServerSocket server = null;
	private List<Socket> terminals = new ArrayList<Socket>();

	public ServerManagement(GuiCenter guiCenter, FileIOManager fileIO) {
		this.guiCenter = guiCenter;
		this.fileIO = fileIO;
	}

	/** Opens the database and starts the connected work; a failure is shown in the process view. */
	public void connect() {
		try {
			guiCenter.getDb().connect();
		} catch (Exception e) {
			String msg = "Connect database failed: " + e.getMessage();
			guiCenter.ShowProcess(msg);
			log.error(msg);
			return;
		}
		guiCenter.ShowProcess("Connect database " + guiCenter.getDb().getURL());
		// The database comes first. When it fails, connect returns before any port is opened or
		// any sync job starts.
		new DeleteLogFileProcess(guiCenter).start();
		startListening();
		// Each server row gets its own job. One that fails to start is reported and the rest still
		// start; with no rows, no job runs.
		for (ServerConfigInfo serverInfo : guiCenter.getDb().getServerConfig()) {
			try {
				new SyncJobProcessAPI(guiCenter, fileIO, serverInfo, guiCenter.getSqLite()).start();
			} catch (Exception e) {
				guiCenter.ShowProcess(serverInfo.getServer_code() + " Sync Job failed: " + e.getMessage());
			}
		}
	}

	/** Stops the connected work and closes the database. */
	public void disconnect() {
		// getSyncServers hands back a copy, so jobs that remove themselves meanwhile don't disturb
		// this loop.
		for (SyncJobProcessAPI sync : guiCenter.getSyncServers()) {
			sync.setDone(false);
		}
		stopListening();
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

	/**
	 * Listens for TAFF terminals on Port Connection, on Server IP Address when Specify Server IP
	 * is set, taking at most Maximum Connection terminals at once.
	 */
	private synchronized void startListening() {
		try {
			InetAddress address = null;
			// getValue gives "" for a missing key, so this can't fail on it. With address left
			// null, the bind takes every local address.
			if (guiCenter.getIniFile().getValue("SpecifyServerIP").equals("1")) {
				address = InetAddress.getByName(fileIO.getServerIPAddr());
			}
			server = new ServerSocket();
			// This is set before bind, where it takes effect, so the port can be bound again right
			// after a disconnect.
			server.setReuseAddress(true);
			server.bind(new InetSocketAddress(address, fileIO.getPortMU()));
		} catch (IOException e) {
			guiCenter.ShowProcess("Listen on port " + fileIO.getPortMU() + " failed: " + e.getMessage());
			return;
		}
		guiCenter.ShowProcess("Listen for TAFF on port " + fileIO.getPortMU());
		// The thread keeps its own socket: stopListening sets server to null, and a later connect
		// makes a new socket this loop never sees.
		final ServerSocket listening = server;
		new Thread(() -> {
			while (!listening.isClosed()) {
				try {
					Socket socket = listening.accept();
					// Inside the lambda, this is the ServerManagement, which is the same lock as
					// stopListening, so counting and clearing the list never interleave.
					synchronized (this) {
						// Over the limit, a terminal is accepted and closed at once: with Maximum
						// Connection 100, the 101st is dropped.
						if (terminals.size() >= fileIO.getMaxConnection()) {
							socket.close();
							continue;
						}
						terminals.add(socket);
					}
					new Thread(() -> serveTerminal(socket), "TAFF " + socket.getInetAddress().getHostAddress()).start();
				} catch (IOException e) {
					// closed by Disconnect
				}
			}
		}, "TAFF listener").start();
	}

	private synchronized void stopListening() {
		try {
			if (server != null) {
				// Closing the server socket makes accept throw and ends the listener; closing each
				// terminal ends its read loop.
				server.close();
			}
			for (Socket socket : terminals) {
				socket.close();
			}
		} catch (IOException e) {
			log.error("Stop listening: " + e.getMessage());
		}
		server = null;
		terminals.clear();
	}

	/**
	 * Reads the terminal's frames ("$" to "#") until it closes or stays silent past Connection
	 * Time Out; each good frame puts its client's TAFF row online, the end of the connection puts
	 * them offline.
	 */
	private void serveTerminal(Socket socket) {
		String ip = socket.getInetAddress().getHostAddress();
		Set<String> clients = new HashSet<String>();
		try (InputStream in = socket.getInputStream()) {
			// Port Timeout is in seconds, so 60 gives 60000 ms. A value of 0 lets read wait
			// forever.
			socket.setSoTimeout(fileIO.getPortTimeout() * 1000);
			StringBuilder frame = null;
			int c;
			while ((c = in.read()) != -1) {
				// A "$" always starts a new frame and drops an unfinished one. Bytes before the
				// first "$" are skipped, and each byte becomes one char.
				if (c == '$') {
					frame = new StringBuilder();
				}
				if (frame != null) {
					frame.append((char) c);
					if (c == '#') {
						receiveFrame(ip, frame.toString(), clients);
						frame = null;
					}
				}
			}
		} catch (SocketTimeoutException e) {
			guiCenter.getTransferPanel().DisplayMsg(ip + " : time out");
		} catch (IOException e) {
			// closed by Disconnect
		}
		// Freeing the slot lets a new terminal in under Maximum Connection.
		synchronized (this) {
			terminals.remove(socket);
		}
		try {
			socket.close();
		} catch (IOException e) {
			log.error("Close " + ip + ": " + e.getMessage());
		}
		// Every client seen on this connection goes offline, whether it ended by close, time out
		// or Disconnect.
		for (String client : clients) {
			setStatus(client, "0");
		}
	}

	private void receiveFrame(String ip, String frame, Set<String> clients) {
		COMProtocolInfo info = new COMProtocolInfo();
		if (info.verifyPCPackage(frame)) {
			guiCenter.getTransferPanel().DisplayMsg(ip + " : " + frame);
			clients.add(info.getClientID());
			setStatus(info.getClientID(), "1");
		} else {
			guiCenter.getTransferPanel().DisplayMsg(ip + " : invalid frame " + frame);
		}
	}

	/** Sets the status of the client's TAFF row ("1" online, "0" offline). */
	private void setStatus(String client, String status) {
		// This is called from terminal threads, and the table is changed only on the Swing thread.
		SwingUtilities.invokeLater(() -> guiCenter.getTaffTable().updateConnectionStatus(status,
				guiCenter.getTaffTable().getRowCurrentByID(client)));
	}
}
