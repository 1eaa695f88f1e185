/*
 * Caches the avatar and five text views of one plan-list row, bound by ButterKnife, so PlanAdapter
 * can fill a recycled row without repeated view lookups; it also keeps its owning adapter.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class PlanAdapter$ViewHolder {

	@BindView(R.id.iv_avatar)
	AvatarSimpleDraweeView ivAvatar;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.tv_patient_type)
	TextView tvPatientType;
	@BindView(R.id.tv_patient)
	TextView tvPatient;
	final PlanAdapter adapter;

	PlanAdapter$ViewHolder(PlanAdapter adapter, View itemView){
		this.adapter = adapter;
		ButterKnife.bind(this, itemView);
	}
}
