/*
 * Handles the older messages returned for ChatRefreshListener: it stops the refresh spinner and,
 * when the fragment's handleError accepts the exception and at least one message came back,
 * prepends them to the adapter and keeps the view near where the user was reading.
 */
package com.meltatia.activity.patient;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.List;

class HistoryQueryCallback extends AVIMMessagesQueryCallback {
    final ChatRefreshListener refreshListener;

    HistoryQueryCallback(ChatRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void done(List<AVIMMessage> messages, AVIMException e) {
        // The spinner is stopped first so it ends even when the query fails or returns nothing.
        refreshListener.fragment.refreshLayout.setRefreshing(false);

        if (refreshListener.fragment.handleError(e) && messages != null && messages.size() > 0) {
            refreshListener.fragment.messageAdapter.addMessagesToFront(messages);
            refreshListener.fragment.messageAdapter.notifyDataSetChanged();
            // With 20 messages prepended, position 19 (the newest of the loaded batch) is scrolled
            // to the top, so the message that was first before sits right below it.
            refreshListener.fragment.layoutManager.scrollToPositionWithOffset(messages.size() - 1, 0);
        }
    }
}
