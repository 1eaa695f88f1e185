package com.meltatia.activity.circle;

import android.os.Handler;
import android.os.Message;

import com.meltatia.bean.CircleInfo;

import java.util.List;

/**
 * Applies replies from CircleActivity: 1 replaces the list, 2 adds a comment or compliment, 3
 * removes one.
 */
class CircleMessageHandler implements Handler.Callback {
    private final CircleActivity activity;

    CircleMessageHandler(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.articles = (List<CircleInfo.DataEntity>) msg.obj;
                activity.adapter.setItems(activity.articles);
                break;

            case 2:
                String commentId = (String) msg.obj;
                // Only "1" is treated as a compliment; any other value adds a text comment.
                if ("1".contentEquals(activity.commentType)) {
                    activity.addComplimentLocally(activity.articleId, activity.position, commentId);
                } else {
                    // The text is read before the field is cleared, since the local entry needs
                    // it.
                    String content = activity.etComment.getText().toString().trim();
                    activity.etComment.setText("");
                    activity.addCommentLocally(activity.articleId, activity.position, content,
                            commentId);
                }
                break;

            case 3:
                activity.removeCommentLocally(activity.articleId, activity.position, activity
                        .commentId, activity.listType);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
