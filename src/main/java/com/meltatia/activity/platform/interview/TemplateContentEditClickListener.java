/*
 * Opens EditTemplateActivity for the current template, passing on the intent's "wptemplate_id"
 * extra and a "type" of "1", and waits for a result with request code 1.
 */
package com.meltatia.activity.platform.interview;

import android.content.Intent;
import android.view.View;

class TemplateContentEditClickListener implements View.OnClickListener {
    final TemplateContentActivity activity;

    TemplateContentEditClickListener(TemplateContentActivity templateContentActivity) {
        this.activity = templateContentActivity;
    }

    @Override public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("wptemplate_id", this.activity.getIntent().getStringExtra("wptemplate_id"));
        intent.putExtra("type", "1");
        intent.setClass(activity, EditTemplateActivity.class);
        // The result comes back to this activity's onActivityResult with request code 1.
        activity.startActivityForResult(intent, 1);
    }
}
