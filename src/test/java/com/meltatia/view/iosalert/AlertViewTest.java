/*
 * Checks AlertView in the ActionSheet style. Tapping an item reports its index in the string
 * array, and tapping the cancel button reports -1, both through the OnItemClickListener. Two
 * sheets are shown in turn on one activity, and buttons are found by their text in the activity's
 * content view.
 */
package com.meltatia.view.iosalert;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AlertViewTest {

    @Test
    public void itemTapReportsItsIndexAndCancelReportsMinusOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> clicked = new ArrayList<>();
        OnItemClickListener listener = (o, position) -> clicked.add(position);
        // 医疗组患者 is index 1 of the array, so tapping it reports 1.
        new AlertView("添加患者", null, "取消", null, new String[]{"我的患者", "医疗组患者"}, activity,
                AlertView.Style.ActionSheet, listener).show();
        tap(activity, "医疗组患者");
        new AlertView("添加患者", null, "取消", null, new String[]{"我的患者"}, activity,
                AlertView.Style.ActionSheet, listener).show();
        // 取消 reports -1, unlike the items, which report their array index.
        tap(activity, "取消");
        assertEquals(Arrays.asList(1, -1), clicked);
    }

    private void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        ((ViewGroup) activity.findViewById(android.R.id.content)).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the last match, so if an earlier sheet's views are still in the content view, the
        // newest sheet's button is the one clicked.
        found.get(found.size() - 1).performClick();
    }
}
