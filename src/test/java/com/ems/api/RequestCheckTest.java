/*
 * Runs each request's check() directly, with no client or server, and pins the exact message of
 * the first rule broken. The waybill test alters one valid waybill step by step, so the message
 * that comes out at each step also shows which rule the check tests first. The last test shows
 * that each request names only its first missing field.
 */
package com.ems.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ems.api.client.DefaultApiClientTest;
import com.ems.api.entity.ApiRequest;
import com.ems.api.exception.ApiException;
import com.ems.api.inland.waybill.GotWaybillEntry;
import com.ems.api.inland.waybill.entity.Address;
import com.ems.api.inland.waybill.entity.ExpressMail;
import com.ems.api.inland.waybill.entity.Order;
import com.ems.api.inland.waybill.entity.Waybill;
import com.ems.api.inland.waybill.request.GotWaybillRequest;
import com.ems.api.inland.waybill.request.NormalWaybillRequest;
import com.ems.api.inland.waybill.request.PushTraceRequest;
import com.ems.api.inland.waybill.request.QueryTraceRequest;
import com.ems.api.inland.waybill.request.RegistTraceRequest;
import com.ems.api.permission.entity.GetRequest;
import com.ems.api.permission.entity.RefreshRequest;

import java.util.Arrays;

import org.junit.Test;

/**
 * The rules each request's check() applies before anything is sent.
 */
public class RequestCheckTest {

	/**
	 * fail() throws an AssertionError, not an ApiException, so a check that passes escapes the
	 * catch and fails the test; any other exception from check() also fails it.
	 */
	private static void assertRefused(ApiRequest<?> request, String message) {
		try {
			request.check();
			fail("passed: " + message);
		} catch (ApiException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void normalWaybillChecksEachWaybillDownToItsAddresses() {
		NormalWaybillRequest request = new NormalWaybillRequest();
		// A new request holds an empty waybill list, which is refused before any waybill is looked
		// at.
		assertRefused(request, "'waybills size' is not zero");
		Waybill waybill = DefaultApiClientTest.waybill(new Waybill(), "N1");
		request.getWaybill().getWaybills().add(waybill);
		// With one valid waybill the check passes, and afterwards getSize() gives 1, the length of
		// the list.
		request.check();
		assertEquals(Integer.valueOf(1), request.getSize());

		// The waybill was added by reference, so each change below alters what the request checks.
		waybill.setServiceType(2);
		assertRefused(request, "param 'serviceType' is error");
		waybill.setServiceType(1);
		waybill.setOrderType(0);
		assertRefused(request, "param 'orderType' is error");
		waybill.setOrderType(1);
		Address receiver = new Address();
		receiver.setName("Han Meimei");
		receiver.setMobile("13900000000");
		waybill.setReceiver(receiver);
		// The receiver lacks only its address, and Address.check's field name is appended after
		// the receiver's prefix.
		assertRefused(request, "param 'receiver' check error:address");
		waybill.setSender(new Address());
		// The receiver is still incomplete, yet the sender's error is reported, so the sender is
		// checked first.
		assertRefused(request, "param 'sender' check error:name");
		waybill.setSender(null);
		// A null sender gives its own message and never reaches Address.check.
		assertRefused(request, "param 'sender' is not null");
		waybill.setMailNum("");
		// Reported while the sender is still null, so the mail number is checked before it; empty
		// text counts as missing, and the message says mailNo, not mailNum.
		assertRefused(request, "param 'mailNo' is not null");
		request.setWaybill(null);
		// A null entry is reported before its list would be examined.
		assertRefused(request, "'waybills' is not null");
	}

	@Test
	public void gotWaybillSizeMustMatchTheOrders() {
		GotWaybillEntry entry = new GotWaybillEntry();
		entry.setGotInfo(Arrays.asList(new Order(), new Order()));
		GotWaybillRequest request = new GotWaybillRequest();
		request.setGotInfo(entry);
		// Two orders against a size of 1; the mismatch is reported even though both orders are
		// empty.
		request.setSize(1);
		assertRefused(request, "'size' is error");
	}

	@Test
	public void pushTraceNeedsEachMailNumber() {
		PushTraceRequest request = new PushTraceRequest();
		// Unlike NormalWaybillRequest, an empty trace list passes.
		request.check();
		request.getTrace().getListExpressMail().add(new ExpressMail());
		// The expected message starts with a space, and assertEquals compares it exactly.
		assertRefused(request, " 'mail_num' is not null");
	}

	@Test
	public void theFirstMissingFieldIsNamed() {
		// Each request names only its first missing field, and setting that field moves the
		// message to the next one. Query and regist check the same two fields in the same order
		// but word their messages differently.
		assertRefused(new GetRequest(), "check error:token");
		RefreshRequest refresh = new RefreshRequest();
		assertRefused(refresh, "check error:oldAuthorization");
		refresh.setOldAuthorization("old");
		assertRefused(refresh, "check error:customerCode");
		QueryTraceRequest query = new QueryTraceRequest();
		assertRefused(query, "mailNo is not null");
		query.setMailNo("Q1");
		assertRefused(query, "authorization is not null");
		RegistTraceRequest regist = new RegistTraceRequest();
		assertRefused(regist, "param 'mailNo' is not null");
		regist.setMailNo("R1");
		assertRefused(regist, "param 'authorization' is not null");
	}

}
