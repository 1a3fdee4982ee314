/*
 * Charset names used to encode request text; only UTF-8 is defined, and toString gives its name.
 */
package com.ems.api.util;

/**
 * Charsets the client encodes with; toString() gives the charset name.
 */
public enum Charset {

	UTF8("UTF-8");

	private final String name;

	private Charset(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}

}
