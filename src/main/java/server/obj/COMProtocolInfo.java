package server.obj;

public class COMProtocolInfo {

    private String dataPackege  = "";
    private String command      = "";
    private String clientID     = "";
    private String clientIP     = "";
    private String client       = "";
    private String clientRef    = "";
    private String running      = "";
    private String dataRecive   = "";
    private String dataRequest  = "";
    private byte[] dataRequestByte  = null;
    private String cardID       = "";
    private String hand         = "";
    private String finger       = "";


    /**
     * Parses a frame of the form "$" + 2-char command + client + "=" + 27-char running code + data
     * + "#". For example, "$AB12=" followed by 27 characters, then "XY#", gives command "AB",
     * client "12" and data "XY". Returns false and leaves every field unchanged when a marker is
     * missing or the frame is too short. A null argument throws NullPointerException, because the
     * indexOf calls sit outside the try.
     */
    public synchronized boolean verifyPCPackage( String data ) {
        boolean    result = false;

        int        pos1 = data.indexOf("$");
        int        pos2 = data.indexOf("=");
        // Uses the last "#", so data that itself contains "#" stays in the data field. "$" and "="
        // are matched at their first occurrence.
        int        pos3 = data.lastIndexOf("#");

        String     sCommand = "";
        String     sClient = "";
        String     sRunning = "";
        String     sData = "";

        if ( (pos1 > -1) && (pos2 > -1) && (pos3 > -1) ) {
            try {
                //  Analyze
                if ( pos1 > -1 ) {
                    // Any substring that runs past the string, or that has end < begin, throws
                    // StringIndexOutOfBoundsException. The catch below turns that into a false
                    // result. For example, "=" placed before "$", or fewer than 27 characters
                    // between "=" and "#", both fail here.
                    sCommand = data.substring( pos1 + 1,   pos1 + 3 );
                    sClient  = data.substring( pos1 + 3,   pos2     );
                    sRunning = data.substring( pos2 + 1,   pos2 + 28);
                    sData    = data.substring( pos2 + 28,   pos3     );
                }
                // The setters run only after all four substrings succeed, so a failed parse never
                // leaves the object half-updated.
                setDataPackege( data );
                setCommand( sCommand );
                // The same client text is stored in all four client fields. Callers that read any
                // one of them get the same value after a parse.
                setClientID( sClient );
                setClientIP( sClient );
                setClient( sClient );
                setClientRef( sClient );
                setRunning( sRunning );
                setDataRecive( sData );

                result = true;

            } catch ( Exception ex ) {
                //-- incorrect parameter format
            }
        }

        return result;
    }



    /**
     * @return the dataPackege
     */
    public synchronized String getDataPackege() {
        return dataPackege;
    }

    /**
     * @param dataPackege the dataPackege to set
     */
    public synchronized void setDataPackege(String dataPackege) {
        this.dataPackege = dataPackege;
    }

    /**
     * @return the command
     */
    public synchronized String getCommand() {
        return command;
    }

    /**
     * @param command the command to set
     */
    public synchronized void setCommand(String command) {
        this.command = command;
    }

    /**
     * @return the clientID
     */
    public synchronized String getClientID() {
        return clientID;
    }

    /**
     * @param clientID the clientID to set
     */
    public synchronized void setClientID(String clientID) {
        this.clientID = clientID;
    }

    /**
     * @return the clientIP
     */
    public synchronized String getClientIP() {
        return clientIP;
    }

    /**
     * @param clientIP the clientIP to set
     */
    public synchronized void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    /**
     * @return the client
     */
    public synchronized String getClient() {
        return client;
    }

    /**
     * @param client the client to set
     */
    public synchronized void setClient(String client) {
        this.client = client;
    }

    /**
     * @return the clientRef
     */
    public synchronized String getClientRef() {
        return clientRef;
    }

    /**
     * @param clientRef the clientRef to set
     */
    public synchronized void setClientRef(String clientRef) {
        this.clientRef = clientRef;
    }

    /**
     * @return the running
     */
    public synchronized String getRunning() {
        return running;
    }

    /**
     * @param running the running to set
     */
    public synchronized void setRunning(String running) {
        this.running = running;
    }

    /**
     * @return the dataRecive
     */
    public synchronized String getDataRecive() {
        return dataRecive;
    }

    /**
     * @param dataRecive the dataRecive to set
     */
    public synchronized void setDataRecive(String dataRecive) {
        this.dataRecive = dataRecive;
    }

    /**
     * @return the dataRequest
     */
    public synchronized String getDataRequest() {
        return dataRequest;
    }

    /**
     * @param dataRequest the dataRequest to set
     */
    public synchronized void setDataRequest(String dataRequest) {
        this.dataRequest = dataRequest;
    }

    /**
     * @return the dataRequestByte
     */
    public synchronized byte[] getDataRequestByte() {
        return dataRequestByte;
    }

    /**
     * @param dataRequestByte the dataRequestByte to set
     */
    public synchronized void setDataRequestByte(byte[] dataRequestByte) {
        this.dataRequestByte = dataRequestByte;
    }

    /**
     * @return the cardID
     */
    public synchronized String getCardID() {
        return cardID;
    }

    /**
     * @param cardID the cardID to set
     */
    public synchronized void setCardID(String cardID) {
        this.cardID = cardID;
    }

    /**
     * @return the hand
     */
    public synchronized String getHand() {
        return hand;
    }

    /**
     * @param hand the hand to set
     */
    public synchronized void setHand(String hand) {
        this.hand = hand;
    }

    /**
     * @return the finger
     */
    public synchronized String getFinger() {
        return finger;
    }

    /**
     * @param finger the finger to set
     */
    public synchronized void setFinger(String finger) {
        this.finger = finger;
    }

}
