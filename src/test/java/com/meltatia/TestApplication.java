/*
 * Hooks the test run's application start-up and the end of each test. Start-up prepares
 * native-library loading and the click gate before the app's own initialisation. afterTest cancels
 * every queued network request, drains the main looper and detaches every window still open.
 */
package com.meltatia;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import butterknife.internal.DebouncingOnClickListener;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.facebook.soloader.SoLoader;
import com.meltatia.application.MyApplication;
import com.meltatia.net.VolleyQueueController;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import org.robolectric.Shadows;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The test run's Application: Fresco's SoLoader has no native-library folder under Robolectric;
 * ButterKnife's click gate, a static that a posted runnable reopens, must start open in each test;
 * and what is still on its way to a test's screens when it ends must not reach the next test's start.
 */
public class TestApplication extends MyApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        // Set before super.onCreate so it is in force when the app's own start-up runs.
        SoLoader.setInTestMode();
        try {
            // The field is static, so setBoolean takes a null target.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field stops the run at start-up rather than leaving clicks gated.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * Required by TestLifecycleApplication; there is nothing to do before a test.
     */
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // The filter accepts every request, so all of the test's pending Volley requests are
        // cancelled before the looper is drained.
        VolleyQueueController.getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        // Frames, images and tasks still pending deliver to the main looper: let them run while this test's
        // screens are alive, then take the screens' windows down, so that what arrives later lays out nothing.
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        // Five rounds of 50 ms looper time, each with a 20 ms real pause, let background
        // deliveries reach the looper.
        for (int i = 0; i < 5; i++) {
            main.idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name); // gone already when it closed with its parent window
            // The second argument removes the view at once rather than deferring it.
            if (root != null) windows.removeView(root, true);
        }
    }
}
