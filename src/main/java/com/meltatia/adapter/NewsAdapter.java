/*
 * Shows each PatientsNewsEntity in items as a row of sender photo, name, content, date, source
 * label, news count and patient type, reusing recycled rows through their tagged holder.
 * openSelfManager starts SelfManagerActivity for one entity, passing its sender, manager type and
 * conversion as extras.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.activity.patient.SelfManagerActivity;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.common.IsMale;

import java.util.List;

public class NewsAdapter extends ListBaseAdapter {

    /**
     * Indexed by source minus one, so source codes 1 to 4 have labels.
     */
    static final String[] newsTypes = {"资料更新","病程更新","随访确认","叮嘱确认"};

    public NewsAdapter(Context context, List list) {
        super(context, list);
    }

    final void openSelfManager(PatientsNewsInfo.PatientsNewsEntity info) {
        Intent intent = new Intent();
        intent.setClass(context, SelfManagerActivity.class);
        intent.putExtra("patientId", info.getSender_id());
        intent.putExtra("patient_name", info.getSender_name());
        intent.putExtra("type", info.getManager_type());
        intent.putExtra("conversion_id", info.getConversion());
        context.startActivity(intent);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final PatientsNewsInfo.PatientsNewsEntity info = (PatientsNewsInfo.PatientsNewsEntity) items.get(position);
        NewsAdapter$ViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
            holder = new NewsAdapter$ViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (NewsAdapter$ViewHolder) view.getTag();
        }

        holder.ivAvatar.setImageURI(info.getSender_photo(), IsMale.malePh());
        holder.txtContent.setText(""+info.getContent());
        holder.txtDate.setText(""+info.getCreate_date());
        holder.txtTitle.setText(""+info.getSender_name());
        // contentEquals compares exact text, so a null or empty source shows the unset label
        // instead of being parsed.
        if (info.getSource() == null || info.getSource().contentEquals("")){
            holder.txtSourse.setText("未设置");
        }else {
            // Example: "2" gives index 1 and shows newsTypes[1] plus a colon, while "5" gives 4,
            // which is out of range, so the unset label shows.
            if (Integer.parseInt(info.getSource())-1 < newsTypes.length && Integer.parseInt(info.getSource())-1 > -1){
                holder.txtSourse.setText(newsTypes[Integer.parseInt(info.getSource())-1]+":");
            }else {
                holder.txtSourse.setText("未设置");
            }
        }

        // The badge is set VISIBLE again in the else branch because a recycled row may have been
        // hidden, and GONE also frees its space.
        if (info.getNews_num() == null || info.getNews_num().contentEquals("0")){
            holder.rlNewsNum.setVisibility(View.GONE);
        }else {
            holder.rlNewsNum.setVisibility(View.VISIBLE);
            holder.tvNum.setText(""+info.getNews_num());
        }

        // Only the exact text "3" picks the group label; null, "03" or any other value shows
        // [我的患者].
        if (info.getManager_type() == null || !info.getManager_type().contentEquals("3")){
            holder.tvType.setText("[我的患者]");
        }else {
            holder.tvType.setText("[医疗组患者]");
        }


        view.setOnClickListener(new NewsItemClickListener(this,info));

        return view;
    }

}
