/*
 * Runs every call type through DefaultApiClient over real HTTP to a server started once for the
 * class on a free local port. Server and client are shared static state, and the server keeps what
 * earlier tests did, so each test uses its own mail numbers and takes a fresh authorization
 * through authorize(). The static helpers waybill() and pushAndQuery() are also used by other
 * tests. The later tests cover XML replies, a missing version resource, a wrong secret, and
 * failures before and during sending.
 */
package com.ems.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ems.api.entity.ApiResponse;
import com.ems.api.exception.ApiException;
import com.ems.api.exception.ApiRuleException;
import com.ems.api.inland.mms.request.ApplyMailNumRequest;
import com.ems.api.inland.mms.response.ResponseApply;
import com.ems.api.inland.waybill.GotWaybillEntry;
import com.ems.api.inland.waybill.entity.Address;
import com.ems.api.inland.waybill.entity.ExpressMail;
import com.ems.api.inland.waybill.entity.Order;
import com.ems.api.inland.waybill.entity.Waybill;
import com.ems.api.inland.waybill.request.CancelOrderRequest;
import com.ems.api.inland.waybill.request.GotWaybillRequest;
import com.ems.api.inland.waybill.request.NormalWaybillRequest;
import com.ems.api.inland.waybill.request.PushTraceRequest;
import com.ems.api.inland.waybill.request.QueryTraceRequest;
import com.ems.api.inland.waybill.request.RegistTraceRequest;
import com.ems.api.inland.waybill.request.RemindOrderRequest;
import com.ems.api.inland.waybill.response.ResponseTraces;
import com.ems.api.inland.waybill.response.ResponseWaybills;
import com.ems.api.permission.entity.GetRequest;
import com.ems.api.permission.entity.RefreshRequest;
import com.ems.api.permission.entity.ResponsePermit;
import com.ems.api.util.Constant;

import apiserver.ApiServerStub;

import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each call through DefaultApiClient against the API server stand-in.
 */
public class DefaultApiClientTest {

	private static ApiServerStub server;
	private static String url;
	private static DefaultApiClient client;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port, read back with getPort() to build the URL.
		server = new ApiServerStub(0, "key", "secret");
		url = "http://127.0.0.1:" + server.getPort() + "/";
		// The client gets the same key and secret as the server, so its signs are accepted;
		// wrongSecretIsRefused builds a second client with another secret.
		client = new DefaultApiClient(url, "key", "secret");
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	/**
	 * Fails the test unless success is the string "true", so callers always get an authorization
	 * from a successful call.
	 */
	private static String authorize(ApiClient client) {
		GetRequest get = new GetRequest();
		get.setToken("token");
		ResponsePermit permit = client.execute(get);
		assertEquals("true", permit.getSuccess());
		return permit.getAuthorization();
	}

	/** A waybill that passes NormalWaybillRequest's check. */
	public static Waybill waybill(Waybill waybill, String mailNum) {
		// Fills and returns the waybill it is given, so an Order passed in comes back as the same
		// Order; one Address object serves as both sender and receiver.
		Address address = new Address();
		address.setName("Li Lei");
		address.setMobile("13800000000");
		address.setAddress("1 Road, Beijing");
		// The txlogisticid is built from the mail number, e.g. G1 gives TXG1, the id that the
		// order tests later cancel and remind.
		waybill.setTxlogisticid("TX" + mailNum);
		waybill.setMailNum(mailNum);
		waybill.setOrderType(1);
		// Values the check accepts; RequestCheckTest shows orderType 0 and serviceType 2 refused.
		waybill.setServiceType(0);
		waybill.setSender(address);
		waybill.setReceiver(address);
		return waybill;
	}

