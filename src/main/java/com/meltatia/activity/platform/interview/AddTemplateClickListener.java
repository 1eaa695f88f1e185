/*
 * Each click appends a newly constructed FormworkInfo.DataEntity to EditTemplateActivity's
 * templateAdapter, adding one more entry to the template being edited.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import com.meltatia.bean.FormworkInfo;

class AddTemplateClickListener implements View.OnClickListener {
  final EditTemplateActivity activity;

  AddTemplateClickListener(EditTemplateActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.templateAdapter.addEntity(new FormworkInfo.DataEntity());
  }
}
