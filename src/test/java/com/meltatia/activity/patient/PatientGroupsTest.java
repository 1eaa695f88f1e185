/*
 * Covers picking patients and managing groups, with every screen opened through the base class
 * helpers over a seeded database. ChoosePatientActivity either returns one tapped patient or the
 * checked patients to its caller. GroupManageActivity lists groups and hands off to
 * GroupAddActivity. GroupAddActivity creates a group, or edits or deletes one when opened from an
 * existing row. Results pass between screens by replaying the intent that was started, through
 * receiveResult.
 */
package com.meltatia.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltatia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Browse, search and pick patients; the group list; create, edit and delete a group. */
@RunWith(RobolectricTestRunner.class)
public class PatientGroupsTest extends PatientTestBase {

    @Test
    public void pickOnePatientByPinyinSearch() throws Exception {
        final ChoosePatientActivity a = open(ChoosePatientActivity.class,
                extras("PM_TYPE", "1", "option", "groupManage", "selectPatient", "1"));
        // The three top-level rows load asynchronously, so the count is polled before row 0 is
        // built and read.
        waitFor(() -> a.lv.getAdapter().getCount() == 3);
        View tree = a.lv.getAdapter().getView(0, null, a.lv);
        assertEquals("特别关注患者", ((TextView) tree.findViewById(R.id.tv_item_name)).getText().toString());

        // Typing switches to the separate search list without a wait, so its visibility and count
        // are asserted at once.
        a.etSearch.setText("wf");
        assertEquals(View.VISIBLE, a.lvSearch.getVisibility());
        assertEquals(1, a.lvSearch.getAdapter().getCount());
        tapRow(a.lvSearch, 0);
        // With selectPatient set, a single tap finishes the picker with RESULT_OK and the patient
        // id instead of opening the patient.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("301", shadowOf(a).getResultIntent().getStringExtra("patientId"));
    }

    @Test
    public void groupListAddsAGroupForThePatient() throws Exception {
        GroupManageActivity a = open(GroupManageActivity.class, extras("type", "1", "patientId", "301"));
        final ListView lv = (ListView) a.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 2);
        tapRow(lv, 0);
        // Row 0 cannot be edited, so tapping it only shows a toast.
        assertEquals("不能编辑该组", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.layout_add_group).performClick();
        // Because the manage screen was opened with patientId 301, the add screen starts with that
        // one patient already selected.
        GroupAddActivity add = follow(a, GroupAddActivity.class);
        assertEquals(1, add.selectedPatients.size());
        assertEquals("301", add.selectedPatients.get(0).getId());
    }

    @Test
    public void createGroupWithMembersPickedFromTheList() throws Exception {
        final GroupAddActivity add = open(GroupAddActivity.class, extras("type", "1"));
        add.gv.getAdapter().getView(0, null, add.gv).findViewById(R.id.iv_add).performClick();
        final ChoosePatientActivity pick = follow(add, ChoosePatientActivity.class);
        waitFor(() -> pick.lv.getAdapter().getCount() == 3);
        // Row 2 is checked through its CheckBox, and the title-right action then finishes the
        // picker with the checked patients.
        find(pick.lv.getAdapter().getView(2, null, pick.lv), CheckBox.class).setChecked(true);
        clickTitleRight(pick);
        assertTrue(pick.isFinishing());
        // The picker's result intent is fed back to the add screen as the answer to the request it
        // started.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals(1, add.selectedPatients.size());

        add.ettName.setText("高血压组");
        add.tvBottom.performClick();
        waitFor(add::isFinishing);
        JsonObject group = db.first("pgroup", "name", "高血压组");
        // The group's member field holds the selected ids. With one member, it equals that
        // patient's id.
        assertEquals(add.selectedPatients.get(0).getId(), s(group, "member"));
    }

    @Test
    public void createRefusesEmptyNameAndNoMembers() throws Exception {
        GroupAddActivity add = open(GroupAddActivity.class, extras("type", "1"));
        // Validation runs in order: empty name, then the reserved special-attention name, then no
        // members. Each failed press shows its toast and writes nothing, which the empty pgroup
        // table confirms after idle.
        add.tvBottom.performClick();
        assertEquals("请输入组名", ShadowToast.getTextOfLatestToast());
        add.ettName.setText("特别关注患者");
        add.tvBottom.performClick();
        assertEquals("特别关注患者组不能手动创建，请重新输入组名", ShadowToast.getTextOfLatestToast());
        add.ettName.setText("随访组");
        add.tvBottom.performClick();
        assertEquals("请至少选择一个患者", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(0, db.all("pgroup").size());
    }

    @Test
    public void editAndDeleteAGroup() throws Exception {
        // The seeded group joins the two fixed rows, giving three rows, and it sits at position 2.
        JsonObject g = db.add("pgroup", obj("owner", "1", "type", "1", "name", "复诊组", "member", "301"));
        GroupManageActivity manage = open(GroupManageActivity.class, extras("type", "1"));
        final ListView lv = (ListView) manage.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 3);
        tapRow(lv, 2);
        final GroupAddActivity edit = follow(manage, GroupAddActivity.class);
        edit.ettName.setText("复诊一组");
        clickTitleRight(edit);
        waitFor(edit::isFinishing);
        // g is the stored row itself, so the rename shows through it without a fresh read.
        assertEquals("复诊一组", s(g, "name"));

        tapRow(lv, 2);
        final GroupAddActivity delete = follow(manage, GroupAddActivity.class);
        // When opened from an existing group, the bottom button deletes the group, but only after
        // the dialog's confirm is pressed.
        delete.tvBottom.performClick();
        delete.alertDialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(delete::isFinishing);
        assertEquals(0, db.all("pgroup").size());
    }
}
