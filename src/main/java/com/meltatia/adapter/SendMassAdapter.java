/*
 * Shows the patients picked for a mass message as a RecyclerView list that ends in one extra add
 * row. Patient rows show avatar and name with a delete icon, and the add row gets a click listener
 * built from this adapter. showAddPatientMenu opens an action sheet with this adapter as its
 * listener, so a picked option comes back to onItemClick. onItemClick then starts
 * ChoosePatientActivity for a result and hands it the current patient list. The list is held by
 * reference, so getPatients returns the same list the rows are drawn from.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.activity.platform.SendMassActivity;
import com.meltatia.bean.MassInfo;
import com.meltatia.common.IsMale;
import com.meltatia.view.iosalert.AlertView;
import com.meltatia.view.iosalert.OnItemClickListener;

import java.io.Serializable;
import java.util.List;

public class SendMassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemClickListener {
    /**
     * Must be a SendMassActivity at runtime, because onItemClick casts it to start the chooser.
     */
    private Context context;
    List<MassInfo.GroupEntity> patients;

    public SendMassAdapter(Context context, List<MassInfo.GroupEntity> patients) {
        this.context = context;
        this.patients = patients;
    }

    /**
     * Registers this adapter as the sheet's OnItemClickListener; onItemClick treats positions 0
     * and 1 as the two options in array order.
     */
    final void showAddPatientMenu() {
        new AlertView("添加患者", null, "取消",
                null, new String[]{"我的患者", "医疗组患者"}, context,
                AlertView.Style.ActionSheet, this).show();
    }

    /**
     * One row per patient plus the trailing add row, so an empty list still shows the add row
     * alone.
     */
    @Override
    public int getItemCount() {
        return patients.size() + 1;
    }

    /**
     * Type 1 marks patient rows and type 2 the row right after them. With 3 patients, positions 0
     * to 2 get 1 and position 3 gets 2. The super branch is not reached while getItemCount returns
     * size plus one.
     */
    @Override
    public int getItemViewType(int position) {
        return position < patients.size() ? 1 : position == patients.size() ? 2 : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view types 1 and 2 produce a holder.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_send_mass_patient, parent, false);
            viewHolder = new SendMassAdapter$ViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_send_mass_add, parent, false);
            viewHolder = new SendMassAdapter$ViewHolder2(this, view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same position test as getItemViewType, so each cast below matches the holder
        // created for that type.
        if (position < patients.size()) {
            MassInfo.GroupEntity info = patients.get(position);
            SendMassAdapter$ViewHolder holder1 = (SendMassAdapter$ViewHolder) holder;
            // The listener is rebuilt on each bind so it carries the row's current position.
            holder1.ivDelete.setOnClickListener(new SendMassRemoveClickListener(this,position));
            holder1.ivAvatar.setImageURI(info.getAvatar(), IsMale.patientPh());
            holder1.txtPatientName.setText(info.getName() + "");
        } else if (patients.size() == position) {
            SendMassAdapter$ViewHolder2 holder1 = (SendMassAdapter$ViewHolder2) holder;
            // Rebuilt on each bind, passing this adapter to the listener.
            holder1.ivAdd.setOnClickListener(new SendMassAdapterClickListener(this));
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // A position of -1 is ignored; only 0 and 1 start the chooser.
        if (position == -1) return;
        // Both branches build the same request and differ only in PM_TYPE: "1" for the first
        // option, "3" for the second.
        if (position == 0) {
            Intent intent = new Intent();
            intent.setClass((SendMassActivity) context, ChoosePatientActivity.class);
            intent.putExtra("multiSelectPatient", "1");
            intent.putExtra("option", "selectPatient");
            Bundle bundle = new Bundle();
            // Sends the patients chosen so far to the chooser; the cast needs the list's runtime
            // class to be Serializable.
            bundle.putSerializable("bundle_entity", (Serializable) getPatients());
            intent.putExtra("bundle", bundle);
            intent.putExtra("PM_TYPE", "1");
            intent.putExtra("is_sendmessgae", "mass");
            ((SendMassActivity) context).startActivityForResult(intent, 0);
        } else if (position == 1) {
            Intent intent = new Intent();
            intent.setClass((SendMassActivity) context, ChoosePatientActivity.class);
            intent.putExtra("multiSelectPatient", "1");
            intent.putExtra("option", "selectPatient");
            Bundle bundle = new Bundle();
            bundle.putSerializable("bundle_entity", (Serializable) getPatients());
            intent.putExtra("bundle", bundle);
            intent.putExtra("PM_TYPE", "3");
            intent.putExtra("is_sendmessgae", "mass");
            ((SendMassActivity) context).startActivityForResult(intent, 0);
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers appear in the rows
     * after the adapter is notified.
     */
    public List<MassInfo.GroupEntity> getPatients() {
        return patients;
    }
}
