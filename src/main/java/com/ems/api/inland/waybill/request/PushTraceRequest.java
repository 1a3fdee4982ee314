/*
 * Wraps a PushTracelEntry of ExpressMail items for the ems.inland.trace.push method, answered by a
 * plain ApiResponse. check only looks at the mail number of each item.
 */
package com.ems.api.inland.waybill.request;

import com.ems.api.entity.ApiRequest;
import com.ems.api.entity.ApiResponse;
import com.ems.api.exception.ApiException;
import com.ems.api.inland.waybill.PushTracelEntry;
import com.ems.api.inland.waybill.entity.ExpressMail;
import com.ems.api.util.StringUtil;

import java.util.List;

public class PushTraceRequest implements ApiRequest<ApiResponse> {

	private static final long serialVersionUID = 2100072805211773948L;

	// 	订单追踪信息的对象	一个或多个
	private PushTracelEntry trace;

	/**
	 * Starts with an empty entry so callers can fill it through getTrace() without replacing it.
	 */
	public PushTraceRequest() {
		trace = new PushTracelEntry();
	}

	public PushTracelEntry getTrace() {
		return trace;
	}

	public void setTrace(PushTracelEntry trace) {
		this.trace = trace;
	}

	/**
	 * Stops at the first item whose mail number StringUtil.isNull flags. An empty list passes. A
	 * null trace or list ends in a NullPointerException.
	 */
	@Override
	public void check() throws ApiException {
		List<ExpressMail> listExpressMail = trace.getListExpressMail();
		for (ExpressMail expressMail : listExpressMail) {
			if (StringUtil.isNull(expressMail.getMailnum())) {
				throw new ApiException(" 'mail_num' is not null");
			}
		}
	}

	@Override
	public String getApiMethodName() {
		return "ems.inland.trace.push";
	}

	@Override
	public Class<ApiResponse> getResponseClass() {
		return ApiResponse.class;
	}

}
