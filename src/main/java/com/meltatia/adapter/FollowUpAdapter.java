/*
 * Renders follow-up plan rows. getView inflates a row or recycles one through its tag, fills the
 * name, plan, date and avatar from a PlanListInfo, maps the status code to a label, and attaches a
 * click listener that carries the item. Because rows are recycled, each call rewrites every field,
 * including clearing the status for other codes.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.PlanListInfo;
import com.meltatia.common.IsMale;

import java.util.List;

public class FollowUpAdapter extends ListBaseAdapter {
	/**
	 * The only constructor overwrites this default. getView itself never reads the value, but the
	 * click listener receives the adapter.
	 */
	String followUpType = "1";

	public FollowUpAdapter(Context c, List datas, String followUpType) {
		super(c, datas);
		this.followUpType = followUpType;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PlanListInfo item = (PlanListInfo) items.get(position);
		FollowUpAdapter$ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_followup, parent, false);
			holder = new FollowUpAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (FollowUpAdapter$ViewHolder) convertView.getTag();
		}
		// Concatenating with "" turns a null value into the text "null" instead of passing null to
		// setText.
		holder.tvContent.setText("" + item.getPatient_name());
		holder.tvDate.setText(item.getExecute_date() + "");
		holder.ivAvatar.setImageURI(item.getPatient_avatar(), IsMale.patientPh());
		holder.tvName.setText(item.getWpplan_name() + "");

		// Status "2" shows the all-complete label and "3" the plan-terminated label. Other values
		// clear the text.
		switch (item.getStatus()) {
		case "2":// 已完成
			holder.tvStatus.setText("全部完成");

			break;
		case "3":// 已结束
			holder.tvStatus.setText("计划终止");
			break;
		default:
			holder.tvStatus.setText("");
			break;
		}
		// A fresh listener is set on every call so that a recycled row points at its current item
		// and not the one it showed before.
		convertView.setOnClickListener(new FollowUpItemClickListener(this, item));
		return convertView;
	}

}
