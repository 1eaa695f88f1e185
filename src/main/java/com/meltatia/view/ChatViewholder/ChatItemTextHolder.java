/*
 * Text row that adds a 16 sp text view to the bubble. After the base bindData, it shows the
 * message text, or a fixed notice when the message is not a text message.
 */
package com.meltatia.view.ChatViewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.meltatia.R;

/**
 * Text message row; a message of a kind without its own row shows a notice instead.
 */
public class ChatItemTextHolder extends ChatItemHolder {
    protected TextView contentView;

    public ChatItemTextHolder(Context context, ViewGroup root, boolean isLeft) {
        super(context, root, isLeft);
        contentView = new TextView(context);
        // The id makes this view findable as R.id.contentView, e.g. by a subclass's ButterKnife
        // binding.
        contentView.setId(R.id.contentView);
        contentView.setTextSize(16);
        contentView.setTextColor(0xFF333333);
        contentLayout.addView(contentView);
    }

    @Override
    public void bindData(Object o) {
        super.bindData(o);
        contentView.setText(message instanceof AVIMTextMessage ? ((AVIMTextMessage) message).getText() : "[暂不支持此消息类型]");
    }
}
