/*
 * Lists TemplateListInfo.DataEntity templates by name. tvCreator is shown only on templates whose
 * user id matches the id saved under "preference_id". Rows are reused through the holder stored in
 * the view tag. Each bind gives the row a SysTemplateItemClickListener for its item.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.TemplateListInfo;
import com.meltatia.common.Preference;

import java.util.List;

public class SysTemplateAdapter extends ListBaseAdapter {

    String templateType;
    Intent launchIntent;

    public SysTemplateAdapter(Context context, List list, String templateType, Intent launchIntent) {
        super(context, list);
        this.templateType = templateType;
        this.launchIntent = launchIntent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TemplateListInfo.DataEntity item = (TemplateListInfo.DataEntity) getItem(position);
        SysTemplateAdapter$ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_template,
                    parent, false);
            viewHolder = new SysTemplateAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SysTemplateAdapter$ViewHolder) convertView.getTag();
        }
        // Every path sets tvCreator's visibility, so a recycled row never keeps the marker of its
        // previous item. A null user id hides it.
        if (item.getUser_id() != null) {
            if (item.getUser_id().contentEquals(
                    Preference.getString("preference_id")))
                viewHolder.tvCreator.setVisibility(View.VISIBLE);
            else viewHolder.tvCreator.setVisibility(View.GONE);
        } else
            viewHolder.tvCreator.setVisibility(View.GONE);
        viewHolder.tvName.setText(item.getName());
        // Rebuilt on each bind so a click acts on the item the row now shows.
        convertView.setOnClickListener(new SysTemplateItemClickListener(this, item));
        return convertView;
    }

}
