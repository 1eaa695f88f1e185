/*
 * Confirms deletion on MyPediaActivity: it dismisses the dialog, builds the request sender on
 * first use, and sends the same "/rm/user_wparticle" path and key as the add screen, with
 * parameters from buildArticleParams.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

import com.meltatia.net.RequestManager;

class MyPediaRemoveClickListener implements View.OnClickListener {

    final MyPediaActivity activity;

    MyPediaRemoveClickListener(MyPediaActivity act){
        activity = act;
    }

    @Override
    public void onClick(View view) {
        if (activity.deleteDialog != null) {
            activity.deleteDialog.dismiss();
        }

        if (  activity.presenter == null  ){
            activity.presenter = RequestManager.getInstance().createSender( activity , activity ) ;
        }

        activity.presenter.sendRequest("/rm/user_wparticle" , activity.buildArticleParams() , "URL_RM_WPARTICLE") ;
    }
}
