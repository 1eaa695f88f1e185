/*
 * Message 1, posted 3 s after PatientDataListener opens tab 2, clears the conversation's unread
 * count when an id exists; false lets normal handling continue.
 */
package com.meltatia.activity.patient;

import android.os.Handler;
import android.os.Message;

import com.meltatia.db.ConversionManager;

class PatientMessageHandler implements Handler.Callback {

	PatientMessageHandler(PatientActivity act) {
		this.activity = act;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			if (activity.conversationId != null) {
				ConversionManager.clearUnReadNum(activity.conversationId);
			}
		}
		return false;
	}

	final PatientActivity activity;

}
