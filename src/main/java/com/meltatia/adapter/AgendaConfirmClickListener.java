/*
 * Marks one agenda row as done when its confirm button is pressed. It restyles the holder's button
 * in place, sets the AgendaInfo's confirmed flag to "1" with the current time, and reports the
 * row's position to the adapter's activity through onAgendaSelected. It then asks the adapter to
 * redraw, so the next bind reflects the updated AgendaInfo.
 */
package com.meltatia.adapter;

import android.view.View;

import com.meltatia.R;
import com.meltatia.bean.AgendaInfo;

import java.sql.Timestamp;

class AgendaConfirmClickListener implements View.OnClickListener {
    final int position;
    final AgendaAdapter adapter;
    final AgendaInfo agenda;
    final AgendaViewHolder holder;

    AgendaConfirmClickListener(AgendaAdapter agendaAdapter, AgendaViewHolder holder, AgendaInfo agenda, int position) {
        this.adapter = agendaAdapter;
        this.holder = holder;
        this.agenda = agenda;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.holder.confirmButton.setBackgroundColor(this.adapter.context.getResources().getColor(R.color.transparent));
        this.holder.confirmButton.setText("已完成");
        this.holder.confirmButton.setTextColor(this.adapter.context.getResources().getColor(R.color.actionbar_blue));
        this.agenda.setIs_confirmed("1");
        // Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.fffffffff in the default time
        // zone.
        this.agenda.setConfirm_date(new Timestamp(System.currentTimeMillis()).toString());
        this.adapter.activity.onAgendaSelected(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
