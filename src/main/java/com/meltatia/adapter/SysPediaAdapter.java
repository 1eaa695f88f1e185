/*
 * Shows PediaInfo.DataEntity items in two forms, chosen by whether getNumber is null. An item with
 * no number shows ll2 with title, source and department, and hides iv_right. An item with a number
 * shows only "name(number)" with iv_right visible. Every row gets a SysPediaItemClickListener that
 * holds this adapter and the row's item.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.PediaInfo;
import com.meltatia.common.Preference;

import java.util.List;

public class SysPediaAdapter extends ListBaseAdapter {
    Intent launchIntent;
    String selectKey;
    /**
     * Indexed by the one-character select_from code: "0" picks the first entry and "3" the last.
     */
    private String[] sourceNames = new String[]{"未知来源", "系统来源", "科室共享", "医生发布"};

    public SysPediaAdapter(Context context, List list,Intent launchIntent, String selectKey) {
        super(context, list);
        this.selectKey = selectKey;
        this.launchIntent = launchIntent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PediaInfo.DataEntity item = (PediaInfo.DataEntity) items.get(position);
        SysPediaAdapter$ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sys_pedia,
                    null);
            viewHolder = new SysPediaAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SysPediaAdapter$ViewHolder) convertView.getTag();
        }
        // Both branches set ll2 and iv_right visibility, because a recycled row may have shown the
        // other form.
        if (item.getNumber() == null) {
            viewHolder.ll2.setVisibility(View.VISIBLE);
            viewHolder.ivRight.setVisibility(View.GONE);
            // Compares the creator with the id stored under "preference_id"; on a match txt_ismy
            // is shown, otherwise hidden.
            if (item.getCreator_id() != null && !item.getCreator_id().contentEquals("")) {
                if (item.getCreator_id().contentEquals(Preference.getString("preference_id")))
                    viewHolder.txtIsmy.setVisibility(View.VISIBLE);
                else viewHolder.txtIsmy.setVisibility(View.GONE);
            }
            // A null or empty title is shown as "暂无".
            if (item.getTitle() != null && !item.getTitle().contentEquals(""))
                viewHolder.tvTitle.setText(item.getTitle());
            else viewHolder.tvTitle.setText("暂无");
            // Only a one-character code is used: it is parsed as an int and indexes sourceNames,
            // so "2" shows "科室共享".
            if (item.getSelect_from() != null
                    && item.getSelect_from().length() == 1) {
                viewHolder.tvFrom.setText(""
                        + sourceNames[Integer.parseInt(item.getSelect_from())]);
            }
            viewHolder.tvDpt.setText(item.getDepart_name());
        } else {
            viewHolder.ll2.setVisibility(View.GONE);
            viewHolder.ivRight.setVisibility(View.VISIBLE);
            // A name "Heart" with number 5 shows "Heart(5)".
            viewHolder.tvTitle.setText(item.getName()
                    + "(" + item.getNumber() + ")");
        }
        convertView.setOnClickListener(new SysPediaItemClickListener(this,item));
        return convertView;
    }

}
