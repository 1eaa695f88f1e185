/*
 * Handles a click on one agenda row of AffirmAdapter by showing a confirm/cancel dialog, and only
 * while the adapter's enabled flag is set. The cancel and OK buttons each get a listener built
 * from this object, which gives them its adapter, agenda and position.
 */
package com.meltatia.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.bean.AffirmInfo;

class AffirmClickListener implements View.OnClickListener{
    final AffirmAdapter adapter;
    final AffirmInfo.AgendasEntity agenda;
    final int position;

    AffirmClickListener(AffirmAdapter adapter, AffirmInfo.AgendasEntity agenda, int position) {
        this.adapter = adapter;
        this.agenda = agenda;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When enabled is false the click does nothing and no dialog opens.
        if(adapter.enabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            View view = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_sure_cancel, null);
            builder.setView(view);
            TextView cancelTv =(TextView)view.findViewById(R.id.btn_dialog_quxiao);
            TextView okTv =(TextView)view.findViewById(R.id.btn_dialog_queding);
            TextView titleTv =(TextView)view.findViewById(R.id.tv_content);
            titleTv.setText("是否确认完成该周期？");
            cancelTv.setOnClickListener(new DialogDismissClickListener(this));
            okTv.setOnClickListener(new ConfirmClickListener(this));

            // The dialog is stored in the adapter's shared alertDialog field, replacing any
            // earlier reference. setCanceledOnTouchOutside(false) then stops outside touches from
            // closing it.
            adapter.alertDialog = builder.create();
            adapter.alertDialog.show();
            adapter.alertDialog.setCanceledOnTouchOutside(false);
        }
    }
}
