/*
 * List adapter for templates, where each row shows the template name and a creator label. A tap on
 * a row goes to TemplateItemClickListener with that template. departmentId, groupId and
 * resultIntent are package-visible fields, so other code in this package, including that listener,
 * can reach them.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.TemplateListInfo;
import com.meltatia.common.Preference;

import java.util.List;

public class TemplateAdapter extends ListBaseAdapter {
	String groupId;
	Intent resultIntent;
	String departmentId;

	public TemplateAdapter(Context context, List items, String departmentId,
			String groupId, Intent resultData) {
		super(context, items);
		this.departmentId = departmentId;
		this.groupId = groupId;
		this.resultIntent = resultData;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Items must be TemplateListInfo.DataEntity; other element types throw ClassCastException.
		TemplateListInfo.DataEntity entity = (TemplateListInfo.DataEntity) getItem(position);
		TemplateAdapter$ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_template, parent,
					false);
			viewHolder = new TemplateAdapter$ViewHolder(this, convertView);
			convertView.setTag(viewHolder);
		} else
			viewHolder = (TemplateAdapter$ViewHolder) convertView.getTag();
		// The creator label shows only for templates whose user_id equals the stored
		// preference_id. A null user_id hides the label without calling contentEquals.
		if (entity.getUser_id() != null) {
			if (entity.getUser_id().contentEquals(
					Preference.getString("preference_id")))
				viewHolder.tvCreator.setVisibility(View.VISIBLE);
			else
				viewHolder.tvCreator.setVisibility(View.GONE);
		} else {
			viewHolder.tvCreator.setVisibility(View.GONE);
		}
		viewHolder.tvName.setText(entity.getName());
		// A new listener is attached on each getView, so a recycled row acts on the template it
		// now shows.
		convertView.setOnClickListener(new TemplateItemClickListener(this,
				entity));
		return convertView;
	}


}
