/*
 * Shows a grid of images loaded by URL through Picasso, one cell per string in the list;
 * CirclelistAdapter creates one of these for each post it binds.
 */
package com.meltatia.adapter;

import com.meltatia.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.List;

public class CircleGvAdapter extends ListBaseAdapter
{
  public CircleGvAdapter(final Context context, final List<String> imageUrls) {
    super(context, imageUrls);
  }

  @Override
  public View getView(final int position, View convertView,
      final ViewGroup parent)
  {
    CircleGvAdapter$ViewHolder holder = null;

    final String imageurl = (String) this.items.get(position);

    if (convertView == null)
    {
      // Inflated without a parent, so the item root's layout parameters are not resolved against a
      // parent.
      convertView = LayoutInflater.from(this.context).inflate(R.layout.item_circle_gv, null,
          false);
      holder = new CircleGvAdapter$ViewHolder(this, convertView);
      convertView.setTag(holder);
    } else {
      holder = (CircleGvAdapter$ViewHolder)convertView.getTag();
    }

    // Only a non-empty URL is set as the image view's tag and loaded.
    if ((imageurl != null) && (!imageurl.contentEquals("")))
    {
      holder.ivImg.setTag(imageurl);
      if ((holder.ivImg.getTag() != null) && (holder.ivImg.getTag().equals(imageurl)))
      {
        Picasso.with(this.context).load(imageurl).into(holder.ivImg);
      }

    }

    // Each cell gets a new CircleGvClickListener holding only this adapter; the position is not
    // passed to it.
    convertView.setOnClickListener(new CircleGvClickListener(this));

    return convertView;
  }
}
