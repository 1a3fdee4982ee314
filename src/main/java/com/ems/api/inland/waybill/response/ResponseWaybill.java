/*
 * Holds the outcome for one waybill as four strings: mail number, success flag, error message and
 * error code. It is Serializable with a fixed serialVersionUID.
 */
package com.ems.api.inland.waybill.response;

import java.io.Serializable;

public class ResponseWaybill implements Serializable {

	private static final long serialVersionUID = 6947480778912077765L;
	private String mailNo;
	/**
	 * Kept as a String, not a boolean, so whatever text the reply carries is stored without
	 * conversion.
	 */
	private String success;
	private String errorMsg;
	private String errorCode;

	public String getMailNo() {
		return mailNo;
	}

	public String getSuccess() {
		return success;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setMailNo(String mailNo) {
		this.mailNo = mailNo;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Lists all four fields for logging; null fields print as null.
	 */
	@Override
	public String toString() {
		return "ResponseWaybill [mailNo=" + mailNo + ", success=" + success + ", errorMsg=" + errorMsg + ", errorCode="
				+ errorCode + "]";
	}

}
