/*
 * Holds the avatar, name, status and time views of one row in PatientListAdapter, bound by
 * ButterKnife from that row, though getView fills only the avatar and the name.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class PatientListAdapter$ViewHolder {
    @BindView(R.id.iv_avatar)
    AvatarSimpleDraweeView ivAvatar;
    @BindView(R.id.txt_name)
    TextView tvName;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.txt_time)
    TextView tvTime;
    final PatientListAdapter adapter;

    PatientListAdapter$ViewHolder(PatientListAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
