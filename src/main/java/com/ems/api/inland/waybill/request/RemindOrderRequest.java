/*
 * Carries only a transaction logistics ID for the ems.inland.waybill.got.reminder method, answered
 * by a plain ApiResponse.
 */
package com.ems.api.inland.waybill.request;

import com.ems.api.entity.ApiRequest;
import com.ems.api.entity.ApiResponse;
import com.ems.api.exception.ApiRuleException;

public class RemindOrderRequest implements ApiRequest<ApiResponse>{

	private static final long serialVersionUID = -5683539379646507908L;
	private String txLogisticID;
	
	public String getTxLogisticID() {
		return txLogisticID;
	}

	public void setTxLogisticID(String txLogisticID) {
		this.txLogisticID = txLogisticID;
	}

	/**
	 * Left empty, so a null ID passes and is sent as is.
	 */
	@Override
	public void check() throws ApiRuleException {
		
	}

	@Override
	public String getApiMethodName() {
		return "ems.inland.waybill.got.reminder";
	}

	@Override
	public Class<ApiResponse> getResponseClass() {
		return ApiResponse.class;
	}

}
