/*
 * Builds the dialog from plain views: a dimmed full-screen FrameLayout holds a vertical
 * LinearLayout of TextViews. addText adds them in order: title, message, items, cancel. show()
 * attaches the frame to the activity's content view with an enter animation, and dismiss() plays
 * the exit animation and then removes the frame. The dismissing flag lets only one close happen,
 * so the listener is called at most once per instance.
 */
package com.meltatia.view.iosalert;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * iOS-style alert or action sheet laid over the activity's content. A tap on an item closes it
 * and reports the item's index (destructive items first, then the others); cancel reports -1 and
 * a tap outside just closes it.
 */
public class AlertView {

    public enum Style {
        ActionSheet, Alert
    }

    /**
     * Must be an Activity, because show() casts it to reach the window.
     */
    private final Context context;
    private final OnItemClickListener listener;
    /**
     * CENTER for Alert and BOTTOM for ActionSheet. It positions the content and also selects the
     * enter and exit animations.
     */
    private final int gravity;
    private final FrameLayout rootView;
    private final LinearLayout contentView;
    /**
     * Set by the first dismiss and never cleared, so an instance closes only once.
     */
    private boolean dismissing;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.gravity = style == Style.Alert ? Gravity.CENTER : Gravity.BOTTOM;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        // A tap on the dim area closes the dialog without calling the listener.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(0xFFF7F7F7);
        // Being clickable makes the content consume taps on the gaps between rows. Without it
        // those taps would fall through to rootView and close the dialog.
        contentView.setClickable(true);
        // Alerts are 270 dp wide, and action sheets span the full width.
        rootView.addView(contentView, new FrameLayout.LayoutParams(style == Style.Alert ? dp(270)
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        if (title != null) {
            // Position -2 marks a header line: smaller text and padding, and no click handler.
            addText(title, 0xFF8F8F8F, -2, false);
        }
        if (msg != null) {
            addText(msg, 0xFF8F8F8F, -2, false);
        }
        List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        int destructiveCount = destructive == null ? 0 : destructive.length;
        for (int i = 0; i < items.size(); i++) {
            // Destructive items come first and take the lower indices. With destructive {"Delete"}
            // and others {"Share", "Copy"}, the indices are Delete 0, Share 1 and Copy 2, and only
            // Delete gets the destructive colour.
            addText(items.get(i), i < destructiveCount ? 0xFFFF3B30 : 0xFF007AFF, i, false);
        }
        if (cancel != null) {
            // Cancel reports -1, is bold, and sits 8 dp below the items.
            addText(cancel, 0xFF007AFF, -1, true);
        }
    }

    private void addText(String text, int color, final int position, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(10), dp(position == -2 ? 10 : 14), dp(10), dp(position == -2 ? 10 : 14));
        view.setTextSize(position == -2 ? 13 : 17);
        view.setBackgroundColor(0xFFFFFFFF);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (position != -2) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap during the exit animation is ignored.
                    if (dismissing) {
                        return;
                    }
                    // Closing starts before the listener runs, so the listener sees the dialog
                    // already leaving.
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(AlertView.this, position);
                    }
                }
            });
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 1 px gap between rows lets the content's background show through as a divider line.
        params.topMargin = position == -1 ? dp(8) : 1;
        contentView.addView(view, params);
    }

    public void show() {
        // Throws ClassCastException if the context is not an Activity.
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int anim = AlertAnimateUtil.getAnimationResource(gravity, true);
        // A result of -1 from getAnimationResource means no animation is played.
        if (anim != -1) {
            contentView.startAnimation(AnimationUtils.loadAnimation(context, anim));
        }
    }

    public void dismiss() {
        if (dismissing) {
            return;
        }
        dismissing = true;
        // With no exit animation the delay stays 0, and removal runs on the next message loop.
        long duration = 0;
        int anim = AlertAnimateUtil.getAnimationResource(gravity, false);
        if (anim != -1) {
            Animation out = AnimationUtils.loadAnimation(context, anim);
            contentView.startAnimation(out);
            duration = out.getDuration();
        }
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The parent check skips removal when the frame is no longer attached.
                if (rootView.getParent() != null) {
                    ((ViewGroup) rootView.getParent()).removeView(rootView);
                }
            }
        }, duration);
    }

    private int dp(int value) {
        // Converts dp to pixels, truncating: at density 3, dp(270) = 810.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
