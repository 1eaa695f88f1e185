/*
 * Lists groups with their member counts. setData adopts or refills the list and then refreshes the
 * view. getView shows each name with a bracketed count and attaches a listener that carries the
 * group.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.MassInfo;

import java.util.List;

public class GroupManageAdapter extends ListBaseAdapter {
	public GroupManageAdapter(Context c, List<MassInfo.GroupEntity> items) {
		super(c, items);
	}

	/**
	 * When no list exists, data is adopted. Otherwise the current list is cleared and refilled
	 * with data's contents.
	 */
	public void setData(List<MassInfo.GroupEntity> data) {
		if (items == null) {
			items = data;
		} else {
			this.items.clear();
			this.items.addAll(data);
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MassInfo.GroupEntity item = (MassInfo.GroupEntity) items.get(position);
		GroupManageAdapter$ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_group_manage, null);
			holder = new GroupManageAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupManageAdapter$ViewHolder) convertView.getTag();
		}
		// A group with no member list counts as zero: a group named A shows "A(0)", and with three
		// members it shows "A(3)".
		if (item.getData() == null) {
			holder.tvName.setText(item.getName() + "(0)");
		} else holder.tvName.setText(item.getName() + "(" + item.getData().size() + ")");
		convertView.setOnClickListener(new GroupManageItemClickListener(this, item));
		return convertView;
	}
}
