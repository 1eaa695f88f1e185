/*
 * Handler callback for the history fragment that consumes no messages. Returning false leaves
 * every message to the Handler's own handleMessage.
 */
package com.meltatia.activity.patient;

import android.os.Handler;
import android.os.Message;

class HistoryFragmentHandlerCallback implements Handler.Callback {
	final HistoryFragment fragment;

	HistoryFragmentHandlerCallback(HistoryFragment historyFragment) {
		this.fragment = historyFragment;
	}

	@Override
	public boolean handleMessage(Message message) {
		return false;
	}
}
