package com.meltatia.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.patient.BookMedicalActivity;
import com.meltatia.activity.platform.interview.AffirmActivity;
import com.meltatia.bean.AffirmInfo;

import java.io.Serializable;

/**
 * Opens the medical record editor for the current agenda.
 */
class AffirmConfirmClickListener implements View.OnClickListener {

    final AffirmAdapter adapter;

    AffirmConfirmClickListener(AffirmAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.alertDialog != null) {
            adapter.alertDialog.dismiss();
        }
        Intent intent = new Intent();
        // adapter.context must be an AffirmActivity; every cast here throws otherwise.
        intent.setClass(((AffirmActivity) adapter.context), BookMedicalActivity.class);
        intent.putExtra("type", "newinter");
        intent.putExtra("is_editable", "1");
        intent.putExtra("title", ((AffirmActivity) adapter.context).getPlanName());
        // A null visitDate is stored back as "", so the "content" extra is never null.
        if (adapter.visitDate == null) {
            adapter.visitDate = "";
        }
        intent.putExtra("content", adapter.visitDate);
        intent.putExtra("pId", adapter.planId);
        intent.putExtra("manager_type", adapter.managerType);
        Bundle bundle = new Bundle();
        // Passes the article list for the entry at selectedIndex; the list object must itself be
        // Serializable or the cast fails.
        bundle.putSerializable("bundle_entity", (Serializable) ((AffirmInfo.AgendasEntity) adapter.items.get(adapter.selectedIndex)).getArticle_list());
        intent.putExtra("bundle", bundle);
        ((AffirmActivity) adapter.context).startActivity(intent);
    }
}
