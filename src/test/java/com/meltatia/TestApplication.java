package com.meltatia;

import butterknife.internal.DebouncingOnClickListener;
import com.facebook.soloader.SoLoader;
import com.meltatia.application.MyApplication;
import java.lang.reflect.Field;

/**
 * The test run's Application: Fresco's SoLoader has no native-library folder under Robolectric, and
 * ButterKnife's click gate, a static that a posted runnable reopens, must start open in each test.
 */
public class TestApplication extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
