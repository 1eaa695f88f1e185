/*
 * Feeds the attachment grid of SendMassActivity. items holds local file paths first, one per entry
 * of activity.selectedImages, followed by web addresses. Each cell shows a 144×180 thumbnail and
 * gets two click listeners, one to open the full preview and one to delete the item.
 */
package com.meltatia.activity.platform;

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
  final SendMassActivity activity;
  List<String> items;
  public ImageGridAdapter(SendMassActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  /**
   * An existing list is cleared and refilled rather than replaced, so anything else holding that
   * same list object sees the new contents too.
   */
  public void setItems(List<String> items) {
    if(this.items == null){
      this.items = items;
    }else{
      this.items.clear();
      this.items.addAll(items);
    }
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    final ImageViewHolder holder;
    // A new cell inflates the layout once and caches its child views in a holder stored as the
    // view's tag. A recycled cell fetches that holder back.
    if(convertView == null){
      holder = new ImageViewHolder(this);
      convertView = LayoutInflater.from(activity).inflate(R.layout.item_image_view, parent, false);
      holder.photoView = (PhotoView) convertView.findViewById(R.id.image_view);
      holder.deleteView = (ImageView) convertView.findViewById(R.id.image_delete);
      convertView.setTag(holder);
    } else{
      holder = (ImageViewHolder) convertView.getTag();
    }

    if(position < activity.selectedImages.size()){
      holder.photoView.setImageBitmap(PictureUtil.decodeSampledBitmapFromResource("" + items.get(position), 144, 180));
    }else if (items.get(position).substring(0, 4).contentEquals("http")){
      Picasso.with(activity).load(items.get(position)).resize(144, 180).into(holder.photoView);
    }

    // Both listeners are replaced on every bind because a recycled cell may now stand for a
    // different position.
    holder.photoView.setOnClickListener(new ImageClickListener(this, position));

    holder.deleteView.setOnClickListener(new ImageDeleteListener(this, position));

    return convertView;
  }

}
