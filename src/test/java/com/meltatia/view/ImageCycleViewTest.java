/*
 * Checks that ImageCycleView creates one ViewPager page per image URL. A page tap and a page
 * change are both reported by position to the two callbacks given to setImageResources.
 */
package com.meltatia.view;

import android.support.v4.view.ViewPager;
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
public class ImageCycleViewTest {

    @Test
    public void reportsTappedImageAndShownIndex() {
        ImageCycleView view = new ImageCycleView(RuntimeEnvironment.getApplication());
        final List<Integer> taps = new ArrayList<>();
        final List<Integer> shown = new ArrayList<>();
        view.setImageResources(new ArrayList<>(Arrays.asList("file:///none/a.png", "file:///none/b.png")),
                (position, imageView) -> taps.add(position), shown::add);
        ViewPager pager = (ViewPager) view.getChildAt(0);
        // The adapter count equals the number of URLs, 2, with no extra pages around them.
        assertEquals(2, pager.getAdapter().getCount());

        ((View) pager.getAdapter().instantiateItem(pager, 1)).performClick();
        // Moving from page 0 to page 1 fires the change callback with 1; the tap on page 1 above
        // has already reported 1.
        pager.setCurrentItem(1);
        assertEquals(Arrays.asList(1), taps);
        assertEquals(Arrays.asList(1), shown);
    }
}
