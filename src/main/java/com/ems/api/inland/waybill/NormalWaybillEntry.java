/*
 * Payload of a create-waybill request: a list of waybills written under a <waybills> root in XML
 * or as a JSON object, with getGsonType giving Gson the concrete type.
 */
package com.ems.api.inland.waybill;

import com.ems.api.entity.Entry;
import com.ems.api.inland.waybill.entity.Waybill;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Only the root takes this name; UtilTest shows each list item is also written as <waybills>,
 * taken from the field name, since the field has no element name of its own.
 */
@XmlRootElement(name = "waybills")
public class NormalWaybillEntry implements Entry {

	private static final long serialVersionUID = -3219634702375190178L;

	/**
	 * Starts empty, for callers to fill through getWaybills().
	 */
	private List<Waybill> waybills = new ArrayList<Waybill>();

	public List<Waybill> getWaybills() {
		return waybills;
	}

	public void setWaybills(List<Waybill> waybills) {
		this.waybills = waybills;
	}

	/**
	 * The anonymous subclass keeps the generic type available to Gson at runtime; a new token is
	 * made on every call.
	 */
	@Override
	public TypeToken<NormalWaybillEntry> getGsonType() {
		return new TypeToken<NormalWaybillEntry>() {
		};
	}

}
