/*
 * Formats the current time for request fields; a new SimpleDateFormat per call keeps it usable
 * from several threads at once.
 */
package com.ems.api.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/**
	 * The current time as "yyyy-MM-dd HH:mm:ss", the pattern Dates are sent in.
	 */
	public static String getDate() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

}
