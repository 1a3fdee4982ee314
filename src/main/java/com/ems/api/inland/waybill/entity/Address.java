/*
 * A waybill party's name, mobile and address, with a check that all three are present.
 */
package com.ems.api.inland.waybill.entity;

import com.ems.api.exception.ApiRuleException;
import com.ems.api.util.StringUtil;

import java.io.Serializable;

/**
 * A waybill's sender or receiver.
 */
public class Address implements Serializable {

	private static final long serialVersionUID = -4427025330431735683L;
	private String name;
	private String mobile;
	private String address;

	/**
	 * Names the first missing field, name before mobile before address.
	 */
	public void check() throws ApiRuleException {
		// isNull refuses empty text as well as null, and only presence is tested, not format; the
		// bare field name becomes the tail of the request's message, e.g. "param 'sender' check
		// error:name" in RequestCheckTest.
		if (StringUtil.isNull(name)) {
			throw new ApiRuleException("name");
		}
		if (StringUtil.isNull(mobile)) {
			throw new ApiRuleException("mobile");
		}
		if (StringUtil.isNull(address)) {
			throw new ApiRuleException("address");
		}
	}

	public String getName() {
		return this.name;
	}

	public String getMobile() {
		return this.mobile;
	}

	public String getAddress() {
		return this.address;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
