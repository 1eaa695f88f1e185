/*
 * Shows a location message as a fixed "[位置]" label; it keeps the base bindData, so only time and
 * sender follow the message.
 */
package com.meltatia.view.ChatViewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Location message row: the app sends no locations, so a received one shows as a label.
 */
public class ChatItemLocationHolder extends ChatItemHolder {

    public ChatItemLocationHolder(Context context, ViewGroup root, boolean isLeft) {
        super(context, root, isLeft);
        TextView locationView = new TextView(context);
        locationView.setTextSize(16);
        locationView.setText("[位置]");
        contentLayout.addView(locationView);
    }
}
