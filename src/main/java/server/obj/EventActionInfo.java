package server.obj;

import server.utility.util.StringUtil;

/**
 * Holds one event code with its descriptions, mail targets and ten action flags. The flags are
 * derived from soft_act and stay in step with it only when it is set through setSoft_act.
 */
public class EventActionInfo {
    private String code = "";
    private String th_des = "";
    private String en_des = "";
    private String soft_act = "";
    private String email1 = "";
    private String email2 = "";
    private String email3 = "";
    private String email4 = "";
    private String email5 = "";
    private boolean showMsgAct = false;
    private boolean soundAlertAct = false;
    private boolean printAct = false;
    private boolean sendMailAct = false;
    private boolean sendSMSAct = false;
    private boolean writeTransAct = false;
    private boolean sendSocketAct = false;
    private boolean sendApi3rdAct = false;
    private boolean act9 = false;
    private boolean act10 = false;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTh_des() {
        return th_des;
    }

    public void setTh_des(String th_des) {
        this.th_des = th_des;
    }

    public String getEn_des() {
        return en_des;
    }

    public void setEn_des(String en_des) {
        this.en_des = en_des;
    }

    public String getSoft_act() {
        return soft_act;
    }

    /**
     * A null argument is treated as "". The string is then padded to 10 characters, and each
     * position i maps to one flag in a fixed order: 0 show message, 1 sound, 2 print, 3 mail, 4
     * SMS, 5 write transaction, 6 socket, 7 third-party API, 8 act9, 9 act10. Reordering the calls
     * below changes that mapping.
     */
    public void setSoft_act(String soft_act) {
        if (soft_act == null) {
            soft_act = "";
        }
        // The charAt(0..9) calls below rely on padStr returning at least 10 characters. A shorter
        // result throws StringIndexOutOfBoundsException before any flag is set. Whatever padStr
        // does with input longer than 10, only the first 10 characters are read.
        soft_act = StringUtil.padStr(soft_act, 10, '0', false);

        // The padded form is stored, not the caller's original text.
        this.soft_act = soft_act;

        // Each flag is overwritten on every call. A flag set directly through its own setter is
        // therefore lost on the next setSoft_act.
        this.setShowMsgAct(StringUtil.checkValueActive(soft_act.charAt(0)));
        this.setSoundAlertAct(StringUtil.checkValueActive(soft_act.charAt(1)));
        this.setPrintAct(StringUtil.checkValueActive(soft_act.charAt(2)));
        this.setSendMailAct(StringUtil.checkValueActive(soft_act.charAt(3)));
        this.setSendSMSAct(StringUtil.checkValueActive(soft_act.charAt(4)));
        this.setWriteTransAct(StringUtil.checkValueActive(soft_act.charAt(5)));
        this.setSendSocketAct(StringUtil.checkValueActive(soft_act.charAt(6)));
        this.setSendApi3rdAct(StringUtil.checkValueActive(soft_act.charAt(7)));
        this.setAct9(StringUtil.checkValueActive(soft_act.charAt(8)));
        this.setAct10(StringUtil.checkValueActive(soft_act.charAt(9)));
    }

    /**
     * @return the email1
     */
    public String getEmail1() {
        return email1;
    }

    /**
     * @param email1 the email1 to set
     */
    public void setEmail1(String email1) {
        this.email1 = email1;
    }

    /**
     * @return the email2
     */
    public String getEmail2() {
        return email2;
    }

    /**
     * @param email2 the email2 to set
     */
    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    /**
     * @return the email3
     */
    public String getEmail3() {
        return email3;
    }

    /**
     * @param email3 the email3 to set
     */
    public void setEmail3(String email3) {
        this.email3 = email3;
    }

    /**
     * @return the email4
     */
    public String getEmail4() {
        return email4;
    }

    /**
     * @param email4 the email4 to set
     */
    public void setEmail4(String email4) {
        this.email4 = email4;
    }

    /**
     * @return the email5
     */
    public String getEmail5() {
        return email5;
    }

    /**
     * @param email5 the email5 to set
     */
    public void setEmail5(String email5) {
        this.email5 = email5;
    }

    /**
     * @return the showMsgAct
     */
    public boolean isShowMsgAct() {
        return showMsgAct;
    }

    /**
     * @param showMsgAct the showMsgAct to set
     */
    public void setShowMsgAct(boolean showMsgAct) {
        this.showMsgAct = showMsgAct;
    }

    /**
     * @return the soundAlertAct
     */
    public boolean isSoundAlertAct() {
        return soundAlertAct;
    }

    /**
     * @param soundAlertAct the soundAlertAct to set
     */
    public void setSoundAlertAct(boolean soundAlertAct) {
        this.soundAlertAct = soundAlertAct;
    }

    /**
     * @return the printAct
     */
    public boolean isPrintAct() {
        return printAct;
    }

    /**
     * @param printAct the printAct to set
     */
    public void setPrintAct(boolean printAct) {
        this.printAct = printAct;
    }

    /**
     * @return the sendMailAct
     */
    public boolean isSendMailAct() {
        return sendMailAct;
    }

    /**
     * @param sendMailAct the sendMailAct to set
     */
    public void setSendMailAct(boolean sendMailAct) {
        this.sendMailAct = sendMailAct;
    }

    /**
     * @return the sendSMSAct
     */
    public boolean isSendSMSAct() {
        return sendSMSAct;
    }

    /**
     * @param sendSMSAct the sendSMSAct to set
     */
    public void setSendSMSAct(boolean sendSMSAct) {
        this.sendSMSAct = sendSMSAct;
    }

    /**
     * @return the writeTransAct
     */
    public boolean isWriteTransAct() {
        return writeTransAct;
    }

    /**
     * @param writeTransAct the writeTransAct to set
     */
    public void setWriteTransAct(boolean writeTransAct) {
        this.writeTransAct = writeTransAct;
    }

    /**
     * @return the sendSocketAct
     */
    public boolean isSendSocketAct() {
        return sendSocketAct;
    }

    /**
     * @param sendSocketAct the sendSocketAct to set
     */
    public void setSendSocketAct(boolean sendSocketAct) {
        this.sendSocketAct = sendSocketAct;
    }

    /**
     * @return the sendApi3rdAct
     */
    public boolean isSendApi3rdAct() {
        return sendApi3rdAct;
    }

    /**
     * @param sendApi3rdAct the sendApi3rdAct to set
     */
    public void setSendApi3rdAct(boolean sendApi3rdAct) {
        this.sendApi3rdAct = sendApi3rdAct;
    }

    /**
     * @return the act9
     */
    public boolean isAct9() {
        return act9;
    }

    /**
     * @param act9 the act9 to set
     */
    public void setAct9(boolean act9) {
        this.act9 = act9;
    }

    /**
     * @return the act10
     */
    public boolean isAct10() {
        return act10;
    }

    /**
     * @param act10 the act10 to set
     */
    public void setAct10(boolean act10) {
        this.act10 = act10;
    }
}
