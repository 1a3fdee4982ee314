/*
 * Signature failure; every constructor ends in the two-argument one, which prefixes the message
 * with "sign error:" and passes the cause to ApiException.
 */
package com.ems.api.exception;

/**
 * API客户端签名异常
 */
public class SignErrorException extends ApiException {

	private static final long serialVersionUID = 4639675513202112134L;

	public SignErrorException() {
		this("", null);
	}

	public SignErrorException(String msg) {
		this(msg, null);
	}

	public SignErrorException(Throwable e) {
		this("", e);
	}

	public SignErrorException(String msg, Throwable e) {
		super(new StringBuilder("sign error:").append(msg).toString(), e);
	}

}
