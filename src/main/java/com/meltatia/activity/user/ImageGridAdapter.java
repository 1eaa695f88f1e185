/*
 * Feeds the post's image grid from a list of path strings. Positions below the activity's
 * selectedImages size are decoded as local files. Later positions load through Picasso when they
 * start with "http". On every bind, each row gets new preview and delete listeners tied to its
 * position, and those listeners read and change both this list and the activity's selected list.
 */
package com.meltatia.activity.user;

import android.graphics.Bitmap;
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

class ImageGridAdapter extends BaseAdapter {
    final DoctorHomepageNewsActivity activity;
    List<String> imagePaths;

    public ImageGridAdapter(DoctorHomepageNewsActivity activity, List imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
    }

    /**
     * An existing list object is kept and its contents are replaced with the new ones, so the list
     * given to the constructor stays the one in use. A null list is simply adopted.
     */
    public void setImagePaths(List<String> imagePaths) {
        if (this.imagePaths == null) {
            this.imagePaths = imagePaths;
        } else {
            this.imagePaths.clear();
            this.imagePaths.addAll(imagePaths);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageGridViewHolder holder;
        // Rows are recycled. A new row inflates the layout and caches its two views in a holder
        // stored as the tag; a reused row reads that holder back.
        if (convertView == null) {
            holder = new ImageGridViewHolder(this);
            convertView = LayoutInflater
                    .from(activity).inflate(R.layout.item_pick_photo,
                            parent, false);
            holder.photoView = (PhotoView) convertView.findViewById(R.id.normal_view);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ImageGridViewHolder) convertView.getTag();
        }
        // Local files are decoded sampled toward 144 by 180 pixels, which keeps the grid
        // thumbnails small.
        if (position < activity.selectedImages.size()){
            Bitmap bitmap =
                    PictureUtil.decodeSampledBitmapFromResource(""+imagePaths.get(position), 144, 180);
            holder.photoView.setImageBitmap(bitmap);
        }else {
            // A remote entry must be at least four characters long for substring(0, 4). An entry
            // that does not start with "http" gets no image set here.
            if (imagePaths.get(position).substring(0,4).contentEquals("http")) {
                Picasso.with(activity).load(imagePaths.get(position)).resize(144,180).into(holder.photoView);
            }
        }
        // The listeners are replaced on every bind, so a recycled row reports its current position
        // and not the position it was created for.
        holder.photoView.setOnClickListener(new ImagePreviewClickListener(this, position));

        /*
        * 删除按钮
        * */
        holder.deleteButton.setOnClickListener(new ImageDeleteClickListener(this, position));
        return convertView;
    }
}
