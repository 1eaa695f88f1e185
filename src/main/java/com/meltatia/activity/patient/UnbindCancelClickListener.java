/*
 * Dismisses the unbind confirmation dialog held by the detail activity, if any, and does nothing
 * else.
 */
package com.meltatia.activity.patient;

import android.view.View;

class UnbindCancelClickListener implements View.OnClickListener {

	UnbindCancelClickListener(PatientUnbindDialogListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		if (parent.activity.alertDialog != null) {
			parent.activity.alertDialog.dismiss();
		}
	}

	final PatientUnbindDialogListener parent;

}
