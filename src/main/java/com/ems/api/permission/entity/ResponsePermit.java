/*
 * Permit reply holding the customer code and name, an authorization string and its expiry. Besides
 * these fields it inherits success, errorMsg and errorCode from AbstractApiResponse, and toString
 * prints those too. For JAXB the class maps to a root element named "response".
 */
package com.ems.api.permission.entity;

import com.ems.api.entity.AbstractApiResponse;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="response")
public class ResponsePermit extends AbstractApiResponse {
	
	private static final long serialVersionUID = -5008589057593235752L;
	
	private String customerCode;
	private String customerName;
	private String authorization;
	/**
	 * expireTime stays a String, so no date format is parsed or checked here.
	 */
	private String expireTime;
	
	public String getCustomerCode() {
		return customerCode;
	}
	public String getCustomerName() {
		return customerName;
	}
	public String getAuthorization() {
		return authorization;
	}
	public String getExpireTime() {
		return expireTime;
	}
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public void setAuthorization(String authorization) {
		this.authorization = authorization;
	}
	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	@Override
	public String toString() {
		return new StringBuilder("ResponsePermit [customerCode=").append(customerCode).append(", customerName=")
				.append(customerName).append(", authorization=").append(authorization).append(", expireTime=")
				.append(expireTime).append(", success=").append(success).append(", errorMsg=").append(errorMsg)
				.append(", errorCode=").append(errorCode).append("]").toString();
	}

}
