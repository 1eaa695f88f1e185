/*
 * Turns adapter actions on a circle list item into CircleActivity state and requests. Each
 * callback first records the article id, comment id and list position on the activity. That way
 * the activity's submit or delete code, and any later handling of the reply, knows which item it
 * acts on.
 */
package com.meltatia.activity.circle;

import android.view.View;

import com.meltatia.adapter.CircleActionListener;

class CircleCommentCallback implements CircleActionListener {
    final CircleActivity activity;

    CircleCommentCallback(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void praise(String articleId, int position) {
        this.activity.articleId = articleId;
        this.activity.position = position;
        this.activity.commentType = "1";
        this.activity.submitComment("1");
    }

    @Override
    public void comment(String articleId, int position) {
        // Commenting only shows the input row and records the target; no request is sent here.
        this.activity.llSetCcomment.setVisibility(View.VISIBLE);
        this.activity.articleId = articleId;
        this.activity.position = position;
    }

    @Override
    public void replyComment(String parentId, String id, int position) {
        this.activity.articleId = parentId;
        this.activity.commentId = id;
        this.activity.position = position;
        this.activity.listType = "2";
        this.activity.deleteComment("2", id);
    }

    @Override
    public void deleteComment(String articleId, String id, int position) {
        this.activity.articleId = articleId;
        this.activity.commentId = id;
        this.activity.position = position;
        this.activity.listType = "1";
        this.activity.deleteComment("1", id);
    }
}
