/*
 * Renders medical-group header rows in a list, using the items and context inherited from
 * ListBaseAdapter. A row view is inflated once, its child views are cached in a
 * MedGroupHeaderViewHolder stored as the view's tag, and a reused view reads that cached holder
 * back. Each row shows an avatar drawn as a circle by Universal Image Loader, plus the name,
 * department, expertise and detail text.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.bean.MedGroupHeaderInfo;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class MedGroupHeaderAdapter extends ListBaseAdapter
    {
        private DisplayImageOptions displayOptions;
        /**
         * The shared ImageLoader singleton is initialised in the constructor with a default
         * configuration, before any getView call.
         */
        private ImageLoader imageLoader = ImageLoader.getInstance();

        public MedGroupHeaderAdapter(Context context, List<MedGroupHeaderInfo> list)
        {
            super(context, list);
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));
            // These options cache decoded images in memory and on disk, follow EXIF orientation,
            // and draw each image as a circle.
            this.displayOptions = new DisplayImageOptions.Builder()
              .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
              .displayer(new CircleBitmapDisplayer(Integer.valueOf(-1), 0.0F)).build();
        }

        public View getView(int position, View v, ViewGroup parent)
        {
            // The cast assumes every element of items is a MedGroupHeaderInfo; any other type
            // throws ClassCastException.
            MedGroupHeaderInfo info = (MedGroupHeaderInfo) this.items.get(position);
            MedGroupHeaderViewHolder holder;
            if (v == null)
            {

                holder = new MedGroupHeaderViewHolder(this);
                // Inflating with a null parent means the layout params on the layout's root are
                // not applied to the row.
                v = LayoutInflater.from(this.context).inflate(R.layout.mm_expandable_item_group_layout, null);
                holder.name = ((TextView)v.findViewById(R.id.tv_title));
                holder.department = ((TextView)v.findViewById(R.id.tv_department));
                holder.expertise = ((TextView)v.findViewById(R.id.tv_expertise));
                holder.detail = ((TextView)v.findViewById(R.id.tv_detail_info));
                holder.avatar = ((ImageView)v.findViewById(R.id.iv));
                v.setTag(holder);
            }
            else
            {
                holder = (MedGroupHeaderViewHolder)v.getTag();
            }
            // When the name is null, the row keeps whatever text and image a recycled view showed
            // last.
            if (info.getName() != null)
            {
                imageLoader.displayImage("drawable://R.drawable.ic_medgroup_avatar", holder.avatar, this.displayOptions);
                holder.name.setText(info.getName());
                holder.department.setText("所在科室:" + info.getDepartment());
                holder.expertise.setText(info.getExpertise());
                holder.detail.setText(info.getDetail_info());
            }
            return v;
        }
    }
