/*
 * Base unchecked error of the client; the two-argument form keeps the underlying failure, such as
 * an encoding or send error, as its cause.
 */
package com.ems.api.exception;

/**
 * API客户端异常基类; unchecked, so check() and execute() may throw it undeclared.
 */
public class ApiException extends RuntimeException {

	private static final long serialVersionUID = -2384766395227470236L;

	public ApiException(String msg) {
		super(msg);
	}

	public ApiException(String msg, Throwable e) {
		super(msg, e);
	}

}
