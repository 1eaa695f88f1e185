/*
 * Submit handler for SelectPatientsActivity. It gathers the selected groups from the my-patients
 * and team-patients fragments and tags each group by the fragment it came from. It then filters
 * the groups by the activity's type, joins their ids and types into comma-separated strings, and
 * hands these to shareHomepage or shareArticle.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.Toast;

import com.meltatia.bean.MassInfo;

import java.util.ArrayList;
import java.util.List;

class SelectPatientsSubmitListener implements View.OnClickListener {

    final SelectPatientsActivity activity;

    SelectPatientsSubmitListener(SelectPatientsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<MassInfo.GroupEntity> cands1 = activity.myPatientsFragment.getSelectedGroups();
        for(MassInfo.GroupEntity entity : cands1){
            // Groups from myPatientsFragment are tagged "1" and groups from teamPatientsFragment
            // are tagged "3", so the type string records which fragment each id came from.
            entity.setType("1");
        }
        List<MassInfo.GroupEntity> canidates = activity.teamPatientsFragment.getSelectedGroups();
        for(MassInfo.GroupEntity entity : canidates){
            entity.setType("3");
        }
        // The team groups are appended to the list that myPatientsFragment returned, so
        // getSelectedGroups must return a list that can be modified.
        cands1.addAll(canidates);
        List<MassInfo.GroupEntity> candidates = new ArrayList<MassInfo.GroupEntity>();
        for (MassInfo.GroupEntity entity : cands1) {
            if (activity.type.contentEquals("1")) {//发主页
                // Type "1" skips duplicates (compared with equals) and entries with empty ids.
                // Type "2" skips only empty ids. Any other type keeps nothing, which leads to the
                // choose-patients toast.
                if (!candidates.contains(entity) && entity.getId() != null && !entity.getId().contentEquals("")) {
                    candidates.add(entity);
                }
            } else if (activity.type.contentEquals("2")) {//发文章
                if (entity.getId() != null && !entity.getId().contentEquals("")) {
                    candidates.add(entity);
                }
            }
        }
        String cand = "";
        String type = "";
        // For example, ids a and b with types 1 and 3 produce cand "a,b" and type "1,3".
        for (int i = 0; i < candidates.size(); i++) {
            if (i == 0) {
                cand = cand + candidates.get(i).getId();
                type = type + candidates.get(i).getType();
            } else {
                cand = cand + "," + candidates.get(i).getId();
                type = type + "," + candidates.get(i).getType();
            }
        }
        if (!cand.contentEquals("")) {
            if (activity.type.contentEquals("1")) {//发主页
                activity.shareHomepage(cand);
            } else if (activity.type.contentEquals("2")) {//发文章
                if (activity.getIntent().getStringExtra("articleId") != null) {
                    activity.shareArticle(cand,type);
                } else {
                    Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }
        } else {
            Toast.makeText(activity, "请选择患者", Toast.LENGTH_SHORT).show();
        }
    }
}
