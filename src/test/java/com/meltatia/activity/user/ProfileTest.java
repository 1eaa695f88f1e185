/*
 * Covers the doctor's profile, department and QR code screens against the server behind
 * ServerTestBase. Each test opens an activity, drives it through views, dialogs or direct
 * onActivityResult calls, and then checks the server's doctor row, the saved preferences or the
 * result Intent that is handed back. The private clickRow helper clicks a TextListViewActivity row
 * by its name and returns the Intent it starts, so the department test can move down one list
 * level after another.
 */
package com.meltatia.activity.user;

import com.meltatia.ServerTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.meltatia.R;
import com.meltatia.activity.patient.ChooseGroupActivity;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ServerTestBase {
    @Test
    public void changedNameIsSavedAfterTheConfirmDialog() throws Exception {
        DetailActivity a = open(DetailActivity.class);
        // The hospital comes from the seeded doctor profile.
        assertEquals("示范第一医院", a.tvHospital.getText().toString());
        a.name.setText("张明远");
        clickTitleRight(a);
        // Saving goes through a confirm dialog whose yes button is pressed here.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(a::isFinishing);
        assertEquals("张明远", s(db.get("doctor", "1"), "name"));
        // The new name is stored on the server and also cached in preferences.
        assertEquals("张明远", Preference.getString("preference_name"));
    }

    @Test
    public void departmentSearchByPinyinHandsTheGroupPickBack() throws Exception {
        UserDapartListActivity a = open(UserDapartListActivity.class,
                new Intent().putExtra("hospital_id", "1").putExtra("hospital", "示范第一医院"));
        // Departments load asynchronously; the first one in list order is then checked.
        waitFor(() -> !a.sSearchInfos.isEmpty());
        assertEquals("急诊科", a.sSearchInfos.get(0).getName());
        // The pinyin query matches exactly one department, and the result list shows at once on
        // the text change.
        a.searchEdit.setText("xinnei");
        assertEquals(1, a.filteredItems.size());
        assertEquals(View.VISIBLE, a.searchResultList.getVisibility());
        // Clicking the result starts ChooseGroupActivity for department 12.
        a.searchAdapter.getView(0, null, a.searchResultList).performClick();
        Intent pick = shadowOf(a).peekNextStartedActivity();
        assertEquals(ChooseGroupActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("12", pick.getStringExtra("departmentId"));
        Intent group = new Intent().putExtra("departmentId", "12").putExtra("group_name", "1");
        // Returns the group choice; the activity must finish and pass on the very same Intent as
        // its result.
        answer(a, group);
        assertTrue(a.isFinishing());
        assertSame(group, shadowOf(a).getResultIntent());
    }

    @Test
    public void croppedAvatarIsUploadedAndSavedWithTheProfile() throws Exception {
        DetailActivity a = open(DetailActivity.class);
        a.ivAvatar.performClick();
        // The avatar picker is limited to a single image.
        assertEquals(1, next(a).getIntExtra("max_select_count", 0));
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        // Prepares Robolectric's content resolver so that a MediaStore image insert has an output
        // stream to write to.
        shadowOf(a.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(a.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new ByteArrayOutputStream());
        // Request code 2 delivers the picked path as the image picker would.
        a.onActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        Intent crop = next(a);
        // The crop request asks for equal width and height.
        assertEquals(crop.getIntExtra("outputX", 0), crop.getIntExtra("outputY", -1));
        // Request code 170 returns the cropped bitmap in the "data" extra, which is then uploaded.
        a.onActivityResult(170, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 130, Bitmap.Config.ARGB_8888)));
        // The upload is done once photoUrl points under the server's files path.
        waitFor(() -> a.photoUrl.startsWith(Constant.url + "/files/"));
        clickTitleRight(a);
        waitFor(a::isFinishing);
        // Saving the profile stores the uploaded URL as the doctor's photo.
        assertEquals(a.photoUrl, s(db.get("doctor", "1"), "photo"));
    }

    @Test
    public void departmentListLeadsToAMedicalGroupResult() throws Exception {
        Intent pick = new Intent("com.meltatia.action.PICK_MEDICAL_GROUP")
                .putExtra("hospital_id", "1").putExtra("parentId", "0").putExtra("title", "选择科室");
        assertEquals(TextListViewActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(pick, 0).activityInfo.name);
        TextListViewActivity top = open(TextListViewActivity.class, pick);
        TextListViewActivity second = open(TextListViewActivity.class, clickRow(top, R.id.text_listview, "内科"));
        // The second level's parent is the id of the first-level row that was clicked.
        assertEquals("10", second.parentId);
        MedGrpListActivity groups = open(MedGrpListActivity.class, clickRow(second, R.id.text_listview, "心内科"));
        ListView lv = (ListView) groups.findViewById(R.id.lv_med_grp);
        waitFor(() -> lv.getAdapter() != null);
        // Clicking the first group returns dptId and the group name and finishes the activity.
        lv.performItemClick(null, 0, 0);
        Intent result = shadowOf(groups).getResultIntent();
        assertEquals("12", result.getStringExtra("dptId"));
        assertEquals("心内一组", result.getStringExtra("medGrpName"));
        assertTrue(groups.isFinishing());
    }

    /**
     * Waits for the adapter, clicks each row whose map value "name" equals name, and returns the
     * next Intent the activity started.
     */
    private static Intent clickRow(TextListViewActivity a, int listId, String name) throws Exception {
        waitFor(() -> a.adapter != null);
        ListView lv = (ListView) a.findViewById(listId);
        for (int i = 0; i < a.adapter.getCount(); i++) {
            if (name.equals(((Map<?, ?>) a.adapter.getItem(i)).get("name"))) lv.performItemClick(null, i, i);
        }
        return next(a);
    }

    @Test
    public void myQrCodeIsDrawnAndItsShareLinkComesFromTheServer() throws Exception {
        QRCodeActivity a = open(QRCodeActivity.class);
        MyQRCodeFragment my = (MyQRCodeFragment) a.fragments.get(0);
        // The QR image view is set only once the fragment's view has been created.
        waitFor(() -> my.ivQrcode != null);
        assertNotNull(my.ivQrcode.getDrawable());
        assertEquals("0000001", my.tvWorkseq.getText().toString());
        clickTitleRight(a);
        // The share link comes from the server before the dialog opens, so the dialog is polled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("张明医生的主页", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }
}
