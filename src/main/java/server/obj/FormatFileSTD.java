/*
 * Holds the standard-file options as two ints and seven booleans; a new object has 0 for each int
 * and false for each flag.
 */
package server.obj;

/**
 * The "include standard file" options of the Data Configuration panel: file name type
 * (combo index), ID-card format (digit count 0/7/15/16), save second, sub directory and the
 * TAFF ID columns 1 to 5.
 */
public class FormatFileSTD {
	/**
	 * The default 0 selects the first file name type.
	 */
	private int fileNameSTD = 0;
	/**
	 * The setter takes any int; nothing here limits the value to the listed digit counts.
	 */
	private int formatSTD = 0;
	private boolean second = false;
	private boolean subDir = false;
	/**
	 * Five separate flags, one for each TAFF ID column, are each read and written on their own;
	 * setting one leaves the others unchanged.
	 */
	private boolean taffId1 = false;
	private boolean taffId2 = false;
	private boolean taffId3 = false;
	private boolean taffId4 = false;
	private boolean taffId5 = false;

	public int getFileNameSTD() {
		return fileNameSTD;
	}

	public void setFileNameSTD(int fileNameSTD) {
		this.fileNameSTD = fileNameSTD;
	}

	public int getFormatSTD() {
		return formatSTD;
	}

	public void setFormatSTD(int formatSTD) {
		this.formatSTD = formatSTD;
	}

	public boolean isSecond() {
		return second;
	}

	public void setSecond(boolean second) {
		this.second = second;
	}

	public boolean isSubDir() {
		return subDir;
	}

	public void setSubDir(boolean subDir) {
		this.subDir = subDir;
	}

	public boolean isTaffId1() {
		return taffId1;
	}

	public void setTaffId1(boolean taffId1) {
		this.taffId1 = taffId1;
	}

	public boolean isTaffId2() {
		return taffId2;
	}

	public void setTaffId2(boolean taffId2) {
		this.taffId2 = taffId2;
	}

	public boolean isTaffId3() {
		return taffId3;
	}

	public void setTaffId3(boolean taffId3) {
		this.taffId3 = taffId3;
	}

	public boolean isTaffId4() {
		return taffId4;
	}

	public void setTaffId4(boolean taffId4) {
		this.taffId4 = taffId4;
	}

	public boolean isTaffId5() {
		return taffId5;
	}

	public void setTaffId5(boolean taffId5) {
		this.taffId5 = taffId5;
	}
}
