/*
 * Holds the views of one agenda row together with its owning adapter. Only the adapter is set in
 * the constructor, so every view field stays null until it is assigned elsewhere in the package.
 */
package com.meltatia.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class AgendaViewHolder {
    Button confirmButton;
    TextView contentView;
    ImageView avatarView;
    TextView typeView;
    TextView nameView;
    TextView titleView;
    TextView timeView;
    final AgendaAdapter adapter;

    AgendaViewHolder(AgendaAdapter agendaAdapter) {
        this.adapter = agendaAdapter;
    }
}
