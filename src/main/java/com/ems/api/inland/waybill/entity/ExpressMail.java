/*
 * One trace event pushed for a mail: its number, a processing time kept as text, and a
 * description; a mail may get several events in one push.
 */
package com.ems.api.inland.waybill.entity;

import java.io.Serializable;

/**
 * One trace event of a mail.
 */
public class ExpressMail implements Serializable {

	private static final long serialVersionUID = 3392307641502876619L;
	/**
	 * PushTraceRequest's check refuses an event without this number, as RequestCheckTest shows.
	 */
	private String mailnum;
	/** 处理时间, "yyyy-MM-dd HH:mm:ss" */
	private String proctime;
	/** 处理描述 */
	private String description;

	public String getMailnum() {
		return this.mailnum;
	}

	public String getProctime() {
		return this.proctime;
	}

	public String getDescription() {
		return this.description;
	}

	public void setMailnum(String mailnum) {
		this.mailnum = mailnum;
	}

	public void setProctime(String proctime) {
		this.proctime = proctime;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
