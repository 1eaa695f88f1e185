/*
 * Loads the two lists side by side and checks their "more" rows and the paging of patient news.
 * The patient list's item is also saved locally through ConversionManager.
 */
package com.meltatia.activity.news;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.meltatia.R;
import com.meltatia.activity.RootFlow;
import com.meltatia.activity.SignedInTest;
import com.meltatia.db.ConversionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Patient news (also stored locally) and work news, each with its own "more". */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest extends SignedInTest {

    @Test
    public void bothListsLoadAndPatientNewsPagesOn() throws Exception {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        waitFor(() -> news.lv1.getAdapter().getCount() == 1 && news.lv2.getAdapter().getCount() == 1);
        // The loaded patient news is also saved locally and can be found by ConversionManager with
        // these keys.
        assertNotNull(ConversionManager.getConversation("1", "301", "1"));
        // Only the patient list offers "more": its row is visible while the work list's is hidden.
        assertEquals(View.GONE, news.llAddMorework.getVisibility());
        assertEquals(View.VISIBLE, news.llAddMore.getVisibility());

        click(news.getWindow().getDecorView(), R.id.ll_add_more);
        // The tap raises the page index to 2 at once; when the empty page comes back, the row
        // hides and the count stays 1.
        assertEquals(2, news.patientsPageIndex);
        waitFor(() -> news.llAddMore.getVisibility() == View.GONE);
        assertEquals(1, news.lv1.getAdapter().getCount());
    }
}