	@Test
	public void getsAndRefreshesAnAuthorization() {
		String old = authorize(client);
		RefreshRequest refresh = new RefreshRequest();
		refresh.setOldAuthorization(old);
		refresh.setCustomerCode("key");
		ResponsePermit permit = client.execute(refresh);
		assertEquals("true", permit.getSuccess());
		assertEquals("key", permit.getCustomerCode());
		// The refresh keeps the customer code but issues a different authorization.
		assertNotEquals(old, permit.getAuthorization());
		// Sending the same refresh again is expected to fail, since its old authorization was
		// spent by the first refresh.
		assertEquals("false", client.execute(refresh).getSuccess());
	}

	@Test
	public void appliesForMailNumbers() {
		ApplyMailNumRequest apply = new ApplyMailNumRequest();
		apply.setCount(3);
		ResponseApply reply = client.execute(apply);
		assertEquals("true", reply.getSuccess());
		assertEquals(3, reply.getMailnums().size());
		// Three distinct values show that no number was issued twice.
		assertEquals(3, reply.getMailnums().stream().distinct().count());
	}

	@Test
	public void createsTwoWaybills() {
		NormalWaybillRequest create = new NormalWaybillRequest();
		create.getWaybill().getWaybills().add(waybill(new Waybill(), "J1"));
		create.getWaybill().getWaybills().add(waybill(new Waybill(), "J2"));
		ResponseWaybills reply = client.execute(create);
		assertEquals("true", reply.getSuccess());
		// Results come back in request order, one per waybill.
		assertEquals("J1", reply.getWaybills().get(0).getMailNo());
		assertEquals("true", reply.getWaybills().get(1).getSuccess());
		// Sending the same two mail numbers again gives a failed result for the first; the
		// top-level success is not checked here.
		assertEquals("false", client.execute(create).getWaybills().get(0).getSuccess());
	}

	@Test
	public void pushesGotOrdersThenCancelsAndReminds() {
		String authorization = authorize(client);
		GotWaybillEntry entry = new GotWaybillEntry();
		// waybill() returns a Waybill, so each result is cast back; the cast holds because the
		// same Order instance is returned.
		entry.setGotInfo(Arrays.asList((Order) waybill(new Order(), "G1"), (Order) waybill(new Order(), "G2")));
		GotWaybillRequest got = new GotWaybillRequest();
		got.setGotInfo(entry);
		// The size must equal the number of orders, as RequestCheckTest shows.
		got.setSize(2);
		// This call passes the authorization to execute as a second argument.
		assertEquals("true", client.execute(got, authorization).getSuccess());

		CancelOrderRequest cancel = new CancelOrderRequest();
		cancel.setTxLogisticID("TXG1");
		assertEquals("true", client.execute(cancel).getSuccess());
		RemindOrderRequest remind = new RemindOrderRequest();
		remind.setTxLogisticID("TXG2");
		assertEquals("true", client.execute(remind).getSuccess());
		// After its cancellation TXG1 can no longer be reminded, while TXG2, still open, could be.
		remind.setTxLogisticID("TXG1");
		assertEquals("false", client.execute(remind).getSuccess());
	}

	/**
	 * Takes the client as an argument so talksXml can run the same push and query with an XML
	 * client.
	 */
	static ResponseTraces pushAndQuery(ApiClient client, String mailNo) {
		PushTraceRequest push = new PushTraceRequest();
		// Events are added in a fixed order, and the tests expect the query to return them in that
		// same order.
		for (String description : Arrays.asList("picked up", "delivered")) {
			ExpressMail mail = new ExpressMail();
			mail.setMailnum(mailNo);
			mail.setProctime("2026-12-15 10:00:00");
			mail.setDescription(description);
			push.getTrace().getListExpressMail().add(mail);
		}
		ApiResponse pushed = client.execute(push);
		assertEquals("true", pushed.getSuccess());
		QueryTraceRequest query = new QueryTraceRequest();
		query.setMailNo(mailNo);
		// The authorization is stored on the query and also passed to execute.
		query.setAuthorization(authorize(client));
		return client.execute(query, query.getAuthorization());
	}

