/*
 * Shows bind requests in a list, each in the news row layout, with the requester's name as the
 * title and a fixed source label.
 */
package com.meltatia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.RequestInfo;
import com.meltatia.common.IsMale;

public class NewsReqAdapter extends ListBaseAdapter {

    /**
     * Passes a null context and null items to ListBaseAdapter. getView reads this.context and
     * this.items, so both must be non-null by the time it runs.
     */
    protected NewsReqAdapter() {
        super(null, null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each item must be a RequestInfo.DataEntity, or the cast throws.
        RequestInfo.DataEntity entity = (RequestInfo.DataEntity) this.items.get(position);
        NewsReqAdapter$ViewHolder holde;
        View convertView2;
        // A new row stores its holder as its tag, and a recycled row takes that holder back. Every
        // field below is therefore set on each call, so no old data is left showing.
        if (convertView == null) {
            convertView2 = LayoutInflater.from(this.context).inflate(R.layout.item_news_list, parent, false);
            holde = new NewsReqAdapter$ViewHolder(this, convertView2);
            convertView2.setTag(holde);
        } else {
            holde = (NewsReqAdapter$ViewHolder) convertView.getTag();
            convertView2 = convertView;
        }
        holde.ivAvatar.setImageURI(entity.getAvatar(), IsMale.patientPh());
        holde.txtContent.setText(entity.getName() + "请求绑定");
        holde.txtDate.setText(entity.getTime() + "");
        holde.txtTitle.setText(entity.getName() + "");
        holde.txtSourse.setText("绑定请求");
        return convertView2;
    }
}
