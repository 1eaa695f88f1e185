/*
 * Posts a multipart upload or a JSON login through HttpUtils and turns the reply text into
 * FileUploadInfo or LoginInfo with Gson.
 */
package com.meltatia.upload;

import com.google.gson.Gson;
import com.meltatia.bean.FileUploadInfo;
import com.meltatia.bean.LoginInfo;

import java.io.File;
import java.util.Map;

/**
 * Blocking login and file upload; run off the main thread. A failed call gives a reply with status
 * NETWORK_ERROR, never null.
 */
public class FileUploader {
	/**
	 * This JSON holds only a status, so the fallback object's other fields keep their defaults.
	 */
	private static final String FAILED = "{\"status\":\"NETWORK_ERROR\"}";

	public FileUploadInfo upload(Map<String, String> params, Map<String, File> files) {
		return parse(HttpUtils.postMultipart("/update/upload_file", params, files), FileUploadInfo.class);
	}

	public LoginInfo login(Map<String, String> params) {
		return parse(HttpUtils.postJson("/query/user_login_rsa", params), LoginInfo.class);
	}

	/**
	 * The fallback applies when Gson throws on malformed text or returns null, which it does for a
	 * null or empty reply. FAILED is then parsed into the same type.
	 */
	private static <T> T parse(String reply, Class<T> type) {
		try {
			T result = new Gson().fromJson(reply, type);
			if (result != null)
				return result;
		} catch (RuntimeException e) {
			// an unreadable reply counts as a failed call
		}
		// A fresh Gson parses FAILED, so the caller always gets an object of the requested type.
		return new Gson().fromJson(FAILED, type);
	}
}
