/*
 * Lists TemplateListInfo.DataEntity items by name in the item_template layout. Rows are reused
 * through the holder in the view tag, and each row gets a TemProgramItemClickListener for its
 * item.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.TemplateListInfo;

import java.util.List;

public class TemProgramAdapter extends ListBaseAdapter {

    /**
     * Defaults to "1", but the constructor always replaces it, even with null.
     */
    String programType = "1";

    public TemProgramAdapter(Context context, List list, String programType) {
        super(context, list);
        this.programType = programType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TemplateListInfo.DataEntity item = (TemplateListInfo.DataEntity) getItem(position);
        TemProgramAdapter$ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the layout's own size params are
            // kept.
            convertView = inflater.inflate(R.layout.item_template,
                    parent, false);
            viewHolder = new TemProgramAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TemProgramAdapter$ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(item.getName());
        convertView.setOnClickListener(new TemProgramItemClickListener(this, item));
        return convertView;
    }

}
