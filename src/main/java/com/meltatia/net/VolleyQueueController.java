package com.meltatia.net;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.VolleyLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the process-wide queue. init must run before getRequestQueue, which throws
 * IllegalStateException until an instance exists.
 */
public class VolleyQueueController {
	public static VolleyQueueController instance;
	private List<String> tags = new ArrayList<String>();
	private static Context appContext;

	// Global request queue for Volley
	private static RequestQueue requestQueue;

	/**
	 * Replaces the static requestQueue every time it runs.
	 */
	public VolleyQueueController(Context context) {
		// The request queue
		requestQueue = Volley.newRequestQueue(context);

		// Query ActivityManager for how much memory the app has
		int memorySize = ((ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE))
				.getMemoryClass() / 8;
	}

	/**
	 * Returns null, after logging, when no instance exists and init has never supplied a context.
	 */
	public static VolleyQueueController getInstance() {
		if (instance == null) {
			if (appContext != null)
				instance = new VolleyQueueController(appContext);
			else
				Log.i("VolleyQueueController",
						"VolleyQueueController getinstance fail for no context find!");
		}
		return instance;
	}

	/**
	 * Holds the context statically. A second call keeps the existing instance and queue.
	 */
	public static void init(Context context) {
		appContext = context;
		if (instance == null)
			instance = new VolleyQueueController(context);
	}

	/**
	 * Convenience method for getting the request queue.
	 */
	public static RequestQueue getRequestQueue() {
		checkInitialized();
		return requestQueue;
	}

	private static void checkInitialized() {
		if (instance == null)
			throw new IllegalStateException("MyVolley尚未初始化，在使用前应该执行init()");
	}

	/**
	 * Add a tagged request to the global queue and remember its tag.
	 */
	public <T> void addToRequestQueue(Request<T> req, String tag) {
		// A null or empty tag falls back to "VolleyQueueController" for both the list and the
		// request, so cancelAll also reaches untagged requests. The list keeps duplicate tags, and
		// cancelling a repeat finds nothing further.
		if (tags == null)
			tags = new ArrayList<String>();
		// set the default tag if tag is empty
		if (!TextUtils.isEmpty(tag))
			tags.add(tag);
		else
			tags.add("VolleyQueueController");
		req.setTag(TextUtils.isEmpty(tag) ? "VolleyQueueController"
				: tag);
		VolleyLog.d("Adding request to queue: %s",
				req.getUrl());

		getRequestQueue().add(req);
	}

	/**
	 * Cancels all requests carrying one of the remembered tags.
	 */
	public void cancelAll() {
		if (requestQueue != null) {
			if (tags == null)
				tags = new ArrayList<String>();
			for (String tag : tags) {
				requestQueue.cancelAll(tag);
			}
			tags.clear();
		}
	}
}
