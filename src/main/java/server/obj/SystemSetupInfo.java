/*
 * Holds each system setting as a String field with a getter and a setter, so settings move in and
 * out as text with no conversion. Flags, counts, ports, indexes and times are all text; the class
 * parses nothing and checks nothing, and each setter stores exactly what it is given, null
 * included. Defaults are empty strings except dbType, networkMode and the time fields.
 */
package server.obj;

/**
 * The system settings as the System Configuration panel shows them: flags "1"/"0", DbType a
 * 0-based index, NetworkMode 1-based, times "HH:MM" ("  :  " when unset).
 */
public class SystemSetupInfo {
	/**
	 * The flag fields start as empty text, which is neither "1" nor "0", so a test for equality
	 * with "1" reads them as off until they are set.
	 */
	private String activeHanvonCommunicate = "";
	private String activeHanvonOnline = "";
	private String activeRequest = "";
	/**
	 * Both API fields are kept as typed; unlike the APIMasterTime constructor, nothing here adds a
	 * trailing slash to apiURL.
	 */
	private String apiLocalServer = "";
	private String apiURL = "";
	private String autoOnline = "";
	private String autoProcess = "";
	private String autoStart = "";
	private String branchCode = "";
	private String changeGroupIDExpire = "";
	private String changeGroupIDExpireTo = "";
	private String dayExpire = "";
	private String dayKeepLog = "";
	/**
	 * The database fields are empty until set; nothing here joins host, name, user and password
	 * into a connection string.
	 */
	private String dbHost = "";
	private String dbName = "";
	private String dbPass = "";
	/**
	 * The default "0" makes a fresh object point at the first database type, so this field is
	 * never empty on a new object.
	 */
	private String dbType = "0";
	private String dbUser = "";
	private String debugLib = "";
	private String deleteLog = "";
	private String delIDAuto = "";
	private String delIDInterval = "";
	/**
	 * The default is two spaces, a colon and two spaces; a set time such as "08:30" has the same
	 * five characters with the colon at index 2.
	 */
	private String delIDTime1 = "  :  ";
	private String delIDTime2 = "  :  ";
	private String filterTAStatus = "";
	private String filterTAStatusSuccess = "";
	private String filterTracking = "";
	private String filterTrackingOnly = "";
	/**
	 * The transaction fields hold text; an unset field is "" and not "0".
	 */
	private String getTransaction = "";
	/**
	 * The limit is a count held as text; the empty default does not parse as a number, since
	 * Integer.parseInt("") throws NumberFormatException.
	 */
	private String getTransLimit = "";
	/**
	 * Each of the four transaction times is set on its own; an unset slot keeps the blank "  :  "
	 * default.
	 */
	private String getTransTime1 = "  :  ";
	private String getTransTime2 = "  :  ";
	private String getTransTime3 = "  :  ";
	private String getTransTime4 = "  :  ";
	private String hanvonPortCommunicate = "";
	private String hanvonPortOnline = "";
	private String idTransCurrDate = "";
	private String importEmp = "";
	/**
	 * The two import times default to the blank "  :  " layout, like every other time field.
	 */
	private String importTime1 = "  :  ";
	private String importTime2 = "  :  ";
	/**
	 * The connection settings are numbers held as text with no range check, so "0" or a negative
	 * value is stored as given.
	 */
	private String maxConnection = "";
	/**
	 * The default "1" is the first network mode; since this index is 1-based and dbType is
	 * 0-based, the two cannot be turned into list positions the same way.
	 */
	private String networkMode = "1";
	private String onlineSche = "";
	private String portConnection = "";
	private String portTimeout = "";
	private String postEnrollEmployee = "";
	private String postStatusOnline = "";
	private String postTransaction = "";
	private String resetApp = "";
	/**
	 * The two reset times default to "  :  " like the other time fields.
	 */
	private String resetTime1 = "  :  ";
	private String resetTime2 = "  :  ";
	/**
	 * The schedule interval is text and is kept apart from the four schedule times; setting one
	 * does not change the others.
	 */
	private String scheInterval = "";
	private String scheTime1 = "  :  ";
	private String scheTime2 = "  :  ";
	private String scheTime3 = "  :  ";
	private String scheTime4 = "  :  ";
	/**
	 * The server address and the specify flag are separate fields; setting the address does not
	 * change the flag.
	 */
	private String serverIPAddress = "";
	private String specifyServerIP = "";
	/**
	 * The thread settings are kept as text, so any count they hold is stored unparsed.
	 */
	private String threadOnline = "";
	private String threadRequest = "";
	private String timeIncreased = "";
	private String useMinimize = "";
	private String useRefId = "";
	private String useSerialNo = "";
	private String writeLog = "";

