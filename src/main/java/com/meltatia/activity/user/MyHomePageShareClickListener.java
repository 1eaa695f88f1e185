/*
 * Share button handler for the home page. It opens the share dialog with a homepage link built
 * from the stored preference_id, a title and the app logo. It also passes a listener that lets the
 * user choose patients to send it to.
 */
package com.meltatia.activity.user;

import android.graphics.BitmapFactory;
import android.view.View;

import com.meltatia.R;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;

final class MyHomePageShareClickListener implements View.OnClickListener {
    final MyHomePageActivity activity;

    MyHomePageShareClickListener(MyHomePageActivity activity) { this.activity = activity; }
    public void onClick(View v) {
        Utils.showShare(
                activity,
                "http://www.doctor-home.example/web_view/hospital/index.php?doctorId="
                        + Preference.getString("preference_id"),
                "医生主页",
                BitmapFactory.decodeResource(activity.getResources(),
                        R.drawable.app_logo),
                new MyHomePageSelectPatientsClickListener(this)
        );
    }
}
