/*
 * Handles the delete-plan button of AffirmNogeActivity: it first checks the AuthorityHelper
 * qualification, then builds a confirm dialog from dialog_update_app_layout whose cancel and
 * confirm buttons get DeletePlanCancelListener and DeletePlanConfirmListener. The dialog is kept
 * in the activity's loadingDialog field, which is where both of those listeners look when they
 * dismiss it. Users who are not qualified get a short toast and no dialog.
 */
package com.meltatia.activity.platform.communicate;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.common.AuthorityHelper;

/**
 * 删除叮嘱计划dialog对应的listener
 * <p>
 */
class AffirmNogeDeleteClickListener implements View.OnClickListener {

    AffirmNogeDeleteClickListener(AffirmNogeActivity affirmNogeActivity) {
        this.affirmNogeActivity = affirmNogeActivity;
    }

    @Override
    public void onClick(View v) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(affirmNogeActivity);
            // No parent is passed, so the view is attached only through setView.
            View view = LayoutInflater.from(affirmNogeActivity).inflate(
                    R.layout.dialog_update_app_layout, null);
            builder.setView(view);
            TextView logoutCancel = (TextView) view
                    .findViewById(R.id.study_open_paid_content_cancel);
            TextView logoutConfirm = (TextView) view
                    .findViewById(R.id.study_open_paid_content_confirm);
            TextView txtLogout = (TextView) view.findViewById(R.id.txt_tips);
            txtLogout.setText("是否确认删除该叮嘱计划?");
            logoutCancel.setOnClickListener(new DeletePlanCancelListener(this));
            logoutConfirm.setOnClickListener(new DeletePlanConfirmListener(this));
            // Stored on the activity rather than in a local, since the button listeners run later
            // and read this field.
            affirmNogeActivity.loadingDialog = builder.create();
            affirmNogeActivity.loadingDialog.show();
            // Touches outside the dialog no longer close it; this call leaves back-key cancelling
            // as it was.
            affirmNogeActivity.loadingDialog.setCanceledOnTouchOutside(false);
        } else {
            Toast.makeText(affirmNogeActivity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The cancel and confirm listeners reach the activity through this field.
     */
    final AffirmNogeActivity affirmNogeActivity;
}
