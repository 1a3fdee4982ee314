/*
 * Carries a GotWaybillEntry of orders, a declared order count and an authorization string for the
 * ems.inland.waybill.got method, whose reply is a plain ApiResponse. The caller fills the fields
 * through setters. The caller must also set size by hand, because check compares it with the list
 * length and never computes it.
 */
package com.ems.api.inland.waybill.request;

import com.ems.api.entity.ApiRequest;
import com.ems.api.entity.ApiResponse;
import com.ems.api.exception.ApiException;
import com.ems.api.inland.waybill.GotWaybillEntry;
import com.ems.api.inland.waybill.entity.Order;

import java.util.List;

public class GotWaybillRequest implements ApiRequest<ApiResponse> {

	private static final long serialVersionUID = 4128775159652993811L;

	// 揽件详情
	private GotWaybillEntry gotInfo;//Order

	// 订单数量
	private int size;

	// 认证串
	private String authorization;

	/**
	 * Throws ApiException unless size equals the number of orders in gotInfo. For example, size 2
	 * with three orders fails, and size 0 with an empty list passes. A null gotInfo or order list
	 * ends in a NullPointerException instead.
	 */
	@Override
	public void check() throws ApiException {
		List<Order> orders = gotInfo.getGotInfo();
		if (size != orders.size()) {
			throw new ApiException("'size' is error");
		}
	}

	public GotWaybillEntry getGotInfo() {
		return gotInfo;
	}

	public void setGotInfo(GotWaybillEntry gotInfo) {
		this.gotInfo = gotInfo;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getAuthorization() {
		return authorization;
	}

	public void setAuthorization(String authorization) {
		this.authorization = authorization;
	}

	@Override
	public String getApiMethodName() {
		return "ems.inland.waybill.got";
	}

	@Override
	public Class<ApiResponse> getResponseClass() {
		return ApiResponse.class;
	}

}
