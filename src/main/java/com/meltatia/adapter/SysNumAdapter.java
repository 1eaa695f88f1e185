/*
 * Lists SysNumInfo.DataEntity items as a name followed by a bracketed number, reusing row views
 * through the holder stored in their tag. Each bind attaches a SysNumItemClickListener for this
 * adapter and the row's item.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.SysNumInfo;

import java.util.List;

public class SysNumAdapter extends ListBaseAdapter {


    public SysNumAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SysNumInfo.DataEntity item = (SysNumInfo.DataEntity) items.get(position);
        SysNumAdapter$ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sys_num,
                    parent, false);
            viewHolder = new SysNumAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SysNumAdapter$ViewHolder) convertView.getTag();
        }
        // A number of 7 shows as "(7)".
        viewHolder.tvNum.setText("(" + item.getNumber() + ")");
        viewHolder.tvTitle.setText(item.getName() + "");
        // Reattached on every bind, so a recycled row acts on its current item.
        convertView.setOnClickListener(new SysNumItemClickListener(this,item));
        return convertView;
    }

}
