/*
 * Confirm button of the delete-group dialog. It dismisses the dialog held on the add-group
 * activity, then sends the delete request with the activity's getDeleteParams().
 */
package com.meltatia.activity.patient;

import android.view.View;

import com.meltatia.net.RequestManager;

class DeleteConfirmClickListener implements View.OnClickListener {
	final GroupDeleteClickListener deleteListener;

	DeleteConfirmClickListener(GroupDeleteClickListener groupDeleteClickListener) {
		this.deleteListener = groupDeleteClickListener;
	}

	@Override
	public void onClick(View view) {
		if (this.deleteListener.activity.alertDialog != null) {
			this.deleteListener.activity.alertDialog.dismiss();
		}
		// The sender is created on first use and cached on the activity, with the activity passed
		// as both arguments, so later confirmations reuse it.
		if (this.deleteListener.activity.deleteGroupRequester == null) {
			this.deleteListener.activity.deleteGroupRequester = RequestManager.getInstance().createSender(this.deleteListener.activity, this.deleteListener.activity);
		}
		this.deleteListener.activity.deleteGroupRequester.sendRequest("/update/delete_group", this.deleteListener.activity.getDeleteParams(), "URL_DEL_GROUP");
	}
}
