/*
 * Opens PatientActivity and the screens around it on the seeded db, and checks what the summary
 * controls write back and which screens they start. The patient helper builds the intent the
 * patient lists use, lets extra key/value pairs add or override extras, and waits until
 * summaryFragment has patientInfo, so controls are loaded before a test clicks them. The started
 * helper consumes the next started intent and asserts its target, so calls must follow the order
 * of the clicks. Writes are checked by polling db rows because the screens make them
 * asynchronously.
 */
package com.meltatia.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.meltatia.R;
import com.meltatia.activity.platform.interview.AddPlanActivity;
import com.meltatia.activity.platform.schedule.EditScheduleActivity;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Preference;
import com.meltatia.view.ChatViewholder.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The patient screen, its summary and the screens it links to. */
@RunWith(RobolectricTestRunner.class)
public class PatientScreenTest extends PatientTestBase {

    /** PatientActivity as the patient lists start it, with the summary loaded. */
    private PatientActivity patient(String id, String type, String... more) throws Exception {
        Intent i = extras("patientId", id, "patient_name", "患者", "type", type, "state", "1");
        // Extra pairs are put after the defaults, so a later "state" replaces the default "1", as
        // in the binding-request test.
        for (int k = 0; k < more.length; k += 2) i.putExtra(more[k], more[k + 1]);
        final PatientActivity a = open(PatientActivity.class, i);
        // The summary loads asynchronously. Waiting on patientInfo means switches and labels
        // already reflect the stored patient.
        waitFor(() -> a.summaryFragment.patientInfo != null);
        return a;
    }

    private static Intent started(Activity a, Class<?> cls) {
        // getNextStartedActivity removes the intent from the queue, so each call checks the next
        // start in sequence.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private static View content(Activity a) {
        // The content root serves as the search scope for clickText.
        return a.findViewById(android.R.id.content);
    }

    @Test
    public void patientScreenOpensTheChatTabAndAddsProgressNotes() throws Exception {
        final PatientActivity a = patient("301", "1");
        // Both the three tabs and the chat conversation must be ready before the title icon is
        // tapped.
        waitFor(() -> a.getTabCount() == 3 && a.chatFragment.conversation != null);
        clickTitleRightIcon(a);
        Intent note = started(a, BookMedicalActivity.class);
        assertEquals("new", note.getStringExtra("type"));
        assertEquals("301", note.getStringExtra("pId"));
    }

    @Test
    public void acceptBindingRequest() throws Exception {
        final PatientActivity a = patient("304", "1", "state", "2", "newest", "1", "reqId", "401");
        // state "2" with newest "1" and a request id makes the accept bar visible.
        assertEquals(View.VISIBLE, a.summaryFragment.llNew.getVisibility());
        a.summaryFragment.txtAccept.performClick();
        waitFor(() -> a.summaryFragment.llNew.getVisibility() == View.GONE);
        // Accepting updates the request row and the binding row.
        assertEquals("1", s(db.get("request", "401"), "state"));
        assertEquals("1", s(db.first("bind", "patient_id", "304"), "bind_state"));
    }

    @Test
    public void followUpSwitchAsksThenTurnsInHospitalInstructionsOff() throws Exception {
        // Seeds an active plan for patient 303, and cb3 starts switched on with it.
        db.add("plan", obj("id", "802", "creator_id", "1", "patient_id", "303", "status", "1", "manager_type", "3", "temp_type", "2"));
        final PatientActivity a = patient("303", "3");
        assertTrue(a.summaryFragment.cb3.isOpened());
        a.summaryFragment.cb4.performClick();
        // Turning cb4 on asks for confirmation. Confirming turns cb3 off, rewrites services to
        // "3,2" and sets plan 802 to status "3".
        a.summaryFragment.dialog.findViewById(R.id.btn_dialog_center_yes).performClick();
        waitFor(() -> a.summaryFragment.cb4.isOpened() && !a.summaryFragment.cb3.isOpened());
        waitFor(() -> s(db.first("bind", "patient_id", "303"), "services").equals("3,2"));
        assertEquals("3", s(db.get("plan", "802"), "status"));
    }

