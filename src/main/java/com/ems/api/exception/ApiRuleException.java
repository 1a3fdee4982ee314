/*
 * Validation failure raised by ApiRequest.check; every constructor ends in the two-argument one,
 * which prefixes the message with "check error:" and keeps the cause.
 */
package com.ems.api.exception;

/**
 * API客户端API规则校验异常
 */
public class ApiRuleException extends ApiException {

	private static final long serialVersionUID = 3696682443165653660L;

	public ApiRuleException() {
		this("", null);
	}

	public ApiRuleException(String msg) {
		this(msg, null);
	}

	public ApiRuleException(Throwable e) {
		this("", e);
	}

	public ApiRuleException(String msg, Throwable e) {
		super(new StringBuilder("check error:").append(msg).toString(), e);
	}

}
