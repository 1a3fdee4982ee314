/*
 * Adds no fields to ApiResponse; it only binds that type to a root element named response.
 */
package com.ems.api.inland.response.detail;

import com.ems.api.entity.ApiResponse;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "response")
public class ResponseDetailFeedBack extends ApiResponse {

	private static final long serialVersionUID = 573739967530107441L;
}
