/*
 * Turns request objects into string parameters and reply text into response objects. entity2param
 * passes each field of the request to setParam, which reads it reflectively and stores its text
 * under the field name. Entry values go through XmlUtill or GsonUtil, and other values through
 * toStringValue. String2entity picks XML or JSON parsing by the same format string.
 */
package com.ems.api.util;

import com.ems.api.entity.AbstractApiResponse;
import com.ems.api.entity.ApiRequest;
import com.ems.api.entity.ApiResponse;
import com.ems.api.entity.Entry;
import com.ems.api.exception.ApiException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ConvertUtil {
	
	/**
	 * java实体转参数
	 */
	public static <T extends ApiRequest<?>> void entity2param(Map<String, String> params, String format, T entity){
		Class<?> clazz = entity.getClass();
		// getDeclaredFields returns only fields declared on the concrete class, so inherited
		// fields are never added.
		Field[] fields = clazz.getDeclaredFields();
		for(Field field : fields){
			setParam(params, field, entity, format);
		}
	}

	private static <T extends ApiRequest<?>> void setParam(Map<String, String> params, Field field, T entity, String format) {
		int modifiers = field.getModifiers();
		// The switch matches the whole modifier mask, so only fields that are exactly private,
		// protected or public pass. serialVersionUID (private static final) and package-private
		// fields are skipped.
		switch (modifiers) {
		case Modifier.PRIVATE:
		case Modifier.PROTECTED: 
		case Modifier.PUBLIC:
			try {
				field.setAccessible(true);
				Object obj = field.get(entity);
				// A null field adds no key, so params holds only set values.
				if(obj == null) return;
				String value = null;
				if (obj instanceof Entry) {
					// The format is compared ignoring case, so "XML" selects XML; any other value,
					// including null, selects JSON with the Entry's own Gson type.
					if(Constant.FORMAT_XML.equalsIgnoreCase(format)){
						value = XmlUtill.toXml(obj);
					}else{
						value = GsonUtil.ObjToJson(obj, ((Entry) obj).getGsonType());
					}
				}else{
					value = toStringValue(obj);
				}
				params.put(field.getName(), value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

	private static String toStringValue(Object o) {
		try {
			if (o==null) return null;
			Class<?> clazz = o.getClass();
			String value = null;
			// These are exact class checks, so a Date subclass such as java.sql.Timestamp goes to
			// toString instead of the "yyyy-MM-dd HH:mm:ss" pattern.
			if (String.class.equals(clazz)) {
				value = (String) o;
			} else if (Date.class.equals(clazz)) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				value = sdf.format((Date) o);
			} else {
				value = o.toString();
			}
			return value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static <T extends AbstractApiResponse> T String2entity(Class<T> clazz, String format, String content) {
		T result = null;
		if (Constant.FORMAT_XML.equalsIgnoreCase(format)) {
			try {
				result = XmlUtill.toJavaBean(clazz, content);
			} catch (Exception e) {
				// Any parse failure, whether XML or JSON, is rethrown as ApiException with the
				// cause attached.
				throw new ApiException("parse to xml error", e);
			}
		} else {
			try {
				result = GsonUtil.parseToObject(content, clazz);
			} catch (Exception e) {
				throw new ApiException("parse to json error", e);
			}
		}
		return result;
	}
	
	@Deprecated
	private static <T extends AbstractApiResponse> void setApiResponse(ApiResponse resp, Field field, T entity){
		int modifiers = field.getModifiers();
		switch (modifiers) {
		case Modifier.PROTECTED: 
			try {
				field.setAccessible(true);
				Object obj = field.get(resp);
				if(obj == null) return;
				field.set(entity, obj);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

}
