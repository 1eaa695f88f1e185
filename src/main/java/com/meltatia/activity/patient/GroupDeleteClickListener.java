/*
 * Shows a confirmation dialog before a group is deleted. The dialog is inflated from a custom
 * layout, and its cancel and confirm buttons get DeleteDialogCancelListener and
 * DeleteConfirmClickListener.
 */
package com.meltatia.activity.patient;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltatia.R;

class GroupDeleteClickListener implements View.OnClickListener {
	final GroupAddActivity activity;

	GroupDeleteClickListener(GroupAddActivity groupAddActivity) {
		this.activity = groupAddActivity;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_update_person, null);
		builder.setView(inflate);
		TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
		TextView tvConfirm = (TextView) inflate.findViewById(R.id.tv_confirm);
		((TextView) inflate.findViewById(R.id.tv_content)).setText("您将删除此分组。是否继续？");
		tvCancel.setOnClickListener(new DeleteDialogCancelListener(this));
		tvConfirm.setOnClickListener(new DeleteConfirmClickListener(this));
		// Stored on the activity so that both button listeners can reach it through this
		// listener's activity field and dismiss it.
		this.activity.alertDialog = builder.create();
		this.activity.alertDialog.show();
		// With this setting, a tap outside the dialog does not dismiss it.
		this.activity.alertDialog.setCanceledOnTouchOutside(false);
	}
}
