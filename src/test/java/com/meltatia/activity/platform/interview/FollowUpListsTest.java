/*
 * Checks the two follow-up home tabs and their "more" screens: which plans and templates each list
 * shows, paging of finished plans, and the screen and extras each tap starts. Rows of the other
 * kind are seeded next to kind "1" rows to prove each list filters by kind.
 */
package com.meltatia.activity.platform.interview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.InterviewActivity;
import com.meltatia.activity.platform.PlatformTestBase;
import com.meltatia.activity.platform.SysDptActivity;
import com.meltatia.activity.platform.communicate.AffirmNogeActivity;
import com.meltatia.net.VolleyQueueController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** Follow-up plan and template lists: the two tabs of the home and their "more" screens. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpListsTest extends PlatformTestBase {

    /**
     * Seeds own shared follow-up template 250 and collects 201 and 202 for user 1; only one of
     * those counts as a collected follow-up template below, since 202 is the instruction template
     * used in the instruction tests.
     */
    private void myTemplate() {
        db.add("template", obj("id", "250", "name", "我的模板", "content", "", "type", "1", "select_from", "3", "is_share", "1",
                "user_id", "1", "create_date", "2024-06-01"));
        db.add("collect", obj("user_id", "1", "kind", "template", "target_id", "201", "create_date", "2024-06-01"));
        db.add("collect", obj("user_id", "1", "kind", "template", "target_id", "202", "create_date", "2024-06-02"));
    }

    /**
     * 701 is the one running follow-up plan, and 702 is an instruction plan that must be left out;
     * the loop seeds nine finished plans, 711 to 719.
     */
    @Test
    public void plansTabShowsRunningAndPagedHistoryPlans() throws Exception {
        plan("701", "1", "1");
        plan("702", "2", "1");
        for (int i = 1; i <= 9; i++) plan("71" + i, "1", "3");
        // The fragment asks for the first page of finished plans in onCreateView and again in onResume:
        // both replies and the running list's must be in before the next page is asked for.
        AtomicInteger replies = new AtomicInteger();
        // The listener is registered before the activity opens so that no reply can finish without
        // being counted.
        VolleyQueueController.getRequestQueue().addRequestFinishedListener(r -> {
            if (r.getUrl().endsWith("/query/user_wpplan_list")) replies.incrementAndGet();
        });
        InterviewActivity a = open(InterviewActivity.class);
        PlanFragment f = (PlanFragment) a.getSupportFragmentManager().getFragments().get(0);
        // Three replies: two first-page requests for finished plans and one for the running list.
        // The first page shows 8 of the 9 finished plans, so the load-more row is visible, and one
        // tap brings in the ninth.
        waitFor(() -> replies.get() == 3 && f.lv1.getCount() == 1 && f.lv2.getCount() == 8);
        assertEquals(View.VISIBLE, f.llAddMore.getVisibility());
        f.llAddMore.performClick();
        waitFor(() -> f.lv2.getCount() == 9);
        // A running follow-up plan opens AffirmActivity, not the instruction detail.
        clickRow(f.lv1, 0);
        Intent detail = next(a);
        assertEquals(AffirmActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("701", detail.getStringExtra("wpplanId"));
        // The running link passes filter "1", the same value the running list is opened with
        // below, and net_type "1" for the follow-up kind.
        f.tvMoreRun.performClick();
        Intent more = next(a);
        assertEquals(MorePlanActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("1", more.getStringExtra("filter"));
        assertEquals("1", more.getStringExtra("net_type"));
    }

    /**
     * With filter "1" and net_type "2" only instruction plan 701 is listed, follow-up plan 702 is
     * left out, and the row opens the instruction detail.
     */
    @Test
    public void allPlansOfAFilterOpenTheirDetail() throws Exception {
        plan("701", "2", "1");
        plan("702", "1", "1");
        MorePlanActivity a = open(MorePlanActivity.class, "title", "进行中的叮嘱计划", "filter", "1", "net_type", "2");
        waitFor(() -> a.lv.getCount() == 1);
        clickRow(a.lv, 0);
        Intent detail = next(a);
        assertEquals(AffirmNogeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("701", detail.getStringExtra("wpplanId"));
    }

    /**
     * Expected counts: one own template (250), one shared, one collected (201) and two system
     * rows; a system row passes its departmentId, here "1".
     */
    @Test
    public void templatesTabShowsMineSharedCollectedAndSystemCounts() throws Exception {
        myTemplate();
        InterviewActivity a = open(InterviewActivity.class, "type", "muban");
        TemplateFragment f = (TemplateFragment) a.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> f.lv1.getCount() == 1 && f.lv2.getCount() == 1 && f.lv4.getCount() == 1 && f.lv3.getCount() == 2);
        clickRow(f.lv1, 0);
        Intent detail = next(a);
        assertEquals(TemplateContentActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("250", detail.getStringExtra("wptemplate_id"));
        clickRow(f.lv3, 0);
        Intent sys = next(a);
        assertEquals(SysDptActivity.class.getName(), sys.getComponent().getClassName());
        assertEquals("1", sys.getStringExtra("departmentId"));
        // tvMoreMine passes type "1" for the own list and net_type "1" for the follow-up kind.
        f.tvMoreMine.performClick();
        Intent more = next(a);
        assertEquals(MoreTempActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("1", more.getStringExtra("type"));
        assertEquals("1", more.getStringExtra("net_type"));
    }

    /**
     * The own list of kind "1" holds two rows, while the shared list (type "2") holds only 250,
     * whose row passes that id on.
     */
    @Test
    public void allMyAndCollectedTemplatesOfAKind() throws Exception {
        myTemplate();
        MoreTempActivity a = open(MoreTempActivity.class, "type", "1", "title", "我的随访模板", "net_type", "1");
        waitFor(() -> a.lv1.getCount() == 2);
        MoreTempActivity b = open(MoreTempActivity.class, "type", "2", "title", "科室共享随访模板", "net_type", "1");
        waitFor(() -> b.lv3.getCount() == 1);
        clickRow(b.lv3, 0);
        assertEquals("250", next(b).getStringExtra("wptemplate_id"));
    }
}
