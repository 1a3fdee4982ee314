/*
 * Asks the ems.inland.trace.query method for the traces of one mail number and decodes the reply
 * as ResponseTraces. Both fields are set through setters. Both must pass check before the call.
 */
package com.ems.api.inland.waybill.request;

import com.ems.api.entity.ApiRequest;
import com.ems.api.exception.ApiException;
import com.ems.api.inland.waybill.response.ResponseTraces;
import com.ems.api.util.StringUtil;

/**
 * 查询跟踪信息请求类
 */
public class QueryTraceRequest implements ApiRequest<ResponseTraces> {
	private static final long serialVersionUID = 963265089353738415L;
	// 运单号
	private String mailNo;
	// 认证串
	private String authorization;

	/**
	 * mailNo is tested first, so when both fields are missing only the mailNo error is reported.
	 */
	@Override
	public void check() throws ApiException {
		if(StringUtil.isNull(mailNo)){
			throw new ApiException("mailNo is not null");
		}
		if(StringUtil.isNull(authorization)){
			throw new ApiException("authorization is not null");
		}
	}

	public String getMailNo() {
		return mailNo;
	}

	public void setMailNo(String mailNo) {
		this.mailNo = mailNo;
	}
	
	public String getAuthorization() {
		return authorization;
	}

	public void setAuthorization(String authorization) {
		this.authorization = authorization;
	}

	@Override
	public String getApiMethodName() {
		return "ems.inland.trace.query";
	}

	/**
	 * Tells the caller to decode the reply into ResponseTraces rather than the plain response type
	 * the other trace requests use.
	 */
	@Override
	public Class<ResponseTraces> getResponseClass() {
		return ResponseTraces.class;
	}
}
