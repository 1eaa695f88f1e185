/*
 * Builds screens directly with hand-made intents, without the server or a signed-in state, and
 * checks what each does with its extras. It covers the web viewer's title and loaded address, the
 * text screen's label and its closing when opened bare, the picture viewer's full-screen window
 * flag, the WeChat entry callbacks and the test screen's clickable text.
 */
package com.meltatia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import com.meltatia.R;
import com.meltatia.activity.account.TextActivity;
import com.meltatia.activity.account.WelcomeActivity;
import com.meltatia.activity.circle.LookPicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Screens nothing in the app starts; they open with their extras. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    @Test
    public void webViewerLoadsTheGivenPage() {
        // Port 1 is never contacted: the shadow web view only records the address it was asked to
        // load.
        Intent start = new Intent().putExtra(WebviewActivity.urlExtra, "http://127.0.0.1:1/web_view/page")
                .putExtra(WebviewActivity.titleExtra, "说明");
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, start).setup().get();
        assertEquals("说明", ((TextView) web.getSupportActionBar().getCustomView().findViewById(R.id.title_text)).getText().toString());
        assertEquals("http://127.0.0.1:1/web_view/page", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void textScreenShowsItsLabelOrClosesWithoutALimit() {
        // With "num_impose" 50 the screen stays open and shows "title_log"; opened with no extras,
        // it finishes during setup.
        Intent start = new Intent().putExtra("title", "备注").putExtra("title_log", "填写备注").putExtra("num_impose", 50);
        TextActivity text = Robolectric.buildActivity(TextActivity.class, start).setup().get();
        assertEquals("填写备注", ((TextView) text.findViewById(R.id.txt_title_remark)).getText().toString());
        assertTrue(Robolectric.buildActivity(TextActivity.class, new Intent()).setup().get().isFinishing());
    }

    @Test
    public void pictureViewerIsFullScreen() {
        LookPicActivity look = Robolectric.buildActivity(LookPicActivity.class).setup().get();
        // Masks the window flags with FLAG_FULLSCREEN; a non-zero result means the bit is set.
        assertTrue((look.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void weChatCallbacksRelaunchTheAppAndShowTheExtraInfo() {
        // Only create() is run, which is enough to call the callbacks directly.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        // An empty message still starts WelcomeActivity.
        entry.onGetMessageFromWXReq(new WXMediaMessage());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        WXMediaMessage message = new WXMediaMessage();
        WXAppExtendObject extra = new WXAppExtendObject();
        // The extInfo string of an app-extend object is shown as a toast.
        extra.extInfo = "来自微信";
        message.mediaObject = extra;
        entry.onShowMessageFromWXReq(message);
        assertEquals("来自微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void testScreenShowsItsText() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        View text = test.findViewById(R.id.txt_test);
        assertNotNull(text);
        // hasOnClickListeners confirms that a click handler is bound to the text.
        assertTrue(text.hasOnClickListeners());
    }
}
