/*
 * List adapter for templates with a count, where each row shows the name and the number in
 * parentheses. A tap on a row goes to TemplateNumClickListener with the entity. departmentId, type
 * and resultIntent are package-visible fields that code in this package can read.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.TemplateNumInfo;

import java.util.List;

public class TemplateListWithNumAdapter extends ListBaseAdapter {

	String departmentId;
	Intent resultIntent;
	String type;

	public TemplateListWithNumAdapter(Context context, List items,
									  String departmentId, String type, Intent resultData) {
		super(context, items);
		this.departmentId = departmentId;
		this.type = type;
		this.resultIntent = resultData;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Items must be TemplateNumInfo.DataEntity; other element types throw ClassCastException.
		TemplateNumInfo.DataEntity entity = (TemplateNumInfo.DataEntity) getItem(position);
		TemplateListWithNumAdapter$ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_template_num,
					parent, false);
			viewHolder = new TemplateListWithNumAdapter$ViewHolder(this, convertView);

			convertView.setTag(viewHolder);
		} else
			viewHolder = (TemplateListWithNumAdapter$ViewHolder) convertView.getTag();
		viewHolder.tvName.setText(entity.getName());
		// The number is joined into the text as is, so a count of 5 shows as "(5)".
		viewHolder.tvNum.setText("(" + entity.getNumber() + ")");

		// Re-created on each getView, so a recycled row clicks through to the entity it currently
		// displays.
		convertView.setOnClickListener(new TemplateNumClickListener(this,
				entity));

		return convertView;
	}

}
