/*
 * Binds SearchInfo.ResultsEntity results into item_search rows and reuses each row's tagged
 * ViewHolder. It loads the photo with the IsMale.malePh() placeholder, fills a name line and a
 * content line, and attaches no click listener.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.SearchInfo;
import com.meltatia.common.IsMale;

import java.util.List;

public class SearchAdapter extends ListBaseAdapter {

    public SearchAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchInfo.ResultsEntity entity = (SearchInfo.ResultsEntity) items.get(position);
        SearchAdapter$ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
            viewHolder = new SearchAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SearchAdapter$ViewHolder) convertView.getTag();
        }
        viewHolder.ivAvatar.setImageURI(entity.getPhoto(), IsMale.malePh());
        // The name falls back in order: subtitle, then content, then an empty string; for example,
        // a null subtitle with content "abc" shows "abc" as the name.
        if (entity.getSubTitle() == null || entity.getSubTitle().contentEquals("")) {
            if (entity.getContent() == null || entity.getContent().contentEquals("")) {
                viewHolder.tvName.setText("");
            } else {
                viewHolder.tvName.setText("" + entity.getContent());
            }
        } else {
            viewHolder.tvName.setText("" + entity.getSubTitle());
        }

        // Type "1" always shows a bracketed label: the team label when manager_type is "3" and the
        // other label otherwise. Any other type shows the content, or hides the line when content
        // is null or empty, so with no subtitle the content can appear on both lines.
        if (entity.getType() != null && entity.getType().contentEquals("1")) {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            if (entity.getManager_type() != null && entity.getManager_type().contentEquals("3")) {
                viewHolder.tvContent.setText("[医疗组患者]");
            } else {
                viewHolder.tvContent.setText("[医生患者]");
            }
        } else {
            if (entity.getContent() == null || entity.getContent().contentEquals("")) {
                viewHolder.tvContent.setVisibility(View.GONE);
            } else {
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText("" + entity.getContent());
            }
        }
        return convertView;
    }
}
