/*
 * Static wrappers around Gson for reading and writing JSON. Each call builds a new default Gson,
 * so calls share no state.
 */
package com.ems.api.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GsonUtil {
	
	public static <T> T parseToObject(String json,Class<T> clazz) throws Exception{
		return new Gson().fromJson(json, clazz);
	}
	
	/**
	 * The input must be a top-level JSON array, or getAsJsonArray throws IllegalStateException.
	 * Each element is converted into clazz on its own.
	 */
	public static <T> List<T> parseToList(String json,Class<T> clazz) throws Exception{
		List<T> list = new ArrayList<T>();
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = jsonParser.parse(json);
		JsonArray jsonArray = jsonElement.getAsJsonArray();
		Iterator<JsonElement> it = jsonArray.iterator();
		Gson gson = new Gson();
		while (it.hasNext()) {
			jsonElement = it.next();
			list.add(gson.fromJson(jsonElement, clazz));
		}
		return list;
	}
	
	/**
	 * Follows the same steps, but each element is read with the TypeToken's full Type, so generic
	 * element types keep their parameters.
	 */
	public static <T> List<T> parseToList(String json,TypeToken<T> type) throws Exception{
		List<T> list = new ArrayList<T>();
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = jsonParser.parse(json);
		JsonArray jsonArray = jsonElement.getAsJsonArray();
		Iterator<JsonElement> it = jsonArray.iterator();
		Gson gson = new Gson();
		while (it.hasNext()) {
			jsonElement = it.next();
			list.add(gson.fromJson(jsonElement, type.getType()));
		}
		return list;
	}
	
	public static String parseToString(String json){
		// Reads a JSON string literal, so the quoted input "abc" yields abc.
		return new Gson().fromJson(json, String.class);
	}
	
	public static String ObjToJson(Object obj,Class<?> clazz){
		return new Gson().toJson(obj,clazz);
	}
	
	public static String ObjToJson(Object obj,TypeToken<?> typeToken){
		return new Gson().toJson(obj,typeToken.getType());
	}
	
	/**
	 * Returns Object because the token is a wildcard, so callers cast to the type the token
	 * describes.
	 */
	public static Object parseToObject(String json,TypeToken<?> typeToken) throws Exception {
		return new Gson().fromJson(json,typeToken.getType());
	}
}
