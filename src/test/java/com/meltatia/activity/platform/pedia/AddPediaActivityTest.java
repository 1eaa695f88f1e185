/*
 * Tests the article editor: a new article saved with a picture and the share switch, refusal of an
 * empty title, the block on an unqualified doctor, and editing or deleting a saved article. The
 * picker result is delivered with receiveResult and names a real file written to the cache dir,
 * and the saved row then holds the address of the uploaded picture.
 */
package com.meltatia.activity.platform.pedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.meltatia.activity.platform.PlatformTestBase;
import com.meltatia.common.AuthorityHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AddPediaActivityTest extends PlatformTestBase {

    @Test
    public void newArticleIsSavedWithItsUploadedPictureAndShareSwitch() throws Exception {
        AddPediaActivity a = open(AddPediaActivity.class);
        a.etTitle.setText("术后饮食");
        a.etContent.setText("清淡为主");
        // The click turns the share switch on, so the saved is_share is "1".
        a.cb.performClick();
        // tvCamera starts the picture picker with show_camera set to true.
        a.tvCamera.performClick();
        Intent pick = next(a);
        assertTrue(pick.getBooleanExtra("show_camera", false));
        // The picked path must name an existing file, so three bytes are written to it.
        File photo = new File(a.getCacheDir(), "p1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        // One picture added and four more allowed, so the limit is five attachments.
        assertEquals("已添加1个附件，还可以添加4个附件", a.tvImagNum.getText().toString());
        clickTitleRight(a);
        waitFor(a::isFinishing);
        JsonObject saved = db.first("article", "title", "术后饮食");
        assertEquals("1", s(saved, "is_share"));
        assertEquals("清淡为主", s(saved, "content"));
        // image_path holds the uploaded picture's address, which has /files/ in its path.
        assertTrue(s(saved, "image_path").contains("/files/"));
    }

    @Test
    public void emptyTitleIsRefused() {
        // Only the content is filled, so the empty-title toast blocks the save and the store still
        // holds 4 articles.
        AddPediaActivity a = open(AddPediaActivity.class);
        a.etContent.setText("内容");
        clickTitleRight(a);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertEquals(4, db.all("article").size());
    }

    /**
     * With setIsQualifyed(false) the screen finishes as it opens and shows a toast, before
     * anything can be entered.
     */
    @Test
    public void unqualifiedDoctorCannotWrite() {
        AuthorityHelper.getInstatnce().setIsQualifyed(false);
        AddPediaActivity a = open(AddPediaActivity.class);
        assertTrue(a.isFinishing());
        assertEquals("您还未通过系统认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedArticleIsEditedKeepingItsPictureOrDeleted() throws Exception {
        // images is stored as a JSON string with one remote picture at sort "0".
        db.add("article", obj("id", "201", "title", "旧标题", "content", "内容", "type", "1", "select_from", "3", "is_share", "1",
                "creator_id", "1", "images", "[{\"image_path\":\"http://127.0.0.1/files/9\",\"sort\":\"0\"}]"));
        AddPediaActivity a = open(AddPediaActivity.class, "articleId", "201");
        waitFor(() -> a.etTitle.getText().toString().equals("旧标题"));
        // The existing picture counts toward the five, the switch is on because is_share is "1",
        // and tvDelete shows for this saved article.
        assertEquals("已添加1个附件，还可以添加4个附件", a.tvImagNum.getText().toString());
        assertTrue(a.cb.isOpened());
        assertEquals(View.VISIBLE, a.tvDelete.getVisibility());
        a.etTitle.setText("新标题");
        clickTitleRight(a);
        waitFor(a::isFinishing);
        JsonObject saved = db.get("article", "201");
        assertEquals("新标题", s(saved, "title"));
        // Editing only the title keeps the existing picture address unchanged.
        assertEquals("http://127.0.0.1/files/9", s(saved, "image_path"));

        AddPediaActivity b = open(AddPediaActivity.class, "articleId", "201");
        waitFor(() -> b.etTitle.getText().toString().equals("新标题"));
        b.tvDelete.performClick();
        clickText(b, "确定");
        waitFor(b::isFinishing);
        // Deleting after the confirm sets RESULT_OK and removes the row.
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        assertNull(db.get("article", "201"));
    }
}
