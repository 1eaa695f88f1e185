/*
 * Starts SelectPatientsActivity from the share panel with type "2" and the current article's id,
 * reaching the activity and its intent through the parent share listener.
 */
package com.meltatia.activity.platform.pedia;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.user.SelectPatientsActivity;

class MyPediaSelectPatientsClickListener implements View.OnClickListener {

    final MyPediaShareClickListener parent;

    MyPediaSelectPatientsClickListener(MyPediaShareClickListener p){
        parent = p;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.activity, SelectPatientsActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("articleId", parent.activity.getIntent().getStringExtra("wparticleId"));
        parent.activity.startActivity(intent);

    }
}
