/*
 * List adapter for the articles in a template, where each row shows the article title and a delete
 * icon. The icon is visible only when deleteEnabled is "1". Taps on the icon go to
 * TempPediaRemoveClickListener with the row index, and taps on the row go to
 * TempPediaItemClickListener with the article.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.FormworkInfo;

import java.util.List;

public class TempPediaAdapter extends ListBaseAdapter {

    private String deleteEnabled;

    public TempPediaAdapter(Context context, List items, String deleteEnabled) {
        super(context, items);
        this.deleteEnabled = deleteEnabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // items must hold FormworkInfo.DataEntity.ArticleEntity objects, otherwise this cast
        // throws.
        FormworkInfo.DataEntity.ArticleEntity entity = (FormworkInfo.DataEntity.ArticleEntity) items.get(position);
        TempPediaAdapter$ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_temp_pedia, parent, false);
            viewHolder = new TempPediaAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TempPediaAdapter$ViewHolder) convertView.getTag();
        }
        // Appending "" turns a null title into the text "null" rather than passing null to
        // setText.
        viewHolder.tvPediaTitle.setText(entity.getArticle_title() + "");

        if (deleteEnabled != null && deleteEnabled.contentEquals("1")) {
            viewHolder.ivDel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivDel.setVisibility(View.GONE);
        }
        // Listeners are re-created on every getView, so a recycled row always carries its current
        // position and article.
        viewHolder.ivDel.setOnClickListener(new TempPediaRemoveClickListener(this, position));
        convertView.setOnClickListener(new TempPediaItemClickListener(this, entity));
        return convertView;
    }
}
