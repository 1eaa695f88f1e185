/*
 * On click, sends a delete-template request through the sender stored on activity.activity, and
 * creates that sender first if it is absent.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

import com.meltatia.net.RequestManager;

class DeleteTemplateClickListener
  implements View.OnClickListener
{
  final DeleteTemplateClickListener2 activity;

  DeleteTemplateClickListener(DeleteTemplateClickListener2 listener)
  {
    this.activity = listener;
  }

  @Override
  public void onClick(View view)
  {
    if (this.activity.activity.addRequest == null) {
      this.activity.activity.addRequest = RequestManager.getInstance().createSender(this.activity.activity, this.activity.activity);
    }
    // URL_DEL_TEMPLATE is the same tag that TemplateContentActivity.onDataChanged handles as a
    // deletion reply.
    this.activity.activity.addRequest.sendRequest("/rm/user_wptemplate", this.activity.activity.buildDeleteParams(), "URL_DEL_TEMPLATE");
  }
}
