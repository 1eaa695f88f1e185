/*
 * Handles a tap on the delete row inside the dialog that CircleCommentLongClickListener opens. It
 * first closes the adapter's shared dialog. Then, if the adapter has an action listener, it passes
 * the note id, the comment id as a string and the row position to replyComment.
 */
package com.meltatia.adapter;

import android.view.View;

import com.meltatia.bean.CircleInfo;

class CircleCommentDeleteListener implements View.OnClickListener{
    final CircleCommentLongClickListener parent;
    final CircleInfo.DataEntity.CommentListEntity comment;

    CircleCommentDeleteListener(CircleCommentLongClickListener circleCommentLongClickListener, CircleInfo.DataEntity.CommentListEntity comment) {
        this.parent = circleCommentLongClickListener;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (parent.adapter.dialog != null) {
            parent.adapter.dialog.dismiss();
        }
        if (parent.adapter.listener != null) {
            parent.adapter.listener.replyComment(parent.entity.getId(), comment.getId() + "", parent.position);
        }
    }
}
