/*
 * Mutable record of one connected client: its ID, IP, serial, connect time and a loop counter,
 * each set and read only through plain accessors.
 */
package server.hanvon;

public class HanvonClientOnline {

	private String clientID;
	private String clientIP;
	private String clientSN;
	private String timeConnect;
	/**
	 * The loop counter starts at 0. The string fields stay null until their setters are called.
	 */
	private int timeLoop = 0;

	public String getClientID() {
		return clientID;
	}
	public void setClientID(String clientID) {
		this.clientID = clientID;
	}
	public String getClientIP() {
		return clientIP;
	}
	public void setClientIP(String clientIP) {
		this.clientIP = clientIP;
	}
	public String getClientSN() {
		return clientSN;
	}
	public void setClientSN(String clientSN) {
		this.clientSN = clientSN;
	}
	public String getTimeConnect() {
		return timeConnect;
	}
	public void setTimeConnect(String timeConnect) {
		this.timeConnect = timeConnect;
	}
	public int getTimeLoop() {
		return timeLoop;
	}
	public void setTimeLoop(int timeLoop) {
		this.timeLoop = timeLoop;
	}
	
}
