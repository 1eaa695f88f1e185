/*
 * Static steps shared by the start, sign-in and main-screen tests. They point the app at a freshly
 * started server and write a signed-in doctor into preferences. They run the main looper until a
 * condition or a screen start appears, tap views with click debouncing reopened, and search view
 * trees by text or class. Call startServer before anything that sends a request, and signIn before
 * building a screen that reads the stored doctor.
 */
package com.meltatia.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.server.BackendServer;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** Shared steps of the start/sign-in/main-screen tests: the replacement server, a signed-in doctor, waiting. */
public final class RootFlow {
    /**
     * Private constructor, so the class offers only static helpers.
     */
    private RootFlow() {
    }

    /** Starts the replacement server on a free port and points the app at it. */
    public static void startServer() throws Exception {
        Constant.url = "http://127.0.0.1:" + BackendServer.start(0);
        Constant.urlWv = Constant.url + "/web_view";
    }

    /** The stored state of a doctor who signed in before (seed doctor 1). */
    public static void signIn() {
        // Besides the doctor's id, name and hospital, it stores the token "t" and sets "isfirst"
        // to true.
        Preference.putBoolean("isfirst", true);
        Preference.putString("preference_token", "t");
        Preference.putString("preference_id", "1");
        Preference.putString("preference_name", "张明");
        Preference.putString("preference_hospital", "示范第一医院");
    }

    /** Runs the main looper until the condition holds: replies come from Volley, AsyncTask and Timer threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Runs up to 400 rounds with a 25 ms real pause, about 10 s in all. Each round idles the
        // looper before checking, so a reply already posted counts at once.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** Waits for the app to start the given screen and returns that intent (others started before it are dropped). */
    public static Intent waitForStart(final Class<?> screen) throws Exception {
        // A one-element array so the lambda can store the match.
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Drains started intents from the application's shadow until the wanted class appears.
            // Intents before it are consumed, and those after it stay queued for the next call.
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Intents with no component, such as implicit ones, are skipped.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Taps the view and lets the main looper run. ButterKnife's click debouncing is one static flag that re-enables
     * itself through a posted runnable, which the reset between tests can drop: it is set again first.
     */
    public static void click(View root, int id) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The flag is reopened just before this tap, so a previous tap's pending re-enable does
        // not matter.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The TextView (or Button) under root that shows the text. */
    public static TextView findText(View root, String text) {
        // Searches depth-first in child order: the first exact text match wins, and null comes
        // back if there is none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first view of the given class under root, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}
