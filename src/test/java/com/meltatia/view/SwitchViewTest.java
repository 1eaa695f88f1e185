/*
 * Checks that a click on SwitchView asks its listener to toggle without changing its own state. A
 * closed switch calls toggleToOn and an open one calls toggleToOff; the switch only changes when
 * setOpened is called.
 */
package com.meltatia.view;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SwitchViewTest {

    @Test
    public void tapAsksTheListenerAndLeavesTheStateToIt() {
        SwitchView view = new SwitchView(RuntimeEnvironment.getApplication());
        final List<String> calls = new ArrayList<>();
        view.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View v) {
                calls.add("on");
            }

            @Override
            public void toggleToOff(View v) {
                calls.add("off");
            }
        });
        view.performClick();
        // Still closed after toggleToOn, because applying the change is left to the listener.
        assertFalse(view.isOpened());
        // Opening the switch by hand makes the next click call toggleToOff.
        view.setOpened(true);
        view.performClick();
        assertEquals(Arrays.asList("on", "off"), calls);
    }
}
