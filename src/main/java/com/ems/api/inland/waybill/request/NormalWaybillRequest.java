/*
 * Builds the request for the ems.inland.waybill.create.normal method, which returns
 * ResponseWaybills. It holds a NormalWaybillEntry of waybills plus their count. check walks every
 * waybill and throws ApiException on the first bad field, with a message naming that field. It
 * must run before sending, because it is the only place size is set.
 */
package com.ems.api.inland.waybill.request;

import com.ems.api.entity.ApiRequest;
import com.ems.api.exception.ApiException;
import com.ems.api.inland.waybill.NormalWaybillEntry;
import com.ems.api.inland.waybill.entity.Waybill;
import com.ems.api.inland.waybill.response.ResponseWaybills;
import com.ems.api.util.StringUtil;

import java.util.List;

public class NormalWaybillRequest implements ApiRequest<ResponseWaybills> {
	private static final long serialVersionUID = 7566177473629499337L;
	// 物流订单信息
	private NormalWaybillEntry waybill;
	// 物流订单数量
	private Integer size;

	/**
	 * Starts with an empty entry so callers can add waybills through getWaybill() without calling
	 * setWaybill first.
	 */
	public NormalWaybillRequest() {
		waybill = new NormalWaybillEntry();
	}

	public NormalWaybillEntry getWaybill() {
		return waybill;
	}

	public Integer getSize() {
		return size;
	}

	public void setWaybill(NormalWaybillEntry waybill) {
		this.waybill = waybill;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	/**
	 * The checks run in this order: the entry and its list must exist, the list must be non-empty,
	 * and then each waybill needs a mail number, orderType 1, serviceType 0 or 1, and a sender and
	 * receiver that pass their own check.
	 */
	@Override
	public void check() throws ApiException {

		if (null == waybill || null == waybill.getWaybills()) {
			throw new ApiException("'waybills' is not null");
		}else{
			List<Waybill> waybills = waybill.getWaybills();
			// Overwrites any size the caller set with the real list length, so a caller-supplied
			// count is ignored.
			size = waybills.size();
			if(0==size){
				throw new ApiException("'waybills size' is not zero");
			}
			
			for (Waybill item : waybills) {
				if(StringUtil.isNull(item.getMailNum())){
					throw new ApiException ("param 'mailNo' is not null");
				}
				Integer type = item.getOrderType();
				// Only orderType 1 is accepted; null or any other value fails.
				if(null==type || 1 != type){
					throw new ApiException ("param 'orderType' is error");
				}
				
				type = item.getServiceType();
				// The && binds tighter than ||, so this reads null or (neither 1 nor 0). Values 0
				// and 1 pass, while null or 2 throw.
				if(null==type || 1 != type && 0!=type){
					throw new ApiException ("param 'serviceType' is error");
				}
				
				if(null==item.getSender()){
					throw new ApiException ("param 'sender' is not null");
				}else{
					try {
						item.getSender().check();
					} catch (Exception e) {
						throw new ApiException ("param 'sender' "+e.getMessage());
					}
				}
				
				if(null==item.getReceiver()){
					throw new ApiException ("param 'receiver' is not null");
				}else{
					try {
						item.getReceiver().check();
					} catch (Exception e) {
						throw new ApiException ("param 'receiver' "+e.getMessage());
					}
				}
			
			}
			
		}
		
	}

	@Override
	public String getApiMethodName() {
		return "ems.inland.waybill.create.normal";
	}

	@Override
	public Class<ResponseWaybills> getResponseClass() {
		return ResponseWaybills.class;
	}

}
