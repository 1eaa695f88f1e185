/*
 * Confirms an unbind: dismisses the dialog, makes the cancel view unclickable, sets status "3" on
 * each exhort and follow-up plan, then releases the binding using the intent's "type" extra.
 */
package com.meltatia.activity.patient;

import android.view.View;

import com.meltatia.bean.PatientInfo.FollowupsEntity;

class UnbindConfirmClickListener implements View.OnClickListener {

	UnbindConfirmClickListener(PatientUnbindDialogListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		if (parent.activity.alertDialog != null) {
			parent.activity.alertDialog.dismiss();
		}
		// Disabling tvCancle blocks a second unbind while these calls run.
		parent.activity.tvCancle.setClickable(false);
		for(FollowupsEntity exhort : parent.patientInfo.getExhorts() ){
			parent.activity.changeWpplanStatus(exhort.getPlanId(), "3");
		}
		for(FollowupsEntity followup : parent.patientInfo.getFollowups() ){
			parent.activity.changeWpplanStatus(followup.getPlanId(), "3");
		}
		parent.activity.releaseBind(parent.patientInfo.getId(), parent.activity.getIntent().getStringExtra("type"));
	}

	final PatientUnbindDialogListener parent;
}
