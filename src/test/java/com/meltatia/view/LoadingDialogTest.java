/*
 * Checks LoadingDialog on a plain Activity built by Robolectric. A dismiss while nothing is
 * showing does not block a later showLoading, and a dismiss while the dialog is showing leaves it
 * up until the main looper has run for one second. The text overload is also checked to show the
 * dialog.
 */
package com.meltatia.view;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void dismissWaitsForTheSpinnerToStop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.dismiss();
        dialog.showLoading();
        assertTrue(dialog.isShowing());

        dialog.dismiss();
        // Still showing right after dismiss; it closes only once the main looper has run.
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theTextOverloadShowsAFreshDialog() {
        LoadingDialog dialog = new LoadingDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.showLoading("加载中");
        assertTrue(dialog.isShowing());
    }
}
