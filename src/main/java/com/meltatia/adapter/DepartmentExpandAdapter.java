/*
 * Feeds a two-level expandable list of departments: each DepartmentsEntity is a group, and the
 * entries of its getSecond() list are its children. Every group and child row is inflated fresh
 * and given a click listener that starts ChooseGroupActivity for a result through
 * UserDapartListActivity. A group with exactly one sub-department hides the expand arrow and opens
 * that sub-department directly when tapped. Other groups show an arrow drawable chosen by their
 * expanded state. Group and child ids are simply their positions.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.bean.DepartmentsInfo.DepartmentsEntity;
import com.meltatia.bean.DepartmentsInfo.DepartmentsEntity.SecondEntity;

import java.util.List;

public class DepartmentExpandAdapter extends BaseExpandableListAdapter {
    /**
     * This must be a UserDapartListActivity for the click listeners created here to work, because
     * they cast it to that class.
     */
    Context context;
    List<DepartmentsEntity> departments;

    public DepartmentExpandAdapter(Context context, List<DepartmentsEntity> departments) {
        this.context = context;
        this.departments = departments;
    }

    /**
     * Replaces the whole list and redraws. The list object is kept by reference, so later changes
     * to it appear on the next redraw.
     */
    public void setDepartments(List<DepartmentsEntity> departments) {
        this.departments = departments;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int i, int i2) {
        // Both indexes come from the expandable list view; getChildrenCount reads the same
        // getSecond() list, which keeps i2 within its range.
        return this.departments.get(i).getSecond().get(i2);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so an item keeps its id only while the list order stays the same.
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SecondEntity secondEntity = (SecondEntity)getChild(groupPosition, childPosition);
        // convertView is not reused; a new row is inflated on each call, so each row and its
        // listener match the current position.
        convertView = LayoutInflater.from(this.context).inflate(R.layout.list_department_child,parent,false);
        TextView nameText = (TextView) convertView.findViewById(R.id.group_text);
        nameText.setText("" + secondEntity.getName());
        // The listener keeps only the two positions and looks up the SecondEntity when clicked.
        convertView.setOnClickListener(new DepartmentChildClickListener(this, groupPosition, childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null getSecond() counts as no children, as in getGroupView.
        List<SecondEntity> second = this.departments.get(groupPosition).getSecond();
        return second == null ? 0 : second.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.departments.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.departments.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DepartmentsEntity departmentsEntity = this.departments.get(groupPosition);
        convertView = LayoutInflater.from(this.context).inflate(R.layout.list_department_group,parent,false);
        TextView nameText = (TextView) convertView.findViewById(R.id.group_text);
        LinearLayout groupLayout = (LinearLayout) convertView.findViewById(R.id.department_group_layout);
        ImageView groupArraw = (ImageView) convertView.findViewById(R.id.group_arraw);
        nameText.setText("" + departmentsEntity.getName());
        // Sizes 0, 2 or 3, or a null list, show the arrow, drawn by isExpanded; only a size of
        // exactly 1 takes the else branch, which uses 8, View.GONE.
        if (departmentsEntity.getSecond() == null || departmentsEntity.getSecond().size() != 1) {
            // 0 is View.VISIBLE.
            groupArraw.setVisibility(0);
            if (isExpanded) {
                groupArraw.setBackgroundResource(R.drawable.selector_intro);
            } else {
                groupArraw.setBackgroundResource(R.drawable.selector_hide);
            }
        } else {
            // A group with a single sub-department opens it directly
            groupArraw.setVisibility(8);
            // Only single-child groups get this listener; the size check above ensures that
            // getSecond().get(0) exists when the row is bound.
            groupLayout.setOnClickListener(new DepartmentGroupClickListener(this, groupPosition));
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
