package com.meltatia.upload;

import android.util.Log;

import com.meltatia.common.Constant;
import com.meltatia.common.Utils;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.Scheme;
import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.entity.mime.HttpMultipartMode;
import cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder;
import cz.msebera.android.httpclient.entity.mime.content.FileBody;
import cz.msebera.android.httpclient.entity.mime.content.StringBody;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HttpUtils {
	/**
	 * 15000 ms, used for both the connect and the socket timeout of each request.
	 */
	private static int requestTimeout = 15 * 1000;
	private static int idleTimeout = 5 * 1 * 1000;
	public static String lastResponse = "";

	/**
	 * Returns the unescaped body of a 200 reply; any other status gives an empty string, and a
	 * thrown exception leaves whatever result held at that point.
	 */
	public static String postJson(String api, Map<String, String> params) {
		CloseableHttpClient httpClient = HttpClientBuilder.create().build();
		String url = Constant.url + api;
		HttpPost httpPost = new HttpPost(url);

		httpPost.setHeader("Content-Type", "application/json");
		RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(requestTimeout).setConnectTimeout(requestTimeout).build();
		httpPost.setConfig(requestConfig);

		String result = "";
		// params must be a HashMap instance, since it is cast for logging and for the body.
		Log.d("request-json", Utils.hashMapToJson((HashMap) params));
		try {
			// With null params the POST goes out with no body.
			if (params != null) {
				StringEntity entity = new StringEntity(Utils.hashMapToJson((HashMap) params), "UTF-8");

				entity.setContentType("application/json");
				entity.setContentEncoding("UTF-8");
				httpPost.setEntity(entity);
			}

			HttpResponse httpResponse = httpClient.execute(httpPost);

			// Only 200 counts as success; 201 or 204 also give an empty string.
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				result = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
				// If unescape throws, result already holds the raw body from the line above, and
				// that is what gets returned.
				result = unescape(result);
				httpClient.close();
			} else {
				httpClient.close();
				result = "";
			}
		} catch (Exception e) {
			Log.e("", e + "");
			e.printStackTrace();
		} finally {
			try {
				httpClient.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		Log.i("response-request: ",result);
		return result;
	}

	/**
	 * Escape rules: a backslash plus u plus exactly four hex digits gives one char; any other
	 * escape is kept as written, backslash included, so \" and \\ stay valid JSON escapes. A
	 * non-hex digit throws IllegalArgumentException.
	 */
	private static String unescape(String s) {
		// Walks the string once, copying each char unless it starts a backslash escape.
		int i = 0, len = s.length();
		char c;
		StringBuffer sb = new StringBuffer(len);

		while (i < len) {
			c = s.charAt(i++);
			if (c == '\\') {
				c = s.charAt(i++);
				if (c == 'u') {

					int value = 0;
					for (int j = 0; j < 4; j++) {
						c = s.charAt(i++);
						switch (c) {
						case '0':
						case '1':
						case '2':
						case '3':
						case '4':
						case '5':
						case '6':
						case '7':
						case '8':
						case '9':
							// Each digit shifts the value one hex place: 0041 goes 0, 0, 4, then 4
							// * 16 + 1 = 65, appended as the char with code 65.
							value = (value << 4) + c - '0';
							break;
						case 'a':
						case 'b':
						case 'c':
						case 'd':
						case 'e':
						case 'f':
							// Letters add 10 plus their offset from a, so b or B counts as 11.
							value = (value << 4) + 10 + c - 'a';
							break;
						case 'A':
						case 'B':
						case 'C':
						case 'D':
						case 'E':
						case 'F':
							value = (value << 4) + 10 + c - 'A';
							break;
						default:
							throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
						}

					}
					// Four hex digits reach at most 0xFFFF, which always fits in one char.
					sb.append((char) value);
				} else {
					sb.append('\\');
					sb.append(c);
				}
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Returns the body of a 200 reply as one string, or an empty string for any other status.
	 */
	public static String postMultipart(String api, Map<String, String> params, Map<String, File> files) {
		BufferedReader in = null;
		StringBuilder sb = new StringBuilder();
		CloseableHttpClient httpClient = HttpClientBuilder.create().build();

		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

		String url = Constant.url + api;
		HttpPost httpPost = new HttpPost(url);

		RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(requestTimeout).setConnectTimeout(requestTimeout).build();
		httpPost.setConfig(requestConfig);
		MultipartEntityBuilder builder = MultipartEntityBuilder.create();
		builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
		// A fresh random boundary per request makes a clash with part content unlikely.
		String uuid = UUID.randomUUID().toString();
		builder.setBoundary(uuid);

		// 设置多媒体文件的编码和caption的charset一致
		builder.setCharset(Charset.forName("UTF-8"));

		// sign is computed over the caller's entries before it is added, then sent like any other
		// field; params must be non-null and writable because the caller's map is changed.
		params.put("sign", Utils.getSignFromMap(params));

		try {

			if (params != null) {
				if (!params.isEmpty()) {
					for (Map.Entry<String, String> entry : params.entrySet()) {
						StringBody param = new StringBody((entry.getValue()).toString(), Charset.forName("UTF-8"));
						builder.addPart(entry.getKey(), param);
					}
				}

			}

			if (files != null) {
				if (!files.isEmpty()) {
					for (Map.Entry<String, File> entry : files.entrySet()) {
						// Files that don't exist are logged and left out; the request is still
						// sent with the remaining parts.
						if (entry.getValue().exists()) {
							Log.i("","upload FileImage is exists and filepath is-->"+entry.getKey()+"  "+entry.getValue().getPath());
							FileBody fileBody = new FileBody(entry.getValue());
							builder.addPart(entry.getKey(), fileBody);
						} else {
							Log.e("","upload FileImage is NOT exists!");
						}
					}
				}
			}

			httpPost.setEntity(builder.build());
			HttpResponse httpResponse = httpClient.execute(httpPost);
			int responseCode = httpResponse.getStatusLine().getStatusCode();
			Log.e("","http response code-->"+responseCode);
			if (responseCode == 200) {
				HttpEntity entity = httpResponse.getEntity();
				if (entity != null) {
					InputStream nodeStream = entity.getContent();
					in = new BufferedReader(new InputStreamReader(nodeStream));
					String line;
					while ((line = in.readLine()) != null) {
						sb.append(line);
					}
					in.close();
				}

			} else {
				// Any non-200 status leaves sb empty, so an empty string is returned.
				httpClient.close();
				in = null;
			}
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			// The reader and client are closed here only when a reader was opened.
			if (in != null) {
				try {

					in.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				try {
					httpClient.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return sb.toString();
	}
}
