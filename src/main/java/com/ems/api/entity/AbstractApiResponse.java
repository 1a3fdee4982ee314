/*
 * Base for the reply types that DefaultApiClient instantiates reflectively: it holds the success
 * flag, error message and error code as plain strings, with public setters so a converter can fill
 * them.
 */
package com.ems.api.entity;

import java.io.Serializable;

/**
 * API客户端响应数据基类
 */
public abstract class AbstractApiResponse implements Serializable {

	private static final long serialVersionUID = 8870676077238375437L;

	protected String success;
	
	protected String errorMsg;
	
	protected String errorCode;
	
	public String getSuccess() {
		return success;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getErrorCode() {
		return errorCode;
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

}
