/*
 * Request for the mail-number apply method: it carries a count and a bizcode for DefaultApiClient
 * to flatten into parameters, and names ResponseApply as the class the reply is parsed into.
 */
package com.ems.api.inland.mms.request;

import com.ems.api.entity.ApiRequest;
import com.ems.api.exception.ApiRuleException;
import com.ems.api.inland.mms.response.ResponseApply;

/**
 * 公共面单号分配服务
 */
public class ApplyMailNumRequest implements ApiRequest<ResponseApply> {
	
	private static final long serialVersionUID = 8901337275860346997L;
	/** 申请数量 */
	private int count;
	/** 模板编号 */
	private String bizcode;
	
	@Override
	public String getApiMethodName() {
		return "ems.inland.mms.mailnum.apply";
	}

	/**
	 * No validation is done, so a zero or negative count and a null bizcode all pass.
	 */
	@Override
	public void check() throws ApiRuleException {}

	@Override
	public Class<ResponseApply> getResponseClass() {
		return ResponseApply.class;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getBizcode() {
		return bizcode;
	}

	public void setBizcode(String bizcode) {
		this.bizcode = bizcode;
	}

}
