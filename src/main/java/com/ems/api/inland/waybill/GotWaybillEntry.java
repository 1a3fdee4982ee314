/*
 * Wraps a list of Order records under the gotInfo root element and gives Gson a TypeToken for the
 * concrete class.
 */
package com.ems.api.inland.waybill;

import com.ems.api.entity.Entry;
import com.ems.api.inland.waybill.entity.Order;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "gotInfo")
public class GotWaybillEntry implements Entry {

	private static final long serialVersionUID = 8660926801217295036L;

	/**
	 * No initializer, so null until set.
	 */
	private List<Order> gotInfo;

	public List<Order> getGotInfo() {
		return gotInfo;
	}

	public void setGotInfo(List<Order> gotInfo) {
		this.gotInfo = gotInfo;
	}

	@Override
	public TypeToken<GotWaybillEntry> getGsonType() {
		return new TypeToken<GotWaybillEntry>(){};
	}

}
