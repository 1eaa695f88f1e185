/*
 * Callback that reports a changed position; HomeNewsTitleListener implements it.
 */
package com.meltatia.activity;

public interface IndexChangeListener {

    void onIndexChanged(int position);
}
