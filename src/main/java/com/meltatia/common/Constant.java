/*
 * Holds mutable static settings shared across the app. urlWv is computed once, when Constant is
 * first loaded, from the url value at that moment, so later writes to url do not change it.
 */
package com.meltatia.common;

/**
 * Server addresses and the re-login flags. MyApplication.onCreate sets url from the "server_url"
 * setting.
 */
public class Constant {
	public static final String DEFAULT_URL = "http://127.0.0.1:8080";
	public static String url = DEFAULT_URL;
	public static String urlWv = url + "/web_view";
	public static boolean SIGN_VALID = true;
	public static boolean CAN_RELOGIN = true;
}
