/*
 * Opens a two-button confirmation dialog for one agenda entry, but only while the adapter's
 * enabled flag is true. The cancel button gets AffirmNogeCancelClickListener and the confirm
 * button gets AffirmNogeConfirmClickListener. Each holds this listener, so they can reach the
 * entry, its position and the adapter.
 */
package com.meltatia.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.bean.AffirmInfo;

class AffirmNogeCompleteClickListener implements View.OnClickListener {

    final AffirmNogeAdapter adapter;
    final AffirmInfo.AgendasEntity entity;
    final int position;

    AffirmNogeCompleteClickListener(AffirmNogeAdapter adapter, AffirmInfo.AgendasEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // AffirmNogeConfirmClickListener clears enabled before submitting, and
        // AffirmNogeRequestCallback sets it again on a reply or an error, so no new dialog opens
        // while a submit is pending.
        if (adapter.enabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            View view = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_choose_confirm, null);
            builder.setView(view);
            TextView cancel = (TextView) view.findViewById(R.id.btn_cancel);
            TextView confirm = (TextView) view.findViewById(R.id.btn_confirm);
            TextView hintTv = (TextView) view.findViewById(R.id.tv_content);
            hintTv.setText("是否确认完成该周期？");
            cancel.setOnClickListener(new AffirmNogeCancelClickListener(this));
            confirm.setOnClickListener(new AffirmNogeConfirmClickListener(this));
            adapter.alertDialog = builder.create();
            adapter.alertDialog.show();
            adapter.alertDialog.setCanceledOnTouchOutside(false);
        }
    }
}
