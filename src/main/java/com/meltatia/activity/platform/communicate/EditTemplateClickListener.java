/*
 * Opens EditTemplateActivity for the current template, forwarding the wptemplate_id extra and a
 * type of "2", and starts it for a result.
 */
package com.meltatia.activity.platform.communicate;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.interview.EditTemplateActivity;

/**
 * 编辑模板
 * <p>
 */
class EditTemplateClickListener implements View.OnClickListener {

    EditTemplateClickListener(NegoTemplateContentActivity negoTemplateContentActivity) {
        this.negoTemplateContentActivity = negoTemplateContentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("wptemplate_id",
                negoTemplateContentActivity.getIntent().getStringExtra("wptemplate_id"));
        // type is sent as the string "2", not as a number.
        intent.putExtra("type", "2");
        intent.setClass(negoTemplateContentActivity, EditTemplateActivity.class);
        // The result for this edit comes back to the activity with request code 1.
        negoTemplateContentActivity.startActivityForResult(intent, 1);
    }

    final NegoTemplateContentActivity negoTemplateContentActivity;
}