	public String getActiveHanvonCommunicate() {
		return activeHanvonCommunicate;
	}

	public void setActiveHanvonCommunicate(String activeHanvonCommunicate) {
		this.activeHanvonCommunicate = activeHanvonCommunicate;
	}

	public String getActiveHanvonOnline() {
		return activeHanvonOnline;
	}

	public void setActiveHanvonOnline(String activeHanvonOnline) {
		this.activeHanvonOnline = activeHanvonOnline;
	}

	public String getActiveRequest() {
		return activeRequest;
	}

	public void setActiveRequest(String activeRequest) {
		this.activeRequest = activeRequest;
	}

	public String getApiLocalServer() {
		return apiLocalServer;
	}

	public void setApiLocalServer(String apiLocalServer) {
		this.apiLocalServer = apiLocalServer;
	}

	public String getApiURL() {
		return apiURL;
	}

	public void setApiURL(String apiURL) {
		this.apiURL = apiURL;
	}

	public String getAutoOnline() {
		return autoOnline;
	}

	public void setAutoOnline(String autoOnline) {
		this.autoOnline = autoOnline;
	}

	public String getAutoProcess() {
		return autoProcess;
	}

	public void setAutoProcess(String autoProcess) {
		this.autoProcess = autoProcess;
	}

	public String getAutoStart() {
		return autoStart;
	}

