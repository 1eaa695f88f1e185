/*
 * Shows a list of PlanListInfo items. getView reuses the row's tagged ViewHolder and fills in the
 * title, patient name and plan name. It picks a patient-type label from planType and the item's
 * manager type, and shows either the content or a shortened end date. Each bind attaches a new
 * PlanClickListener holding this adapter and the item.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.PlanListInfo;
import com.meltatia.common.IsMale;

import java.util.List;

/**
 * 计划列表
 */
public class PlanAdapter extends ListBaseAdapter {

    private String planType;
    String patientId;
    private String planName;
    String planId;
    public PlanAdapter(Context context, List items, String planType, String patientId, String planId, String planName) {
        super(context, items);
        this.planType = planType;
        this.patientId = patientId;
        this.planId = planId;
        this.planName = planName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlanListInfo item = (PlanListInfo) getItem(position);
        PlanAdapter$ViewHolder viewHolder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_plan_list, parent, false);
            viewHolder = new PlanAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (PlanAdapter$ViewHolder) convertView.getTag();
        }

        viewHolder.tvTitle.setText(item.getTitle());
        viewHolder.tvPatient.setText(item.getPatient_name());
        viewHolder.tvName.setText(item.getWpplan_name());
        // With planType "1", manager_type chooses between two bracketed labels ("1" gives the
        // first), and "3" clears the label; any other planType leaves the label unchanged.
        if (planType.contentEquals("1")) {
            if (item.getManager_type().contentEquals("1")) {
                viewHolder.tvPatientType.setText("[我的患者]");
            } else {
                viewHolder.tvPatientType.setText("[医疗组患者]");
            }
        } else if (planType.contentEquals("3")) {
            viewHolder.tvPatientType.setText("");
        }
        // An end date longer than 11 characters replaces the content with its first 10 characters,
        // so a 19-character timestamp shows only its leading 10; a null, empty or short date shows
        // the content instead.
        if (item.getEnd_date() == null || item.getEnd_date().contentEquals("") || item.getEnd_date().length() <= 11) {
            viewHolder.tvContent.setText(item.getContent());
        } else {
            viewHolder.tvContent.setText("" + item.getEnd_date().substring(0, 10));
        }
        viewHolder.ivAvatar.setImageURI(item.getPatient_avatar(), IsMale.patientPh());
        convertView.setOnClickListener(new PlanClickListener(this, item));
        return convertView;
    }
}
