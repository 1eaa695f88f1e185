/*
 * Shared helpers for the patient-screen tests: they open activities and hosted fragments, then
 * pump the main looper so replies from the in-process server arrive before a test reads the views.
 * Every helper that opens or hosts a screen ends with idle(), so a test can assert on the first
 * load without waiting itself. The tap helpers reach a view by its class, by its visible text or
 * by its adapter row. notice() seeds the store (db and obj come from ServerTestBase) with an
 * unread message for doctor "1".
 */
package com.meltatia.activity.patient;

import com.meltatia.ServerTestBase;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.server.BackendServer;
import com.meltatia.server.Store;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Starts the replacement server in-process and signs the seed doctor in as the login screen stores him. */
abstract class PatientTestBase extends ServerTestBase {

    /** An intent with string extras given as key, value pairs. */
    static Intent extras(String... kv) {
        // Pairs are read two at a time, so an odd number of arguments throws
        // ArrayIndexOutOfBoundsException on the last key; extras("pId", "301") gives one extra,
        // pId=301.
        Intent i = new Intent();
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return i;
    }

    /**
     * Hides ServerTestBase.open and adds idle(), so the screen's first requests have been answered
     * when this returns.
     */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = ServerTestBase.open(cls, intent);
        idle();
        return a;
    }

    /** Opens the activity a started last, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) throws Exception {
        // getNextStartedActivity takes the intent off the shadow's queue, so each start can be
        // followed only once. The null check comes first, so a missing start fails with the
        // message rather than with a NullPointerException.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertTrue("no " + cls.getSimpleName() + " started", i != null && i.getComponent().getClassName().equals(cls.getName()));
        return open(cls, i);
    }

    /** Hosts a fragment the way its tab page does: added to a running FragmentActivity. */
    static <T extends Fragment> T host(T fragment) throws Exception {
        // setup() takes the bare host through create, start and resume, and commitNow adds the
        // fragment synchronously, so the fragment's lifecycle has run before idle() lets its first
        // requests return.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** Lets replies already on their way arrive. */
    static void idle() {
        // Each of the ten rounds moves the looper clock by 50 ms and lets 30 ms of real time pass
        // for server threads to post their replies: about 500 ms of looper time and 300 ms of wall
        // time in all.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a list row the way a finger does, header rows counted. */
    static void tapRow(ListView lv, int position) {
        // A fresh, unattached row is built from the adapter. When the list has headers, its
        // adapter is the wrapping one, so position counts those headers too.
        View row = lv.getAdapter().getView(position, null, lv);
        // An adapter that sets its own listener on the row gets that listener; any other goes
        // through the list's item-click path with the same position and its id.
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            lv.performItemClick(row, position, lv.getAdapter().getItemId(position));
        }
    }

    static void clickTitleRightText(BaseActivity a) {
        a.getSupportActionBar().getCustomView().findViewById(R.id.title_right_text).performClick();
    }

    static void clickTitleRightIcon(BaseActivity a) {
        a.getSupportActionBar().getCustomView().findViewById(R.id.right_menu_icon).performClick();
    }

    /** An unread patient notice to the doctor, as a patient's app would leave it. */
    void notice(String patientId, String type, String content) {
        db.add("notice", obj("kind", "patient", "receiver_id", "1", "sender_id", patientId, "type", type, "source", "1",
                "content", content, "create_date", "2024-03-07 09:00:00", "is_read", "0", "wpplan_id", "", "book_medical_id", ""));
    }

    /** The first view of the given class under root. */
    static <V extends View> V find(View root, Class<V> cls) {
        // The search is depth-first, root before children and children in order, so the first
        // match in layout order wins; it returns null when nothing matches.
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V v = find(g.getChildAt(i), cls);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the visible text (an action-sheet item, a picker button) under the activity's windows. */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        assertTrue("no " + text, v != null);
        v.performClick();
    }

    static View findText(View root, String text) {
        // contentEquals compares the text as a CharSequence, so styled text still matches; unlike
        // find, no visibility check is made.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            // Children are walked from last to first, so a view added on top, such as a sheet
            // item, is found before a same-text view beneath it.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View v = findText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
