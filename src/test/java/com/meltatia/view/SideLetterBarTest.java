/*
 * Checks SideLetterBar's touch handling. A drag reports a letter only when the finger moves to a
 * new one, the overlay TextView shows the current letter, and lifting the finger hides the
 * overlay.
 */
package com.meltatia.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SideLetterBarTest {

    @Test
    public void dragReportsEachNewLetterAndShowsItUntilLifted() {
        SideLetterBar bar = new SideLetterBar(RuntimeEnvironment.getApplication());
        // The bar needs a real size, 20 by 280 pixels, before touch positions can be mapped to
        // letters.
        bar.layout(0, 0, 20, 280);
        TextView overlay = new TextView(RuntimeEnvironment.getApplication());
        bar.setOverlay(overlay);
        final List<String> letters = new ArrayList<>();
        bar.setOnLetterChangedListener(letters::add);

        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 5, 0));
        // y = 8 stays on the same entry as y = 5, so no second report is made for 分组.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 8, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 25, 0));
        // Only changes are reported: 分组 once for y = 5 and 8, then B for y = 25.
        assertEquals(Arrays.asList("分组", "B"), letters);
        assertEquals("B", overlay.getText().toString());
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // ACTION_UP hides the overlay with GONE rather than INVISIBLE.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 25, 0));
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
