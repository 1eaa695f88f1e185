/*
 * Share button handler for QRCodeActivity. On first use it creates the activity's request sender
 * and keeps it on the activity. It then requests a share link for either the personal or the team
 * QR code, depending on the pager page currently shown.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.Toast;

import com.meltatia.common.Preference;
import com.meltatia.net.RequestManager;

class QRCodeShareClickListener implements View.OnClickListener {
    final QRCodeActivity activity;

    QRCodeShareClickListener(QRCodeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if(activity.presenter==null){
            activity.presenter = RequestManager.getInstance().createSender(activity, activity);
        }

        // Page 0 sends type "31" through buildQrParams. Any other page sends "32", but only when a
        // medical group id is stored; otherwise a toast asks the user to choose a medical group
        // first.
        if(activity.pager.getCurrentItem()==0){
            //个人二维码
            activity.presenter.sendRequest("/query/user_wparticle_share", activity.buildQrParams("31"), "URL_USER_WPARTICLE_SHARE");
        }else{
            //团队二维码
            if(Preference.getString("preference_medical_group_id", "").contentEquals("")){
                Toast.makeText(activity,"请先选定医疗组",Toast.LENGTH_SHORT).show();
            }else{
                activity.presenter.sendRequest("/query/user_wparticle_share", activity.buildQrParams("32"), "URL_USER_WPARTICLE_SHARE");
            }
        }
    }
}
