/*
 * Opens ChoosePatientActivity in multi-select mode from GroupAddActivity. It passes the adapter's
 * current items as a serialized list, the option selectPatient, and the type string taken from the
 * launching intent.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.activity.patient.GroupAddActivity;

import java.io.Serializable;

class GroupAddSelectPatientClickListener implements View.OnClickListener {
    final GroupAddAdapter adapter;

    GroupAddSelectPatientClickListener(GroupAddAdapter adapter)
    {
        this.adapter = adapter;
    }

    public void onClick(View v)
    {
        this.adapter.getItems();
        Intent intent = new Intent();
        // The adapter's context is cast to GroupAddActivity, so any other context throws
        // ClassCastException here.
        intent.setClass((GroupAddActivity)this.adapter.context, ChoosePatientActivity.class);
        intent.putExtra("multiSelectPatient", "1");
        Bundle bundle = new Bundle();
        // The cast needs getItems to return a Serializable list, or it throws ClassCastException.
        bundle.putSerializable("bundle_entity", (Serializable)this.adapter.getItems());
        intent.putExtra("bundle", bundle);
        intent.putExtra("option", "selectPatient");
        intent.putExtra("PM_TYPE", ((GroupAddActivity)this.adapter.context).getIntent().getStringExtra("type"));
        ((GroupAddActivity)this.adapter.context).startActivityForResult(intent, 0);
    }
}
