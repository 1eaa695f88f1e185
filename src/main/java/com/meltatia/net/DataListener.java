/*
 * Receives either an error code with text, or parsed data with its request tag.
 */
package com.meltatia.net;

public interface DataListener<T> {
	 void onErrorHappened(String code, String desc);
	 void onDataChanged(T data, String tag);
}
