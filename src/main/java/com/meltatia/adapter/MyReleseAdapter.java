/*
 * Shows each PediaInfo.DataEntity in items as a title and date row, reusing recycled rows through
 * their tagged holder and giving each row a click listener bound to its entity.
 */
package com.meltatia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.PediaInfo;

public class MyReleseAdapter extends ListBaseAdapter {


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final PediaInfo.DataEntity info = (PediaInfo.DataEntity) items.get(position);
        MyReleseAdapter$ViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_relese, parent, false);
            holder = new MyReleseAdapter$ViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (MyReleseAdapter$ViewHolder) view.getTag();
        }

        // Setting empty text for a null title clears what a recycled row showed before.
        if (info.getTitle() != null){
            holder.tvTitle.setText(""+info.getTitle());
        }else {
            holder.tvTitle.setText("");
        }
        holder.tvDate.setText(""+info.getCreate_date());


        view.setOnClickListener(new MyReleseItemClickListener(this,info));
        return view;
    }

    /**
     * Passes a null context and list up, and getView needs both set before rows are drawn.
     */
    protected MyReleseAdapter() {
        super(null, null);
    }

}
