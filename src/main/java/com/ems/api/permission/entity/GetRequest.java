/*
 * Request for the "ems.permission.user.permit.get" method that carries one token and is answered
 * with a ResponsePermit.
 */
package com.ems.api.permission.entity;

import com.ems.api.entity.ApiRequest;
import com.ems.api.exception.ApiRuleException;
import com.ems.api.util.StringUtil;

public class GetRequest implements ApiRequest<ResponsePermit> {

	private static final long serialVersionUID = 3945896496917563438L;
	
	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	@Override
	public void check() throws ApiRuleException {
		// The exception message is the field name "token", so the caller can tell which value was
		// missing.
		if (StringUtil.isNull(token)) {
			throw new ApiRuleException("token");
		}
	}

	@Override
	public String getApiMethodName() {
		return "ems.permission.user.permit.get";
	}

	@Override
	public Class<ResponsePermit> getResponseClass() {
		return ResponsePermit.class;
	}

}
