/*
 * Left-side text row that binds ButterKnife annotations on itself once the base has built the
 * view. onNameClick posts a LeftChatItemClickEvent with the sender id of the bound message, so the
 * row must be bound before any click.
 */
package com.meltatia.view.ChatViewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.meltatia.view.event.LeftChatItemClickEvent;

import de.greenrobot.event.EventBus;

/**
 * Text message from another user whose name and text are tappable: a tap posts a
 * LeftChatItemClickEvent with the sender's id.
 */
public class LeftTextHolder extends ChatItemTextHolder {

    public LeftTextHolder(Context context, ViewGroup root) {
        super(context, root, true);
        ButterKnife.bind(this, itemView);
    }

    public void onNameClick(View view) {
        LeftChatItemClickEvent event = new LeftChatItemClickEvent();
        // Uses the message last bound to this row, which changes as the row is reused.
        event.userId = message.getFrom();
        EventBus.getDefault().post(event);
    }
}
