/*
 * Removes one attached article. Its row leaves llArticleTitle and its PediaHelperInfo leaves
 * articles. The add control is then shown again and the attachment hint refreshed.
 */
package com.meltatia.activity.platform;

import android.view.View;

import com.meltatia.bean.PediaHelperInfo;

class RemoveArticleClickListener implements View.OnClickListener {
    final SendMassActivity activity;
    final View view;
    final PediaHelperInfo info;

    RemoveArticleClickListener(SendMassActivity a, View v, PediaHelperInfo i) {
        activity = a;
        view = v;
        info = i;
    }

    @Override
    public void onClick(View view) {
        // this.view is the row captured at construction, not the clicked view passed in.
        activity.llArticleTitle.removeView(this.view);
        activity.articles.remove(info);

        activity.llAdd.setVisibility(View.VISIBLE);
        activity.updateAttachmentHint();
    }
}
