/*
 * Shows work news in a list, using the news row layout with its rl block hidden. setNoticeReaded
 * can also flag a notice as read on the server through a sender created on first use. Both
 * DataListener methods are empty, so replies and errors from that request change nothing here.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.NewsWorkInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsWorkAdapter extends ListBaseAdapter implements DataListener {
    /**
     * Null until the first setNoticeReaded call, then reused.
     */
    private HttpSender requester;

    public NewsWorkAdapter(Context context, List data) {
        super(context, data);
    }

    /**
     * Sends the read flag, tagged with the same key that NewsListAdapter checks in its reply
     * handler.
     */
    void setNoticeReaded(String id) {
        if (this.requester == null) {
            this.requester = RequestManager.getInstance().createSender(this.context, this);
        }
        this.requester.sendRequest("/update/set_notice_readed", buildParams(id), "URL_UPDATE_SET_NOTICE_READED");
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each item must be a NewsWorkInfo.WorkNewsEntity, or the cast throws.
        NewsWorkInfo.WorkNewsEntity work = (NewsWorkInfo.WorkNewsEntity) this.items.get(position);
        NewsWorkAdapter$ViewHolder holde;
        View convertView2;
        // A new row gets its holder stored as its tag, and a recycled row takes that holder back.
        if (convertView == null) {
            convertView2 = LayoutInflater.from(this.context).inflate(R.layout.item_news_list, parent, false);
            holde = new NewsWorkAdapter$ViewHolder(this, convertView2);
            convertView2.setTag(holde);
        } else {
            holde = (NewsWorkAdapter$ViewHolder) convertView.getTag();
            convertView2 = convertView;
        }
        // The rl block is hidden on new and reused rows alike. Null text fields show as "null"
        // because each is joined with "".
        holde.rl.setVisibility(8);
        holde.txtContent.setText(work.getContent() + "");
        holde.txtTitle.setText(work.getTitle() + "");
        holde.txtDate.setText(work.getCreate_date() + "");
        // The listener goes on the whole row rather than on llClick. Each bind replaces it, so a
        // reused row opens its current item.
        convertView2.setOnClickListener(new NewsWorkClickListener(this, work));
        return convertView2;
    }

    @Override
    public void onErrorHappened(String url, String errorMessage) {
    }

    @Override
    public void onDataChanged(Object data, String url) {
    }
}
