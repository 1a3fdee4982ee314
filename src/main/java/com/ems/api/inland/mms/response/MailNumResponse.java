/*
 * JAXB mapping of a response element that reports allocated mail numbers with a count, result and
 * request number. It does not extend AbstractApiResponse, so it cannot serve as an ApiRequest
 * reply type.
 */
package com.ems.api.inland.mms.response;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "response")
public class MailNumResponse {

	@XmlElement(name = "appkey")
	private String appkey = "";

	@XmlElement(name = "userid")
	private String userid = "";

	/**
	 * Each number is a mailnum element inside a mailnums wrapper; the list stays null if the
	 * wrapper is absent.
	 */
	@XmlElementWrapper(name = "mailnums")
	@XmlElement(name = "mailnum")
	private List<String> mailnums;

	/**
	 * Read from its own element, not from the list size; 0 if missing.
	 */
	@XmlElement(name = "count")
	private int count;

	@XmlElement(name = "result")
	private String result = "";

	@XmlElement(name = "requestno")
	private String requestno = "";

	/**
	 * Marking the getters transient keeps JAXB from seeing each field and its getter as two
	 * properties of the same name.
	 */
	@XmlTransient
	public String getAppkey() {
		return this.appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	@XmlTransient
	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@XmlTransient
	public int getCount() {
		return this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@XmlTransient
	public String getResult() {
		return this.result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@XmlTransient
	public String getRequestno() {
		return this.requestno;
	}

	public void setRequestno(String requestno) {
		this.requestno = requestno;
	}

	@XmlTransient
	public List<String> getMailnums() {
		return this.mailnums;
	}

	public void setMailnums(List<String> mailnums) {
		this.mailnums = mailnums;
	}

}
