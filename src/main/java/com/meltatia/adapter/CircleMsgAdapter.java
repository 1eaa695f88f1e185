/*
 * Renders each comment of a circle post as the creator name followed by ": " and then the content;
 * CirclelistAdapter gives it the post's sorted comment list.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.CircleInfo;

import java.util.List;

public class CircleMsgAdapter extends ListBaseAdapter
{
  public CircleMsgAdapter(final Context context, final List list)
  {
    super(context, list);
  }

  @Override
  public View getView(final int position, View convertView, final ViewGroup parent)
  {
    CircleMsgAdapter$ViewHolder holder = null;
    // Every item must be a CommentListEntity, or this cast fails.
    final CircleInfo.DataEntity.CommentListEntity model = (CircleInfo.DataEntity.CommentListEntity)this.items.get(position);

    if (convertView == null)
    {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.item_circle_msg, null, false);
      holder = new CircleMsgAdapter$ViewHolder(this, convertView);
      convertView.setTag(holder);
    } else {
      holder = (CircleMsgAdapter$ViewHolder)convertView.getTag();
    }

    // The name is concatenated, so a null name shows as "null: " instead of failing.
    holder.tvName.setText(model.getCreator_name() + ": ");
    holder.tvContent.setText("" + model.getContent());

    return convertView;
  }
}
