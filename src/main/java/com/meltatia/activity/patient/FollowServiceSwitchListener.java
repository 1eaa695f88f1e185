/*
 * Handles both toggle directions of the follow-up switch cb4 on the patient summary fragment. A
 * change goes ahead only when AuthorityHelper reports the user qualified and cb4 is clickable;
 * otherwise the switch is set back to its previous position. An accepted change either goes
 * straight to the fragment's setService, with serviceSetValue "0" or "1" and serviceStep 1, or
 * first opens a confirmation dialog. That dialog's buttons use the Confirm and Dismiss listeners
 * built here, each holding this listener to reach the fragment.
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

class FollowServiceSwitchListener implements SwitchView.OnStateChangedListener {
    final PatientSumFragment fragment;

    FollowServiceSwitchListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Turning off needs no confirmation when the patient has no follow-ups, with a null list and
     * an empty list treated alike; otherwise the user must confirm first.
     */
    @Override
    public void toggleToOff(View view) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            if (fragment.cb4.isClickable()) {
                if (fragment.patientInfo.getFollowups() == null || fragment.patientInfo.getFollowups().size() == 0) {
                    fragment.serviceSetValue = "0";
                    fragment.serviceStep = 1;
                    fragment.setService();
                    return;
                }
                // The dialog is stored in fragment.dialog so the button listeners can dismiss it.
                // Cancel puts cb4 back on, and confirm sends "0" through setService.
                AlertDialog.Builder followBuilder = new AlertDialog.Builder((PatientActivity) fragment.getActivity());
                View followView = LayoutInflater.from((PatientActivity) fragment.getActivity()).inflate(R.layout.dialog_center_exhort, null);
                followBuilder.setView(followView);
                TextView tvCancel = (TextView) followView.findViewById(R.id.btn_dialog_center_no);
                TextView tvConfirm = (TextView) followView.findViewById(R.id.btn_dialog_center_yes);
                tvCancel.setOnClickListener(new DismissKeepOpenListener(this));
                tvConfirm.setOnClickListener(new ConfirmCloseFollowListener(this));
                fragment.dialog = followBuilder.create();
                fragment.dialog.show();
                // Set after show, so touches outside the dialog no longer close it and the two
                // buttons decide the outcome.
                fragment.dialog.setCanceledOnTouchOutside(false);
            } else {
                // When cb4 is not clickable, the off toggle is reverted without a message.
                fragment.cb4.setOpened(true);
            }
        } else {
            // For an unqualified user the switch is restored to on, and the escaped toast is shown
            // only while the fragment is attached, because getActivity can return null.
            fragment.cb4.setOpened(true);
            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), "\u60a8\u8fd8\u672a\u901a\u8fc7\u7cfb\u7edf\u8ba4\u8bc1", 0).show();
            }
        }
    }

    @Override
    public void toggleToOn(View view) {
        // Turning on needs confirmation only while cb3 is opened; otherwise value "1" is sent
        // directly.
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            if (fragment.cb4.isClickable()) {
                if (fragment.cb3.isOpened()) {
                    AlertDialog.Builder exhortBuilder = new AlertDialog.Builder((PatientActivity) fragment.getActivity());
                    View exhortView = LayoutInflater.from((PatientActivity) fragment.getActivity()).inflate(R.layout.dialog_center_service_tips, null);
                    exhortBuilder.setView(exhortView);
                    TextView tvCancel = (TextView) exhortView.findViewById(R.id.btn_dialog_center_no);
                    TextView tvConfirm = (TextView) exhortView.findViewById(R.id.btn_dialog_center_yes);
                    TextView tvTipContent = (TextView) exhortView.findViewById(R.id.txt_dialog_center_slogn);
                    // The tip text depends on whether the exhort list is empty; the second text
                    // adds a clause about the plan. getExhorts is expected to be non-null here.
                    if (fragment.patientInfo.getExhorts().size() == 0) {
                        tvTipContent.setText("开启随访服务后，住院叮嘱服务会关闭。是否继续？");
                    } else {
                        tvTipContent.setText("开启随访服务后，住院叮嘱服务会关闭，叮嘱计划会终止。是否继续？");
                    }
                    // Cancel sets cb4 back to closed, and confirm sends "1" through
                    // ConfirmOpenFollowListener.
                    tvCancel.setOnClickListener(new DismissCloseFollowListener(this));
                    tvConfirm.setOnClickListener(new ConfirmOpenFollowListener(this));
                    fragment.dialog = exhortBuilder.create();
                    fragment.dialog.show();
                    fragment.dialog.setCanceledOnTouchOutside(false);
                    return;
                }
                fragment.serviceSetValue = "1";
                fragment.serviceStep = 1;
                fragment.setService();
                return;
            }
            // Reached when cb4 is not clickable: the switch is put back off and a toast refuses
            // the change.
            fragment.cb4.setOpened(false);
            Toast.makeText(fragment.getActivity(), "您不能对非绑定中患者打开此服务", 0).show();
        } else {
            // Same handling as the unqualified branch of toggleToOff, but here the switch is
            // restored to off.
            fragment.cb4.setOpened(false);
            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), "\u60a8\u8fd8\u672a\u901a\u8fc7\u7cfb\u7edf\u8ba4\u8bc1", 0).show();
            }
        }
    }
}
