package com.ems.api.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Constant {
	
	public static final Charset DEFAULT_CHARSET = Charset.UTF8;
	/**
	 * This is the string form of DEFAULT_CHARSET, for APIs that take a charset name.
	 */
	public static final String DEFAULTCHARSET = DEFAULT_CHARSET.toString();
	
	public static final String FORMAT_JSON = "json";
	public static final String FORMAT_XML = "xml";
	
	public static final String VERSION = "V0.1";
	
	public static String SDK_VERSION;
	
	static{
		Properties p = new Properties();
		try (InputStream in = Constant.class.getResourceAsStream("/app.properties")) {
			if (in != null) {
				p.load(in);
			}
			// getProperty returns null when the resource or the key is absent, and an IOException
			// also leaves SDK_VERSION null.
			SDK_VERSION = p.getProperty("VERSION");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
