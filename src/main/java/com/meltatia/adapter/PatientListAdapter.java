/*
 * Shows past patients as rows of avatar and name. Row views are reused through a holder stored in
 * each row's tag, and row clicks go to PatientHistoryOpenClickListener together with this adapter
 * and the row's entry.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.PatientHisListInfo;
import com.meltatia.common.IsMale;

import java.util.List;

/**
 * 患者-我院历诊
 */
public class PatientListAdapter extends ListBaseAdapter {
    String type;

    public PatientListAdapter(Context context, List list, String type) {
        super(context, list);
        this.type = type;
    }

    /**
     * Refills the inherited items list in place when it exists, otherwise adopts data, then
     * redraws the list.
     */
    public void setData(List<PatientHisListInfo.HistoryPatientsEntity> data) {
        if (items == null) {
            items = data;
        }else{
            items.clear();
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup par) {
        final PatientHisListInfo.HistoryPatientsEntity item = (PatientHisListInfo.HistoryPatientsEntity) items.get(position);
        PatientListAdapter$ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_patient_list, par, false);
            viewHolder = new PatientListAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (PatientListAdapter$ViewHolder) convertView.getTag();
        }
        // The avatar is set with the placeholder from IsMale.patientPh, and the "" prefix makes a
        // null name show as the text "null".
        viewHolder.ivAvatar.setImageURI(item.getAvatar(), IsMale.patientPh());
        viewHolder.tvName.setText("" + item.getName());

        // A new listener is set on every bind, so a recycled row always carries the entry it now
        // shows.
        convertView.setOnClickListener(new PatientHistoryOpenClickListener(this, item));
        return convertView;
    }
}
