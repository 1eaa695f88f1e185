/*
 * Item handler for TextListViewActivity's list, which walks down a department hierarchy. At the
 * top level (parentId "0") a tapped item opens another TextListViewActivity titled for choosing a
 * second-level department. Below the top level, it opens MedGrpListActivity for that department's
 * medical groups.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class TextListItemClickListener implements AdapterView.OnItemClickListener {

    final TextListViewActivity activity;

    TextListItemClickListener(TextListViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each item is a map in which "desc" holds the department id and "name" holds its display
        // name; an item without desc does nothing.
        Map<String, Object> item = (Map<String, Object>)activity.adapter.getItem(position);
        // 列表项被单击后的事件处理代码
        Intent intent1 = new Intent();
        Bundle data = new Bundle();
        if(item.get("desc")!=null){
            if (activity.parentId.equals("0")) {
                intent1.setClass(activity, TextListViewActivity.class);
                data.putString("title", "选择二级科室");
                data.putString("parentId", (String) item.get("desc"));
                data.putString("hospital_id",activity.hospitalId);
                intent1.putExtras(data);
                // Request codes 9006 and 9009 let the activity's onActivityResult tell the two
                // results apart.
                activity.startActivityForResult(intent1, 9006);
            }else{
                intent1.setClass(activity, MedGrpListActivity.class);
                data.putString("title", "选择医疗组");
                data.putString("departmentId", (String) item.get("desc"));
                data.putString("departmentName",(String) item.get("name"));
                intent1.putExtras(data);
                activity.startActivityForResult(intent1, 9009);
            }
        }
    }
}
