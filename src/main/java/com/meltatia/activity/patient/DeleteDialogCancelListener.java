/*
 * Cancel button of the delete-group dialog. It only dismisses the dialog stored on the add-group
 * activity, and skips the call when no dialog has been created.
 */
package com.meltatia.activity.patient;

import android.view.View;

class DeleteDialogCancelListener implements View.OnClickListener {
	final GroupDeleteClickListener deleteListener;

	DeleteDialogCancelListener(GroupDeleteClickListener groupDeleteClickListener) {
		this.deleteListener = groupDeleteClickListener;
	}

	@Override
	public void onClick(View view) {
		if (this.deleteListener.activity.alertDialog != null) {
			this.deleteListener.activity.alertDialog.dismiss();
		}
	}
}
