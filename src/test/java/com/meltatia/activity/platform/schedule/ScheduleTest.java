/*
 * Tests the schedule: the calendar list for a chosen day, the agenda detail page, and the editor
 * that creates, updates and deletes an agenda entry. Times are built relative to now with
 * Utils.getTime, so the tests hold whenever they run.
 */
package com.meltatia.activity.platform.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.activity.platform.PlatformTestBase;
import com.meltatia.common.Constant;
import com.meltatia.common.Utils;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest extends PlatformTestBase {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86400000.
     */
    private static final long DAY = 86400000L;

    /**
     * Formats now plus offset with Utils.getTime, the same text the editor shows in tv2, so the
     * two can be compared.
     */
    private static String at(long offset) {
        return Utils.getTime(new Date(System.currentTimeMillis() + offset));
    }

    /**
     * Seeds one type "7" agenda for patient 301 by user 1, with no plan and no reminders.
     */
    private void agenda(String id, String when) {
        db.add("agenda", obj("id", id, "title", "查房", "type", "7", "content", "备注", "execute_date", when, "remind_me", "0",
                "remind_patient", "0", "remind_date", "", "patient_id", "301", "patient_name", "王芳", "creator_id", "1",
                "executer_id", "1", "is_confirmed", "0", "wpplan_id", ""));
    }

    @Test
    public void calendarShowsTheChosenDaysAgenda() throws Exception {
        // Today's date with 23:59 keeps the entry on today's page whatever the current time.
        agenda("601", at(0).substring(0, 10) + " 23:59");
        ScheActivity a = open(ScheActivity.class);
        waitFor(() -> a.lv.getCount() == 1);
        // llHaveAgenda is the empty-day view, hidden while the day has entries.
        assertEquals(View.GONE, a.llHaveAgenda.getVisibility());
        clickRow(a.lv, 0);
        Intent detail = next(a);
        assertEquals(ScheDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("601", detail.getStringExtra("schedule_id"));
        // Two days ahead nothing is seeded, so the list empties and the empty-day view shows.
        a.onDateSelected(a.calendarView, CalendarDay.from(new Date(System.currentTimeMillis() + 2 * DAY)), true);
        waitFor(() -> a.llHaveAgenda.getVisibility() == View.VISIBLE);
        assertEquals(0, a.lv.getCount());
        clickTitleRight(a);
        assertEquals(EditScheduleActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void detailPageIsSignedAndClosesAfterADeleteInEdit() {
        ScheDetailActivity a = open(ScheDetailActivity.class, "schedule_id", "601", "schedule_type", "7");
        // The page URL carries a sign from Utils.agendaSign of the same id, so the expected URL
        // must be built with 601.
        assertEquals(Constant.urlWv + "/hospital/agenda.php?userId=1&sign=" + Utils.agendaSign("601") + "&wpagenda_id=601",
                shadowOf(a.wvContent).getLastLoadedUrl());
        clickTitleRight(a);
        Intent edit = next(a);
        assertEquals("601", edit.getStringExtra("wpagendaId"));
        // An editor result with delete "delete" makes the detail finish at once, so no wait is
        // needed.
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("delete", "delete"));
        assertEquals(true, a.isFinishing());
    }

    @Test
    public void newScheduleIsSavedWithTypeTimeAndPatient() throws Exception {
        EditScheduleActivity a = open(EditScheduleActivity.class);
        // ivLl1 and the confirm take the preselected title, which saves as "开会" with type "4".
        a.ivLl1.performClick();
        clickText(a, "确定");
        // One day ahead; ll2 and the confirm put this time into tv2.
        a.startTimePicker.setTime(new Date(System.currentTimeMillis() + DAY));
        a.ll2.performClick();
        clickText(a, "确定");
        a.ll3.performClick();
        clickText(a, "我的患者");
        Intent choose = next(a);
        assertEquals(ChoosePatientActivity.class.getName(), choose.getComponent().getClassName());
        shadowOf(a).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("patientId", "301").putExtra("patient_name", "王芳"));
        a.etRemark.setText("带病历");
        clickTitleRight(a);
        waitFor(a::isFinishing);
        JsonObject saved = db.first("agenda", "title", "开会");
        assertEquals("4", s(saved, "type"));
        assertEquals("301", s(saved, "patient_id"));
        assertEquals("带病历", s(saved, "content"));
        // The stored execute_date is compared with tv2 on its first 16 characters.
        assertEquals(a.tv2.getText().toString(), s(saved, "execute_date").substring(0, 16));
    }

    /**
     * With no title the save is refused by a toast and no agenda row is written.
     */
    @Test
    public void scheduleWithoutTitleIsRefused() {
        EditScheduleActivity a = open(EditScheduleActivity.class);
        clickTitleRight(a);
        assertEquals("请选择或输入标题", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.all("agenda").size());
    }

    @Test
    public void savedScheduleIsEditedOrDeleted() throws Exception {
        agenda("601", at(DAY));
        EditScheduleActivity a = open(EditScheduleActivity.class, "wpagendaId", "601");
        waitFor(() -> a.tv1.getText().toString().equals("查房"));
        assertEquals(at(DAY), a.tv2.getText().toString());
        a.tv1.setText("会诊");
        clickTitleRight(a);
        waitFor(a::isFinishing);
        // Changing only the title text to "会诊" changes the saved type from "7" to "8", so the type
        // follows the title.
        assertEquals("8", s(db.get("agenda", "601"), "type"));

        EditScheduleActivity b = open(EditScheduleActivity.class, "wpagendaId", "601");
        waitFor(() -> b.tv1.getText().toString().equals("会诊"));
        b.tvDelete.performClick();
        clickText(b, "确定");
        waitFor(b::isFinishing);
        // Deleting reports delete "delete" in the result, the same extra that closes
        // ScheDetailActivity above.
        assertEquals("delete", shadowOf(b).getResultIntent().getStringExtra("delete"));
        assertNull(db.get("agenda", "601"));
    }
}
