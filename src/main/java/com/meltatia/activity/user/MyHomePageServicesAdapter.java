/*
 * List adapter that shows each home page service as a colored text label. updateServices swaps in
 * new data and refreshes the list. getView inflates home_title_services only for new rows and
 * keeps the label in a ServicesViewHolder stored as the row's tag.
 */
package com.meltatia.activity.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.bean.HomeHeaderInfo;

import java.util.List;

final class MyHomePageServicesAdapter extends BaseAdapter {
    final MyHomePageActivity activity;
    /**
     * May start out null, in which case updateServices adopts the list it is given.
     */
    private List<HomeHeaderInfo.ServicesEntity> services;

    public MyHomePageServicesAdapter(MyHomePageActivity activity, List services) {
        super();
        this.activity = activity;
        this.services = services;
    }
    /**
     * If a list is already held, it is cleared and refilled in place, so the caller's original
     * list object changes too; otherwise the argument list itself is kept.
     */
    public void updateServices(List<HomeHeaderInfo.ServicesEntity> infos) {
        if (this.services == null) this.services= infos;
        else {
            this.services.clear();
            this.services.addAll(infos);
        }
        notifyDataSetChanged();
    }
    public int getCount() { return services.size(); }
    public Object getItem(int position) { return services.get(position); }
    /**
     * Ids are just positions, so they do not follow an item when the data changes.
     */
    public long getItemId(int position) { return position; }
    public View getView(int position, View convertView, ViewGroup parent) {
        ServicesViewHolder holder;
        HomeHeaderInfo.ServicesEntity info = services.get(position);
        // convertView is null only for new rows; recycled rows reuse the holder from the tag
        // instead of calling findViewById again.
        if (convertView == null) {
            holder = new ServicesViewHolder(this);
            convertView = LayoutInflater.from(activity).inflate(R.layout.home_title_services, parent, false);
            holder.label = (TextView) convertView.findViewById(R.id.label);
            convertView.setTag(holder);
        } else holder = (ServicesViewHolder)convertView.getTag();
        // Type codes "0" to "3" each set their own text and color (orange, green, red and blue in
        // that order). Any other code leaves the label untouched, which on a recycled row keeps
        // the previous row's text and color.
        if (info.getType().contentEquals("0")) {
            holder.label.setText("无");
            holder.label.setBackgroundColor(activity.getResources().getColor(R.color.orange));
        }
        else if (info.getType().contentEquals("1")) {
            holder.label.setText("普通");
            holder.label.setBackgroundColor(activity.getResources().getColor(R.color.green));
        }
        else if (info.getType().contentEquals("2")) {
            holder.label.setText("专家");
            holder.label.setBackgroundColor(activity.getResources().getColor(R.color.red));
        }
        else if (info.getType().contentEquals("3")) {
            holder.label.setText("特需");
            holder.label.setBackgroundColor(activity.getResources().getColor(R.color.blue));
        }
        return convertView;
    }
}