    @Test
    public void onlineServiceSwitchIsStoredAsItShows() throws Exception {
        final PatientActivity a = patient("301", "1");
        a.summaryFragment.cb2.performClick();
        waitFor(() -> !a.summaryFragment.cb2.isOpened());
        // The switch state is mirrored in a preference, which is read after each toggle.
        assertEquals(false, Preference.getBoolean("preference_is_online", false));
        a.summaryFragment.cb2.performClick();
        waitFor(a.summaryFragment.cb2::isOpened);
        assertEquals(true, Preference.getBoolean("preference_is_online", false));
    }

    @Test
    public void specialAttentionMarksThePatient() throws Exception {
        final PatientActivity a = patient("301", "1");
        // The group label changes at once, but is_vip reaches the db later, hence the wait.
        a.summaryFragment.cbPatientAttention.performClick();
        assertEquals("特别关注患者", a.summaryFragment.tvGroupname.getText().toString());
        waitFor(() -> s(db.first("bind", "patient_id", "301"), "is_vip").equals("1"));
    }

    @Test
    public void startInstructionPlanFromTheSummary() throws Exception {
        final PatientActivity a = patient("303", "3");
        // Waits for the plan label text so that the tap reaches the loaded state.
        waitFor(() -> "发起叮嘱".equals(a.summaryFragment.tvPlanExh.getText().toString()));
        a.summaryFragment.llIsExhort.performClick();
        // The tap offers choices in the activity content. The blank-plan option starts
        // AddPlanActivity with type "2" for this patient.
        clickText(content(a), "创建空白计划");
        Intent plan = started(a, AddPlanActivity.class);
        assertEquals("2", plan.getStringExtra("type"));
        assertEquals("303", plan.getStringExtra("patientId"));
    }

    @Test
    public void unbindFromTheTitleActionOfTheInfoTab() throws Exception {
        final PatientActivity a = patient("301", "1");
        ((ViewGroup) a.tl1.getChildAt(0)).getChildAt(0).performClick();
        View unbind = a.getSupportActionBar().getCustomView().findViewById(R.id.title_right_text);
        assertEquals(View.VISIBLE, unbind.getVisibility());
        unbind.performClick();
        // Choosing txt_restore in the options dialog sets bind_state to "3" while keeping the bind
        // row.
        a.summaryFragment.dialog.findViewById(R.id.txt_restore).performClick();
        waitFor(() -> s(db.first("bind", "patient_id", "301"), "bind_state").equals("3"));
    }

    @Test
    public void deleteBindingClosesThePatientScreen() throws Exception {
        final PatientActivity a = patient("302", "1");
        a.summaryFragment.showOptionsDialog();
        // Delete removes the bind row entirely and finishes the screen, whereas unbind keeps the
        // row with state "3".
        a.summaryFragment.dialog.findViewById(R.id.txt_delete).performClick();
        waitFor(a::isFinishing);
        assertEquals(null, db.first("bind", "patient_id", "302"));
    }

    @Test
    public void unqualifiedDoctorCanNeitherUnbindNorSwitchServices() throws Exception {
        final PatientActivity a = patient("301", "1");
        // Qualification is cleared after the screen loads, so it affects only the actions below.
        AuthorityHelper.getInstatnce().setIsQualifyed(false);
        clickTitleRightText(a);
        assertEquals("您还未通过系统认证", ShadowToast.getTextOfLatestToast());
        a.summaryFragment.cb2.performClick();
        // The switch stays on, and after idle the services field keeps its seeded value, so
        // nothing was written.
        assertTrue(a.summaryFragment.cb2.isOpened());
        idle();
        assertEquals("1,2,3", s(db.first("bind", "patient_id", "301"), "services"));
    }

    @Test
    public void summaryLinksToDetailScheduleCourseAndGroups() throws Exception {
        final PatientActivity a = patient("301", "1");
        a.summaryFragment.ll1.performClick();
        assertEquals("301", started(a, PatientDetailActivity.class).getStringExtra("patientId"));
        a.summaryFragment.txtMoreAgendas.performClick();
        assertEquals("1", started(a, PatientScheActivity.class).getStringExtra("status"));
        a.summaryFragment.llCoureseSummery.performClick();
        // idle is needed before the course summary start shows up in the queue.
        idle();
        started(a, CourseSumActivity.class);
        a.summaryFragment.llSetGroup.performClick();
        assertEquals("301", started(a, GroupManageActivity.class).getStringExtra("patientId"));
    }

