/*
 * Renders home news rows from NewsInfo items. Rows are recycled through their tag. Each row picks
 * its title and time by entry kind, hides empty content, and attaches a listener that carries the
 * item.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.NewsInfo;
import com.meltatia.common.IsMale;

import java.util.List;

public class HomeAdapter extends ListBaseAdapter {
	public HomeAdapter(Context c, List<NewsInfo> datas) {
		super(c, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewsInfo item = (NewsInfo) items.get(position);
		HomeAdapter$ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_news, null);
			holder = new HomeAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (HomeAdapter$ViewHolder) convertView.getTag();
		}
		// A non-null sex marks a patient entry: the title is the patient prefix plus the name, and
		// the time is blank. Other entries show their title with the execute date, or with the
		// create date when the execute date is null.
		if (item.getSex() != null) {
			holder.iv.setImageURI(item.getImage_path(), IsMale.malePh());
			holder.tvTitle.setText("患者" + item.getName());
			holder.tvTime.setText("");
		} else {
			if (item.getExecute_date() != null) {
				holder.iv.setImageURI(item.getImage_path(), IsMale.malePh());
				holder.tvTitle.setText(item.getTitle());
				holder.tvTime.setText(item.getExecute_date());
			} else {
				holder.iv.setImageURI(item.getImage_path(), IsMale.malePh());
				holder.tvTitle.setText(item.getTitle());
				holder.tvTime.setText(item.getCreate_date());
			}
		}
		// Null or empty content hides the text view so the row collapses.
		if (item.getContent() != null && !item.getContent().contentEquals("")) {
			holder.tvContent.setVisibility(View.VISIBLE);
			holder.tvContent.setText("" + item.getContent());
		} else {
			holder.tvContent.setVisibility(View.GONE);
		}

		convertView.setOnClickListener(new HomeNewsClickListener(this, item));
		return convertView;
	}

}
