/*
 * Gates saving on OutServGridActivity: saveServices() runs only when AuthorityHelper's
 * isQualifyed() is true. Otherwise a short toast says certification has not been passed, and
 * nothing is saved.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.Toast;

import com.meltatia.common.AuthorityHelper;

class OutServGridClickListener implements View.OnClickListener {
    final OutServGridActivity activity;

    OutServGridClickListener(OutServGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {
            activity.saveServices();
        } else {
            Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }
}
