/*
 * Shows three lists in one RecyclerView, with two fixed rows around them. getItemViewType turns a
 * position into one of four types, onCreateViewHolder picks a layout and holder class for that
 * type, and onBindViewHolder fills rows by the same position ranges, so these three methods must
 * agree on the ranges. Patient and notice entries share one binder and differ only in the type
 * string passed to their click listener. setNoticeReaded sends a read flag through a sender
 * created on first use, and its replies come back to this adapter's DataListener methods.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.news.NewsActivity;
import com.meltatia.bean.NewsWorkInfo;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DataListener {
    private List<PatientsNewsInfo.PatientsNewsEntity> noticeNews;
    private List<PatientsNewsInfo.PatientsNewsEntity> patientNews;
    /**
     * Null until the first setNoticeReaded call, then reused for every later request.
     */
    private HttpSender requester;
    private List<NewsWorkInfo.WorkNewsEntity> workNews;
    /**
     * Used to inflate rows and create the sender; onErrorHappened also casts it to NewsActivity.
     */
    Context context;
    // The patient news source codes 1 to 4, as NewsAdapter shows them.
    private String[] sourceNames = NewsAdapter.newsTypes;

    /**
     * Keeps the three lists as given. Every count and index reads them live, so none may be null,
     * and their sizes must not change without the adapter being told.
     */
    public NewsListAdapter(Context context, List<PatientsNewsInfo.PatientsNewsEntity> patientNews,
                           List<PatientsNewsInfo.PatientsNewsEntity> noticeNews, List<NewsWorkInfo.WorkNewsEntity> workNews) {
        this.context = context;
        this.patientNews = patientNews;
        this.noticeNews = noticeNews;
        this.workNews = workNews;
    }

    /**
     * Asks the server to mark one notice read. The request is tagged with the key that
     * onDataChanged checks.
     */
    void setNoticeReaded(String id) {
        if (this.requester == null) {
            this.requester = RequestManager.getInstance().createSender(this.context, this);
        }
        this.requester.sendRequest("/update/set_notice_readed", buildParams(id), "URL_UPDATE_SET_NOTICE_READED");
    }

    // One header row, patient and notice news, one section tag row, then work news
    @Override
    public int getItemCount() {
        // For example, 2 patient, 1 notice and 3 work items give 2 + 1 + 3 + 2 = 8 rows, at
        // positions 0 to 7.
        return ((this.patientNews.size() + this.noticeNews.size()) + this.workNews.size()) + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        // With P patient and N notice items, positions 1 to P+N are type 2; with P=2 and N=1 that
        // is positions 1 to 3.
        if (position < (this.patientNews.size() + this.noticeNews.size()) + 1) {
            return 2;
        }
        // The section row sits at position P+N+1, which is 4 in that example.
        if (position == (this.patientNews.size() + this.noticeNews.size()) + 1) {
            return 3;
        }
        // Work rows run up to but not including P+N+2+W, so positions 5 to 7 in the example.
        // Because the count is P+N+W+2, every valid position returns before the super call.
        if (position < ((this.patientNews.size() + this.noticeNews.size()) + 2) + this.workNews.size()) {
            return 4;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        RecyclerView.ViewHolder viewHolder = null;
        // Types 2 and 4 inflate the same layout but use separate holder classes, which is what the
        // casts in onBindViewHolder rely on.
        if (viewType == 1) {
            // Passing the parent with attachToRoot false applies its layout params and leaves
            // attaching the row to RecyclerView.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_news_list_header, parent, false);
            viewHolder = new NewsListPrimaryViewHolder(this, convertView);
        } else if (viewType == 2) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_news_list, parent, false);
            viewHolder = new NewsListAdapter$ViewHolder2(this, convertView);
        } else if (viewType == 3) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_news_list_section, parent, false);
            viewHolder = new NewsListSecondaryViewHolder(this, convertView);
        } else if(viewType == 4) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_news_list, parent, false);
            viewHolder = new NewsListAdapter$ViewHolder4(this, convertView);
        }
        return viewHolder;
    }

    /**
     * Builds the request body: the value stored under preference_id, the notice id, and set fixed
     * to "1".
     */
    protected Map<String, String> buildParams(String id) {
        Map<String, String> params = new HashMap();
        params.put("userId", Preference.getString("preference_id"));
        params.put("notice_id", id);
        params.put("set", "1");
        return params;
    }

    /**
     * Fills a type 2 row from one entity; the holder must be a NewsListAdapter$ViewHolder2, or the
     * casts throw. Null fields show as "null" because each is joined with "". A null, empty or
     * out-of-range source shows a fixed placeholder; for example, source "2" shows sourceNames[1]
     * followed by ":". A non-numeric source makes parseInt throw. type goes to the click listener:
     * "1" for patient news and "3" for notices.
     */
    private void bindPatientNews(PatientsNewsInfo.PatientsNewsEntity patient, RecyclerView.ViewHolder holder, String type) {
        ((NewsListAdapter$ViewHolder2)holder).ivAvatar.setImageURI(patient.getSender_photo(), IsMale.patientPh());
        ((NewsListAdapter$ViewHolder2)holder).txtContent.setText(patient.getContent() + "");
        ((NewsListAdapter$ViewHolder2)holder).txtDate.setText(patient.getCreate_date() + "");
        ((NewsListAdapter$ViewHolder2)holder).txtTitle.setText(patient.getSender_name() + "");
        // The source is a 1-based index into sourceNames
        if (patient.getSource() == null || patient.getSource().contentEquals("")) {
            ((NewsListAdapter$ViewHolder2)holder).txtSourse.setText("未设置");
        } else if (Integer.parseInt(patient.getSource()) - 1 >= this.sourceNames.length || Integer.parseInt(patient.getSource()) - 1 <= -1) {
            ((NewsListAdapter$ViewHolder2)holder).txtSourse.setText("未设置");
        } else {
            ((NewsListAdapter$ViewHolder2)holder).txtSourse.setText(this.sourceNames[Integer.parseInt(patient.getSource()) - 1] + ":");
        }
        ((NewsListAdapter$ViewHolder2)holder).llClick.setOnClickListener(new PatientNewsClickListener(this, patient, type));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The header at position 0 and the section row receive no data here.
        if (position != 0) {
            // Patient rows are 1 to P, so position - 1 indexes patientNews.
            if (position < this.patientNews.size() + 1) {
                PatientsNewsInfo.PatientsNewsEntity patient = this.patientNews.get(position - 1);
                bindPatientNews(patient, viewHolder, "1");
            } else if (position < (this.patientNews.size() + this.noticeNews.size()) + 1) {
                // Drops the header and the P patient rows; with P=2, position 3 reads
                // noticeNews.get(0).
                PatientsNewsInfo.PatientsNewsEntity notice = this.noticeNews.get((position - 1) - this.patientNews.size());
                bindPatientNews(notice, viewHolder, "3");
            } else if (position != (this.patientNews.size() + this.noticeNews.size()) + 1 && position < ((this.patientNews.size() + this.noticeNews.size()) + 2) + this.workNews.size()) {
                // This cast holds only because getItemViewType gives type 4 to exactly these
                // positions.
                NewsListAdapter$ViewHolder4 vh = (NewsListAdapter$ViewHolder4) viewHolder;
                // Subtracting 2 drops the header and section rows; with P=2 and N=1, position 5
                // reads workNews.get(0).
                NewsWorkInfo.WorkNewsEntity workNewsEntity = this.workNews.get((position - 2) - (this.patientNews.size() + this.noticeNews.size()));
                // Unlike patient rows, a null or empty work field shows a fixed placeholder text
                // rather than "null".
                if (workNewsEntity.getTitle() == null || workNewsEntity.getTitle().contentEquals("")) {
                    vh.txtTitle.setText("暂未设置");
                } else {
                    vh.txtTitle.setText(workNewsEntity.getTitle() + "");
                }
                if (workNewsEntity.getContent() == null || workNewsEntity.getContent().contentEquals("")) {
                    vh.txtContent.setText("暂未设置");
                } else {
                    vh.txtContent.setText(workNewsEntity.getContent() + "");
                }
                if (workNewsEntity.getCreate_date() == null || workNewsEntity.getCreate_date().contentEquals("")) {
                    vh.txtDate.setText("暂未设置");
                } else {
                    vh.txtDate.setText(workNewsEntity.getCreate_date() + "");
                }
                vh.llClick.setOnClickListener(new NewsListItemClickListener(this, workNewsEntity));
                // 8 is View.GONE, so the avatar takes no space in work rows.
                vh.ivAvatar.setVisibility(8);
            }
        }
    }

    @Override
    public void onErrorHappened(String url, String errorMessage) {
        if (this.context != null) {
            Toast.makeText((NewsActivity) this.context, "网络错误，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDataChanged(Object data, String url) {
        // Only the reply tagged by setNoticeReaded is parsed, and its data must print as
        // SuccessInfo JSON. Replies with other tags are ignored.
        String json = data.toString();
        Gson gson = new Gson();
        if (url.contentEquals("URL_UPDATE_SET_NOTICE_READED")) {
            SuccessInfo successInfo = gson.fromJson(json, SuccessInfo.class);
            if (successInfo.getStatus().contentEquals("SUCCESS")) {
            }
        }
    }
}
