package com.meltatia.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.activity.patient.GroupAddActivity;

import java.io.Serializable;

/**
 * Opens ChoosePatientActivity in multi-select mode with the current items. The adapter's context
 * must be a GroupAddActivity.
 */
class GroupAddSelectPatientClickListener implements View.OnClickListener {
    final GroupAddAdapter adapter;

    GroupAddSelectPatientClickListener(GroupAddAdapter paramGroupAddAdapter)
    {
        this.adapter = paramGroupAddAdapter;
    }

    public void onClick(View paramView)
    {
        this.adapter.getItems();
        Intent localIntent = new Intent();
        localIntent.setClass((GroupAddActivity)this.adapter.context, ChoosePatientActivity.class);
        localIntent.putExtra("multiSelectPatient", "1");
        Bundle localBundle = new Bundle();
        // The items list must itself be Serializable, or this cast throws ClassCastException.
        localBundle.putSerializable("bundle_entity", (Serializable)this.adapter.getItems());
        localIntent.putExtra("bundle", localBundle);
        localIntent.putExtra("option", "selectPatient");
        // Forwards the "type" extra that launched GroupAddActivity. The result comes back there
        // with request code 0.
        localIntent.putExtra("PM_TYPE", ((GroupAddActivity)this.adapter.context).getIntent().getStringExtra("type"));
        ((GroupAddActivity)this.adapter.context).startActivityForResult(localIntent, 0);
    }
}
