/*
 * Shows each PediaInfo.DataEntity in items as a row with title, date, source and department,
 * reusing recycled rows through their tagged holder and attaching a click listener that carries
 * the row's entity.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.PediaInfo;

import java.util.List;

public class MyCollAdapter extends ListBaseAdapter {
    /**
     * Looked up by the one-character select_from code, so codes 0 to 3 match an entry.
     */
    private String[] sourceNames = {"未知来源","系统来源","科室共享","医生发布"};

    public MyCollAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final PediaInfo.DataEntity info = (PediaInfo.DataEntity) items.get(position);
        MyCollAdapter$ViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_mycoll, parent, false);
            holder = new MyCollAdapter$ViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (MyCollAdapter$ViewHolder) view.getTag();
        }

        // Both branches set the text, so a recycled row never keeps the previous row's title.
        if (info.getTitle() != null){
            holder.tvTitle.setText(""+info.getTitle());
        }else {
            holder.tvTitle.setText("");
        }
        holder.tvDate.setText(""+info.getCreate_date());
        // Only a one-character code updates the source. For example, "2" shows sourceNames[2].
        // Otherwise the source is set to empty text.
        if (info.getSelect_from() != null && info.getSelect_from().length() == 1){
            holder.tvSelectFrom.setText(""+sourceNames[Integer.parseInt(info.getSelect_from())]);
        }else {
            holder.tvSelectFrom.setText("");
        }

        holder.tvDpt.setText(""+info.getDepart_name());

        // A new listener replaces the old one on each call, so a reused row's listener holds its
        // current entity.
        view.setOnClickListener(new MyCollItemClickListener(this,info));
        return view;
    }


}
