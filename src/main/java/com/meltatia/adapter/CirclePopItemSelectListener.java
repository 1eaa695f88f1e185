/*
 * Acts on the choice made in a note's pop-up menu: index 0 toggles praise and any other index
 * starts a comment. The pop-up is dismissed before any callback runs. No callback is sent when the
 * adapter has no action listener.
 */
package com.meltatia.adapter;

import com.meltatia.bean.CircleInfo;
import com.meltatia.common.Preference;
import com.meltatia.view.myview.CirclePopWindow;

class CirclePopItemSelectListener implements CirclePopWindow.IOnItemSelectListener {
    final CircleMoreClickListener parent;
    final CirclePopWindow popWindow;

    CirclePopItemSelectListener(CircleMoreClickListener circleMoreClickListener, CirclePopWindow popWindow) {
        this.parent=circleMoreClickListener;
        this.popWindow=popWindow;
    }

    @Override
    public void onItemClick(int position) {
        if (popWindow != null)
            popWindow.dismiss();
        if (position == 0) {
            if (parent.adapter.listener != null)
                if ("1".contentEquals(parent.entity.getIs_complimented())) {
                    for (CircleInfo.DataEntity.CommentListEntity comment : parent.entity.getCompliment_list()) {
                        if (comment.getCreator_id().contentEquals(Preference.getString("preference_id"))) {
                            //取消点赞
                            parent.adapter.listener.deleteComment(parent.entity.getId(), comment.getId() + "", parent.position);
                        }
                    }
                } else {
                    parent.adapter.listener.praise(parent.entity.getId(), parent.position);
                }
        } else {
            if (parent.adapter.listener != null) {
                parent.adapter.listener.comment(parent.entity.getId(), parent.position);
            }
        }
    }
}
