/*
 * Serializable line item: a name plus number and value held as Long wrappers, so an unset amount
 * stays null rather than zero.
 */
package com.ems.api.inland.waybill.entity;

import java.io.Serializable;

public class Item implements Serializable {

	private static final long serialVersionUID = 2254214726104747552L;
	private String name;
	private Long number;
	private Long value;

	public String getName() {
		return this.name;
	}

	public Long getNumber() {
		return this.number;
	}

	public Long getValue() {
		return this.value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumber(Long number) {
		this.number = number;
	}

	public void setValue(Long value) {
		this.value = value;
	}
}