    @Test
    public void profileShowsMaskedIdAndUnbindEndsThePlans() throws Exception {
        // An active plan for patient 301. Unbinding from the profile sets it to status "3".
        db.add("plan", obj("id", "801", "creator_id", "1", "patient_id", "301", "status", "1", "manager_type", "1", "temp_type", "1"));
        final PatientDetailActivity a = open(PatientDetailActivity.class, extras("patientId", "301", "type", "1"));
        waitFor(() -> a.tvCancle.getVisibility() == View.VISIBLE);
        // The id number keeps only its first four and last four characters, with the ten between
        // shown as asterisks.
        assertEquals("1101**********0027", a.tvIdcard.getText().toString());
        a.tvCancle.performClick();
        a.alertDialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> a.tvCancle.getVisibility() == View.GONE);
        assertEquals("3", s(db.get("plan", "801"), "status"));
        assertEquals("3", s(db.first("bind", "patient_id", "301"), "bind_state"));
    }

    @Test
    public void scheduleListsThePatientsAgendas() throws Exception {
        db.add("agenda", obj("creator_id", "1", "patient_id", "301", "execute_date", "2024-04-01 09:00", "content", "复查血压"));
        final PatientScheActivity a = open(PatientScheActivity.class,
                extras("pId", "301", "manager_type", "1", "patient_name", "王芳", "status", "1"));
        waitFor(() -> a.lv.getAdapter().getCount() == 1);
        clickTitleRight(a);
        assertEquals("301", started(a, EditScheduleActivity.class).getStringExtra("pId"));
    }

    @Test
    public void pastPlansListsEndedPlansOnly() throws Exception {
        // Only the status "2" plan counts as past; the status "1" plan must not appear, so the
        // list holds one row.
        db.add("plan", obj("creator_id", "1", "patient_id", "301", "status", "2", "manager_type", "1", "temp_type", "1", "name", "术后随访"));
        db.add("plan", obj("creator_id", "1", "patient_id", "301", "status", "1", "manager_type", "1", "temp_type", "1", "name", "当前随访"));
        final FollowupActivity a = open(FollowupActivity.class, extras("type", "1", "pId", "301", "manager_type", "1"));
        final ListView lv = (ListView) a.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 1);
    }

    @Test
    public void courseSummaryLoadsThePatientsPage() throws Exception {
        db.add("note", obj("patient_id", "301", "creator_id", "1", "medicalDate", "2024-03-01 09:30", "diagnosis", "高血压", "content", "血压160/100"));
        CourseSumActivity a = open(CourseSumActivity.class, extras("pId", "301"));
        String url = shadowOf((WebView) a.findViewById(R.id.wv_content)).getLastLoadedUrl();
        // The WebView loads a server page built from pId and the signed-in userId. Fetching that
        // page directly checks that the note's diagnosis and content appear joined by a space.
        assertTrue(url, url.endsWith("/hospital/course_summary.php?pId=301&userId=1"));
        String page = fetch(url);
        assertTrue(page, page.contains("高血压 血压160/100"));
    }

    @Test
    public void imageBrowserShowsTheLocalPicture() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.png");
        FileOutputStream out = new FileOutputStream(f);
        // A real 8x8 PNG is written so the browser has a decodable file. The wait below ends once
        // the ImageView has a drawable.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ImageBrowserActivity a = open(ImageBrowserActivity.class,
                extras(Constants.IMAGE_LOCAL_PATH, f.getAbsolutePath()));
        final ImageView iv = (ImageView) a.findViewById(R.id.iv);
        waitFor(() -> iv.getDrawable() != null);
    }

    @Test
    public void twoTabPatientScreenOpensByIntent() throws Exception {
        final PatientBaseActivity a = open(PatientBaseActivity.class,
                extras("type", "1", "pId", "301", "newest", "0", "state", "1", "reqId", ""));
        // The first fragment is taken to be the summary. Its name text fills in once the patient
        // loads.
        final PatientSumFragment sum = (PatientSumFragment) a.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> "王芳".equals(sum.tvName.getText().toString()));
        // This screen has two tabs, where PatientActivity has three.
        assertEquals(2, a.seg.getTabCount());
    }
}
