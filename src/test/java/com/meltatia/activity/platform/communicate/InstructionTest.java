/*
 * Drives the in-hospital instruction screens under Robolectric against the store in db, checking
 * what each list shows and which screen and extras each tap starts. Each test seeds rows with
 * plan(...) or db.add, opens a screen, waits for the replies to fill it, then reads the started
 * intent with next or reads the store after a confirm. In plan(...) the second argument picks the
 * plan kind, "2" for instructions and "1" for follow-up, and the third its status, "1" running and
 * "3" finished, which is why a stopped plan ends with status "3".
 */
package com.meltatia.activity.platform.communicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.CommunicateActivity;
import com.meltatia.activity.platform.PlatformTestBase;
import com.meltatia.activity.platform.SysDptActivity;
import com.meltatia.activity.platform.interview.AddPlanActivity;
import com.meltatia.activity.platform.interview.EditTemplateActivity;
import com.meltatia.activity.platform.interview.MorePlanActivity;
import com.meltatia.activity.platform.interview.MoreTempActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In-hospital instructions: plans and templates tabs, template detail and plan detail. */
@RunWith(RobolectricTestRunner.class)
public class InstructionTest extends PlatformTestBase {

    /**
     * Seeds one instruction template (type "2") that belongs to user 1 and is marked shared.
     */
    private void myTemplate() {
        db.add("template", obj("id", "260", "name", "我的叮嘱", "content", "", "type", "2", "select_from", "3", "is_share", "1",
                "user_id", "1", "create_date", "2024-06-01"));
        // The template gets an empty details array, so it carries no tasks.
        db.get("template", "260").add("details", new com.google.gson.JsonArray());
    }

    /**
     * Of the three seeded plans, 703 is a follow-up plan and must stay out of both lists, so each
     * list holds one row: running 701 in lv1 and finished 702 in lv2.
     */
    @Test
    public void plansTabShowsRunningAndHistoryInstructionPlans() throws Exception {
        plan("701", "2", "1");
        plan("702", "2", "3");
        plan("703", "1", "1");
        CommunicateActivity a = open(CommunicateActivity.class);
        PlanFragment f = (PlanFragment) a.getSupportFragmentManager().getFragments().get(0);
        // Both counts are awaited together because the running and finished lists fill from
        // separate replies that may arrive in either order.
        waitFor(() -> f.lv1.getCount() == 1 && f.lv2.getCount() == 1);
        clickRow(f.lv2, 0);
        Intent detail = next(a);
        assertEquals(AffirmNogeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("702", detail.getStringExtra("wpplanId"));
        // The running "more" link passes net_type "2", the same code the seeded instruction plans
        // use as their kind.
        f.tvMoreRun.performClick();
        Intent more = next(a);
        assertEquals(MorePlanActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("2", more.getStringExtra("net_type"));
    }

    /**
     * Collecting template 202 gives the collected list its one row; the templates fragment sits at
     * index 1 of the fragment manager, after the plans fragment.
     */
    @Test
    public void templatesTabShowsMineSharedCollectedAndSystemCounts() throws Exception {
        myTemplate();
        db.add("collect", obj("user_id", "1", "kind", "template", "target_id", "202", "create_date", "2024-06-01"));
        CommunicateActivity a = open(CommunicateActivity.class, "type", "muban");
        CommunicateFragment f = (CommunicateFragment) a.getSupportFragmentManager().getFragments().get(1);
        // Expected counts: one own template (260), one shared, one collected (202) and two system
        // rows.
        waitFor(() -> f.lv1.getCount() == 1 && f.lv2.getCount() == 1 && f.lv4.getCount() == 1 && f.lv3.getCount() == 2);
        clickRow(f.lv4, 0);
        // A collected row passes its template id on, while a system row opens the department
        // screen instead.
        assertEquals("202", next(a).getStringExtra("wptemplate_id"));
        clickRow(f.lv3, 0);
        assertEquals(SysDptActivity.class.getName(), next(a).getComponent().getClassName());
        // type "2" asks MoreTempActivity for the department-shared list and net_type "2" for the
        // instruction kind.
        f.tvMoreDpt.performClick();
        Intent more = next(a);
        assertEquals(MoreTempActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("2", more.getStringExtra("type"));
        assertEquals("2", more.getStringExtra("net_type"));
    }

    /**
     * txtAdd showing means template 202 is not yet collected by user 1; its two task rows are
     * listed.
     */
    @Test
    public void systemTemplateIsUsedCollectedAndUncollected() throws Exception {
        NegoTemplateContentActivity a = open(NegoTemplateContentActivity.class, "wptemplate_id", "202", "title", "系统叮嘱模板");
        waitFor(() -> a.txtAdd.getVisibility() == View.VISIBLE);
        assertEquals(2, a.listView.getCount());
        // The plan form gets kind "2" and the template title from the reply, not the title extra
        // this screen was opened with.
        click(a.use);
        Intent use = next(a);
        assertEquals(AddPlanActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("2", use.getStringExtra("type"));
        assertEquals("心内科住院叮嘱", use.getStringExtra("wptemplate_title"));
        // Collecting swaps txtAdd for the delete control and writes a collect row; delete then
        // asks for a confirm and removes only that collect row, bringing txtAdd back.
        click(a.txtAdd);
        waitFor(() -> a.delete.getVisibility() == View.VISIBLE);
        assertNotNull(db.first("collect", "user_id", "1", "kind", "template", "target_id", "202"));
        a.delete.performClick();
        clickText(a, "确定");
        waitFor(() -> a.txtAdd.getVisibility() == View.VISIBLE);
        assertNull(db.first("collect", "user_id", "1", "kind", "template", "target_id", "202"));
    }

    /**
     * For an own template the delete control shows at once, and the title-bar button opens the
     * editor with kind "2".
     */
    @Test
    public void ownTemplateIsEditedOrDeleted() throws Exception {
        myTemplate();
        NegoTemplateContentActivity a = open(NegoTemplateContentActivity.class, "wptemplate_id", "260", "title", "我的叮嘱模板");
        waitFor(() -> a.delete.getVisibility() == View.VISIBLE);
        clickTitleRight(a);
        Intent edit = next(a);
        assertEquals(EditTemplateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("2", edit.getStringExtra("type"));
        // On an own template, delete removes the template row itself and closes the screen, unlike
        // the uncollect path above.
        a.delete.performClick();
        clickText(a, "确定");
        waitFor(a::isFinishing);
        assertNull(db.get("template", "260"));
    }

    /**
     * The same title-bar action depends on status: on running 701 it stops the plan, leaving
     * status "3"; on finished 702 it deletes the row. The status-dependent title is awaited first
     * so the action runs only after the plan has loaded.
     */
    @Test
    public void runningPlanIsStoppedAndHistoryPlanDeleted() throws Exception {
        plan("701", "2", "1");
        plan("702", "2", "3");
        AffirmNogeActivity a = open(AffirmNogeActivity.class, "wpplanId", "701");
        waitFor(() -> "确认叮嘱计划".contentEquals(a.getTitle()));
        clickTitleRight(a);
        clickText(a, "确定");
        waitFor(a::isFinishing);
        assertEquals("3", s(db.get("plan", "701"), "status"));

        AffirmNogeActivity b = open(AffirmNogeActivity.class, "wpplanId", "702");
        waitFor(() -> "历史叮嘱计划".contentEquals(b.getTitle()));
        clickTitleRight(b);
        clickText(b, "确定");
        waitFor(b::isFinishing);
        assertNull(db.get("plan", "702"));
    }
}
