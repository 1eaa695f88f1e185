/*
 * Keeps a target view visible above the soft keyboard by scrolling the root view on each global
 * layout pass. It compares the window's visible frame with the root view's height and, when the
 * gap exceeds 100 px, scrolls so the target's bottom meets the visible bottom; otherwise it
 * scrolls back to 0.
 */
package com.meltatia.activity.patient;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatFragment fragment;
    final View rootView;
    final View scrollTarget;

    KeyboardScrollListener(ChatFragment chatFragment, View rootView, View scrollTarget) {
        fragment = chatFragment;
        this.rootView = rootView;
        this.scrollTarget = scrollTarget;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();

        rootView.getWindowVisibleDisplayFrame(rect);

        // Example: a root view 1920 px high with a visible frame ending at 1100 gives 820, above
        // the 100 px threshold.
        int heightDiff = rootView.getRootView().getHeight() - rect.bottom;

        if (heightDiff > 100) {
            // Adjust scroll position dynamic
            int[] location = new int[2];

            scrollTarget.getLocationInWindow(location);

            // Continuing the example, a target at window y 1500 and 120 px high gives 1500 + 120 -
            // 1100 = 520, so the root scrolls up by 520 px.
            int logicalHeight = location[1] + scrollTarget.getHeight() - rect.bottom;

            rootView.scrollTo(0, logicalHeight);
        } else {
            rootView.scrollTo(0, 0);
        }
    }
}
