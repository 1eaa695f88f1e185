/*
 * Drives the doctor home page screens under Robolectric against the server provided by
 * ServerTestBase: the profile list, its share menu, the post editor and the patient picker used
 * for sharing. Each test seeds or reads rows through db, opens an activity with open, and waits on
 * asynchronous loads with waitFor before checking views, started intents or stored rows.
 * Activities started by a click are taken with next, and their replies are fed back with answer,
 * so one test plays both sides of an activity round trip.
 */
package com.meltatia.activity.user;

import com.meltatia.ServerTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltatia.R;
import com.meltatia.activity.platform.PediaActivity;
import com.meltatia.common.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends ServerTestBase {
    @Test
    public void homePageShowsProfileTimetableServicesAndPosts() throws Exception {
        // Adding this article of type 7 by creator 1 is what makes the list reach the count of 2
        // awaited below.
        db.add("article", obj("title", "门诊调整", "content", "周三停诊", "type", "7", "creator_id", "1",
                "select_from", "3", "is_share", "0", "create_date", "2024-03-01 08:00:00"));
        MyHomePageActivity a = open(MyHomePageActivity.class);
        // A count of 2 means position 0 holds the profile header and one more row is present.
        waitFor(() -> a.lv.getCount() == 2);
        // Position 0 is inflated straight from the adapter, so the header's views can be read
        // without the list laying out its children.
        View header = a.lv.getAdapter().getView(0, null, a.lv);
        // The name can arrive after the row count, so it is awaited separately on the same
        // inflated header.
        waitFor(() -> "张明".contentEquals(((TextView) header.findViewById(R.id.tv_name)).getText()));
        assertEquals("医师", ((TextView) header.findViewById(R.id.tv_tech_title)).getText().toString());
        assertEquals(14, ((GridView) header.findViewById(R.id.grid_services)).getAdapter().getCount());
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_im_consult).getVisibility());
    }

    @Test
    public void sharedHomePageOffersSharingToPatients() throws Exception {
        MyHomePageActivity a = open(MyHomePageActivity.class);
        // The more button sits in the action bar's custom view, not in the activity layout, so it
        // is looked up there.
        a.getSupportActionBar().getCustomView().findViewById(R.id.iv_more).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("医生主页", shadowOf(d).getTitle().toString());
        ((ViewGroup) shadowOf(d).getView()).getChildAt(1).performClick();
        // Child 1 of the dialog's view was clicked, so this check depends on the menu's item
        // order; type "1" is the value the patient picker test below also opens with.
        Intent select = next(a);
        assertEquals(SelectPatientsActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("1", select.getStringExtra("type"));
    }

    @Test
    public void postWithAPictureAndALinkedArticleIsPublished() throws Exception {
        // Three bytes are enough here, because only the upload and the stored URL are checked,
        // never the picture's content.
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "post.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{1, 2, 3});
        }
        DoctorHomepageNewsActivity a = open(DoctorHomepageNewsActivity.class);
        a.etTitle.setText("出诊通知");
        a.etContent.setText("本周五下午加诊");
        a.tvPedia.performClick();
        assertEquals(PediaActivity.class.getName(), shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        // Plays the reply from PediaActivity: wparticleId and wparticletitle are the extras the
        // editor reads for the linked article.
        answer(a, new Intent().putExtra("wparticleId", "101").putExtra("wparticletitle", "高血压患者的日常饮食"));
        a.tvPick.performClick();
        // Plays the picker's reply, a list holding the one cached file path under select_result.
        answer(a, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(pic.getPath()))));
        // The linked article and the picture count as two attachments, and three more are offered,
        // so five is the limit.
        assertEquals("已添加2个附件，还可以添加3个附件", a.tvCount.getText().toString());
        clickTitleRight(a);
        // Finishing is the only sign of a completed publish, so the stored row is read only after
        // it.
        waitFor(a::isFinishing);
        JsonObject post = db.find("article", "type", "7", "creator_id", "1").get(0);
        assertEquals("出诊通知", s(post, "title"));
        // The picture is uploaded first, and the post stores the URL under Constant.url +
        // "/files/" that the server returned.
        assertTrue(s(post, "image_path").startsWith(Constant.url + "/files/"));
        // Article ids are kept as quoted strings inside the articles field, so the check looks for
        // "101" with its quotes.
        assertTrue(s(post, "articles").contains("\"101\""));
    }

    @Test
    public void homePageIsSharedToTheTickedPatients() throws Exception {
        SelectPatientsActivity a = open(SelectPatientsActivity.class, new Intent().putExtra("type", "1"));
        // The patient rows are inflated into the fragment's container after loading, so both null
        // and empty are awaited.
        waitFor(() -> a.myPatientsFragment.container != null && a.myPatientsFragment.container.getChildCount() > 0);
        ((CheckBox) a.myPatientsFragment.container.findViewById(R.id.cb)).setChecked(true);
        clickTitleRight(a);
        waitFor(a::isFinishing);
        assertEquals(1, db.find("share", "doctor_id", "1", "patient_id", "301").size());
        // The next test shows the share table starts empty, so ticking one patient writes two rows
        // for doctor 1, only one of them for patient 301.
        assertEquals(2, db.find("share", "doctor_id", "1").size());
    }

    @Test
    public void sharingWithNobodyTickedAsksToChoosePatients() throws Exception {
        SelectPatientsActivity a = open(SelectPatientsActivity.class, new Intent().putExtra("type", "1"));
        waitFor(() -> a.myPatientsFragment.container != null && a.myPatientsFragment.container.getChildCount() > 0);
        clickTitleRight(a);
        // With no patient ticked, the click only shows this toast and sends nothing, which is why
        // the empty table can be checked right away.
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());
        assertTrue(db.all("share").isEmpty());
    }
}
