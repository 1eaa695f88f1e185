/*
 * Opens a delete dialog when a comment in a circle note's comment list is long-pressed, but only
 * when the comment's creator id matches the stored preference_id. The dialog is kept in the
 * adapter's dialog field so that CircleCommentDeleteListener can dismiss it. The delete row gets
 * that listener, built from this object and the chosen comment.
 */
package com.meltatia.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.meltatia.R;
import com.meltatia.bean.CircleInfo;
import com.meltatia.common.Preference;

class CircleCommentLongClickListener implements android.widget.AdapterView.OnItemLongClickListener{
    final CirclelistAdapter adapter;
    final CircleInfo.DataEntity entity;
    final int position;

    CircleCommentLongClickListener(CirclelistAdapter adapter, CircleInfo.DataEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final CircleInfo.DataEntity.CommentListEntity comment = entity.getComment_list().get(position);
        if (comment.getCreator_id().contentEquals(Preference.getString("preference_id"))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            View view1 = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_circle_comment_delete, null);
            builder.setView(view1);
            LinearLayout ll = (LinearLayout) view1.findViewById(R.id.ll_delete);
            ll.setOnClickListener(new CircleCommentDeleteListener(this, comment));
            adapter.dialog = builder.create();
            adapter.dialog.show();
        }
        // Returning false reports the long press to the AdapterView as not consumed.
        return false;
    }

}
