/*
 * Shared helpers for the platform-screen tests built on ServerTestBase: opening screens with
 * string extras, following started intents, tapping views by text, list rows and popup items, and
 * seeding plans. Unlike the patient helpers, open does not pump the looper, so each test waits on
 * its own. Every tap helper ends by idling the main looper, so whatever the tap posted runs before
 * the next step. follow reuses the very intent the first screen built, so extras carry from step
 * to step.
 */
package com.meltatia.activity.platform;

import com.meltatia.ServerTestBase;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.server.BackendServer;
import com.meltatia.server.Store;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Starts the replacement server in-process and signs the seed doctor (id 1, group 1) in. */
public abstract class PlatformTestBase extends ServerTestBase {

    /** Starts the activity as its callers do, with string extras given as key, value pairs. */
    protected static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent();
        // Pairs are read two at a time; an odd count throws on the last key.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A tap, then the frame after it (ButterKnife's debounced listeners take one tap per frame). */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing exactly this text: in the activity (action sheets) or the latest dialog. */
    protected static void clickText(Activity a, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so its text wins over the same text in the activity;
        // a latest dialog that is no longer showing is passed over.
        View v = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
        if (v == null) v = find(a.getWindow().getDecorView(), text);
        assertTrue("no view with text " + text, v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View v, String text) {
        // Both exact text and isShown() are required, so a hidden view, or one whose text only
        // contains the string, is skipped.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks row i of a list the way a tap on its row view does. */
    protected static void clickRow(ListView lv, int i) {
        // Only the row view's own click listener runs; a list that handles taps only through its
        // item-click listener gets nothing from this.
        lv.getAdapter().getView(i, null, lv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen the last started intent names, with that intent. */
    protected static <T extends Activity> T follow(Intent started, Class<T> cls) {
        // The message is the actual target class, so a wrong screen shows which one was started.
        assertTrue(started.getComponent().getClassName(), cls.getName().equals(started.getComponent().getClassName()));
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    /** Clicks item pos of the latest popup menu (SpinnerPopWindow). */
    protected static void clickPopupItem(int pos) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = w.getContentView().findViewById(R.id.listview);
        // The row view is passed as null and the id equals the position, so the menu's listener
        // has only the position to go on.
        lv.performItemClick(null, pos, pos);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A plan of type ("1" follow-up, "2" instruction) and status ("1" running) for patient 301, with one open agenda. */
    protected void plan(String id, String type, String status) {
        // The third character of id is the creation day digit. The agenda points to its plan
        // through wpplan_id and shares the plan's title.
        db.add("plan", obj("id", id, "name", "计划" + id, "status", status, "temp_type", type, "creator_id", "1", "patient_id", "301",
                "manager_type", "1", "content", "说明", "execute_date", "2030-01-01 09:00", "create_date", "2024-06-0" + id.charAt(2)));
        // article_list is added to the object db.add returned, after it was stored, so this relies
        // on that object being the stored record.
        db.add("agenda", obj("wpplan_id", id, "content", "复查", "sort", "0", "is_confirmed", "0", "execute_date", "2030-01-01 09:00",
                "creator_id", "1", "patient_id", "301", "title", "计划" + id, "type", "2")).add("article_list", new JsonArray());
    }
}
