/*
 * Renders each NewsInfo in items as a row with an avatar and content text, reusing recycled rows
 * through the holder stored in the view's tag and attaching a click listener per row.
 */
package com.meltatia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.NewsInfo;
import com.meltatia.common.IsMale;

public class InformationAdapter extends ListBaseAdapter {

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final NewsInfo info = (NewsInfo) items.get(position);
        InformationAdapter$ViewHolder holder;
        // With no recycled row, one is inflated (parent only supplies layout params) and its
        // holder is kept in the tag for reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.center_item_information, parent, false);
            holder = new InformationAdapter$ViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (InformationAdapter$ViewHolder) view.getTag();
        }


        holder.ivAvatar.setImageURI(info.getImage_path(), IsMale.malePh());
        holder.content.setText(info.getContent() + "");

        view.setOnClickListener(new InformationClickListener(this));

        return view;
    }

    protected InformationAdapter() {
        super(null, null);
    }
}
