/*
 * Request for the "ems.permission.user.permit.refresh" method that carries a previous
 * authorization and a customer code. check validates both fields, and the reply is parsed as a
 * ResponsePermit, the same type the get request uses.
 */
package com.ems.api.permission.entity;

import com.ems.api.entity.ApiRequest;
import com.ems.api.exception.ApiRuleException;
import com.ems.api.util.StringUtil;

public class RefreshRequest implements ApiRequest<ResponsePermit> {

	private static final long serialVersionUID = 7367043272479297897L;
	
	private String oldAuthorization;
	private String customerCode;
	
	public String getOldAuthorization() {
		return oldAuthorization;
	}
	public String getCustomerCode() {
		return customerCode;
	}
	public void setOldAuthorization(String oldAuthorization) {
		this.oldAuthorization = oldAuthorization;
	}
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
	
	@Override
	public void check() throws ApiRuleException {
		// Fields are checked in this order, so when both are missing only "oldAuthorization" is
		// reported; each exception message is the field name.
		if (StringUtil.isNull(oldAuthorization)) {
			throw new ApiRuleException("oldAuthorization");
		}
		if (StringUtil.isNull(customerCode)) {
			throw new ApiRuleException("customerCode");
		}
	}

	@Override
	public String getApiMethodName() {
		return "ems.permission.user.permit.refresh";
	}

	@Override
	public Class<ResponsePermit> getResponseClass() {
		return ResponsePermit.class;
	}

}
