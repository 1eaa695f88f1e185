/*
 * Shows a confirmation dialog built from dialog_del with the unbind message. Its cancel and
 * confirm listeners hold this listener to reach the activity and the patient. The dialog is stored
 * in activity.alertDialog so that either button can dismiss it.
 */
package com.meltatia.activity.patient;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.bean.PatientInfo;

class PatientUnbindDialogListener  implements View.OnClickListener {

	PatientUnbindDialogListener(PatientDetailActivity act, PatientInfo pi) {
		this.activity = act;
		this.patientInfo = pi;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View contentView = LayoutInflater.from(activity).inflate(
				R.layout.dialog_del, null);
		builder.setView(contentView);
		TextView tvCancel = (TextView) contentView.findViewById(R.id.btn_cancel);
		TextView tvConfirm = (TextView) contentView.findViewById(R.id.btn_confirm);
		TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
		tvContent.setText("解除绑定后，不再追踪患者动态，患者保存到历史患者。是否继续？");
		
		tvCancel.setOnClickListener(new UnbindCancelClickListener(this));
		tvConfirm.setOnClickListener(new UnbindConfirmClickListener(this));
		
		activity.alertDialog = builder.create();
		activity.alertDialog.show();
		// Runs after show; with outside touches off, the dialog closes only through its buttons or
		// back.
		activity.alertDialog.setCanceledOnTouchOutside(false);
	}
	final PatientDetailActivity activity;
	final PatientInfo patientInfo;
}
