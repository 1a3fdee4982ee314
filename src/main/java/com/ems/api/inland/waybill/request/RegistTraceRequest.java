/*
 * Sends a mail number and authorization string to the ems.inland.trace.registpush method and reads
 * a plain ApiResponse. The only rule is that neither field is blank, as judged by
 * StringUtil.isNull.
 */
package com.ems.api.inland.waybill.request;

import com.ems.api.entity.ApiRequest;
import com.ems.api.entity.ApiResponse;
import com.ems.api.exception.ApiException;
import com.ems.api.util.StringUtil;

public class RegistTraceRequest implements ApiRequest<ApiResponse> {
	private static final long serialVersionUID = -3064151724253137716L;
	// 运单号 
	private String mailNo;
	// 认证串
	private String authorization;

	/**
	 * Checks mailNo before authorization, so with both missing only the mailNo message appears.
	 */
	@Override
	public void check() throws ApiException {
		if(StringUtil.isNull(mailNo)){
			throw new ApiException("param 'mailNo' is not null");
		}
		if(StringUtil.isNull(authorization)){
			throw new ApiException("param 'authorization' is not null");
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

	/**
	 * This method name is the only thing that separates this request from QueryTraceRequest, which
	 * has the same fields and checks.
	 */
	@Override
	public String getApiMethodName() {
		return "ems.inland.trace.registpush";
	}

	@Override
	public Class<ApiResponse> getResponseClass() {
		return ApiResponse.class;
	}
}
