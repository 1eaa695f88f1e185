/*
 * List adapter over UserDapartListActivity's filteredItems. Each row shows a department's avatar
 * and name, with a subtitle only for first-level departments. Tapping a row opens
 * ChooseGroupActivity through DepartmentItemClickListener. The adapter reads the list directly, so
 * the activity must call notifyDataSetChanged after changing filteredItems.
 */
package com.meltatia.activity.user;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.bean.SearchDptInfo;
import com.meltatia.view.AvatarSimpleDraweeView;

class UserDepartmentAdapter extends BaseAdapter {
    final UserDapartListActivity activity;

    UserDepartmentAdapter(final UserDapartListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.filteredItems.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchDptInfo item = activity.filteredItems.get(position);
        DepartmentViewHolder holder;
        // A row is inflated only when no recycled view is offered; after that, the holder stored
        // as the view's tag saves the view lookups on reuse.
        if (convertView == null) {
            holder = new DepartmentViewHolder(this);
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_department_search, parent, false);

            holder.titleView = (TextView) convertView.findViewById(R.id.diplay_name);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.phone_number);
            holder.avatarView = (AvatarSimpleDraweeView) convertView.findViewById(R.id.avatar);

            convertView.setTag(holder);
        } else {
            holder = (DepartmentViewHolder) convertView.getTag();
        }

        holder.avatarView.setImageURI(Uri.parse(item.getAvatar()));
        holder.titleView.setText("" + item.getName());
        // Type "1" shows the first-level department label and every other type clears the
        // subtitle. Clearing matters because the row may be recycled from a type-1 item.
        if(item.getType().contentEquals("1")){
            holder.subtitleView.setText("一级科室");
        }else{
            holder.subtitleView.setText("");
        }

        // A new listener is set on every bind, so a recycled row opens the department it now
        // shows.
        convertView.setOnClickListener(new DepartmentItemClickListener(this, item));

        return convertView;
    }
}
