/*
 * Tests the converters and helpers without a server: ConvertUtil turning a request into form
 * parameters and replies back into beans, SignUtil's digest, and GsonUtil's parsing and writing.
 * DatedRequest is a minimal ApiRequest whose only field is a Date, to show how dates become
 * parameter text.
 */
package com.ems.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ems.api.client.DefaultApiClientTest;
import com.ems.api.entity.ApiRequest;
import com.ems.api.entity.ApiResponse;
import com.ems.api.exception.ApiException;
import com.ems.api.exception.SignErrorException;
import com.ems.api.inland.waybill.entity.Item;
import com.ems.api.inland.waybill.entity.Waybill;
import com.ems.api.inland.waybill.request.NormalWaybillRequest;
import com.ems.api.inland.waybill.response.ResponseTraces;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class UtilTest {

	/** The only request with a Date field. */
	static class DatedRequest implements ApiRequest<ApiResponse> {
		private static final long serialVersionUID = 1L;
		/**
		 * GregorianCalendar counts months from zero, so 11 is the twelfth month; the expected text
		 * below shows the result, with hour, minute and second padded to two digits.
		 */
		private Date since = new GregorianCalendar(2026, 11, 15, 9, 30, 5).getTime();

		public String getApiMethodName() {
			return "dated";
		}

		/**
		 * Left empty, so nothing stops the conversion.
		 */
		public void check() {
		}

		public Class<ApiResponse> getResponseClass() {
			return ApiResponse.class;
		}
	}

	@Test
	public void entityToParams() {
		NormalWaybillRequest request = new NormalWaybillRequest();
		request.getWaybill().getWaybills().add(DefaultApiClientTest.waybill(new Waybill(), "C1"));
		Map<String, String> json = new HashMap<String, String>();
		ConvertUtil.entity2param(json, "json", request);
		// The key set is the failure message, so an unexpected parameter shows its name.
		assertEquals(json.keySet().toString(), 1, json.size());
		assertTrue(json.get("waybill").startsWith("{\"waybills\":[{\"txlogisticid\":\"TXC1\",\"mailNum\":\"C1\""));

		Map<String, String> xml = new HashMap<String, String>();
		// The format "XML" in upper case still gives XML.
		ConvertUtil.entity2param(xml, "XML", request);
		// Root and list items are both named waybills: the root from NormalWaybillEntry's
		// annotation, the items from the field name.
		assertTrue(xml.get("waybill").contains("<waybills><waybills><mailNum>C1</mailNum>"));

		Map<String, String> dated = new HashMap<String, String>();
		ConvertUtil.entity2param(dated, "json", new DatedRequest());
		// The Date is written in the yyyy-MM-dd HH:mm:ss pattern.
		assertEquals("2026-12-15 09:30:05", dated.get("since"));
	}

	@Test
	public void unreadableRepliesThrow() {
		for (String format : new String[] { "json", "xml" }) {
			try {
				// Text that is neither JSON nor XML throws an ApiException naming the format it
				// was read as.
				ConvertUtil.String2entity(ResponseTraces.class, format, "not a reply");
				fail(format);
			} catch (ApiException e) {
				assertEquals("parse to " + format + " error", e.getMessage());
			}
		}
	}

	@Test
	public void signsSortedFieldsBetweenTheSecret() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("b", "2");
		// Put in reverse order; keys are sorted before signing, so the insertion order does not
		// matter.
		params.put("a", "1");
		// md5("sa1b2s")
		assertEquals("5EE29085AF57D942F21F1C5BA3C2A90A", SignUtil.getSign(params, "UTF-8", "s"));
		try {
			// An unknown charset name fails inside getBytes and comes back as a
			// SignErrorException.
			SignUtil.getSign(params, "NO-SUCH-CHARSET", "s");
			fail();
		} catch (SignErrorException e) {
			assertTrue(e.getMessage().startsWith("sign error:"));
		}
	}

	@Test
	public void gsonHelpers() throws Exception {
		Item item = GsonUtil.parseToObject("{\"name\":\"book\",\"number\":2}", Item.class);
		// number is read into a Long.
		assertEquals(Long.valueOf(2), item.getNumber());
		List<Item> items = GsonUtil.parseToList("[{\"name\":\"a\"},{\"name\":\"b\"}]", Item.class);
		assertEquals("b", items.get(1).getName());
		// This overload takes the element's TypeToken, not a list type.
		List<Item> typed = GsonUtil.parseToList("[{\"value\":7}]", new TypeToken<Item>() {
		});
		assertEquals(Long.valueOf(7), typed.get(0).getValue());
		assertEquals("abc", GsonUtil.parseToString("\"abc\""));
		assertEquals("{\"name\":\"book\",\"number\":2}", GsonUtil.ObjToJson(item, Item.class));
		// The items were parsed without number, so it stays null and is left out of the JSON.
		assertFalse(GsonUtil.ObjToJson(items, new TypeToken<List<Item>>() {
		}).contains("number"));
	}

}
