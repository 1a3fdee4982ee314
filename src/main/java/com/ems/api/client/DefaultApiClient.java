/*
 * Turns an ApiRequest into a signed, form-encoded POST and converts the reply into the request's
 * response class. The one-argument execute passes a null authorization to the two-argument one.
 * That method checks the response class, validates the request, flattens it into a parameter map
 * in the configured format, adds system parameters, signs the map with appSecret, and posts it
 * with the configured timeouts. Errors while sending or parsing become ApiException "send error".
 */
package com.ems.api.client;

import com.ems.api.entity.AbstractApiResponse;
import com.ems.api.entity.ApiRequest;
import com.ems.api.exception.ApiException;
import com.ems.api.util.Constant;
import com.ems.api.util.ContentType;
import com.ems.api.util.ConvertUtil;
import com.ems.api.util.DateUtil;
import com.ems.api.util.HttpUtil;
import com.ems.api.util.SignUtil;
import com.ems.api.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * API客户端默认实现类
 */
public class DefaultApiClient implements ApiClient {

	/**
	 * Put into the map only after signing, so the sign is never part of its own signed input.
	 */
	private static final String SIGN = "sign";

	private static final String TIMESTAMP = "timestamp";

	private static final String VERSION = "version";

	private static final String METHOD = "method";

	private static final String PARTNER_ID = "partner_id";

	private static final String FORMAT = "format";

	private static final String APP_KEY = "app_key";

	private static final String AUTHORIZATION = "authorization";

	private String serverUrl;

	private String appKey;

	private String appSecret;

	private String format = Constant.FORMAT_JSON;

	/**
	 * Both timeouts go to HttpUtil.sendHttpPost; only the six-argument constructor changes them
	 * from these defaults.
	 */
	private int connectTimeout = 5000;

	private int readTimeout = 15000;

	public DefaultApiClient(String serverUrl, String appKey, String appSecret) {
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.serverUrl = serverUrl;
	}

	public DefaultApiClient(String serverUrl, String appKey, String appSecret,
			String format) {
		this(serverUrl, appKey, appSecret);
		this.format = format;
	}

	public DefaultApiClient(String serverUrl, String appKey, String appSecret,
			String format, int connectTimeout, int readTimeout) {
		this(serverUrl, appKey, appSecret, format);
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

	@Override
	public <T extends AbstractApiResponse> T execute(ApiRequest<T> request)
			throws ApiException {
		return this.execute(request, null);
	}

	@Override
	public <T extends AbstractApiResponse> T execute(ApiRequest<T> request,
			String authorization) throws ApiException {
		Class<T> clazz = request.getResponseClass();
		// The instance is discarded; this fails fast with "parse error", before any network work,
		// if the class is abstract or lacks an accessible no-arg constructor.
		try {
			clazz.newInstance();
		} catch (Exception e) {
			throw new ApiException("parse error", e);
		}

		// An ApiRuleException from check propagates unwrapped, since it is already an
		// ApiException.
		request.check();
		Map<String, String> params = new HashMap<String, String>();
		ConvertUtil.entity2param(params, this.format, request);

		// Put after entity2param, so these keys overwrite any same-named request fields.
		params.put(DefaultApiClient.TIMESTAMP, DateUtil.getDate());
		params.put(DefaultApiClient.VERSION, Constant.VERSION);
		params.put(DefaultApiClient.METHOD, request.getApiMethodName());
		params.put(DefaultApiClient.PARTNER_ID, StringUtil.Null(Constant.SDK_VERSION));
		params.put(DefaultApiClient.FORMAT, this.format);
		params.put(DefaultApiClient.APP_KEY, this.appKey);
		// Present on every call, including the one-argument execute, and covered by the signature.
		params.put(DefaultApiClient.AUTHORIZATION, StringUtil.Null(authorization));

		String sign = SignUtil.getSign(params, Constant.DEFAULTCHARSET,
				this.appSecret);
		params.put(DefaultApiClient.SIGN, sign);

		String body = HttpUtil.convertToBody(params);

		String contentType = HttpUtil.getContentType(
				ContentType.APPLICATION_FORM_URLENCODED,
				Constant.DEFAULT_CHARSET);
		try {
			String resp = HttpUtil.sendHttpPost(this.serverUrl, body,
					Constant.DEFAULTCHARSET, null, contentType,
					this.readTimeout, this.connectTimeout);
			return ConvertUtil.String2entity(clazz, this.format, resp);
		} catch (Exception e) {
			throw new ApiException("send error", e);
		}
	}

}
