/*
 * Tests for the patient-education centre, PediaActivity, and its full list, MorePediaActivity,
 * against the in-process server. They check which lists fill, how the top-level departments page,
 * and how a row either opens the article or, in picker mode, goes back to the caller. Picker mode
 * is entered with type "1" and a sort_num that every result echoes back, even when the pick goes
 * through the full list and the centre relays it.
 */
package com.meltatia.activity.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meltatia.R;

import com.meltatia.activity.news.SearchActivity;
import com.meltatia.activity.platform.pedia.MorePediaActivity;
import com.meltatia.activity.platform.pedia.MyPediaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PediaActivityTest extends PlatformTestBase {

    /**
     * The third character of id becomes the day digit of the creation date, so ids 201 to 209 give
     * ever newer articles; only a digit from 1 to 9 in that place gives a valid day.
     */
    private void myArticle(String id) {
        db.add("article", obj("id", id, "title", "我的资料" + id, "content", "内容", "type", "1", "select_from", "3",
                "is_share", "1", "creator_id", "1", "create_date", "2024-05-0" + id.charAt(2) + " 10:00:00"));
    }

    @Test
    public void centreShowsMineSharedCollectedAndPagesSystemDepartments() throws Exception {
        myArticle("201");
        db.add("collect", obj("user_id", "1", "kind", "article", "target_id", "102", "create_date", "2024-05-01"));
        for (int i = 0; i < 9; i++) db.add("sysdepartment", obj("name", "科" + i, "parent_id", "0"));
        PediaActivity a = open(PediaActivity.class);
        // lv3 shows a first page of ten top-level departments. The later wait shows eleven in all,
        // including the nine added here.
        waitFor(() -> a.lv1.getCount() == 1 && a.lv2.getCount() == 1 && a.lv4.getCount() == 1 && a.lv3.getCount() == 10);
        // The share label reads zero shares for the article just seeded.
        assertEquals("已分享0次", ((TextView) a.lv1.getAdapter().getView(0, null, a.lv1).findViewById(R.id.tv_share)).getText().toString());
        assertEquals(View.VISIBLE, a.llAddMore.getVisibility());
        a.llAddMore.performClick();
        // One more tap loads the eleventh department; with nothing left to load, the more button
        // hides.
        waitFor(() -> a.lv3.getCount() == 11);
        assertEquals(View.GONE, a.llAddMore.getVisibility());
        clickRow(a.lv1, 0);
        Intent read = next(a);
        assertEquals(MyPediaActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("201", read.getStringExtra("wparticleId"));
    }

    @Test
    public void asPickerARowGoesBackToTheCaller() throws Exception {
        myArticle("201");
        PediaActivity a = open(PediaActivity.class, "type", "1", "sort_num", "2");
        waitFor(() -> a.lv1.getCount() == 1);
        clickRow(a.lv1, 0);
        // In picker mode the tap finishes the centre at once with the article's id and title, and
        // sort_num "2" comes back so the caller knows which slot was filled.
        assertTrue(a.isFinishing());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("201", r.getStringExtra("wparticleId"));
        assertEquals("我的资料201", r.getStringExtra("wparticletitle"));
        assertEquals("2", r.getStringExtra("sort_num"));
    }

    @Test
    public void searchOpensArticleSearch() {
        PediaActivity a = open(PediaActivity.class);
        a.viewHomeSearch.performClick();
        Intent i = next(a);
        assertEquals(SearchActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("4", i.getStringExtra("type"));
    }

    @Test
    public void fullListIsPagedAndAPickKeepsTheRowItWasAskedFor() throws Exception {
        for (int i = 1; i <= 5; i++) myArticle("20" + i);
        PediaActivity p = open(PediaActivity.class, "type", "1", "sort_num", "3");
        p.tvMine.performClick();
        Intent more = next(p);
        assertEquals("3", more.getStringExtra("sort_num"));
        MorePediaActivity a = follow(more, MorePediaActivity.class);
        ListView lv = a.findViewById(R.id.lv);
        // There are five articles but only four rows: the full list pages four at a time, newest
        // first, so 205 heads it.
        waitFor(() -> lv.getCount() == 4);
        assertEquals("我的资料205", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_title)).getText().toString());
        clickRow(lv, 0);
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("205", r.getStringExtra("wparticleId"));
        assertEquals("3", r.getStringExtra("sort_num"));
        // The full list's result goes back to the centre, which relays it to its own caller and
        // finishes, keeping sort_num "3".
        shadowOf(p).receiveResult(more, Activity.RESULT_OK, r);
        assertEquals("3", shadowOf(p).getResultIntent().getStringExtra("sort_num"));
        assertTrue(p.isFinishing());
    }
}
