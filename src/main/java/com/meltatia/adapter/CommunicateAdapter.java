/*
 * Lists FormworkInfo.DataEntity entries as numbered lines, each showing its 1-based number and the
 * entry's content.
 */
package com.meltatia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.FormworkInfo;

public class CommunicateAdapter extends ListBaseAdapter {
	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {

		final FormworkInfo.DataEntity info = (FormworkInfo.DataEntity) this.items
				.get(position);
		CommunicateAdapter$ViewHolder holder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.item_communicate, parent, false);
			holder = new CommunicateAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (CommunicateAdapter$ViewHolder) convertView.getTag();
		}

		// The int addition runs before the string concatenation, so position 0 shows "1. " and
		// position 4 shows "5. ".
		holder.txtPosition.setText(position + 1 + ". ");
		holder.flowTxt.setText("" + info.getContent());

		return convertView;
	}

	/**
	 * Passes null as both the context and the list to ListBaseAdapter, while getView reads
	 * this.context and this.items.
	 */
	protected CommunicateAdapter() {
		super(null, null);
	}

}
