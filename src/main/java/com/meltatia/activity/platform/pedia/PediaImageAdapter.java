/*
 * Feeds the add-article grid with image strings: local file paths come first and remote URLs
 * after, and a position below activity.selectedPaths.size() counts as local. Each row decodes or
 * downloads a 144x180 thumbnail and gets fresh listeners for viewing and removing that position.
 * Removal edits the lists and calls notifyDataSetChanged, which rebinds the rows so their
 * positions stay current.
 */
package com.meltatia.activity.platform.pedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.meltatia.R;
import com.meltatia.common.PictureUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

class PediaImageAdapter extends BaseAdapter {

    final AddPediaActivity activity;
    /**
     * Kept in the same order as the activity's lists; the list passed in is held by reference, not
     * copied.
     */
    List<String> images;

    public PediaImageAdapter(AddPediaActivity act, List list) {
        activity = act;
        this.images = list;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        // With no list yet, the given one is adopted; otherwise the contents are replaced in
        // place, so outside references to images stay valid.
        if (this.images == null) {
            this.images = images;
        } else {
            this.images.clear();
            this.images.addAll(images);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when an item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView == null) {
            holder = new ImageViewHolder(this);
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_add_pedia, parent, false);
            holder.photoView = (PhotoView) convertView.findViewById(R.id.iv_item_add_pedia);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_remove);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }

        // Local paths come first, followed by already uploaded remote images
        if (position < activity.selectedPaths.size()) {
            holder.photoView.setImageBitmap(PictureUtil.decodeSampledBitmapFromResource("" + images.get(position), 144, 180));
        } else {
            // Remote entries are loaded only if they begin with "http".
            if (images.get(position).substring(0, 4).contentEquals("http")) {
                Picasso.with(activity)
                        .load(images.get(position))
                        .resize(144, 180)
                        .into(holder.photoView);
            }
        }
        holder.photoView.setOnClickListener(new ImageItemClickListener(this,position));
        holder.imageView.setOnClickListener(new ImageRemoveClickListener(this,position));
        return convertView;
    }
}
