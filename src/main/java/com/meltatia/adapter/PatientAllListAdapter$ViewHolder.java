/*
 * Holds the views of one patient row in PatientAllListAdapter, bound by ButterKnife from the
 * inflated row, together with the owning adapter so that row listeners can reach it.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class PatientAllListAdapter$ViewHolder {
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_patient)
    LinearLayout llPatient;
    @BindView(R.id.avatar)
    AvatarSimpleDraweeView iv;
    @BindView(R.id.checkBox)
    CheckBox cb;
    @BindView(R.id.txt_name)
    TextView tvName;
    final PatientAllListAdapter adapter;

    PatientAllListAdapter$ViewHolder(PatientAllListAdapter adapter, View view) {
        this.adapter = adapter;
        // The view must be inflated from list_item_patientall, because binding fills each
        // annotated field from the IDs in that view.
        ButterKnife.bind(this, view);
    }
}
