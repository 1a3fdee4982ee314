/*
 * MIME types for request bodies, joined with a Charset by HttpUtil.getContentType into one header
 * value.
 */
package com.ems.api.util;

/**
 * Request content types; toString() gives the MIME type.
 */
public enum ContentType {

	APPLICATION_FORM_URLENCODED("application/x-www-form-urlencoded");

	private final String type;

	private ContentType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return type;
	}

}
