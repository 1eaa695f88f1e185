/*
 * Holds the three views of one item_department_search row, so UserDepartmentAdapter.getView can
 * rebind a recycled row without calling findViewById again.
 */
package com.meltatia.activity.user;

import android.widget.TextView;

import com.meltatia.view.AvatarSimpleDraweeView;

class DepartmentViewHolder {
    final UserDepartmentAdapter adapter;

    DepartmentViewHolder(UserDepartmentAdapter adapter){
        this.adapter = adapter;
    }

    TextView titleView;
    TextView subtitleView;
    AvatarSimpleDraweeView avatarView;
}
