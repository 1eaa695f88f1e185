/*
 * Cancel button of the delete-plan dialog: it only dismisses the activity's loadingDialog.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

/**
 * 取消删除的listener
 * <p>
 */
class DeletePlanCancelListener implements View.OnClickListener {

    DeletePlanCancelListener(AffirmNogeDeleteClickListener affirmNogeDeleteClickListener) {
        this.affirmNogeDeleteClickListener = affirmNogeDeleteClickListener;
    }

    @Override
    public void onClick(View v) {
        // Skips the dismiss when loadingDialog was never assigned.
        if (affirmNogeDeleteClickListener.affirmNogeActivity.loadingDialog != null) {
            affirmNogeDeleteClickListener.affirmNogeActivity.loadingDialog.dismiss();
        }
    }

    /**
     * The activity is reached through this field.
     */
    final AffirmNogeDeleteClickListener affirmNogeDeleteClickListener;
}
