/*
 * Starts MainActivity against the signed-in seed state and checks, through the tab host and the
 * custom action bar view, how the shell changes with the selected tab. It covers the visible
 * header or footer, the bar shortcuts and the screens they start, the start-up update check and IM
 * login, and the two-press back exit. The start helper must run first in each test, because it
 * fills the fields the other steps read.
 */
package com.meltatia.activity;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.waitFor;
import static com.meltatia.activity.RootFlow.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.activity.account.LoginActivity;
import com.meltatia.activity.news.SearchActivity;
import com.meltatia.activity.user.QRCodeActivity;
import com.meltatia.activity.user.SetActivity;
import com.meltatia.server.BackendServer;
import com.meltatia.view.ChatViewholder.AVImClientManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main shell and its top-bar shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends SignedInTest {
    private MainActivity main;
    private FragmentTabHost tabs;
    private View bar;


    /**
     * Builds the activity to resumed and takes its tab host and the action bar's custom view.
     */
    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
        bar = main.getSupportActionBar().getCustomView();
    }

    /**
     * Idles the main looper so the tab's fragment transaction is applied before the caller checks
     * it.
     */
    private void tab(String tag) {
        tabs.setCurrentTabByTag(tag);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fourTabsUpdateCheckImAndDoubleBack() throws Exception {
        // Changes the seed system_param record of type "6" before the activity starts, so its
        // start-up check reads the value "9.9".
        BackendServer.store().first("system_param", "type", "6").addProperty("value", "9.9");
        start();
        // The indicator of the "frag4" tab carries the title text shown.
        View me = shadowOf(shadowOf(tabs).getSpecByTag("frag4")).getIndicatorAsView();
        assertEquals("我的", ((TextView) me.findViewById(R.id.title)).getText().toString());
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("frag1") instanceof HomeFragment);
        // Passes once the progress dialog has been created and is no longer showing.
        waitFor(() -> main.progressDialog != null && !main.progressDialog.isShowing());
        // The IM client is logged in under the seed doctor's id "1".
        assertEquals("1", AVImClientManager.getInstance().getClientId());

        // The me tab shows the footer and hides the header; the home tab reverses that.
        tab("frag4");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("frag4") instanceof UserFragment);
        assertEquals(View.VISIBLE, main.footerLayout.getVisibility());
        assertEquals(View.GONE, main.headerLayout.getVisibility());
        tab("frag1");
        assertEquals(View.VISIBLE, main.headerLayout.getVisibility());
        assertEquals(View.GONE, main.footerLayout.getVisibility());

        // The first back press only shows a toast; a second press finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void barShortcutsFollowTheTab() throws Exception {
        start();
        // isShown also fails if any ancestor is hidden.
        assertTrue("home bar hidden at start", bar.findViewById(R.id.imgLeftIcon).isShown());
        click(bar, R.id.imgLeftIcon);
        // The home bar's search starts SearchActivity with no "type" extra; the patients and
        // platform tabs pass "1" and "2".
        assertNull(waitForStart(SearchActivity.class).getStringExtra("type"));

        tab("frag2");
        click(bar, R.id.imgRightIcon1);
        assertEquals("1", waitForStart(SearchActivity.class).getStringExtra("type"));
        click(bar, R.id.imgRightIcon2);
        waitForStart(QRCodeActivity.class);

        tab("frag3");
        click(bar, R.id.imgMsgIcon);
        assertEquals("2", waitForStart(SearchActivity.class).getStringExtra("type"));

        tab("frag4");
        click(bar, R.id.imgLogoIcon);
        // Settings is started for a result, and answering it with RESULT_OK leads to LoginActivity
        // and the shell finishing.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SetActivity.class.getName(), settings.getComponent().getClassName());
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, new Intent());
        waitForStart(LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
