/*
 * Base for chat rows, built entirely in code. createItemView stacks a centred time label, a name
 * label and a padded FrameLayout bubble in a vertical LinearLayout. The name and bubble sit left
 * in white or right in green. The constructor finds the labels by id and the bubble as child 2.
 * bindData stores the message and fills in time and sender. Subclasses add their content to
 * contentLayout in their constructor and read message after calling super.bindData. Callers choose
 * whether time and name show through showTimeView and showUserName.
 */
package com.meltatia.view.ChatViewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.meltatia.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One chat message row: a time label, the sender and a bubble, on the left for messages from
 * others and on the right for one's own. Subclasses put the message content into the bubble.
 */
public abstract class ChatItemHolder extends CommonViewHolder {
    protected TextView timeView;
    protected TextView nameView;
    protected FrameLayout contentLayout;
    protected AVIMMessage message;

    public ChatItemHolder(Context context, ViewGroup root, boolean isLeft) {
        super(createItemView(context, isLeft));
        timeView = (TextView) itemView.findViewById(R.id.time_view);
        nameView = (TextView) itemView.findViewById(R.id.name_view);
        // Index 2 depends on createItemView adding time, name and bubble in that order; reordering
        // them breaks this cast.
        contentLayout = (FrameLayout) ((ViewGroup) itemView).getChildAt(2);
    }

    private static View createItemView(Context context, boolean isLeft) {
        // 8 dp in pixels, e.g. 16 px at density 2.0; the vertical padding is half of it.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        int side = isLeft ? Gravity.LEFT : Gravity.RIGHT;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        // RecyclerView.LayoutParams because this view becomes a list item that spans the full
        // width.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView time = new TextView(context);
        // The resource ids let the constructor find these labels again; the bubble has no id and
        // is found by its position.
        time.setId(R.id.time_view);
        time.setGravity(Gravity.CENTER);
        time.setTextSize(12);
        time.setTextColor(0xFF999999);
        root.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setId(R.id.name_view);
        name.setTextSize(12);
        name.setTextColor(0xFF999999);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The name and bubble follow the side, while the time stays centred either way.
        nameParams.gravity = side;
        root.addView(name, nameParams);
        FrameLayout bubble = new FrameLayout(context);
        bubble.setPadding(pad, pad, pad, pad);
        bubble.setBackgroundColor(isLeft ? 0xFFFFFFFF : 0xFFA0E75A);
        LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bubbleParams.gravity = side;
        root.addView(bubble, bubbleParams);
        return root;
    }

    @Override
    public void bindData(Object o) {
        message = (AVIMMessage) o;
        // The timestamp is in milliseconds and shown to the minute; the sender shows as its raw
        // from value.
        timeView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(message.getTimestamp())));
        nameView.setText(message.getFrom());
    }

    public void showTimeView(boolean show) {
        timeView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showUserName(boolean show) {
        nameView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
