package server.obj;

/**
 * Plain unsynchronized holder. Every field starts as null, not "", so callers must check for null
 * before reading one that was never set.
 */
public class DBResultInfo {

    /**
     * All fields are left null by the constructor and hold whatever the setters pass in, null
     * included.
     */
    private String  runningCode;
    private String  doorID;
    private String  ipAddress;
    private String  actResponse;
    private String  actRequest;
    private String  dataRequest;
    private String  dataResponse;


    public DBResultInfo() {
    }

    /**
     * @return the runningCode
     */
    public String getRunningCode() {
        return runningCode;
    }

    /**
     * @param runningCode the runningCode to set
     */
    public void setRunningCode(String runningCode) {
        this.runningCode = runningCode;
    }

    /**
     * @return the doorID
     */
    public String getDoorID() {
        return doorID;
    }

    /**
     * @param doorID the doorID to set
     */
    public void setDoorID(String doorID) {
        this.doorID = doorID;
    }

    /**
     * @return the ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * @param ipAddress the ipAddress to set
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * @return the actResponse
     */
    public String getActResponse() {
        return actResponse;
    }

    /**
     * @param actResponse the actResponse to set
     */
    public void setActResponse(String actResponse) {
        this.actResponse = actResponse;
    }

    /**
     * @return the actRequest
     */
    public String getActRequest() {
        return actRequest;
    }

    /**
     * @param actRequest the actRequest to set
     */
    public void setActRequest(String actRequest) {
        this.actRequest = actRequest;
    }

    /**
     * @return the dataRequest
     */
    public String getDataRequest() {
        return dataRequest;
    }

    /**
     * @param dataRequest the dataRequest to set
     */
    public void setDataRequest(String dataRequest) {
        this.dataRequest = dataRequest;
    }

    /**
     * @return the dataResponse
     */
    public String getDataResponse() {
        return dataResponse;
    }

    /**
     * @param dataResponse the dataResponse to set
     */
    public void setDataResponse(String dataResponse) {
        this.dataResponse = dataResponse;
    }

}
