/*
 * Caches the name and content views of one comment line in CircleMsgAdapter, kept as the row's
 * tag.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class CircleMsgAdapter$ViewHolder {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    final CircleMsgAdapter adapter;

    CircleMsgAdapter$ViewHolder(final CircleMsgAdapter adapter, final View view) {
        this.adapter = adapter;
        // Fills the @BindView fields from view.
        ButterKnife.bind(this, view);
    }
}
