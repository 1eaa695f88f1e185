/*
 * Click handler for the template edit screen that appends one new, empty template entry to the
 * activity's template adapter on every tap.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import com.meltatia.bean.FormworkInfo;

class AddTemplateClickListener2 implements View.OnClickListener {
    final EditTemplateActivity activity;

    AddTemplateClickListener2(EditTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.templateAdapter.addEntity(new FormworkInfo.DataEntity());
    }
}
