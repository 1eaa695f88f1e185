/*
 * Lists the articles of a patient's progress notes, one title per row, and attaches a
 * PediaListClickListener for the item to each row. Rows are recycled through a ViewHolder that
 * ButterKnife binds and that is stored as the view's tag.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.bean.PatientHisInfo;

import java.util.List;

/**
 * 病例库列表里的适配器
 */
public class PediaListAdapter extends ListBaseAdapter {

    public PediaListAdapter(Context context, List<PatientHisInfo.ProgressNotesEntity.ArticlesEntity> casePlanLists) {
        super(context, casePlanLists);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PatientHisInfo.ProgressNotesEntity.ArticlesEntity mCasePlan = (PatientHisInfo.ProgressNotesEntity.ArticlesEntity) items.get(position);
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.ptdm_pedialist_activity_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // A null or empty title shows "未设置"; any other title is shown as it is.
        if (mCasePlan.getTitle() != null && !mCasePlan.getTitle().contentEquals("")) {
            holder.tvTitle.setText("" + mCasePlan.getTitle());
        } else {
            holder.tvTitle.setText("未设置");
        }

        // The listener is replaced on every call, so a reused row never keeps the previous item.
        convertView.setOnClickListener(new PediaListClickListener(this, mCasePlan));

        return convertView;
    }


    class ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
