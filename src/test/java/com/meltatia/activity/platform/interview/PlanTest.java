/*
 * Covers starting a plan in AddPlanActivity and handling a plan in AffirmActivity and
 * PlanDetailActivity against the test server's database. Creation tests fill the form, answer each
 * started activity with receiveResult, press start, wait for the activity to finish, then read the
 * stored plan and its agenda rows through db. The other tests seed a plan with plan(id, ..., ...):
 * one seeded with "1" as its third argument is stopped, which sets status "3", and one seeded with
 * "3" is deleted.
 */
package com.meltatia.activity.platform.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltatia.R;
import com.meltatia.activity.TextViewActivity;
import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.activity.platform.PlatformTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/** Starting a plan, and the two plan detail screens. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest extends PlatformTestBase {

    @Test
    public void blankFollowUpPlanIsStartedForTheChosenPatient() throws Exception {
        AddPlanActivity a = open(AddPlanActivity.class, "title", "发起随访计划", "type", "1");
        // A blank follow-up plan starts with four task rows.
        assertEquals(4, a.lv.getCount());
        a.etPlanName.setText("出院随访");
        // Opens the patient source menu; choosing that entry starts ChoosePatientActivity.
        a.llPatient.performClick();
        clickText(a, "我的患者");
        Intent choose = next(a);
        assertEquals(ChoosePatientActivity.class.getName(), choose.getComponent().getClassName());
        // Answers that request as if patient 301 had been chosen.
        shadowOf(a).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("patientId", "301").putExtra("patient_name", "王芳"));
        click(a.llRemark);
        Intent remark = next(a);
        assertEquals(TextViewActivity.class.getName(), remark.getComponent().getClassName());
        // The remark screen's returned content becomes the plan's content.
        shadowOf(a).receiveResult(remark, Activity.RESULT_OK, new Intent().putExtra("content", "饭后服药"));
        ((EditText) a.lv.getAdapter().getView(0, null, a.lv).findViewById(R.id.ev_form_content)).setText("电话随访");
        // 2 × 86400000 ms is two days ahead, so the execution time lies in the future.
        a.timePicker.setTime(new Date(System.currentTimeMillis() + 2 * 86400000L));
        a.llExcute.performClick();
        // Confirms the picked time, which fills tvExcuteTime.
        clickText(a, "确定");
        a.tvStartPlan.performClick();
        // Finishing marks that the plan was submitted.
        waitFor(a::isFinishing);
        JsonObject plan = db.first("plan", "name", "出院随访");
        assertEquals("301", s(plan, "patient_id"));
        assertEquals("1", s(plan, "temp_type"));
        assertEquals("饭后服药", s(plan, "content"));
        // The stored execute_date is longer than the shown time; only its first 16 characters,
        // down to the minute, must match.
        assertEquals(a.tvExcuteTime.getText().toString(), s(plan, "execute_date").substring(0, 16));
        // All four task rows become agenda rows, and the row with sort "0" carries the text typed
        // into the first row.
        assertEquals(4, db.find("agenda", "wpplan_id", s(plan, "id")).size());
        assertEquals("电话随访", s(db.first("agenda", "wpplan_id", s(plan, "id"), "sort", "0"), "content"));
    }

    @Test
    public void instructionPlanFromATemplateTakesItsTasks() throws Exception {
        // Template and patient arrive as extras, so nothing needs to be picked.
        AddPlanActivity a = open(AddPlanActivity.class, "title", "发起叮嘱计划", "type", "2", "wptemplate_id", "202",
                "wptemplate_title", "心内科住院叮嘱", "patientId", "302", "patient_name", "李强", "manager_type", "1");
        // Template tasks load asynchronously; the adapter is null until then, and template 202 has
        // one task.
        waitFor(() -> a.lv.getAdapter() != null && a.lv.getCount() == 1);
        // The remark is filled in from the template.
        assertEquals("住院期间的日常叮嘱。", a.txtRemark.getText().toString());
        a.tvStartPlan.performClick();
        waitFor(a::isFinishing);
        // The plan is named after the template title.
        JsonObject plan = db.first("plan", "name", "心内科住院叮嘱");
        assertEquals("202", s(plan, "wptemplate_id"));
        assertEquals("2", s(plan, "temp_type"));
        assertEquals("302", s(plan, "patient_id"));
        assertEquals("按时服药，注意卧床休息", s(db.first("agenda", "wpplan_id", s(plan, "id")), "content"));
    }

    @Test
    public void planWithoutPatientIsRefused() {
        AddPlanActivity a = open(AddPlanActivity.class, "title", "发起随访计划", "type", "1");
        a.etPlanName.setText("出院随访");
        a.tvStartPlan.performClick();
        // The toast is checked right after the click, and no plan row may exist.
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.all("plan").size());
    }

    @Test
    public void runningPlanIsStoppedAndHistoryPlanDeleted() throws Exception {
        plan("701", "1", "1");
        plan("702", "1", "3");
        AffirmActivity a = open(AffirmActivity.class, "wpplanId", "701", "title", "确认随访计划");
        // The title passed in is shown once the plan has loaded.
        waitFor(() -> "确认随访计划".contentEquals(a.getTitle()));
        clickTitleRight(a);
        clickText(a, "确定");
        waitFor(a::isFinishing);
        // Stopping keeps the row and sets status "3".
        assertEquals("3", s(db.get("plan", "701"), "status"));

        // No title extra here; the history title follows from the plan's finished status.
        AffirmActivity b = open(AffirmActivity.class, "wpplanId", "702");
        waitFor(() -> "历史随访计划".contentEquals(b.getTitle()));
        clickTitleRight(b);
        clickText(b, "确定");
        waitFor(b::isFinishing);
        assertNull(db.get("plan", "702"));
    }

    @Test
    public void planDetailOpensByIntentAndStopsThePlan() throws Exception {
        plan("701", "1", "1");
        Intent open = new Intent("com.meltatia.action.PLAN_DETAIL").putExtra("wpplanId", "701");
        // Resolving the custom action shows that the manifest maps it to PlanDetailActivity.
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0);
        assertEquals(PlanDetailActivity.class.getName(), found.activityInfo.name);
        PlanDetailActivity a = Robolectric.buildActivity(PlanDetailActivity.class, open).setup().get();
        TextView name = a.findViewById(R.id.tv_title);
        // The plan's name appears once its details load.
        waitFor(() -> name.getText().toString().equals("计划701"));
        assertEquals(1, ((android.widget.ListView) a.findViewById(R.id.agenda_list)).getCount());
        // Unlike AffirmActivity, no confirm dialog is answered before the plan is stopped.
        clickTitleRight(a);
        waitFor(a::isFinishing);
        assertEquals("3", s(db.get("plan", "701"), "status"));
    }

    @Test
    public void finishedPlanDetailOffersDelete() throws Exception {
        plan("702", "1", "3");
        PlanDetailActivity a = Robolectric.buildActivity(PlanDetailActivity.class,
                new Intent("com.meltatia.action.PLAN_DETAIL").putExtra("wpplanId", "702")).setup().get();
        TextView name = a.findViewById(R.id.tv_title);
        waitFor(() -> name.getText().toString().equals("计划702"));
        // For a finished plan the same title-bar action deletes the row.
        clickTitleRight(a);
        waitFor(a::isFinishing);
        assertNull(db.get("plan", "702"));
    }
}