	@Test
	public void pushesTracesAndQueriesThemBack() {
		ResponseTraces traces = pushAndQuery(client, "T1");
		assertEquals("true", traces.getSuccess());
		assertEquals(2, traces.getTraces().size());
		assertEquals("delivered", traces.getTraces().get(1).getDescription());
	}

	@Test
	public void registersAMailForTracePush() {
		RegistTraceRequest regist = new RegistTraceRequest();
		regist.setMailNo("R1");
		regist.setAuthorization(authorize(client));
		assertEquals("true", client.execute(regist, regist.getAuthorization()).getSuccess());
		// An authorization that was never issued gives an errorCode in the reply rather than an
		// exception.
		assertEquals("INVALID_AUTHORIZATION", client.execute(regist, "stale").getErrorCode());
	}

	@Test
	public void talksXml() {
		// The fourth argument selects XML; X1 is used by no other create, so creating it succeeds
		// whatever order the tests run in.
		DefaultApiClient xml = new DefaultApiClient(url, "key", "secret", "xml");
		NormalWaybillRequest create = new NormalWaybillRequest();
		create.getWaybill().getWaybills().add(waybill(new Waybill(), "X1"));
		ResponseWaybills created = xml.execute(create);
		assertEquals("X1", created.getWaybills().get(0).getMailNo());
		assertEquals("true", created.getWaybills().get(0).getSuccess());

		ResponseTraces traces = pushAndQuery(xml, "X1");
		assertEquals(2, traces.getTraces().size());
		assertEquals("picked up", traces.getTraces().get(0).getDescription());
	}

	@Test
	public void runsWithoutTheVersionResource() throws Exception {
		// A loader with no parent that reads Constant's own code location, so Constant is defined
		// again there, and that makes app.properties impossible to find.
		ClassLoader hiding = new URLClassLoader(new URL[] { Constant.class.getProtectionDomain().getCodeSource().getLocation() }, null) {
			@Override
			public URL getResource(String name) {
				return "app.properties".equals(name) ? null : super.getResource(name);
			}
		};
		// Initializing that copy of Constant must not throw, and it must leave SDK_VERSION null.
		assertNull(Class.forName(Constant.class.getName(), true, hiding).getField("SDK_VERSION").get(null));
		String version = Constant.SDK_VERSION;
		// The live client is then run with SDK_VERSION null; the value is restored in finally so
		// other tests see it again.
		Constant.SDK_VERSION = null;
		try {
			authorize(client);
		} finally {
			Constant.SDK_VERSION = version;
		}
	}

	@Test
	public void wrongSecretIsRefused() {
		// RemindOrderRequest here carries no txLogisticID, yet the expected error is about the
		// sign.
		ApiResponse reply = new DefaultApiClient(url, "key", "wrong").execute(new RemindOrderRequest());
		assertEquals("false", reply.getSuccess());
		assertEquals("INVALID_SIGN", reply.getErrorCode());
		// A refusal arrives as a reply with success "false", not as an exception.
		assertTrue(reply.getErrorMsg().contains("sign"));
	}

	@Test
	public void refusesBeforeSendingAndWrapsAFailedPost() throws Exception {
		// Binding port 0 and then closing the socket leaves a local port with nothing listening.
		ServerSocket socket = new ServerSocket(0);
		DefaultApiClient closed = new DefaultApiClient("http://127.0.0.1:" + socket.getLocalPort() + "/", "key", "secret");
		socket.close();
		try {
			// A GetRequest without a token fails check(), so the rule error comes before any post
			// is tried.
			closed.execute(new GetRequest());
			fail();
		} catch (ApiRuleException e) {
			assertEquals("check error:token", e.getMessage());
		}
		GetRequest get = new GetRequest();
		get.setToken("token");
		try {
			// With the token set, the post itself fails on the closed port, and the client reports
			// it as an ApiException "send error".
			closed.execute(get);
			fail();
		} catch (ApiException e) {
			assertEquals("send error", e.getMessage());
		}
	}

}
