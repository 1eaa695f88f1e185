/*
 * Publishes circle posts as doctor "1", signed in by SignedInTest. The first test sends text only:
 * blank text is refused and real text is stored on the server. The second starts from the circle
 * screen, answers its picture picker with one temporary file and opens the add screen from the
 * intent the circle starts. Publishing then uploads the file and stores the post.
 */
package com.meltatia.activity.circle;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.waitFor;
import static com.meltatia.activity.RootFlow.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.meltatia.R;
import com.meltatia.activity.RootFlow;
import com.meltatia.activity.SignedInTest;
import com.meltatia.server.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Publishing a circle post, as text only or with the pictures picked from the circle screen. */
@RunWith(RobolectricTestRunner.class)
public class AddTrendAcitivtyTest extends SignedInTest {
    /**
     * Gives a real file on disk for the picker result; it is deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();


    /**
     * Types the text, then taps the right menu inside the action bar's custom view, where the
     * publish button lives rather than in the content layout.
     */
    private static void publish(AddTrendAcitivty add, String text) throws Exception {
        ((EditText) add.findViewById(R.id.et)).setText(text);
        click(add.getSupportActionBar().getCustomView(), R.id.title_right_menu);
    }

    @Test
    public void textPostIsPublishedAndEmptyTextIsRefused() throws Exception {
        AddTrendAcitivty add = Robolectric.buildActivity(AddTrendAcitivty.class).setup().get();
        // Text made only of spaces is refused as empty, so the content is trimmed before the
        // check.
        publish(add, "  ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        publish(add, "门诊结束");
        waitFor(() -> add.isFinishing());
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The post is stored once, with doctor "1" as its creator.
        assertEquals(1, BackendServer.store().find("circle", "creator_id", "1", "content", "门诊结束").size());
    }

    @Test
    public void picturesPickedInTheCircleAreUploadedWithThePost() throws Exception {
        CircleActivity circle = Robolectric.buildActivity(CircleActivity.class).setup().get();
        // The circle's right menu opens a picture picker for a result, allowing up to 9 pictures.
        click(circle.getSupportActionBar().getCustomView(), R.id.title_right_menu);
        ShadowActivity.IntentForResult pick = shadowOf(circle).getNextStartedActivityForResult();
        assertEquals(9, pick.intent.getIntExtra("max_select_count", 0));
        File photo = folder.newFile("photo.jpg");
        // Three bytes are enough: the upload only needs an existing, nonempty file.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Feeding RESULT_OK with the picked paths back to the circle makes it start the add screen
        // with those pictures.
        shadowOf(circle).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));

        // The add screen is built from the exact intent the circle started, so it carries the
        // picked paths.
        AddTrendAcitivty add = Robolectric.buildActivity(AddTrendAcitivty.class, waitForStart(AddTrendAcitivty.class)).setup().get();
        publish(add, "今日查房");
        waitFor(() -> add.isFinishing());
        // The one picked picture becomes exactly one file record on the server.
        assertEquals(1, BackendServer.store().all("file").size());
        assertEquals(1, add.pictureUrls.size());
        // The returned picture URL points at the local server.
        assertTrue(add.pictureUrls.get(0).startsWith("http://127.0.0.1:"));
        assertEquals(1, BackendServer.store().find("circle", "content", "今日查房").size());
    }
}
