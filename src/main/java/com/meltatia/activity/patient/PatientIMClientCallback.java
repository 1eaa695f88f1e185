/*
 * IM client callback whose done method ignores both the client and any error, so completion has no
 * effect.
 */
package com.meltatia.activity.patient;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

class PatientIMClientCallback extends AVIMClientCallback {
	PatientIMClientCallback(PatientActivity act){
		this.activity = act;
	}
	@Override
	public void done(AVIMClient client, AVIMException e) {
	}
	
	final PatientActivity activity;
}
