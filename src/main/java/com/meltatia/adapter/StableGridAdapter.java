/*
 * Fills a grid in which each cell shows an OutServInfo type as a text label on a colored
 * background. getView reuses cells through the holder stored in the view tag. It maps the type
 * code through typeLabel and typeColorRes.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.meltatia.R;
import com.meltatia.bean.OutServInfo;

import java.util.List;

public class StableGridAdapter extends ListBaseAdapter {

    public StableGridAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * Maps codes "0" to "3" to fixed labels, and any other code to an empty string. A null code
     * would throw in the switch, so getView checks for null first.
     */
    private String typeLabel(String type){
        String label = "";
        switch (type){
            case "0":
                label = "无";
                break;
            case "1":
                label = "普通";
                break;
            case "2":
                label = "专家";
                break;
            case "3":
                label = "特需";
                break;
        }
        return label;
    }

    /**
     * Codes "0" to "3" select color resources; any other code keeps the
     * R.drawable.out_serv_default id.
     */
    private int typeColorRes(String type){
        int colorRes = R.drawable.out_serv_default;
        switch (type){
            case "0":
                colorRes = R.color.icon_workview;
                break;
            case "1":
                colorRes = R.color.txt_must_pu;
                break;
            case "2":
                colorRes = R.color.txt_must_zhuan;
                break;
            case "3":
                colorRes = R.color.txt_must_need;
                break;
        }
        return colorRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OutServInfo info = (OutServInfo) items.get(position);
        StableGridAdapter$ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_out_serv_grid, null);
            viewHolder = new StableGridAdapter$ViewHolder(this, convertView);
            // A cell inflated with no parent has no layout params, so its size is set here: half
            // the parent width and a seventh of its height, each minus 1. A 1080 by 1400 parent
            // gives 539 by 199. Recycled cells keep the size set at their first inflation.
            convertView.setLayoutParams(new AbsListView.LayoutParams(parent.getWidth() / 2 - 1,
                    parent.getHeight() / 7 - 1));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StableGridAdapter$ViewHolder) convertView.getTag();
        }
        if (info.getType() != null) {
            viewHolder.tvContent.setText(typeLabel(info.getType()));
            viewHolder.tvContent.setBackgroundColor(context.getResources().getColor(typeColorRes(info.getType())));
        }
        return convertView;
    }

}
