/*
 * Carries a transaction logistics ID and a cancel code for the ems.inland.waybill.got.cancellation
 * API method, whose reply is read as a plain ApiResponse.
 */
package com.ems.api.inland.waybill.request;

import com.ems.api.entity.ApiRequest;
import com.ems.api.entity.ApiResponse;
import com.ems.api.exception.ApiRuleException;

public class CancelOrderRequest implements ApiRequest<ApiResponse>{

	private static final long serialVersionUID = 760667027739322068L;

	//交易物流公司编码
	private String txLogisticID;
	
	//取消原因
	private String cancelCode;
	
	public String getTxLogisticID() {
		return txLogisticID;
	}

	public void setTxLogisticID(String txLogisticID) {
		this.txLogisticID = txLogisticID;
	}

	public String getCancelCode() {
		return cancelCode;
	}

	public void setCancelCode(String cancelCode) {
		this.cancelCode = cancelCode;
	}

	/**
	 * Does no validation, so null or empty fields reach the API call unchecked.
	 */
	@Override
	public void check() throws ApiRuleException {
	}

	@Override
	public String getApiMethodName() {
		return "ems.inland.waybill.got.cancellation";
	}

	@Override
	public Class<ApiResponse> getResponseClass() {
		return ApiResponse.class;
	}

}
