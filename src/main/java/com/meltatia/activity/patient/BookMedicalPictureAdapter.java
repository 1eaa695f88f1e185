/*
 * Adapts one list of path strings into attachment thumbnails for the medical-note screen; the
 * first picPaths.size() entries are local files and the entries after them are remote. Each row is
 * inflated once and reused through a view holder. On every bind, the delete mask is shown or
 * hidden by the activity's editable flag, and new tap and delete listeners are attached with the
 * row's position. Those listeners remove entries from this same list directly.
 */
package com.meltatia.activity.patient;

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

class BookMedicalPictureAdapter extends BaseAdapter {
    List<String> pictures;
    final BookMedicalActivity activity;

    public BookMedicalPictureAdapter(BookMedicalActivity activity, List pictures) {
        this.activity = activity;
        this.pictures = pictures;
    }

    public List<String> getPictures() {
        return pictures;
    }

    /**
     * An existing list object is kept and refilled, so holders of that object see the new
     * contents; only a null list is replaced by the argument.
     */
    public void setPictures(List<String> pictures) {
        if (this.pictures == null) this.pictures = pictures;
        else {
            this.pictures.clear();
            this.pictures.addAll(pictures);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BookMedicalPictureViewHolder holder;
        if (convertView == null) {
            holder = new BookMedicalPictureViewHolder(this);
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_book_medical_pic, parent, false);
            holder.photo = (PhotoView) convertView.findViewById(R.id.photo);
            holder.mask = (ImageView) convertView.findViewById(R.id.mask);
            convertView.setTag(holder);
        } else {
            holder = (BookMedicalPictureViewHolder) convertView.getTag();
        }
        if (activity.editable) holder.mask.setVisibility(View.VISIBLE);
        else holder.mask.setVisibility(View.GONE);
        // 本地图片在前，已上传的网络图片在后
        if (position < activity.picPaths.size()) {
            // Local files are decoded through PictureUtil with a 144 by 180 target, the same size
            // Picasso uses for remote rows.
            holder.photo.setImageBitmap(PictureUtil.decodeSampledBitmapFromResource("" + pictures.get(position), 144, 180));
        } else if (pictures.get(position).substring(0, 4).contentEquals("http")) {
            // Remote entries starting with http load through Picasso, with a placeholder while
            // loading and an error image on failure; an entry that is neither local nor http gets
            // no image set here.
            Picasso.with(activity)
                    .load(pictures.get(position))
                    .resize(144, 180)
                    .placeholder(R.drawable.img_loading)
                    .error(R.drawable.img_error)
                    .into(holder.photo);
        }
        // Listeners are rebuilt on each bind because a reused row may now show a different
        // position.
        holder.photo.setOnClickListener(new BookMedicalPictureClickListener(this, position));
        holder.mask.setOnClickListener(new BookMedicalPictureDeleteListener(this, position));
        return convertView;
    }
}
