/*
 * Logout handler. It clears the stored token, phone and id preferences, then finishes SetActivity
 * with RESULT_OK and an intent naming MainActivity. It is left to the caller's onActivityResult to
 * act on that result.
 */
package com.meltatia.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meltatia.activity.MainActivity;
import com.meltatia.common.Preference;

class SetActivityLogoutListener implements View.OnClickListener {
    final SetActivity activity;

    SetActivityLogoutListener(SetActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The preferences are cleared before finish, so the session data is already gone when the
        // caller receives the result.
        Preference.putString("preference_token", null);
        Preference.putString("preference_phone", null);
        Preference.putString("preference_id", null);

        Intent intent = new Intent(activity, MainActivity.class);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
