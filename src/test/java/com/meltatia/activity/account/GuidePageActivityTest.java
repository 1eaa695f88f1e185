/*
 * Checks the first-run guide: its page count, a matching row of dots, and a start button shown
 * only on the last page. Tapping that button records that the guide was seen, opens the login
 * screen and finishes the guide.
 */
package com.meltatia.activity.account;

import static com.meltatia.activity.RootFlow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.meltatia.R;
import com.meltatia.common.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Three guide pages with dots; the start button of the last page leads to the login. */
@RunWith(RobolectricTestRunner.class)
public class GuidePageActivityTest {
    @Test
    public void lastPageStartsTheLogin() throws Exception {
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_first);
        View start = guide.findViewById(R.id.txt_firsy_lijitiyan);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) guide.findViewById(R.id.ll_first_dian)).getChildCount());
        // On the first page the start button is hidden; it appears only once the last page is
        // showing.
        assertEquals(View.GONE, start.getVisibility());

        // Pages are zero-based, so index 2 is the third and last of the three pages.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        click(guide.getWindow().getDecorView(), R.id.txt_firsy_lijitiyan);
        // Setting "isfirst" to true marks the guide as seen; the welcome screen skips the guide
        // when this flag is set.
        assertTrue(Preference.getBoolean("isfirst", false));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
