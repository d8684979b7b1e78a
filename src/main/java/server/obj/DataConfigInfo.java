/*
 * Holds the parsed data configuration: the file-name parts, the year, date and time styles, and a
 * list of data-format entries. Each field except the list has a getter and a setter. The list has
 * only a getter, so entries are added to the returned Vector itself.
 */
package server.obj;

import java.util.Vector;

/**
 * The data configuration file (Config.set) as read: the file-name type (0-based), its parts
 * ("" when absent) and the data-format entries without their leading '#'.
 */
public class DataConfigInfo {
	/**
	 * Starts at 0, the first file-name type.
	 */
	private int typeNameFormat = 0;
	private String name = "";
	private int yearStyle = 0;
	private String dateStyle = "";
	private String timeStyle = "";
	private String serial = "";
	private String prefix = "";
	private String suffix = "";
	private String extension = "";
	private String subDir = "";
	/**
	 * A raw Vector, so entries come back as Object and must be cast; the getter returns this same
	 * list, not a copy, so changes to it show here.
	 */
	private Vector dataFormat = new Vector();

	public int getTypeNameFormat() {
		return typeNameFormat;
	}

	public void setTypeNameFormat(int typeNameFormat) {
		this.typeNameFormat = typeNameFormat;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * yearStyle is an int, while the date and time styles are text.
	 */
	public int getYearStyle() {
		return yearStyle;
	}

	public void setYearStyle(int yearStyle) {
		this.yearStyle = yearStyle;
	}

	public String getDateStyle() {
		return dateStyle;
	}

	public void setDateStyle(String dateStyle) {
		this.dateStyle = dateStyle;
	}

	public String getTimeStyle() {
		return timeStyle;
	}

	public void setTimeStyle(String timeStyle) {
		this.timeStyle = timeStyle;
	}

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getSubDir() {
		return subDir;
	}

	public void setSubDir(String subDir) {
		this.subDir = subDir;
	}

	public Vector getDataFormat() {
		return dataFormat;
	}
}
