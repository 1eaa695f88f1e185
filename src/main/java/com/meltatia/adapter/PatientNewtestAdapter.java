/*
 * Shows the doctor's conversation list from ConversionInfo records. Each row shows the name, the
 * latest text, a VIP mark, the time and the avatar, plus an unread badge that sums two counters.
 * Rows are recycled through a ViewHolder kept as the view's tag. The DataListener callbacks do
 * nothing.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.common.IsMale;
import com.meltatia.db.ConversionInfo;
import com.meltatia.net.DataListener;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.meltatia.view.myview.MyLinearLayout;

import java.util.List;

/**
 * 医生端通讯录列表中的“开始会话”适配器
 */

public class PatientNewtestAdapter extends ListBaseAdapter implements DataListener {

    public PatientNewtestAdapter(Context context, List<ConversionInfo> listNewest) {
        super(context, listNewest);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConversionInfo item = (ConversionInfo) items.get(position);
        ViewHolder vh;
        if (convertView != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            // Inflating with the parent and false applies the parent's layout parameters without
            // adding the row to the parent; the ListView adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_conversation, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        vh.tvName.setText(item.getName());
        // A null or empty last message falls back to the last content, so the row still shows some
        // text.
        if (item.getLastMessage() == null || item.getLastMessage().contentEquals("")) {
            vh.tvContent.setText(item.getLastContent());
        } else {
            vh.tvContent.setText(item.getLastMessage());
        }


        // Only the exact string "1" shows the mark; null, "0" or any other value hides it.
        if (item.getIsVip() != null && item.getIsVip().contentEquals("1")) {//判断是否为VIP
            vh.ivVip.setVisibility(View.VISIBLE);
        } else {
            vh.ivVip.setVisibility(View.GONE);
        }

        vh.tvTime.setText(item.getLastupdateDate());
        // IsMale.patientPh() is passed as the second argument of setImageURI together with the
        // avatar URI.
        vh.ivPhoto.setImageURI(item.getAvatar(), IsMale.patientPh());
        //数字
        if (item.getNewNum() + item.getUnReadNum() != 0) {
            // The two counters are added as numbers before the "" is appended. For example, 2 new
            // and 3 unread show "5", not "23". A sum of 0 hides the badge.
            vh.rlNewsNum.setVisibility(View.VISIBLE);
            vh.tvNum.setText(item.getNewNum() + item.getUnReadNum() + "");
        } else {
            vh.rlNewsNum.setVisibility(View.GONE);
        }

        // Hands the list view to the row's MyLinearLayout on every call, including for reused
        // rows.
        vh.llClick.setNestParent(parent);
        return convertView;
    }

    @Override
    public void onDataChanged(Object obj, String url) {
    }

    @Override
    public void onErrorHappened(String code, String msg) {
    }


    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter. ButterKnife
     * fills the fields by view id.
     */
    class ViewHolder {
        @BindView(R.id.iv_photo)
        AvatarSimpleDraweeView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_click)
        MyLinearLayout llClick;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_news_num)
        RelativeLayout rlNewsNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
