/*
 * Base for tests that run the app against the in-process backend. Before each test it starts the
 * server on a free port, points the app's base addresses at it and writes the seed doctor's record
 * into preferences as sign-in would. After each test it drains the main looper and stops the
 * server. Static helpers open activities, wait on the looper, tap views, answer activity results
 * and build or read store records.
 */
package com.meltatia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.meltatia.activity.BaseActivity;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.server.BackendServer;
import com.meltatia.server.Store;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Starts the replacement server in-process and stores the seed doctor (id 1, group 1) as sign-in does. */
public abstract class ServerTestBase {
    protected Store db;

    @Before
    public void signIn() throws Exception {
        // Port 0 lets the server pick a free port; the returned port becomes part of the app's
        // base address.
        Constant.url = "http://127.0.0.1:" + BackendServer.start(0);
        Constant.urlWv = Constant.url + "/web_view";
        db = BackendServer.store();
        JsonObject d = db.get("doctor", "1");
        // Each listed field of seed doctor 1 is copied under a "preference_"-prefixed key. A field
        // missing from the record makes d.get(k) null, and the setup fails.
        for (String k : new String[]{"id", "name", "sex", "photo", "phone", "hospital", "hospital_id", "department_id", "department_name",
                "expertise", "detail_info", "medical_group_id", "medical_group_name", "medical_group_role", "technical_title"}) {
            Preference.putString("preference_" + k, d.get(k).getAsString());
        }
        // Marks the doctor as qualified, so screens gated on qualification open.
        AuthorityHelper.getInstatnce().setIsQualifyed(true);
    }

    @After
    public void stopServer() {
        // Butter Knife re-enables its debounced clicks by a posted runnable; let it run.
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    /**
     * setup() drives the activity through create, start and resume to a visible state before
     * returning it.
     */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    /** Runs the main looper (server replies, IM callbacks, posted clicks) until the condition holds. */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        // Runs at most 300 rounds of 50 ms looper time plus a 20 ms real sleep, which gives
        // background replies time to post. The final assertion fails with "timed out" if the
        // condition never held.
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.call());
    }

    protected static void clickTitleRight(BaseActivity a) {
        a.getSupportActionBar().getCustomView().findViewById(R.id.title_right_menu).performClick();
    }

    /** The last view of the content layout: the submit buttons wired by android:onClick. */
    protected static void clickLastView(Activity a) {
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick();
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Answers the activity's last startActivityForResult with RESULT_OK and the given data. */
    protected static void answer(Activity a, Intent result) {
        // Relies on the activity's next started intent being the request to answer.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A record for the store, from key, value pairs. */
    protected static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        // Pairs are read two at a time, so an odd count of arguments throws on the last key.
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** The page the server answers at the address, as a web view loads it. */
    protected static String fetch(String url) throws Exception {
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    protected static String s(JsonObject o, String k) {
        // Returns "" for a null record or a missing key.
        return o == null || !o.has(k) ? "" : o.get(k).getAsString();
    }
}
