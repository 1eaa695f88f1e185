/*
 * Checks that a CirclePopWindow created with "1" shows a 取消 entry that reports 0 and a 评论 entry
 * that reports 1 to the listener set with setOnItemListener.
 */
package com.meltatia.view.myview;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CirclePopWindowTest {

    @Test
    public void praisedPostOffersTakingThePraiseBack() {
        CirclePopWindow window = new CirclePopWindow(RuntimeEnvironment.getApplication(), "1");
        final List<Integer> picked = new ArrayList<>();
        window.setOnItemListener(picked::add);
        ArrayList<View> found = new ArrayList<>();
        // The window is never shown; its entries already exist in the content view once it is
        // constructed.
        window.getContentView().findViewsWithText(found, "取消", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        found.clear();
        window.getContentView().findViewsWithText(found, "评论", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The entries report 0 for 取消 and 1 for 评论, in the order they were tapped.
        assertEquals(Arrays.asList(0, 1), picked);
    }
}
