/*
 * Stand-in for the parcel and waybill API server, for tests and tries only; it is not the real
 * server. It takes the form posts that the client library sends, refuses an unknown app_key and a
 * wrong sign, keeps its state in memory while it runs, and answers in JSON or XML.
 * Start it by hand: mvn -B test-compile exec:java -Dexec.args="PORT APP_KEY APP_SECRET"
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ApiServerStub {

	/** A request the server refuses: success "false" with this code and message. */
	private static class Refusal extends Exception {
		private static final long serialVersionUID = 1L;
		final String code;

		Refusal(String code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	private static final Map<String, String> ITEM_NAMES = new HashMap<String, String>();
	static {
		ITEM_NAMES.put("mailnums", "mailnum");
		ITEM_NAMES.put("traces", "responseTrace");
		ITEM_NAMES.put("waybills", "responseWaybill");
	}

	private final String appKey;
	private final String appSecret;
	private final HttpServer server;
	/** live authorization -> the customerCode it was issued to */
	private final Map<String, String> permits = new HashMap<String, String>();
	private long lastMailNum;
	private final Set<String> createdMailNos = new HashSet<String>();
	/** txlogisticid -> cancelled */
	private final Map<String, Boolean> orders = new HashMap<String, Boolean>();
	private final Map<String, List<Map<String, Object>>> traces = new HashMap<String, List<Map<String, Object>>>();
	private final Set<String> registered = new HashSet<String>();

	public ApiServerStub(int port, String appKey, String appSecret) throws IOException {
		this.appKey = appKey;
		this.appSecret = appSecret;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		ApiServerStub stub = new ApiServerStub(Integer.parseInt(args[0]), args[1], args[2]);
		System.out.println("API server stand-in on http://127.0.0.1:" + stub.getPort() + "/");
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
		boolean xml = "xml".equalsIgnoreCase(params.get("format"));
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		reply.put("success", "true");
		try {
			if (!appKey.equals(params.get("app_key"))) {
				throw new Refusal("INVALID_APP_KEY", "unknown app_key");
			}
			if (!sign(params).equals(params.get("sign"))) {
				throw new Refusal("INVALID_SIGN", "sign does not match");
			}
			dispatch(params, reply);
		} catch (Refusal r) {
			reply.clear();
			reply.put("success", "false");
			reply.put("errorCode", r.code);
			reply.put("errorMsg", r.getMessage());
		}
		String text = xml ? "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + toXml("response", reply) : new Gson().toJson(reply);
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", (xml ? "application/xml" : "application/json") + ";charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private void dispatch(Map<String, String> p, Map<String, Object> reply) throws Refusal {
		String method = String.valueOf(p.get("method"));
		switch (method) {
		case "ems.permission.user.permit.get":
			required(p, "token");
			issuePermit(appKey, reply);
			break;
		case "ems.permission.user.permit.refresh":
			String customerCode = required(p, "customerCode");
			if (!customerCode.equals(permits.get(required(p, "oldAuthorization")))) {
				throw new Refusal("INVALID_AUTHORIZATION", "oldAuthorization is not live for customerCode");
			}
			permits.remove(p.get("oldAuthorization"));
			issuePermit(customerCode, reply);
			break;
		case "ems.inland.mms.mailnum.apply":
			int count = number(p, "count");
			if (count < 1) {
				throw new Refusal("INVALID_PARAM", "count must be 1 or more");
			}
			List<Object> mailnums = new ArrayList<Object>();
			for (int i = 0; i < count; i++) {
				mailnums.add(String.format("EM%09dCN", ++lastMailNum));
			}
			reply.put("mailnums", mailnums);
			break;
		case "ems.inland.waybill.create.normal":
			List<Object> results = new ArrayList<Object>();
			for (Map<String, String> waybill : records(required(p, "waybill"), p.get("format"))) {
				String mailNo = waybill.get("mailNum");
				Map<String, Object> result = new LinkedHashMap<String, Object>();
				result.put("mailNo", mailNo);
				boolean created = mailNo != null && createdMailNos.add(mailNo);
				result.put("success", String.valueOf(created));
				if (!created) {
					result.put("errorCode", "DUPLICATE_MAIL_NO");
					result.put("errorMsg", "mail number missing or already created");
				}
				results.add(result);
			}
			reply.put("waybills", results);
			break;
		case "ems.inland.waybill.got":
			authorize(p);
			List<Map<String, String>> got = records(required(p, "gotInfo"), p.get("format"));
			if (got.size() != number(p, "size")) {
				throw new Refusal("INVALID_PARAM", "size does not match the orders");
			}
			for (Map<String, String> order : got) {
				orders.put(required(order, "txlogisticid"), false);
			}
			break;
		case "ems.inland.waybill.got.cancellation":
			orders.put(openOrder(p), true);
			break;
		case "ems.inland.waybill.got.reminder":
			openOrder(p);
			break;
		case "ems.inland.trace.push":
			for (Map<String, String> mail : records(required(p, "trace"), p.get("format"))) {
				Map<String, Object> trace = new LinkedHashMap<String, Object>();
				trace.put("mailNo", mail.get("mailnum"));
				trace.put("proctime", mail.get("proctime"));
				trace.put("description", mail.get("description"));
				traces.computeIfAbsent(mail.get("mailnum"), k -> new ArrayList<Map<String, Object>>()).add(trace);
			}
			break;
		case "ems.inland.trace.query":
			authorize(p);
			List<Map<String, Object>> found = traces.get(required(p, "mailNo"));
			reply.put("traces", found == null ? new ArrayList<Object>() : found);
			break;
		case "ems.inland.trace.registpush":
			authorize(p);
			registered.add(required(p, "mailNo"));
			break;
		default:
			throw new Refusal("INVALID_METHOD", "unknown method " + method);
		}
	}

	private void issuePermit(String customerCode, Map<String, Object> reply) {
		String authorization = UUID.randomUUID().toString().replace("-", "");
		permits.put(authorization, customerCode);
		reply.put("customerCode", customerCode);
		reply.put("customerName", "Customer " + customerCode);
		reply.put("authorization", authorization);
		reply.put("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000)));
	}

	private void authorize(Map<String, String> p) throws Refusal {
		if (!permits.containsKey(p.get("authorization"))) {
			throw new Refusal("INVALID_AUTHORIZATION", "authorization is not live");
		}
	}

	private String openOrder(Map<String, String> p) throws Refusal {
		String id = required(p, "txLogisticID");
		if (!Boolean.FALSE.equals(orders.get(id))) {
			throw new Refusal("INVALID_ORDER", "no open order " + id);
		}
		return id;
	}

	private static String required(Map<String, String> p, String name) throws Refusal {
		String value = p.get(name);
		if (value == null || value.isEmpty()) {
			throw new Refusal("INVALID_PARAM", name + " is missing");
		}
		return value;
	}

	private static int number(Map<String, String> p, String name) throws Refusal {
		try {
			return Integer.parseInt(required(p, name));
		} catch (NumberFormatException e) {
			throw new Refusal("INVALID_PARAM", name + " is not a number");
		}
	}

	/** The records of an entry: the items of its one list, each as its leaf fields' text. */
	private static List<Map<String, String>> records(String text, String format) throws Refusal {
		List<Map<String, String>> records = new ArrayList<Map<String, String>>();
		try {
			if ("xml".equalsIgnoreCase(format)) {
				Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
				for (Node item = root.getFirstChild(); item != null; item = item.getNextSibling()) {
					if (item instanceof Element) {
						Map<String, String> record = new HashMap<String, String>();
						for (Node field = item.getFirstChild(); field != null; field = field.getNextSibling()) {
							record.put(field.getNodeName(), field.getTextContent());
						}
						records.add(record);
					}
				}
			} else {
				for (Map.Entry<String, JsonElement> list : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
					for (JsonElement item : list.getValue().getAsJsonArray()) {
						Map<String, String> record = new HashMap<String, String>();
						for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
							if (field.getValue().isJsonPrimitive()) {
								record.put(field.getKey(), field.getValue().getAsString());
							}
						}
						records.add(record);
					}
				}
			}
		} catch (Exception e) {
			throw new Refusal("INVALID_PARAM", "unreadable entry: " + e.getMessage());
		}
		return records;
	}

	@SuppressWarnings("unchecked")
	private static String toXml(String name, Object value) {
		StringBuilder xml = new StringBuilder("<").append(name).append('>');
		if (value instanceof Map) {
			for (Map.Entry<String, Object> field : ((Map<String, Object>) value).entrySet()) {
				xml.append(toXml(field.getKey(), field.getValue()));
			}
		} else if (value instanceof List) {
			for (Object item : (List<Object>) value) {
				xml.append(toXml(ITEM_NAMES.get(name), item));
			}
		} else if (value != null) {
			xml.append(String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		}
		return xml.append("</").append(name).append('>').toString();
	}

	private String sign(Map<String, String> params) throws Refusal {
		StringBuilder text = new StringBuilder(appSecret);
		for (Map.Entry<String, String> param : new TreeMap<String, String>(params).entrySet()) {
			if (!"sign".equals(param.getKey())) {
				text.append(param.getKey()).append(param.getValue());
			}
		}
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.append(appSecret).toString().getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02X", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new Refusal("INVALID_SIGN", e.getMessage());
		}
	}

	private static Map<String, String> parseForm(String body) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
