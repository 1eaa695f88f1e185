/*
 * Opens MainActivity on one chosen tab and checks that tab's content and where its rows lead. It
 * covers the patients tab's two-page pager and its radio buttons, the platform tab's ad and rows
 * with the qualification gate, and the me tab's profile, server-fetched banner count and menu
 * rows. Every test goes through the open helper, which builds the activity, switches the tab and
 * waits for its fragment.
 */
package com.meltatia.activity;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.find;
import static com.meltatia.activity.RootFlow.waitFor;
import static com.meltatia.activity.RootFlow.waitForStart;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.activity.circle.CircleActivity;
import com.meltatia.activity.news.AbsDetailActivity;
import com.meltatia.activity.platform.InterviewActivity;
import com.meltatia.activity.platform.PediaActivity;
import com.meltatia.activity.platform.SendMassActivity;
import com.meltatia.activity.platform.schedule.ScheActivity;
import com.meltatia.activity.user.DetailActivity;
import com.meltatia.activity.user.MyServiceActivity;
import com.meltatia.bean.NewsInfo;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Preference;
import com.meltatia.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The patients tab, the platform tab and the me tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends SignedInTest {
    private MainActivity main;
    private View root;


    /**
     * The tab is switched after setup and the looper idled, so the fragment transaction commits
     * before waitFor looks for the fragment by tag.
     */
    private void open(String tag) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = main.getWindow().getDecorView();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
    }

    @Test
    public void patientsTabSwitchesBetweenItsTwoPages() throws Exception {
        open("frag2");
        ViewPager pages = (ViewPager) root.findViewById(R.id.apply_vp);
        // The patients tab's pager has two pages: rbt_medic selects page 1 and rbt_patient selects
        // page 0.
        assertEquals(2, pages.getAdapter().getCount());
        click(root, R.id.rbt_medic);
        assertEquals(1, pages.getCurrentItem());
        click(root, R.id.rbt_patient);
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void platformTabRowsAndTheQualificationCheck() throws Exception {
        // Adds an ad with a picture so the platform carousel has an ImageView to tap.
        HomeFragmentTest.addPictureAd();
        // With qualification off, ll_4 shows a toast instead of starting a screen; switching it on
        // lets the same click start SendMassActivity.
        AuthorityHelper.getInstatnce().setIsQualifyed(false);
        open("frag3");
        // Waits for the seed title to load into the platform tab's header text.
        waitFor(() -> "心血管健康义诊".equals(((TextView) root.findViewById(R.id.tv_title)).getText().toString()));
        waitFor(() -> find(root.findViewById(R.id.icv_ad), ImageView.class) != null);
        find(root.findViewById(R.id.icv_ad), ImageView.class).performClick();
        assertEquals("111", ((NewsInfo) waitForStart(AbsDetailActivity.class).getSerializableExtra("intentInfo")).getId());

        click(root, R.id.ll_4);
        assertEquals("您还未通过系统认证", ShadowToast.getTextOfLatestToast());
        AuthorityHelper.getInstatnce().setIsQualifyed(true);
        click(root, R.id.ll_4);
        waitForStart(SendMassActivity.class);
        click(root, R.id.ll_1);
        waitForStart(InterviewActivity.class);
        click(root, R.id.ll_2);
        waitForStart(PediaActivity.class);
        click(root, R.id.ll_3);
        waitForStart(ScheActivity.class);
    }

    @Test
    public void meTabShowsTheProfileAndTheServersBannerCount() throws Exception {
        // Clears the cached banner count so the expected value can only come from the server's
        // reply.
        Preference.putString("preference_banners", "");
        open("frag4");
        assertEquals("张明", ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("示范第一医院", ((TextView) root.findViewById(R.id.tv_hospital_val)).getText().toString());
        // The expected count is the number of banner records with owner "1" and type "1" in the
        // store, as a string. The tab shows it and also caches it under "preference_banners".
        String banners = "" + BackendServer.store().find("banner", "owner", "1", "type", "1").size();
        waitFor(() -> banners.equals(((TextView) root.findViewById(R.id.tv_banner_cnt)).getText().toString()));
        assertEquals(banners, Preference.getString("preference_banners"));

        // The service menu row passes a fixed title and an "editable" flag of "1".
        click(root, R.id.ll_menu_2);
        Intent service = waitForStart(MyServiceActivity.class);
        assertEquals("我的患者服务", service.getStringExtra("title"));
        assertEquals("1", service.getStringExtra("editable"));
        click(root, R.id.ll_top);
        waitForStart(DetailActivity.class);
        click(root, R.id.ll_circle);
        waitForStart(CircleActivity.class);
    }
}
