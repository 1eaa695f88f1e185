/*
 * Reacts to the cb3 switch on the summary fragment. For a qualified user on a clickable switch,
 * turning on sends value "1" with step 3 at once unless cb4 is on, and then a confirmation dialog
 * comes first. Turning off sends "0" at once unless the patient has exhorts, and then a dialog
 * comes first. The dialog is stored in fragment.dialog so the separate button listeners can
 * dismiss it; those listeners either send the request or restore the switch. An unqualified user
 * or a non-clickable switch gets the switch flipped back.
 */
package com.meltatia.activity.patient;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.view.SwitchView;

class PatientSumHospitalSwitchListener implements SwitchView.OnStateChangedListener {
    final PatientSumFragment fragment;

    PatientSumHospitalSwitchListener(PatientSumFragment patientSumFragment) {
        this.fragment = patientSumFragment;
    }

    /**
     * The host activity is cast to PatientActivity, so the fragment has to sit in one for the
     * dialog path.
     */
    @Override
    public void toggleToOn(View view) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            if (this.fragment.cb3.isClickable()) {
                if (this.fragment.cb4.isOpened()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder((PatientActivity) this.fragment.getActivity());
                    View layout = LayoutInflater.from((PatientActivity) this.fragment.getActivity()).inflate(R.layout.dialog_enable_in_follow, null);
                    builder.setView(layout);
                    TextView leftButton = (TextView) layout.findViewById(R.id.dialog_m_ok);
                    TextView rightButton = (TextView) layout.findViewById(R.id.dialog_m_cancel);
                    TextView content = (TextView) layout.findViewById(R.id.dialog_m_content);
                    // With no follow-ups, the text only warns that the follow-up service will
                    // close; otherwise it also warns that the follow-up plans will end.
                    if (this.fragment.patientInfo.getFollowups().size() == 0) {
                        content.setText("开启住院叮嘱服务后，随访服务会关闭。是否继续？");
                    } else {
                        content.setText("开启住院叮嘱服务后，随访服务会关闭，随访计划会终止。是否继续？");
                    }
                    // dialog_m_ok backs out and turns cb3 off again; dialog_m_cancel confirms and
                    // sends the enable request.
                    leftButton.setOnClickListener(new PatientSumHospitalDialogDismissListener(this));
                    rightButton.setOnClickListener(new PatientSumHospitalDialogEnableListener(this));
                    this.fragment.dialog = builder.create();
                    this.fragment.dialog.show();
                    // Touches outside the dialog don't dismiss it, which leaves the buttons to
                    // restore cb3 or send the request.
                    this.fragment.dialog.setCanceledOnTouchOutside(false);
                    return;
                }
                this.fragment.serviceSetValue = "1";
                this.fragment.serviceStep = 3;
                this.fragment.setService();
                return;
            }
            this.fragment.cb3.setOpened(false);
            Toast.makeText(this.fragment.getActivity(), "您不能对非绑定中患者打开此服务", 0).show();
            return;
        }
        this.fragment.cb3.setOpened(false);
        if (this.fragment.getActivity() != null) {
            Toast.makeText(this.fragment.getActivity(), "您还未通过系统认证", 0).show();
        }
    }

    @Override
    public void toggleToOff(View view) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            if (this.fragment.cb3.isClickable()) {
                // A null or empty exhort list needs no confirmation, so "0" with step 3 is sent at
                // once.
                if (this.fragment.patientInfo.getExhorts() == null || this.fragment.patientInfo.getExhorts().size() == 0) {
                    this.fragment.serviceSetValue = "0";
                    this.fragment.serviceStep = 3;
                    this.fragment.setService();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder((PatientActivity) this.fragment.getActivity());
                View layout = LayoutInflater.from((PatientActivity) this.fragment.getActivity()).inflate(R.layout.dialog_can_enable_in_follow, null);
                builder.setView(layout);
                TextView leftButton = (TextView) layout.findViewById(R.id.dialog_m_ok);
                TextView rightButton = (TextView) layout.findViewById(R.id.dialog_m_cancel);
                // dialog_m_ok only switches cb3 back on, with no request. dialog_m_cancel sends
                // the disable request.
                leftButton.setOnClickListener(new PatientSumFollowupDialogKeepListener(this));
                rightButton.setOnClickListener(new PatientSumHospitalDialogDisableListener(this));
                this.fragment.dialog = builder.create();
                this.fragment.dialog.show();
                this.fragment.dialog.setCanceledOnTouchOutside(false);
                return;
            }
            // A non-clickable switch is put back on silently here, while toggleToOn shows a toast
            // for the same case.
            this.fragment.cb3.setOpened(true);
            return;
        }
        this.fragment.cb3.setOpened(true);
        if (this.fragment.getActivity() != null) {
            Toast.makeText(this.fragment.getActivity(), "您还未通过系统认证", 0).show();
        }
    }
}
