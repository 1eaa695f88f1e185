/*
 * Binds TemPediaInfo.ResultsEntity items into the same item_search layout that SearchAdapter uses,
 * reusing each row's tagged ViewHolder. It attaches a SearchTemPediaClickListener carrying the
 * entity on every bind.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.TemPediaInfo;
import com.meltatia.common.IsMale;

import java.util.List;

public class SearchTemPediaAdapter extends ListBaseAdapter {

    public SearchTemPediaAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TemPediaInfo.ResultsEntity entity = (TemPediaInfo.ResultsEntity) items.get(position);
        SearchTemPediaAdapter$ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
            viewHolder = new SearchTemPediaAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SearchTemPediaAdapter$ViewHolder) convertView.getTag();
        }
        // The photo loads with the IsMale.malePh() placeholder, as in SearchAdapter.
        viewHolder.ivAvatar.setImageURI(entity.getPhoto(), IsMale.malePh());
        // A null or empty name sets an empty string instead of skipping, so a recycled row never
        // keeps the previous result's name.
        if (entity.getName() == null || entity.getName().contentEquals("")) {
            if (entity.getName() == null || entity.getName().contentEquals("")) {
                viewHolder.tvName.setText("");
            } else {
                viewHolder.tvName.setText("" + entity.getName());
            }
        } else {
            viewHolder.tvName.setText("" + entity.getName());
        }

        // The description drives the second line: null or empty hides it, and otherwise it is
        // shown, so "x" makes the view visible with the text "x".
        if (entity.getDescription() == null || entity.getDescription().contentEquals("")) {
            viewHolder.tvContent.setVisibility(View.GONE);
        } else {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            viewHolder.tvContent.setText("" + entity.getDescription());
        }
        convertView.setOnClickListener(new SearchTemPediaClickListener(this, entity));
        return convertView;
    }
}
