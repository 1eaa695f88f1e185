/*
 * Confirm button of the delete-plan dialog: it dismisses the dialog, then sends the
 * /rm/user_wpplan request through the activity's pendingRequester, tagged URL_RM_PLAN.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;

import com.meltatia.net.RequestManager;

/**
 * 确认删除的listener
 * <p>
 */
class DeletePlanConfirmListener implements View.OnClickListener {

    DeletePlanConfirmListener(AffirmNogeDeleteClickListener affirmNogeDeleteClickListener) {
        this.affirmNogeDeleteClickListener = affirmNogeDeleteClickListener;
    }

    @Override
    public void onClick(View v) {
        if (affirmNogeDeleteClickListener.affirmNogeActivity.loadingDialog != null) {
            affirmNogeDeleteClickListener.affirmNogeActivity.loadingDialog.dismiss();
        }
        // The sender is created on first use and cached on the activity, which is passed as both
        // arguments of createSender; later confirms reuse it.
        if (affirmNogeDeleteClickListener.affirmNogeActivity.pendingRequester == null) {
            affirmNogeDeleteClickListener.affirmNogeActivity.pendingRequester =
                    RequestManager.getInstance()
                            .createSender(affirmNogeDeleteClickListener.affirmNogeActivity,
                                    affirmNogeDeleteClickListener.affirmNogeActivity);
        }
        // The request parameters come from the activity's buildIntentParams, and the third
        // argument tags the request as URL_RM_PLAN.
        affirmNogeDeleteClickListener.affirmNogeActivity.pendingRequester.sendRequest(
                "/rm/user_wpplan", affirmNogeDeleteClickListener.affirmNogeActivity.buildIntentParams(),
                "URL_RM_PLAN");
    }

    /**
     * Gives access to the activity and its cached sender.
     */
    final AffirmNogeDeleteClickListener affirmNogeDeleteClickListener;
}
