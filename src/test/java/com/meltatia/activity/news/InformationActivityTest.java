/*
 * Checks paging of the information list when a scroll at its end goes idle. The server has a
 * single item, so page 2 comes back empty and clears hasMore. After that, reaching the end only
 * shows a toast.
 */
package com.meltatia.activity.news;

import static com.meltatia.activity.RootFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AbsListView;

import com.meltatia.activity.RootFlow;
import com.meltatia.activity.SignedInTest;
import com.meltatia.bean.NewsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The latest information list, paged at the end of the list. */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest extends SignedInTest {

    @Test
    public void listsTheNewsAndPagesUntilNothingIsLeft() throws Exception {
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // Waiting for the last visible position to reach 0 ensures the row has been laid out, so
        // the end-of-list check sees it.
        waitFor(() -> info.adapter.getCount() == 1 && info.lv.getLastVisiblePosition() == 0);
        assertEquals("110", ((NewsInfo) info.adapter.getItem(0)).getId());

        // The scroll listener is called directly with SCROLL_STATE_IDLE, as a user reaching the
        // end would trigger it.
        AbsListView.OnScrollListener scroll = shadowOf(info.lv).getOnScrollListener();
        scroll.onScrollStateChanged(info.lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The page index moves from 1 to 2 at once, before the server answers.
        assertEquals(2, info.pageIndex);
        // The empty second page clears hasMore.
        waitFor(() -> !info.hasMore);
        scroll.onScrollStateChanged(info.lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // With nothing more to load, going idle again only shows a toast and adds nothing.
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, info.adapter.getCount());
    }
}
