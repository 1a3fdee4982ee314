/*
 * Reply to a create-waybill call: the overall success plus one result per mail in request order,
 * so part of a batch may fail while the call itself succeeds.
 */
package com.ems.api.inland.waybill.response;

import com.ems.api.entity.AbstractApiResponse;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * One ResponseWaybill per mail of the request.
 */
@XmlRootElement(name = "response")
public class ResponseWaybills extends AbstractApiResponse {
	private static final long serialVersionUID = -7037693580364393411L;
	/**
	 * In XML the results are read from a <waybills> wrapper of <responseWaybill> items; the getter
	 * below is transient so the property is not bound twice.
	 */
	@XmlElementWrapper(name="waybills")
	@XmlElement(name="responseWaybill")
	private List<ResponseWaybill> waybills;
	/**
	 * Starting with an empty list means a reply without results still gives a list to iterate.
	 */
	public ResponseWaybills() {
		waybills = new ArrayList<ResponseWaybill>();
	}

	@XmlTransient
	public List<ResponseWaybill> getWaybills() {
		return waybills;
	}

	public void setWaybills(List<ResponseWaybill> waybills) {
		this.waybills = waybills;
	}

	@Override
	public String toString() {
		// success, errorMsg and errorCode are inherited fields, printed here beside the per-mail
		// results.
		return "ResponseWaybills [responseWaybills=" + waybills + ", success=" + success + ", errorMsg=" + errorMsg
				+ ", errorCode=" + errorCode + "]";
	}

}
