/*
 * Tests the article reader: its web view loads the article page, the reader collects and
 * uncollects it, shares it to the homepage as a copy, and for own articles offers edit and delete.
 */
package com.meltatia.activity.platform.pedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.activity.platform.PlatformTestBase;
import com.meltatia.common.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPediaActivityTest extends PlatformTestBase {

    /**
     * The edit and share buttons are in the action bar's custom view, not in the content view, so
     * they are looked up there.
     */
    private View bar(MyPediaActivity a, int id) {
        return a.getSupportActionBar().getCustomView().findViewById(id);
    }

    @Test
    public void articleIsReadCollectedAndUncollected() throws Exception {
        MyPediaActivity a = open(MyPediaActivity.class, "wparticleId", "101", "title", "高血压患者的日常饮食");
        waitFor(() -> a.tvAdd.getVisibility() == View.VISIBLE);
        // The URL is built from Constant.urlWv, user 1 and article 101; the edit button stays
        // hidden because 101 is not the user's article.
        assertEquals(Constant.urlWv + "/develop_teaching_d.php?&userId=1&wparticalId=101&source=1",
                shadowOf(a.wvContent).getLastLoadedUrl());
        assertEquals(View.GONE, bar(a, R.id.bt_edit).getVisibility());
        // tvAdd and tvCancle swap with collect state, and each tap adds or removes the collect row
        // of kind "article".
        a.tvAdd.performClick();
        waitFor(() -> a.tvCancle.getVisibility() == View.VISIBLE);
        assertNotNull(db.first("collect", "user_id", "1", "kind", "article", "target_id", "101"));
        a.tvCancle.performClick();
        waitFor(() -> a.tvAdd.getVisibility() == View.VISIBLE);
        assertNull(db.first("collect", "user_id", "1", "kind", "article", "target_id", "101"));
    }

    @Test
    public void sharingToTheHomepageCopiesTheArticle() throws Exception {
        MyPediaActivity a = open(MyPediaActivity.class, "wparticleId", "101", "title", "高血压患者的日常饮食");
        waitFor(() -> a.tvAdd.getVisibility() == View.VISIBLE);
        bar(a, R.id.bt_share).performClick();
        // The share dialog is found by its label text, and the label's parent holds the options;
        // child 2 is the homepage option, so a change in the order of that layout breaks this
        // index.
        ViewGroup panel = (ViewGroup) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享").getParent();
        panel.getChildAt(2).performClick();
        waitFor(a::isFinishing);
        // Sharing writes a copy as a new type "7" row owned by user 1 that points back through
        // source_article_id.
        assertEquals("101", s(db.first("article", "type", "7", "creator_id", "1"), "source_article_id"));
    }

    @Test
    public void ownArticleOffersEditAndIsDeletedAfterConfirming() throws Exception {
        // creator_id "1" makes the article user 1's own, so delete and the edit button are
        // offered.
        db.add("article", obj("id", "201", "title", "我的资料", "content", "内容", "type", "1", "select_from", "3", "creator_id", "1"));
        MyPediaActivity a = open(MyPediaActivity.class, "wparticleId", "201");
        waitFor(() -> a.tvDelete.getVisibility() == View.VISIBLE);
        bar(a, R.id.bt_edit).performClick();
        Intent edit = next(a);
        assertEquals(AddPediaActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("201", edit.getStringExtra("articleId"));
        a.tvDelete.performClick();
        clickText(a, "确定");
        waitFor(a::isFinishing);
        assertNull(db.get("article", "201"));
    }
}
