/*
 * Builds a horizontal strip of text items inside a focusable pop-up and sends taps on them, by
 * index, to a listener set after construction. The first label depends on the praise flag passed
 * in, so the caller must create a new window when that flag changes.
 */
package com.meltatia.view.myview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Pop-up beside a circle post with two actions: item 0 praises ("赞") or, when the post is
 * already praised ("1"), takes the praise back ("取消"); item 1 comments ("评论").
 */
public class CirclePopWindow extends PopupWindow {

    public interface IOnItemSelectListener {
        void onItemClick(int position);
    }

    private IOnItemSelectListener listener;

    public CirclePopWindow(Context context, String isComplimented) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(0xFF4C5154);
        // Only the exact string "1" counts as praised; null or any other value shows the praise
        // label.
        String[] labels = {"1".equals(isComplimented) ? "取消" : "赞", "评论"};
        // Converts 10 dp to pixels. At density 2.0 this gives 20, so each item gets 20 px vertical
        // and 40 px horizontal padding.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.length; i++) {
            // A copy of the loop index for the click handler to capture, so the second item
            // reports 1.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(labels[i]);
            item.setTextColor(0xFFFFFFFF);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before a listener is set are ignored.
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            layout.addView(item);
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background drawable, together with the outside-touchable flag, lets a tap
        // outside the window close it.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnItemListener(IOnItemSelectListener listener) {
        this.listener = listener;
    }
}
