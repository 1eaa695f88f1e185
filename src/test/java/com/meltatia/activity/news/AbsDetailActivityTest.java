/*
 * Opens an article the way the information list does, then checks the web view URL and the share
 * panel. The open helper takes the intent the list row starts and adds a "type" extra before
 * building the detail screen. The "type" extra picks the title and whether the URL carries the
 * user id. In the share panel, one button copies the article to the doctor's homepage and another
 * opens a patient picker.
 */
package com.meltatia.activity.news;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.findText;
import static com.meltatia.activity.RootFlow.waitFor;
import static com.meltatia.activity.RootFlow.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.meltatia.R;
import com.meltatia.activity.RootFlow;
import com.meltatia.activity.SignedInTest;
import com.meltatia.activity.user.SelectPatientsActivity;
import com.meltatia.common.Constant;
import com.meltatia.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An article in the web view, shared to the doctor's homepage or to patients. */
@RunWith(RobolectricTestRunner.class)
public class AbsDetailActivityTest extends SignedInTest {

    /** The article as the latest information list opens it. */
    private AbsDetailActivity open(String type) throws Exception {
        // Building the list loads the single news item from the server, so the detail opens with
        // the same extras a user's tap would give it.
        InformationActivity list = Robolectric.buildActivity(InformationActivity.class).setup().get();
        waitFor(() -> list.adapter.getCount() == 1);
        // A row view built by the adapter and clicked directly acts the same as a tap on the list.
        list.adapter.getView(0, null, list.lv).performClick();
        // The "type" extra is added to the list's intent; null keeps the news mode, "0" gives the
        // dynamics mode.
        Intent start = waitForStart(AbsDetailActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(AbsDetailActivity.class, start).setup().get();
    }

    /** Opens the share panel from the bar and returns its row of buttons. */
    private ViewGroup sharePanel(AbsDetailActivity detail) throws Exception {
        click(detail.getSupportActionBar().getCustomView(), R.id.title_right_menu);
        // The share buttons have no ids here, so the panel is found as the parent of the view
        // reading "分享" in the latest dialog.
        return (ViewGroup) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享").getParent();
    }

    @Test
    public void newsSharesToTheHomepageAndToPatients() throws Exception {
        AbsDetailActivity detail = open(null);
        assertEquals("最新资讯", detail.getTitle().toString());
        // In news mode the URL carries the signed-in user id "1" and the article id 110.
        assertEquals(Constant.urlWv + "/Information_d.php?&userId=1&wparticalId=110",
                shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
        // The back button in the custom bar is visible.
        assertEquals(View.VISIBLE, detail.getSupportActionBar().getCustomView().findViewById(R.id.title_back).getVisibility());

        ViewGroup panel = sharePanel(detail);
        // The dialog title is the article's title.
        assertEquals("医院开展心血管健康义诊活动", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        // The third button shares to the homepage: the server gets a new article record that
        // refers back to article 110 with creator "1".
        panel.getChildAt(2).performClick();
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, BackendServer.store().find("article", "source_article_id", "110", "creator_id", "1").size());

        // The panel is opened again because the first share dismissed it; the second button opens
        // the patient picker.
        sharePanel(detail).getChildAt(1).performClick();
        Intent pick = waitForStart(SelectPatientsActivity.class);
        // The picker receives type "2" and the article id.
        assertEquals("2", pick.getStringExtra("type"));
        assertEquals("110", pick.getStringExtra("articleId"));
    }

    @Test
    public void dynamicsModeHasNoUser() throws Exception {
        // "0" switches to the dynamics title and a URL without userId.
        AbsDetailActivity detail = open("0");
        assertEquals("动态", detail.getTitle().toString());
        assertEquals(Constant.urlWv + "/Information_d.php?wparticalId=110",
                shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
