/*
 * Holds one result of a manual electronic waybill application: an address ID, plus an error code
 * and description. JAXB maps it to XML through its annotated fields.
 */
package com.ems.api.inland.waybill.response;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * 人工电子面单申请返回结果类
 */
@XmlRootElement(name = "addresss")
public class ResponseDetailAccess {
	/**
	 * JAXB binds through these annotated fields, so the element names come from here.
	 */
	@XmlElement(name = "addressId")
	private String addressId;
	@XmlElement(name = "errorCode")
	private String errorCode;
	@XmlElement(name = "errorDesc")
	private String errorDesc;
	
	/**
	 * The getters are marked XmlTransient so JAXB does not bind the same property twice, once as a
	 * field and once as a getter.
	 */
	@XmlTransient
	public String getAddressId() {
		return addressId;
	}
	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}
	@XmlTransient
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	@XmlTransient
	public String getErrorDesc() {
		return errorDesc;
	}
	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}
	
}
