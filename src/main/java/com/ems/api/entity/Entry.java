/*
 * Payload type that supplies a Gson TypeToken for its own concrete class.
 */
package com.ems.api.entity;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

/**
 * 实体类接口
 */
public interface Entry extends Serializable {
	public TypeToken<? extends Entry> getGsonType();
}
