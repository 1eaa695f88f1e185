/*
 * Binds PatientInfo agenda entries to agenda_item rows, showing the content, execute date, creator
 * name and creator photo. Each whole row is clickable through an AgendaItemClickListener that
 * receives this adapter and the entry.
 */
package com.meltatia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.PatientInfo;
import com.meltatia.common.IsMale;

public class AgendasAdapter extends ListBaseAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatientInfo.AgendasEntity entity = (PatientInfo.AgendasEntity) items.get(position);
        AgendasAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.agenda_item, parent, false);
            holder = new AgendasAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (AgendasAdapter$ViewHolder) convertView.getTag();
        }
        // Concatenating with "" turns a null value into the text "null" instead of failing.
        holder.tvContent.setText("" + entity.getContent());
        holder.tvDate.setText("" + entity.getExecute_date());

        holder.ivAvatar.setImageURI(entity.getPhoto(), IsMale.docPh());
        holder.tvName.setText("" + entity.getCreator_name());
        // Cleared on every bind so a recycled row shows no old status.
        holder.tvStatus.setText("");
        // A new listener is set on every bind so a recycled row always refers to its current
        // entry.
        convertView.setOnClickListener(new AgendaItemClickListener(this,entity));

        return convertView;
    }

    protected AgendasAdapter() {
        super(null, null);
    }
}
