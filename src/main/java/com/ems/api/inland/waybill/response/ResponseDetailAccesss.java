/*
 * Wraps several ResponseDetailAccess results as one ApiResponse for the multi-order form of the
 * manual waybill application. The results are stored in a list that JAXB serialises through its
 * field.
 */
package com.ems.api.inland.waybill.response;

import com.ems.api.entity.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * 人工电子面单申请返回结果类(多单模式)
 */
@XmlRootElement(name = "addresss")
public class ResponseDetailAccesss extends ApiResponse {

	private static final long serialVersionUID = 4758658693072200166L;
	
	/**
	 * Produces a ResponseDetailAccesss wrapper element with one ResponseDetailAccess child per
	 * item. The list starts empty, so it is never null unless setList passes null.
	 */
	@XmlElementWrapper(name = "ResponseDetailAccesss")
	@XmlElement(name = "ResponseDetailAccess")
	private List<ResponseDetailAccess> list = new ArrayList<ResponseDetailAccess>();

	@XmlTransient
	public List<ResponseDetailAccess> getList() {
		return list;
	}

	public void setList(List<ResponseDetailAccess> list) {
		this.list = list;
	}
	
}
