/*
 * A trace event as returned by a query: mailNo, proctime and description, all plain text, with
 * toString listing all three for logs and test output.
 */
package com.ems.api.inland.waybill.response;

import java.io.Serializable;

/**
 * One trace of a mail.
 */
public class ResponseTrace implements Serializable {

	private static final long serialVersionUID = -1264393950707183472L;
	/**
	 * Named mailNo here, while the pushed ExpressMail names the same number mailnum.
	 */
	private String mailNo;
	private String proctime;
	private String description;

	public String getMailNo() {
		return mailNo;
	}

	public String getProctime() {
		return proctime;
	}

	public String getDescription() {
		return description;
	}

	public void setMailNo(String mailNo) {
		this.mailNo = mailNo;
	}

	public void setProctime(String proctime) {
		this.proctime = proctime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return "ResponseTrace [mailNo=" + mailNo + ", proctime=" + proctime + ", description=" + description + "]";
	}

}
