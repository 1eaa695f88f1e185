/*
 * Lists patient applications and shows a name, a time and an avatar for each entry. The filterType
 * given at construction decides whether a status label is shown and which click listener is
 * attached. For filter "3", a one-character state code is used as an index into a fixed table of
 * status labels.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.bean.RequestInfo;
import com.meltatia.common.IsMale;
import com.meltatia.view.AvatarSimpleDraweeView;

import java.util.List;

/**
 * 申请列表适配器
 */
public class PatientRequestAdapter extends ListBaseAdapter {
    String extraValue;
    private String filterType;
    /**
     * The array index is the state number parsed in getView; for example, state "2" shows "未处理".
     */
    private String[] sta = {"已拒绝", "已同意", "未处理", "已解绑", "已删除"};

    public PatientRequestAdapter(Context context, List<RequestInfo.DataEntity> denglists, String filterType, String extra) {
        super(context, denglists);
        this.filterType = filterType;
        this.extraValue = extra;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RequestInfo.DataEntity denglu = (RequestInfo.DataEntity) items.get(position);
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_patient_register, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.tvName.setText(denglu.getName());
        holder.tvTime.setText(denglu.getTime());
        holder.ivAvatar.setImageURI(denglu.getAvatar(), IsMale.patientPh());

        //0：拒绝；1：同意 ；2：未处理 ；3：解绑；4 ：删除
        if (filterType != null && filterType.contentEquals("1")) {
            holder.tvStatus.setVisibility(View.GONE);
            // Filter "1" never shows a status and always attaches RequestPatientClickListener.
            convertView.setOnClickListener(new RequestPatientClickListener(this, denglu));
        } else if (filterType != null && filterType.contentEquals("3")) {
            // The state must be exactly one character. Integer.parseInt throws
            // NumberFormatException on a non-digit, and a digit above 4 is outside sta, so the
            // array access throws ArrayIndexOutOfBoundsException.
            if (denglu.getState() != null && denglu.getState().length() == 1) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("" + sta[Integer.parseInt(denglu.getState())]);
                // Under filter "3", a row whose state fails the length check gets neither a status
                // nor a listener. Any filter other than "1" or "3" changes neither one.
                convertView.setOnClickListener(new RequestItemClickListener(this, denglu));
            }

        }


        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.iv_avatar)
        AvatarSimpleDraweeView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
