/*
 * Shows the numbered steps of a template. Each row gets its order number, its content, an interval
 * label and, when articles exist, a nested article list. The intervention type given at
 * construction decides whether the interval block is shown, and setData replaces the rows and
 * refreshes the view.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.FormworkInfo;

import java.util.List;

public class FormworkAdapter extends ListBaseAdapter {
	private String interventionType;
	/**
	 * Indexed by interval type minus one, so type "1" maps to day, "2" to week, "3" to month and
	 * "4" to year.
	 */
	private String units[] = { "天", "周", "月", "年" };

	public FormworkAdapter(Context c, List datas, String interventionType) {
		super(c, datas);
		this.interventionType = interventionType;
	}

	/**
	 * When no list exists, the given list is adopted as is. Otherwise its contents are copied into
	 * the current list, which stays the same object.
	 */
	public void setData(List<FormworkInfo.DataEntity> data) {
		if (this.items == null) {
			this.items = data;
		} else if (this.items != data) {
			this.items.clear();
			this.items.addAll(data);
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FormworkInfo.DataEntity item = (FormworkInfo.DataEntity) items.get(position);
		FormworkAdapter$ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_details_template, parent, false);
			holder = new FormworkAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (FormworkAdapter$ViewHolder) convertView.getTag();
		}
		if (interventionType != null && interventionType.contentEquals("1")) {
			holder.llInterv.setVisibility(View.VISIBLE);
		} else if (interventionType != null && interventionType.contentEquals("2")) {
			holder.llInterv.setVisibility(View.GONE);
		}

		// The first step has nothing before it, so the gap marker is hidden and the label reads
		// "first time".
		if (position == 0) {
			holder.tvIsJu.setVisibility(View.GONE);
			holder.tvInterver.setText("首次");
		} else {
			holder.tvIsJu.setVisibility(View.VISIBLE);
			// The type must be one character that maps to 1..4. For example, interval 2 with type
			// "2" gives the text 2 followed by the week unit.
			if (item.getInterval_type() != null && item.getInterval_type().length() == 1
					&& Integer.parseInt(item.getInterval_type()) - 1 < units.length
					&& Integer.parseInt(item.getInterval_type()) - 1 >= 0) {
				holder.tvInterver
						.setText(item.getInterval() + units[Integer.parseInt(item.getInterval_type()) - 1]);
			}
		}
		holder.tvSort.setText(position + 1 + ". ");
		holder.tvContent.setText(item.getContent() + "");
		if (item.getArticle_list() != null && item.getArticle_list().size() != 0) {
			holder.lvPedia.setVisibility(View.VISIBLE);
			// A new article adapter is built on each bind, so a recycled row never shows the
			// articles of its previous step.
			holder.pediaAdapter = new TempPediaAdapter(context, item.getArticle_list(), "0");
			holder.lvPedia.setAdapter(holder.pediaAdapter);
		} else {
			holder.lvPedia.setVisibility(View.GONE);
		}
		return convertView;
	}

}
