/*
 * Starts the main activity against the seeded server and waits for the home fragment's list, news
 * badge and ad carousel to fill. It then taps the carousel and each home tile and checks which
 * screen each one starts, with its extras. RootFlow's waitFor and waitForStart absorb the
 * asynchronous server replies and screen starts.
 */
package com.meltatia.activity;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.find;
import static com.meltatia.activity.RootFlow.waitFor;
import static com.meltatia.activity.RootFlow.waitForStart;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltatia.R;
import com.meltatia.activity.news.AbsDetailActivity;
import com.meltatia.activity.news.InformationActivity;
import com.meltatia.activity.news.NewsActivity;
import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.activity.platform.CommunicateActivity;
import com.meltatia.activity.platform.InterviewActivity;
import com.meltatia.bean.NewsInfo;
import com.meltatia.common.Constant;
import com.meltatia.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's news digest, badge, ad carousel and tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends SignedInTest {

    /** An ad with a picture after the seed's ad without one: the carousel shows only this one. */
    static void addPictureAd() {
        // Added to the server's store before MainActivity starts, so the first ad request already
        // returns it.
        JsonObject ad = new JsonObject();
        ad.addProperty("id", "111");
        ad.addProperty("title", "图片广告");
        ad.addProperty("image_path", Constant.url + "/files/ad.png");
        BackendServer.store().add("ad", ad);
    }

    @Test
    public void homeShowsTheServersNewsAndOpensWhatIsTapped() throws Exception {
        addPictureAd();
        // setup() brings the activity to resumed and visible, which attaches the tab fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("frag1") != null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("frag1");
        // Two rows are expected from the seed data, and the second row's id is "110".
        waitFor(() -> home.lv.getAdapter().getCount() == 2);
        assertEquals("110", ((NewsInfo) home.lv.getAdapter().getItem(1)).getId());
        // The badge becomes visible only once the unread count arrives; the test then expects the
        // count text "2".
        waitFor(() -> root.findViewById(R.id.newsMsgNum).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) root.findViewById(R.id.home_news_num)).getText().toString());

        // An ImageView appears in the carousel only after the ad list loads.
        waitFor(() -> find(root.findViewById(R.id.HomeIcicleView), ImageView.class) != null);
        assertEquals("图片广告", home.adTitle.getText().toString());
        find(root.findViewById(R.id.HomeIcicleView), ImageView.class).performClick();
        // The ad opens the detail screen with the ad itself as the serialized "intentInfo" extra.
        NewsInfo ad = (NewsInfo) waitForStart(AbsDetailActivity.class).getSerializableExtra("intentInfo");
        assertEquals("111", ad.getId());

        // Each tile click is followed by waitForStart, which consumes the started intent, so the
        // next wait sees only later starts.
        click(root, R.id.information_layout);
        waitForStart(InformationActivity.class);
        click(root, R.id.newslayout);
        waitForStart(NewsActivity.class);
        click(root, R.id.meeting_layout);
        Intent meeting = waitForStart(ChoosePatientActivity.class);
        assertEquals("groupManage", meeting.getStringExtra("option"));
        assertEquals("1", meeting.getStringExtra("PM_TYPE"));
        click(root, R.id.interview_layout);
        waitForStart(InterviewActivity.class);
        click(root, R.id.communicate_layout);
        waitForStart(CommunicateActivity.class);
    }
}
