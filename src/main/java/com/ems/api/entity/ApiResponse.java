/*
 * Reply type for calls whose answer is only the inherited success and error fields, such as trace
 * push or order reminder.
 */
package com.ems.api.entity;

/**
 * Plain reply carrying only success, errorMsg and errorCode; it has no root element, so XML
 * replies are bound to it by type.
 */
public class ApiResponse extends AbstractApiResponse {

	private static final long serialVersionUID = -6397180539582451317L;

}
