/*
 * Covers the launcher screen's three routes: a stored token signs in again, no token leads to
 * login, and a first run leads to the guide. Setting "isfirst" skips the guide; a
 * "preference_token" makes it sign in again against the in-process server, which fills in the
 * doctor's profile.
 */
package com.meltatia.activity.account;

import static com.meltatia.activity.RootFlow.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.activity.MainActivity;
import com.meltatia.activity.RootFlow;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Preference;
import com.meltatia.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher screen signs in again with the stored token, or sends a new user on. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Before
    public void setUp() throws Exception {
        RootFlow.startServer();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void storedTokenSignsInAndOpensTheMainScreen() throws Exception {
        // With "isfirst" true the guide is skipped, so the token path is the one tested.
        Preference.putBoolean("isfirst", true);
        // The token value itself need not match the server's; re-sign-in with token and id "1"
        // still loads doctor "1".
        Preference.putString("preference_token", "old-token");
        Preference.putString("preference_id", "1");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The version label is shown at once, before the sign-in returns.
        assertEquals("v1.0", ((TextView) welcome.findViewById(R.id.txt_version)).getText().toString());

        waitForStart(MainActivity.class);
        // Name, hospital and technical title are copied from the server's doctor record into
        // preferences before the main screen opens.
        assertEquals("张明", Preference.getString("preference_name"));
        assertEquals("示范第一医院", Preference.getString("preference_hospital"));
        assertEquals("2", Preference.getString("preference_technical_title"));
        // The same sign-in also marks the doctor as qualified in the shared AuthorityHelper.
        assertTrue(AuthorityHelper.getInstatnce().isQualifyed());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void withoutTokenTheLoginScreenFollows() throws Exception {
        // No token is stored here, so the welcome screen goes straight to login.
        Preference.putBoolean("isfirst", true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitForStart(LoginActivity.class);
    }

    @Test
    public void firstRunShowsTheGuide() throws Exception {
        // The launcher intent comes from the package manifest, proving WelcomeActivity is the
        // entry point; "isfirst" is unset here, so the guide opens.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.meltatia");
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        waitForStart(GuidePageActivity.class);
    }
}
