/*
 * Caches the number and text views of one numbered line in CommunicateAdapter, kept as the row's
 * tag.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class CommunicateAdapter$ViewHolder {
    @BindView(R.id.txt_position)
    TextView txtPosition;
    @BindView(R.id.flow_txt)
    TextView flowTxt;
    final CommunicateAdapter adapter;

    CommunicateAdapter$ViewHolder(final CommunicateAdapter adapter, final View view) {
        this.adapter = adapter;
        // Fills the @BindView fields from view.
        ButterKnife.bind(this, view);
    }
}
