/*
 * When clicked, closes the adapter's open dialog and starts BookMedicalActivity with type
 * "newcomm" and is_editable "1". It also passes the plan name from the hosting AffirmNogeActivity
 * and the adapter's visitDate, planId and managerType as extras.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.patient.BookMedicalActivity;
import com.meltatia.activity.platform.communicate.AffirmNogeActivity;

class AffirmNogeBookClickListener implements View.OnClickListener {

    final AffirmNogeAdapter adapter;

    AffirmNogeBookClickListener(AffirmNogeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.alertDialog != null) {
            adapter.alertDialog.dismiss();
        }
        Intent intent = new Intent();
        // adapter.context is cast to AffirmNogeActivity here and below, so a context of any other
        // class throws ClassCastException.
        intent.setClass(((AffirmNogeActivity) adapter.context), BookMedicalActivity.class);
        intent.putExtra("type", "newcomm");
        intent.putExtra("is_editable", "1");
        intent.putExtra("title", ((AffirmNogeActivity) adapter.context).getWpplanName());
        // Writing "" back to the adapter keeps the "content" extra from being null.
        if (adapter.visitDate == null) adapter.visitDate = "";
        intent.putExtra("content", adapter.visitDate);
        intent.putExtra("pId", adapter.planId);
        intent.putExtra("manager_type", adapter.managerType);
        ((AffirmNogeActivity) adapter.context).startActivity(intent);
    }
}
