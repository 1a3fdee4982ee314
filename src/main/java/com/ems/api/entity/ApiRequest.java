/*
 * Contract for each request: a remote method name, a check() run before encoding, and a response
 * class that execute must be able to instantiate.
 */
package com.ems.api.entity;

import com.ems.api.exception.ApiRuleException;

import java.io.Serializable;

public interface ApiRequest<T extends AbstractApiResponse> extends Serializable {
	
	/**
	 * API方法名
	 * 
	 * @return
	 */
	public String getApiMethodName();
	
	/**
	 * API参数校验
	 * 
	 * @throws ApiRuleException
	 */
	public void check() throws ApiRuleException;
	
	/**
	 * 获取返回类型的Class对象
	 * 
	 * @return
	 */
	public Class<T> getResponseClass();

}
