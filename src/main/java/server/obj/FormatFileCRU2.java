/*
 * Builds a fixed-layout configuration record, as bytes, from fifteen string settings. Each setter
 * stores its value as given. Each getter replaces null with a default and passes the value to
 * StringUtil.padStr with its field width and a fill character. It then writes the result back into
 * the field and returns it. getDataCFG calls every getter in a set order and appends a 133-wide
 * space filler, so the order of concatenation is the record layout, and reading a getter can
 * change the stored field.
 */
package server.obj;

import server.utility.util.StringUtil;

public class FormatFileCRU2 {

    /**
     * The trailing numbers give each setting's width in the record, and they sum to 16.
     * timeOnPicture starts null while every other field starts as "", so those null defaults are
     * reached only after a setter was given null.
     */
    private String    timeShowMsg = "";       //   1
    private String    timeOnPicture = null;   //   3
    private String    writeTrans = "";        //   1
    private String    tz0Unlock = "";         //   1
    private String    cardAntiPB = "";        //   1
    private String    proxFormat = "";        //   1
    private String    fingerSecurity = "";    //   1
    private String    rd2Mode = "";           //   1
    private String    rd2Duty = "";           //   1
    private String    vdoVolume = "";         //   1
    private String    screenServer = "";      //   1
    private String    camera = "";            //   1
    private String    capturePreview = "";    //   1
    private String    mifareSTD = "";         //   1
    private String    mifareUID = "";         //   1

    
    /**
     * Reads through the getters rather than the fields, so every value gets its null default and
     * padding first. By the width comments the settings take 16 characters, and the 133-wide
     * filler brings the record to 149.
     */
    public synchronized byte[] getDataCFG() {
        // This order fixes each field's offset: timeShowMsg at 0, timeOnPicture at 1 to 3,
        // writeTrans at 4, and one per setting after that. Inserting or moving a getter shifts
        // every later field.
        String      result =
                      this.getTimeShowMsg  ()       // 1
                    + this.getTimeOnPicture()       // 3
                    + this.getWriteTrans ()         // 1
                    + this.getTz0Unlock  ()         // 1
                    + this.getCardAntiPB ()         // 1
                    + this.getProxFormat ()         // 1
                    + this.getFingerSecurity()      // 1
                    + this.getRd2Mode    ()         // 1
                    + this.getRd2Duty    ()         // 1
                    + this.getVdoVolume  ()         // 1
                    + this.getScreenServer ()       // 1
                    + this.getCamera     ()         // 1
                    + this.getCapturePreview()      // 1
                    + this.getMifareSTD  ()         // 1
                    + this.getMifareUID  ()         // 1
                    + StringUtil.padStr("", 133, ' ', true)
                    ;
        // getBytes with no charset uses the platform default encoding, so the byte count equals
        // the character count only when each character encodes to one byte.
        return result.getBytes();
    }
    
    
    /**
     * @return the timeShowMsg
     */
    public String getTimeShowMsg() {
        // Null falls back to "5", the same character padStr is given as fill.
        if ( timeShowMsg == null ) {
             timeShowMsg = "5";
        }
        // The padded value is assigned back to the field, so the first read normalises the stored
        // value and later reads see the same string.
        timeShowMsg = StringUtil.padStr( timeShowMsg,  1, '5', true );
        return timeShowMsg;
    }

    /**
     * @param timeShowMsg the timeShowMsg to set
     */
    public void setTimeShowMsg(String timeShowMsg) {
        // Stored unchecked; width and default are applied only when the getter runs.
        this.timeShowMsg = timeShowMsg;
    }

    /**
     * @return the timeOnPicture
     */
    public String getTimeOnPicture() {
        if ( timeOnPicture == null ) {
             // timeOnPicture is the only three-wide setting, so its default has three characters
             // and padStr is asked for width 3 with '0' fill.
             timeOnPicture = "010";
        }
        timeOnPicture = StringUtil.padStr( timeOnPicture,  3, '0', true );
        return timeOnPicture;
    }

    /**
     * @param timeOnPicture the timeOnPicture to set
     */
    public void setTimeOnPicture(String timeOnPicture) {
        this.timeOnPicture = timeOnPicture;
    }

    /**
     * @return the writeTrans
     */
    public String getWriteTrans() {
        if ( writeTrans == null ) {
             // Null becomes "" here, with no default of its own, so the single character comes
             // from padStr's '0' fill argument.
             writeTrans = "";
        }
        writeTrans = StringUtil.padStr( writeTrans,  1, '0', true );
        return writeTrans;
    }

    /**
     * @param writeTrans the writeTrans to set
     */
    public void setWriteTrans(String writeTrans) {
        this.writeTrans = writeTrans;
    }

    /**
     * @return the tz0Unlock
     */
    public String getTz0Unlock() {
        if ( tz0Unlock == null ) {
             tz0Unlock = "";
        }
        tz0Unlock = StringUtil.padStr( tz0Unlock,  1, '0', true );
        return tz0Unlock;
    }

    /**
     * @param tz0Unlock the tz0Unlock to set
     */
    public void setTz0Unlock(String tz0Unlock) {
        this.tz0Unlock = tz0Unlock;
    }