	public void setAutoStart(String autoStart) {
		this.autoStart = autoStart;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getChangeGroupIDExpire() {
		return changeGroupIDExpire;
	}

	public void setChangeGroupIDExpire(String changeGroupIDExpire) {
		this.changeGroupIDExpire = changeGroupIDExpire;
	}

	public String getChangeGroupIDExpireTo() {
		return changeGroupIDExpireTo;
	}

	public void setChangeGroupIDExpireTo(String changeGroupIDExpireTo) {
		this.changeGroupIDExpireTo = changeGroupIDExpireTo;
	}

	public String getDayExpire() {
		return dayExpire;
	}

	public void setDayExpire(String dayExpire) {
		this.dayExpire = dayExpire;
	}

	public String getDayKeepLog() {
		return dayKeepLog;
	}

	public void setDayKeepLog(String dayKeepLog) {
		this.dayKeepLog = dayKeepLog;
	}

	public String getDbHost() {
		return dbHost;
	}

	public void setDbHost(String dbHost) {
		this.dbHost = dbHost;
	}

	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public String getDbPass() {
		return dbPass;
	}

	public void setDbPass(String dbPass) {
		this.dbPass = dbPass;
	}

	public String getDbType() {
		return dbType;
	}

	public void setDbType(String dbType) {
		// Any text is accepted; a value outside the type list is kept, and null makes getDbType
		// return null despite the "0" default.
		this.dbType = dbType;
	}

	public String getDbUser() {
		return dbUser;
	}

	public void setDbUser(String dbUser) {
		this.dbUser = dbUser;
	}

	public String getDebugLib() {
		return debugLib;
	}

	public void setDebugLib(String debugLib) {
		this.debugLib = debugLib;
	}

	public String getDeleteLog() {
		return deleteLog;
	}

	public void setDeleteLog(String deleteLog) {
		this.deleteLog = deleteLog;
	}

	public String getDelIDAuto() {
		return delIDAuto;
	}

	public void setDelIDAuto(String delIDAuto) {
		this.delIDAuto = delIDAuto;
	}

	public String getDelIDInterval() {
		return delIDInterval;
	}

	public void setDelIDInterval(String delIDInterval) {
		this.delIDInterval = delIDInterval;
	}

	public String getDelIDTime1() {
		return delIDTime1;
	}

	public void setDelIDTime1(String delIDTime1) {
		// Stores the time as given; null replaces the "  :  " default, and the getter then returns
		// null.
		this.delIDTime1 = delIDTime1;
	}

	public String getDelIDTime2() {
		return delIDTime2;
	}

	public void setDelIDTime2(String delIDTime2) {
		this.delIDTime2 = delIDTime2;
	}

	public String getFilterTAStatus() {
		return filterTAStatus;
	}

	public void setFilterTAStatus(String filterTAStatus) {
		this.filterTAStatus = filterTAStatus;
	}

	public String getFilterTAStatusSuccess() {
		return filterTAStatusSuccess;
	}

	public void setFilterTAStatusSuccess(String filterTAStatusSuccess) {
		this.filterTAStatusSuccess = filterTAStatusSuccess;
	}

	public String getFilterTracking() {
		return filterTracking;
	}

	public void setFilterTracking(String filterTracking) {
		this.filterTracking = filterTracking;
	}

	public String getFilterTrackingOnly() {
		return filterTrackingOnly;
	}

	public void setFilterTrackingOnly(String filterTrackingOnly) {
		this.filterTrackingOnly = filterTrackingOnly;
	}

	public String getGetTransaction() {
		return getTransaction;
	}

	public void setGetTransaction(String getTransaction) {
		this.getTransaction = getTransaction;
	}

	public String getGetTransLimit() {
		return getTransLimit;
	}

	public void setGetTransLimit(String getTransLimit) {
		// The value is not checked, so a non-numeric limit is stored as given.
		this.getTransLimit = getTransLimit;
	}

	public String getGetTransTime1() {
		return getTransTime1;
	}

	public void setGetTransTime1(String getTransTime1) {
		this.getTransTime1 = getTransTime1;
	}

	public String getGetTransTime2() {
		return getTransTime2;
	}

	public void setGetTransTime2(String getTransTime2) {
		this.getTransTime2 = getTransTime2;
	}

	public String getGetTransTime3() {
		return getTransTime3;
	}

	public void setGetTransTime3(String getTransTime3) {
		this.getTransTime3 = getTransTime3;
	}

	public String getGetTransTime4() {
		return getTransTime4;
	}

	public void setGetTransTime4(String getTransTime4) {
		// The fourth transaction time is stored apart from the other three; no ordering among the
		// four is enforced here.
		this.getTransTime4 = getTransTime4;
	}

	public String getHanvonPortCommunicate() {
		return hanvonPortCommunicate;
	}

	public void setHanvonPortCommunicate(String hanvonPortCommunicate) {
		this.hanvonPortCommunicate = hanvonPortCommunicate;
	}

	public String getHanvonPortOnline() {
		return hanvonPortOnline;
	}

	public void setHanvonPortOnline(String hanvonPortOnline) {
		this.hanvonPortOnline = hanvonPortOnline;
	}

	public String getIdTransCurrDate() {
		return idTransCurrDate;
	}

	public void setIdTransCurrDate(String idTransCurrDate) {
		this.idTransCurrDate = idTransCurrDate;
	}

	public String getImportEmp() {
		return importEmp;
	}

	public void setImportEmp(String importEmp) {
		this.importEmp = importEmp;
	}

	public String getImportTime1() {
		return importTime1;
	}

	public void setImportTime1(String importTime1) {
		this.importTime1 = importTime1;
	}

	public String getImportTime2() {
		return importTime2;
	}

	public void setImportTime2(String importTime2) {
		this.importTime2 = importTime2;
	}

	public String getMaxConnection() {
		return maxConnection;
	}

	public void setMaxConnection(String maxConnection) {
		this.maxConnection = maxConnection;
	}

	public String getNetworkMode() {
		return networkMode;
	}

	public void setNetworkMode(String networkMode) {
		// Like setDbType, this stores any text, so a mode outside the list or a null replaces the
		// "1" default unchanged.
		this.networkMode = networkMode;
	}

	public String getOnlineSche() {
		return onlineSche;
	}

	public void setOnlineSche(String onlineSche) {
		this.onlineSche = onlineSche;
	}

	public String getPortConnection() {
		return portConnection;
	}

	public void setPortConnection(String portConnection) {
		// The port is stored as text with no check for a valid port range.
		this.portConnection = portConnection;
	}

	public String getPortTimeout() {
		return portTimeout;
	}

	public void setPortTimeout(String portTimeout) {
		this.portTimeout = portTimeout;
	}

	public String getPostEnrollEmployee() {
		return postEnrollEmployee;
	}

	public void setPostEnrollEmployee(String postEnrollEmployee) {
		this.postEnrollEmployee = postEnrollEmployee;
	}

	public String getPostStatusOnline() {
		return postStatusOnline;
	}

	public void setPostStatusOnline(String postStatusOnline) {
		this.postStatusOnline = postStatusOnline;
	}

	public String getPostTransaction() {
		return postTransaction;
	}

	public void setPostTransaction(String postTransaction) {
		this.postTransaction = postTransaction;
	}

	public String getResetApp() {
		return resetApp;
	}

	public void setResetApp(String resetApp) {
		this.resetApp = resetApp;
	}

	public String getResetTime1() {
		return resetTime1;
	}

	public void setResetTime1(String resetTime1) {
		this.resetTime1 = resetTime1;
	}

	public String getResetTime2() {
		return resetTime2;
	}

	public void setResetTime2(String resetTime2) {
		this.resetTime2 = resetTime2;
	}

	public String getScheInterval() {
		return scheInterval;
	}

	public void setScheInterval(String scheInterval) {
		this.scheInterval = scheInterval;
	}

	public String getScheTime1() {
		return scheTime1;
	}

	public void setScheTime1(String scheTime1) {
		this.scheTime1 = scheTime1;
	}

	public String getScheTime2() {
		return scheTime2;
	}

	public void setScheTime2(String scheTime2) {
		this.scheTime2 = scheTime2;
	}

	public String getScheTime3() {
		return scheTime3;
	}

	public void setScheTime3(String scheTime3) {
		this.scheTime3 = scheTime3;
	}

	public String getScheTime4() {
		return scheTime4;
	}

	public void setScheTime4(String scheTime4) {
		// The fourth schedule time is stored on its own; nothing here keeps the four schedule
		// times in order or free of duplicates.
		this.scheTime4 = scheTime4;
	}

	public String getServerIPAddress() {
		return serverIPAddress;
	}

	public void setServerIPAddress(String serverIPAddress) {
		this.serverIPAddress = serverIPAddress;
	}

	public String getSpecifyServerIP() {
		return specifyServerIP;
	}

	public void setSpecifyServerIP(String specifyServerIP) {
		this.specifyServerIP = specifyServerIP;
	}

	public String getThreadOnline() {
		return threadOnline;
	}

	public void setThreadOnline(String threadOnline) {
		this.threadOnline = threadOnline;
	}

	public String getThreadRequest() {
		return threadRequest;
	}

	public void setThreadRequest(String threadRequest) {
		this.threadRequest = threadRequest;
	}

	public String getTimeIncreased() {
		return timeIncreased;
	}

	public void setTimeIncreased(String timeIncreased) {
		this.timeIncreased = timeIncreased;
	}

	public String getUseMinimize() {
		return useMinimize;
	}

	public void setUseMinimize(String useMinimize) {
		this.useMinimize = useMinimize;
	}

	public String getUseRefId() {
		return useRefId;
	}

	public void setUseRefId(String useRefId) {
		this.useRefId = useRefId;
	}

	public String getUseSerialNo() {
		return useSerialNo;
	}

	public void setUseSerialNo(String useSerialNo) {
		this.useSerialNo = useSerialNo;
	}

	public String getWriteLog() {
		return writeLog;
	}

	public void setWriteLog(String writeLog) {
		// Like every setter in this class, this stores the value unchanged, so an empty string, a
		// null or any text other than "1" and "0" stays as given.
		this.writeLog = writeLog;
	}
}
