/*
 * Loads older chat history when the user pulls to refresh in ChatFragment. The adapter's first
 * message is the anchor: its id and timestamp are passed to conversation.queryMessages to fetch up
 * to 20 earlier messages, and HistoryQueryCallback puts them in front of the list.
 */
package com.meltatia.activity.patient;

import android.support.v4.widget.SwipeRefreshLayout;

import com.avos.avoscloud.im.v2.AVIMMessage;

class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChatFragment fragment;

    ChatRefreshListener(ChatFragment chatFragment) {
        fragment = chatFragment;
    }

    @Override
    public void onRefresh() {
        AVIMMessage firstMessage = fragment.messageAdapter.getFirstMessage();

        // User names are shown only when doctorId is "3", and hidden otherwise on every refresh.
        if (fragment.doctorId != null && fragment.doctorId.contentEquals("3")) {
            fragment.messageAdapter.setShowUserName(true);
        } else {
            fragment.messageAdapter.setShowUserName(false);
        }

        // Query more messages.
        if (null == firstMessage) {
            // With no first message there is nothing to page back from, so the spinner is stopped
            // here; otherwise HistoryQueryCallback stops it.
            fragment.refreshLayout.setRefreshing(false);
        } else {
            fragment.conversation.queryMessages(firstMessage.getMessageId(), firstMessage.getTimestamp(), 20, new HistoryQueryCallback(this));
        }
    }
}
