/*
 * Renders medical group rows. getView recycles rows through their tag, fills the name, department
 * and photo from a MedicalGroupsEntity, and attaches a listener carrying that group.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.GroupInfo;
import com.meltatia.common.IsMale;

import java.util.List;

public class GroupAdapter extends ListBaseAdapter {
	public GroupAdapter(Context c, List datas) {
		super(c, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupInfo.MedicalGroupsEntity item = (GroupInfo.MedicalGroupsEntity) items.get(position);
		GroupAdapter$ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_group, parent, false);
			holder = new GroupAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupAdapter$ViewHolder) convertView.getTag();
		}
		holder.name.setText(item.getName());
		// The department is concatenated with "" so a null value shows as "null"; the name is
		// passed as is.
		holder.dptName.setText(item.getDepartment() + "");
		holder.ivAvatar.setImageURI(item.getPhoto(), IsMale.groupPh());
		// The listener is replaced on each bind so that a recycled row opens its current group.
		convertView.setOnClickListener(new GroupItemClickListener(this, item));
		return convertView;
	}

}
