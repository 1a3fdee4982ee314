/*
 * Permission failure; every constructor ends in the two-argument one, which prefixes the message
 * with "not permit:" and passes the cause to ApiException.
 */
package com.ems.api.exception;

/**
 * API客户端权限异常
 */
public class PermitErrorException extends ApiException {

	private static final long serialVersionUID = 8504283268190691474L;

	public PermitErrorException() {
		this("", null);
	}

	public PermitErrorException(String msg) {
		this(msg, null);
	}

	public PermitErrorException(Throwable e) {
		this("", e);
	}

	public PermitErrorException(String msg, Throwable e) {
		super(new StringBuilder("not permit:").append(msg).toString(), e);
	}

}
