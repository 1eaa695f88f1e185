/*
 * Validates and submits the template being edited. An empty name puts an error on the name field
 * and shows a toast; otherwise the activity's loading flag lets one request through and is
 * cleared, so further taps send nothing. A set wptemplateId sends an update and a null one adds a
 * template, each through a sender created on first use and cached on the activity.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;
import android.widget.Toast;

import com.meltatia.net.RequestManager;

class SaveTemplateClickListener implements View.OnClickListener {
    final EditTemplateActivity activity;

    SaveTemplateClickListener(EditTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.etName.getText().toString().isEmpty()) {
            this.activity.etName.setError("请输入模板名");
            Toast.makeText(this.activity, "请输入模板名", 0).show();
            return;
        }
        // Clears any earlier name error once a name is present.
        this.activity.etName.setError(null);
        // guards against sending the same template twice
        if (this.activity.loading) {
            // Nothing in this listener sets it back to true.
            this.activity.loading = false;
            if (this.activity.wptemplateId != null) {
                if (this.activity.saveRequest == null) {
                    this.activity.saveRequest = RequestManager.getInstance().createSender(this.activity, this.activity);
                }
                this.activity.saveRequest.sendRequest("/update/user_wptemplate", this.activity.buildSaveParams(), "URL_UPDATE_TEMPLATE", this.activity);
                return;
            }
            if (this.activity.deleteRequest == null) {
                this.activity.deleteRequest = RequestManager.getInstance().createSender(this.activity, this.activity);
            }
            this.activity.deleteRequest.sendRequest("/new/user_wptemplate", this.activity.buildAddParams(), "URL_ADD_TEMPLATE", this.activity);
        }
    }
}
