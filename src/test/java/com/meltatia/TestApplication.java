package com.meltatia;

import com.facebook.soloader.SoLoader;
import com.meltatia.application.MyApplication;

/** The test run's Application: Fresco's SoLoader has no native-library folder under Robolectric. */
public class TestApplication extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
