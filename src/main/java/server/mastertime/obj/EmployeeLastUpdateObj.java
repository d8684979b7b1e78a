/*
 * Gson-mapped record pairing an employee code (JSON key "fid") with its "Last Updated" text, and
 * converting that text to a UTC timestamp string.
 */
package server.mastertime.obj;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import server.utility.util.DatetimeUtil;
import server.utility.util.StringUtil;

public class EmployeeLastUpdateObj {
	@SerializedName("fid")
	private String employee_code = "";
	@SerializedName("Last Updated") 
	private String last_updated = "";
	
	public String getEmployee_code() {
		return employee_code;
	}
	public void setEmployee_code(String employee_code) {
		this.employee_code = employee_code;
	}
	public String getLast_updated() {
		return last_updated;
	}
	public void setLast_updated(String last_updated) {
		this.last_updated = last_updated;
	}
	
	/**
	 * Only a 19-character value is converted: the first 10 characters go through
	 * StringUtil.subStrYMDToDate, characters 11–18 form the time, and the result is parsed and
	 * rendered in UTC. Any other length, or any parse error, yields an empty string.
	 */
	public String getLast_Updated_UTC() {
		String last_updated_utc = "";
		try {
			if(!StringUtil.isEmpty(last_updated)) {
				if(last_updated.length()==19) {
					String dataTime = StringUtil.subStrYMDToDate(last_updated.substring(0,10))+" "+last_updated.substring(11,19);
					Date dateTimeShow = DatetimeUtil.formatDateTime.parse(dataTime);
					last_updated_utc = DatetimeUtil.getDateTimeTZ(dateTimeShow,"UTC");
				}
			}
		}catch(Exception e) {
			
		}
		return last_updated_utc;
	}
}
