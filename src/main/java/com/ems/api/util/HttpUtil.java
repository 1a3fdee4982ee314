/*
 * Posts form requests over HttpURLConnection and returns the reply as text. convertToBody turns a
 * parameter map into an encoded key=value body, getContentType builds the matching header value
 * from the enums, and sendHttpPost sends that body on a fresh connection per call, reads the whole
 * reply and always disconnects. Network errors and error statuses reach the caller as IOException,
 * while encoding errors become ApiException.
 */
package com.ems.api.util;

import com.ems.api.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtil {

	/**
	 * An application/x-www-form-urlencoded body, keys and values encoded in the default charset.
	 */
	public static String convertToBody(Map<String, String> params) {
		StringBuilder body = new StringBuilder();
		try {
			for (Map.Entry<String, String> param : params.entrySet()) {
				// The separator goes only between pairs, so {a=1, b=x y} becomes "a=1&b=x+y" with
				// no leading or trailing &; pair order follows the map's iteration.
				if (body.length() > 0) {
					body.append('&');
				}
				// Keys and values must be non-null, since URLEncoder.encode throws
				// NullPointerException on null.
				body.append(URLEncoder.encode(param.getKey(), Constant.DEFAULTCHARSET)).append('=')
						.append(URLEncoder.encode(param.getValue(), Constant.DEFAULTCHARSET));
			}
		} catch (UnsupportedEncodingException e) {
			// Wrapped as an unchecked ApiException so callers need not declare it.
			throw new ApiException("encode error", e);
		}
		return body.toString();
	}

	public static String getContentType(ContentType contentType, Charset charset) {
		// Relies on the enums' toString, e.g. APPLICATION_FORM_URLENCODED with UTF8 gives
		// "application/x-www-form-urlencoded;charset=UTF-8".
		return contentType + ";charset=" + charset;
	}

	/**
	 * Posts the body and returns the reply body; a failed post or an error status throws.
	 */
	public static String sendHttpPost(String url, String body, String charset, Map<String, String> headers,
			String contentType, int readTimeout, int connectTimeout) throws IOException {
		// openConnection does not connect yet; the connection is made by getOutputStream below.
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			// Without doOutput, getOutputStream would throw and no body could be sent.
			conn.setDoOutput(true);
			// Both timeouts are milliseconds, and 0 means wait without limit.
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			conn.setRequestProperty("Content-Type", contentType);
			if (headers != null) {
				// Extra headers are set after Content-Type, so a header of that name here replaces
				// it.
				for (Map.Entry<String, String> header : headers.entrySet()) {
					conn.setRequestProperty(header.getKey(), header.getValue());
				}
			}
			// This is where the connection opens, so a refused port throws IOException here.
			OutputStream out = conn.getOutputStream();
			// The body is encoded with the given charset, which should match the one named in
			// contentType.
			out.write(body.getBytes(charset));
			out.close();
			int status = conn.getResponseCode();
			// Statuses of 400 and up are turned into an IOException with the code; their error
			// body is not read.
			if (status >= 400) {
				throw new IOException("HTTP status " + status);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads until end of stream, so a reply of any length is collected in 4096-byte steps.
			for (int n; (n = in.read(buffer)) != -1;) {
				reply.write(buffer, 0, n);
			}
			in.close();
			// The reply is decoded with the same charset as the request.
			return new String(reply.toByteArray(), charset);
		} finally {
			// Runs on success and on every exception above, releasing the connection either way.
			conn.disconnect();
		}
	}

}
