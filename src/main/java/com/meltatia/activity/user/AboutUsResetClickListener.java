/*
 * Handles the reset action on the about-us screen: it clears the saved token and stores a flag for
 * which server address to post to. It then shows a restart notice and pops every screen except
 * WelcomeActivity.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.Toast;

import com.meltatia.activity.account.WelcomeActivity;
import com.meltatia.application.MyApplication;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;

final class AboutUsResetClickListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsResetClickListener(AboutUsActivity activity) { this.activity = activity; }
    public void onClick(View v) {
        activity.ivLogo.setClickable(true);
        // The dialog may never have been created, so it is only dismissed when present.
        if (activity.dialog != null) activity.dialog.dismiss();
        Preference.putString("preference_token", null);
        // Stores 1 when Constant.url matches the activity's first urls entry and 0 otherwise.
        Preference.putInt("use_what_url_to_post", Constant.url.contentEquals(activity.urls[0]) ? 1 : 0);
        Toast.makeText(activity, "设置成功，请重新启动", Toast.LENGTH_SHORT).show();
        ((MyApplication) activity.getApplication()).
                getScreenManager().
                popAllActivityExceptOne(WelcomeActivity.class);
        Utils.resetPushCallbackToWelcome(activity);
    }
}