    /**
     * @return the cardAntiPB
     */
    public String getCardAntiPB() {
        if ( cardAntiPB == null ) {
             cardAntiPB = "";
        }
        // Unlike every other getter, this call passes false as padStr's last argument.
        cardAntiPB = StringUtil.padStr( cardAntiPB,  1, '0', false );
        return cardAntiPB;
    }

    /**
     * @param cardAntiPB the cardAntiPB to set
     */
    public void setCardAntiPB(String cardAntiPB) {
        this.cardAntiPB = cardAntiPB;
    }

    /**
     * @return the proxFormat
     */
    public String getProxFormat() {
        if ( proxFormat == null ) {
             proxFormat = "";
        }
        proxFormat = StringUtil.padStr( proxFormat,  1, '0', true );
        return proxFormat;
    }

    /**
     * @param proxFormat the proxFormat to set
     */
    public void setProxFormat(String proxFormat) {
        this.proxFormat = proxFormat;
    }

    /**
     * @return the fingerSecurity
     */
    public String getFingerSecurity() {
        if ( fingerSecurity == null ) {
             // The null default "6" matches the '6' fill passed to padStr.
             fingerSecurity = "6";
        }
        fingerSecurity = StringUtil.padStr( fingerSecurity,  1, '6', true );
        return fingerSecurity;
    }

    /**
     * @param fingerSecurity the fingerSecurity to set
     */
    public void setFingerSecurity(String fingerSecurity) {
        this.fingerSecurity = fingerSecurity;
    }

    /**
     * @return the rd2Mode
     */
    public String getRd2Mode() {
        if ( rd2Mode == null ) {
             rd2Mode = "";
        }
        rd2Mode = StringUtil.padStr( rd2Mode,  1, '0', true );
        return rd2Mode;
    }

    /**
     * @param rd2Mode the rd2Mode to set
     */
    public void setRd2Mode(String rd2Mode) {
        this.rd2Mode = rd2Mode;
    }

    /**
     * @return the rd2Duty
     */
    public String getRd2Duty() {
        if ( rd2Duty == null ) {
             rd2Duty = "";
        }
        // rd2Duty is the only setting whose fill is not a digit; it uses '*'.
        rd2Duty = StringUtil.padStr( rd2Duty,  1, '*', true );
        return rd2Duty;
    }

    /**
     * @param rd2Duty the rd2Duty to set
     */
    public void setRd2Duty(String rd2Duty) {
        this.rd2Duty = rd2Duty;
    }

    /**
     * @return the vdoVolume
     */
    public String getVdoVolume() {
        if ( vdoVolume == null ) {
             vdoVolume = "5";
        }
        // The null default "5" matches the '5' fill, as in timeShowMsg.
        vdoVolume = StringUtil.padStr( vdoVolume,  1, '5', true );
        return vdoVolume;
    }

    /**
     * @param vdoVolume the vdoVolume to set
     */
    public void setVdoVolume(String vdoVolume) {
        this.vdoVolume = vdoVolume;
    }

    /**
     * @return the screenServer
     */
    public String getScreenServer() {
        if ( screenServer == null ) {
             // screenServer, camera and capturePreview share the same default and fill, '1'.
             screenServer = "1";
        }
        screenServer = StringUtil.padStr( screenServer,  1, '1', true );
        return screenServer;
    }

    /**
     * @param screenServer the screenServer to set
     */
    public void setScreenServer(String screenServer) {
        this.screenServer = screenServer;
    }

    /**
     * @return the camera
     */
    public String getCamera() {
        if ( camera == null ) {
             camera = "1";
        }
        camera = StringUtil.padStr( camera,  1, '1', true );
        return camera;
    }

    /**
     * @param camera the camera to set
     */
    public void setCamera(String camera) {
        this.camera = camera;
    }

    /**
     * @return the capturePreview
     */
    public String getCapturePreview() {
        if ( capturePreview == null ) {
             capturePreview = "1";
        }
        capturePreview = StringUtil.padStr( capturePreview,  1, '1', true );
        return capturePreview;
    }

    /**
     * @param capturePreview the capturePreview to set
     */
    public void setCapturePreview(String capturePreview) {
        this.capturePreview = capturePreview;
    }

    /**
     * @return the mifareSTD
     */
    public String getMifareSTD() {
        if ( mifareSTD == null ) {
             // mifareSTD and mifareUID both default to "0" with '0' fill; they are the last two
             // one-wide fields before the filler.
             mifareSTD = "0";
        }
        mifareSTD = StringUtil.padStr( mifareSTD,  1, '0', true );
        return mifareSTD;
    }

    /**
     * @param mifareSTD the mifareSTD to set
     */
    public void setMifareSTD(String mifareSTD) {
        this.mifareSTD = mifareSTD;
    }

    /**
     * @return the mifareUID
     */
    public String getMifareUID() {
        if ( mifareUID == null ) {
             mifareUID = "0";
        }
        mifareUID = StringUtil.padStr( mifareUID,  1, '0', true );
        return mifareUID;
    }

    /**
     * @param mifareUID the mifareUID to set
     */
    public void setMifareUID(String mifareUID) {
        // Like the other setters, this accepts null or a value of any length, leaving width and
        // default to getMifareUID.
        this.mifareUID = mifareUID;
    }



}
