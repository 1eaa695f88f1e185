/*
 * Confirms a removal from the delete dialog: it closes the dialog if one exists, creates the
 * activity's request sender on first use, and sends the "/rm/user_wparticle" request with
 * parameters from initActionBar.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

import com.meltatia.net.RequestManager;

class AddPediaRemoveClickListener implements View.OnClickListener {

    final AddPediaActivity activity;

    AddPediaRemoveClickListener(AddPediaActivity act){
        activity = act;
    }

    @Override
    public void onClick(View view) {
        if (activity.deleteDialog != null) {
            activity.deleteDialog.dismiss();
        }

        if (  activity.initView == null  ){
            // The sender is created once and kept in initView, so repeated taps reuse it.
            activity.initView = RequestManager.getInstance().createSender(activity , activity ) ;
        }

        activity.initView.sendRequest("/rm/user_wparticle" , activity.initActionBar() , "URL_RM_WPARTICLE") ;
    }
}
