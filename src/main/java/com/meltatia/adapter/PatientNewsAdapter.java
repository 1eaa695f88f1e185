/*
 * Fills the rows of the doctor-side patient news list and turns each item's source code into a
 * title, an icon and a click listener. getView recycles rows through a tagged ViewHolder whose
 * fields ButterKnife binds. The adapter can also mark a notice as read on the server, using a
 * sender it creates on first use with itself as the listener. It can clear the conversation's
 * dynamic state when only one item is left, using a conversion id it reads from the hosting
 * activity's intent.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.patient.SelfManagerActivity;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.common.Preference;
import com.meltatia.db.ConversionManager;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 医生端病人管理主页的消息的适配器
 */
public class PatientNewsAdapter extends ListBaseAdapter implements DataListener {

    /**
     * Null until the first markNoticeRead call, then reused for every later request.
     */
    private HttpSender requestClient;

    public PatientNewsAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PatientsNewsInfo.PatientsNewsEntity item = (PatientsNewsInfo.PatientsNewsEntity) items.get(position);
        ViewHolder holder;
        // A new row is inflated only when there is no view to reuse, and its holder is stored as
        // the tag so that later calls can skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ptdm_news,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The group text and the badge are reset on every call because a reused row may still hold
        // values from an earlier item.
        holder.tvGroup.setText("");
        holder.tvContent.setText(item.getContent());
        holder.tvTime.setText(item.getCreate_date());
        holder.rlNewsNum.setVisibility(View.VISIBLE);
        // Concatenating with "" turns the count into a String, so setText gets text.
        holder.tvNum.setText(item.getMyNum() + "");
        // Switching on a String throws NullPointerException if getSource is null. A value other
        // than "1", "2", "13" or "14" leaves the name, icon and listener as they were on the
        // reused row.
        switch (item.getSource()) {
            case "1":
                holder.tvName.setText("患者资料更新");
                holder.ivPhoto.setImageResource(R.drawable.patient_icon);
                convertView.setOnClickListener(new PatientNewsDetailClickListener(this, item));
                break;
            case "2":
                holder.tvName.setText("病程更新");
                holder.ivPhoto.setImageResource(R.drawable.doctot_icon);
                convertView.setOnClickListener(new PatientNewsPatientClickListener(this, item));
                break;
            case "13":
                holder.tvName.setText(item.getSender_name() + "为您的随访计划点了赞");
                holder.ivPhoto.setImageResource(R.drawable.book_icon);
                convertView.setOnClickListener(new PatientNewsAffirmClickListener(this, item));
                break;
            case "14":
                holder.tvName.setText(item.getSender_name() + "为您的叮嘱计划点了赞");
                holder.ivPhoto.setImageResource(R.drawable.news_icon);
                convertView.setOnClickListener(new PatientNewsAffirmNogeClickListener(this, item));
                break;

        }


        return convertView;
    }

    /**
     * Both callbacks are empty, so the response and any error from the set_notice_readed request
     * are ignored.
     */
    @Override
    public void onDataChanged(Object obj, String url) {
    }

    @Override
    public void onErrorHappened(String code, String errorMsg) {
    }

    /**
     * 将通知标记为已读
     *
     * @param msgId 已读所需的 Id
     */
    void markNoticeRead(String msgId) {
        // The sender is built with this adapter as its DataListener, so its callbacks arrive in
        // the two empty methods above.
        if (requestClient == null) {
            requestClient = RequestManager.getInstance().createSender(context, this);
        }

        // The last argument is the tag passed to sendRequest together with the path; the body
        // comes from buildReadParams.
        requestClient.sendRequest("/update/set_notice_readed", buildReadParams(msgId), "URL_UPDATE_SET_NOTICE_READED");
    }

    /**
     * 当数据只有一个时，清空会话
     */
    final void markConversationRead() {

        // This runs only when exactly one item is left; with zero or two items nothing happens.
        // The context must be a SelfManagerActivity, or the cast throws ClassCastException.
        if (items != null && items.size() == 1) {
            Intent intent = ((SelfManagerActivity) context).getIntent();
            String conversationId = intent.getStringExtra("conversion_id");
            ConversionManager.resetDynamic(conversationId);
        }
    }

    /**
     * 将要发送的参数传过来。id为消息Id
     *
     * @param msgId 消息 Id
     */
    protected Map<String, String> buildReadParams(String msgId) {
        // For example, msgId "42" gives userId set to the stored preference_id, notice_id "42" and
        // set "1". A HashMap does not keep this order.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", Preference.getString("preference_id"));
        paramsMap.put("notice_id", msgId);
        paramsMap.put("set", "1");
        return paramsMap;
    }

    /**
     * Static, so it holds no reference to the adapter. ButterKnife.bind fills each annotated field
     * with the view that has the matching id inside the row.
     */
    static class ViewHolder {

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_group)
        TextView tvGroup;

        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_num)
        TextView tvNum;


        @BindView(R.id.ll_click)
        LinearLayout llClick;


        @BindView(R.id.rl_news_num)
        RelativeLayout rlNewsNum;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
