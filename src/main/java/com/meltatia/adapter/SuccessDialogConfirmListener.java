/*
 * Confirm handler of the follow-up dialog. It closes the dialog and opens BookMedicalActivity in
 * new-record, editable mode. Title, patient id and manager type come from the first data entry of
 * the callback's AffirmInfo.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.patient.BookMedicalActivity;

import java.io.Serializable;

class SuccessDialogConfirmListener implements View.OnClickListener {
    final PlanStatusCallback callback;

    SuccessDialogConfirmListener(PlanStatusCallback planStatusCallback) {
        this.callback = planStatusCallback;
    }

    @Override
    public void onClick(View view) {
        if (this.callback.adapter.alertDialog != null) {
            this.callback.adapter.alertDialog.dismiss();
        }
        Intent intent = new Intent();
        intent.setClass(this.callback.adapter.context, BookMedicalActivity.class);
        intent.putExtra("type", "newinter");
        intent.putExtra("is_editable", "1");
        // getData() needs at least one entry; only index 0 is read.
        intent.putExtra("title", this.callback.info.getData().get(0).getName());
        intent.putExtra("pId", this.callback.info.getData().get(0).getPatient_id());
        intent.putExtra("manager_type", this.callback.info.getData().get(0).getManager_type());
        Bundle bundle = new Bundle();
        // When agendas exist, the content and article list come from the agenda at confirmedIndex,
        // the one PlanDetailCallback marked; otherwise an empty bundle is sent.
        if (!(this.callback.info.getAgendas() == null || this.callback.info.getAgendas().size() == 0)) {
            intent.putExtra("content", this.callback.info.getAgendas().get(this.callback.adapter.confirmedIndex).getContent());
            // The article list is cast to Serializable, so its runtime list class must implement
            // that interface.
            bundle.putSerializable("bundle_entity", (Serializable) this.callback.info.getAgendas().get(this.callback.adapter.confirmedIndex).getArticle_list());
        }
        intent.putExtra("bundle", bundle);
        this.callback.adapter.context.startActivity(intent);
    }
}
