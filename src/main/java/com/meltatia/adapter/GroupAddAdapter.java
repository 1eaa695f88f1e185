/*
 * Shows the chosen patients as a grid followed by one add tile. Cells below items.size() show an
 * avatar with a delete button tied to that position. The last cell hides both and shows the add
 * button, whose listener receives the adapter.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.MassInfo;
import com.meltatia.common.IsMale;

import java.util.List;

public class GroupAddAdapter extends ListBaseAdapter {
	public GroupAddAdapter(Context c, List datas) {
		super(c, datas);
	}

	@Override
	public int getCount() {
		// One extra position past the data holds the add tile, so an empty list still shows a
		// single cell.
		return items.size() + 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupAddAdapter$ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_group_add_patient, null);
			holder = new GroupAddAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupAddAdapter$ViewHolder) convertView.getTag();
		}
		// The cell's visibilities are set in both branches, because a recycled cell may have been
		// either kind.
		if (position < items.size()) {
			holder.ivDelete.setVisibility(View.VISIBLE);
			holder.ivAvatar.setVisibility(View.VISIBLE);
			holder.ivAdd.setVisibility(View.GONE);
			MassInfo.GroupEntity item = (MassInfo.GroupEntity) items.get(position);
			holder.ivAvatar.setImageURI(item.getAvatar(), IsMale.patientPh());
			// The listener receives the position, which is the patient's index in items.
			holder.ivDelete.setOnClickListener(new GroupAddRemoveClickListener(this, position));
		} else {
			holder.ivDelete.setVisibility(View.GONE);
			holder.ivAvatar.setVisibility(View.GONE);
			holder.ivAdd.setVisibility(View.VISIBLE);
			holder.ivAdd.setOnClickListener(new GroupAddSelectPatientClickListener(this));
		}
		return convertView;
	}

}
