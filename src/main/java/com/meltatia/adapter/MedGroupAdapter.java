/*
 * Shows each member entity in items as a row, reusing recycled rows through their tagged holder;
 * updateMembers swaps in new members and redraws. Title and role codes become labels through two
 * fixed arrays.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.MedgroupInfo;
import com.meltatia.common.IsMale;

import java.util.List;

public class MedGroupAdapter extends ListBaseAdapter {
    private String[] techTitles = {"无","助理医师","医师","主治医师","副主任医师","主任医师"};
    /**
     * Indexed by group_role minus one, so codes 1 to 3 are valid.
     */
    private String[] groupRoles = {"组长","副组长","组员"};

    public MedGroupAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * 修改成员信息
     * @param newlist
     */
    public void updateMembers(List<MedgroupInfo.MembersEntity> newlist){
        // With no list yet, the given list is adopted as is, so later updates write into it.
        if (items == null){
            items = newlist;
        } else if (items != newlist) {
            items.clear();
            items.addAll(newlist);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final MedgroupInfo.MembersEntity info = (MedgroupInfo.MembersEntity) items.get(position);
        MedGroupAdapter$ViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_medgroup, parent, false);
            holder = new MedGroupAdapter$ViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (MedGroupAdapter$ViewHolder) view.getTag();
        }


        holder.ivAvatar.setImageURI(info.getPhoto(), IsMale.docPh());
        holder.goodat.setText(""+info.getExpertise());
        holder.name.setText(""+info.getName());

        // Example: "3" shows techTitles[3], while "7" fails the bound of 6 and shows the unset
        // text.
        if (info.getTech_title() != null && info.getTech_title().length() == 1 && Integer.parseInt(info.getTech_title()) > -1 && Integer.parseInt(info.getTech_title()) < techTitles.length){
            holder.title.setText("" + techTitles[Integer.parseInt(info.getTech_title())]);
        }else {
            holder.title.setText("暂未设置");
        }

        // Example: "1" shows groupRoles[0], while "0" or "4" fall back to text equal to
        // groupRoles[2].
        if (info.getGroup_role() != null && info.getGroup_role().length() == 1 && Integer.parseInt(info.getGroup_role()) > 0 && Integer.parseInt(info.getGroup_role()) <= groupRoles.length){
            holder.medTitle.setText(""+groupRoles[Integer.parseInt(info.getGroup_role())-1]);
        }else {
            holder.medTitle.setText("组员");
        }


        return view;
    }
}
