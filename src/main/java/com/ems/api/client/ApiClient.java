package com.ems.api.client;

import com.ems.api.entity.AbstractApiResponse;
import com.ems.api.entity.ApiRequest;
import com.ems.api.exception.ApiException;

/**
 * API客户端接口
 */
public interface ApiClient {
	
	/**
	 * 执行API请求方法
	 * 
	 * @param request
	 * @return
	 * @throws ApiException
	 */
	public <T extends AbstractApiResponse> T execute(ApiRequest<T> request) throws ApiException;
	
	/**
	 * 执行API请求方法
	 * 
	 * @param request
	 * @param authorization
	 * @return
	 * @throws ApiException
	 */
	public <T extends AbstractApiResponse> T execute(ApiRequest<T> request, String authorization) throws ApiException;

}
