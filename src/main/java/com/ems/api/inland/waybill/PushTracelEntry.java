/*
 * Wraps a list of ExpressMail records under the listexpressmail root element and gives Gson a
 * TypeToken for the concrete class.
 */
package com.ems.api.inland.waybill;

import com.ems.api.entity.Entry;
import com.ems.api.inland.waybill.entity.ExpressMail;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "listexpressmail")
public class PushTracelEntry implements Entry {

	private static final long serialVersionUID = 7341509432227764854L;

	/**
	 * Starts as an empty list, unlike GotWaybillEntry, though the setter can replace it with null;
	 * Gson reads this field name while the accessors use listExpressMail.
	 */
	private List<ExpressMail> listexpressmail = new ArrayList<ExpressMail>();

	public List<ExpressMail> getListExpressMail() {
		return listexpressmail;
	}

	public void setListExpressMail(List<ExpressMail> listExpressMail) {
		this.listexpressmail = listExpressMail;
	}

	@Override
	public TypeToken<PushTracelEntry> getGsonType() {
		return new TypeToken<PushTracelEntry>() {
		};
	}

}
