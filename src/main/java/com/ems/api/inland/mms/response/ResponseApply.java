/*
 * Reply to a mail number request: the issued numbers, beside the success and error fields
 * inherited from AbstractApiResponse.
 */
package com.ems.api.inland.mms.response;

import com.ems.api.entity.AbstractApiResponse;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * 面单号分配返回结果类
 */
@XmlRootElement(name = "response")
public class ResponseApply extends AbstractApiResponse {

	private static final long serialVersionUID = -1744206390961329406L;

	/**
	 * In XML the numbers are read from a <mailnums> wrapper of <mailnum> items; the list starts
	 * empty, so a reply without them still yields a list rather than null.
	 */
	@XmlElementWrapper(name = "mailnums")
	@XmlElement(name = "mailnum")
	private List<String> mailnums = new ArrayList<String>();

	/**
	 * The field already carries the binding, so the getter is marked transient; otherwise JAXB
	 * would see two properties named mailnums and refuse to build a context.
	 */
	@XmlTransient
	public List<String> getMailnums() {
		return mailnums;
	}

	public void setMailnums(List<String> mailnums) {
		this.mailnums = mailnums;
	}

}
