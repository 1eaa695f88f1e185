/*
 * Hosts the patient list fragments and opens the list activities reached from the Patients tab.
 * Each test checks which screen a header or row starts, with which extras, and what the action
 * writes to the seeded db. Lists load asynchronously, so adapter counts are polled before rows are
 * touched by position. Where a list has a header, the header is position 0 of the ListView and
 * data rows start at 1.
 */
package com.meltatia.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.meltatia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The patient lists reached from the Patients tab. */
@RunWith(RobolectricTestRunner.class)
public class PatientListsTest extends PatientTestBase {

    /**
     * Builds a fresh row view and clicks the first child of its second child, which is the swipe
     * menu's delete button. This depends on that row layout order.
     */
    private static void swipeDelete(ListView lv, int position) {
        ViewGroup row = (ViewGroup) lv.getAdapter().getView(position, null, lv);
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
    }

    @Test
    public void myPatientsListShowsNewsAndSwipeDeleteMarksThemRead() throws Exception {
        final PatientManageFragment f = host(new PatientManageFragment());
        // patientAdapter counts data rows only, while the ListView's adapter also holds the header
        // at position 0.
        waitFor(() -> f.patientAdapter.getCount() == 1);
        View header = f.lv.getAdapter().getView(0, null, f.lv);
        // The badge shows a count of 1 for the seeded unread notices.
        assertEquals("1", ((TextView) header.findViewById(R.id.badge_tv)).getText().toString());
        header.findViewById(R.id.ll_group).performClick();
        Intent group = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(ChoosePatientActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("groupManage", group.getStringExtra("option"));

        tapRow(f.lv, 1);
        Intent news = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(SelfManagerActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("301", news.getStringExtra("patientId"));

        // Deleting the row marks notice 501 as read instead of removing a db row, and the adapter
        // then holds no rows.
        swipeDelete(f.lv, 1);
        waitFor(() -> s(db.get("notice", "501"), "is_read").equals("1"));
        assertEquals(0, f.patientAdapter.getCount());
    }

    @Test
    public void medicalGroupListOpensTheTwinScreens() throws Exception {
        // Seeds a notice for patient 303 under type 3 so the medical-group list has one row.
        notice("303", "3", "住院后恢复情况");
        final PatientMedicFragment f = host(new PatientMedicFragment());
        waitFor(() -> f.adapter.getCount() == 1);
        View header = f.lv.getAdapter().getView(0, null, f.lv);
        header.findViewById(R.id.ll_new_friends).performClick();
        Intent requests = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), requests.getComponent().getClassName());
        assertEquals("3", requests.getStringExtra("PM_TYPE"));
        header.findViewById(R.id.ll_news).performClick();
        assertEquals(PatientsHistoryActivity.class.getName(), shadowOf(f.getActivity()).getNextStartedActivity().getComponent().getClassName());

        tapRow(f.lv, 1);
        Intent news = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(SelfManagerActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("303", news.getStringExtra("patientId"));
        assertEquals("3", news.getStringExtra("type"));
        // Opening the news marks that sender's notice as read asynchronously, so the check polls.
        waitFor(() -> db.find("notice", "sender_id", "303", "is_read", "1").size() == 1);
    }

    @Test
    public void requestsListOpensThePendingRequest() throws Exception {
        RequestActivity a = open(RequestActivity.class, extras("PM_TYPE", "1"));
        final ListView lv = (ListView) a.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PatientActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("304", next.getStringExtra("patientId"));
        // A request row opens the patient screen with newest "1" and the request id.
        // PatientScreenTest shows these extras revealing the accept bar.
        assertEquals("1", next.getStringExtra("newest"));
        assertEquals("401", next.getStringExtra("reqId"));
        // The started intent is then opened for real, to check that the title comes from the
        // requesting patient.
        assertEquals("陈伟", open(PatientActivity.class, next).getTitle().toString());
    }

    @Test
    public void historyPatientsListsUnboundPatients() throws Exception {
        // The bind row is changed in place; bind_state 3 moves patient 302 into the history list.
        db.first("bind", "patient_id", "302").addProperty("bind_state", "3");
        PatientsHistoryActivity a = open(PatientsHistoryActivity.class, extras("PM_TYPE", "1"));
        final ListView lv = (ListView) a.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("302", next.getStringExtra("patientId"));
        // Patients opened from history carry state "3".
        assertEquals("3", next.getStringExtra("state"));
    }

    @Test
    public void patientNewsMarkAllReadOpensTheChat() throws Exception {
        final SelfManagerActivity a = open(SelfManagerActivity.class,
                extras("patientId", "301", "patient_name", "王芳", "type", "1", "conversion_id", ""));
        waitFor(() -> a.lv.getAdapter().getCount() == 2);
        // The title-right action marks all as read and then opens the chat. The test waits for the
        // started activity and checks the read flag afterwards.
        clickTitleRight(a);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("1", s(db.get("notice", "501"), "is_read"));
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(PatientActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1", chat.getStringExtra("state"));
    }

    @Test
    public void chooseMedicalGroupReturnsThePickedGroup() throws Exception {
        final ChooseGroupActivity a = open(ChooseGroupActivity.class, extras("departmentId", "12", "group_id", ""));
        waitFor(() -> a.lv.getAdapter().getCount() == 2);
        tapRow(a.lv, 0);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Tapping a group finishes with RESULT_OK and returns the department id.
        assertEquals("12", shadowOf(a).getResultIntent().getStringExtra("departmentId"));
    }
}
