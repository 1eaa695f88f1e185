/*
 * Checks that AVInputBottomBar posts user actions to the default EventBus, each tagged with the
 * bar's view tag. Typing and tapping 发送 gives an InputBottomBarTextEvent with the text and empties
 * the box. Opening the + panel and tapping 图片 gives an InputBottomBarEvent with action 0. Views
 * are found by child position and visible text, so changes to the bar's layout or labels break
 * these lookups.
 */
package com.meltatia.view.ChatViewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meltatia.view.event.InputBottomBarEvent;
import com.meltatia.view.event.InputBottomBarTextEvent;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AVInputBottomBarTest {
    private final List<InputBottomBarEvent> events = new ArrayList<>();

    /**
     * Text events arrive here as well, as the cast at events.get(0) shows, since they are
     * delivered as InputBottomBarEvent.
     */
    public void onEvent(InputBottomBarEvent event) {
        events.add(event);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void postsTypedTextAndPanelActionsTaggedWithTheConversation() {
        EventBus.getDefault().register(this);
        AVInputBottomBar bar = new AVInputBottomBar(RuntimeEnvironment.getApplication());
        // The tag, a conversation id here, is copied into every event the bar posts.
        bar.setTag("conv-1");
        // This assumes the bar's first child is a group whose second child is the text box.
        EditText editText = (EditText) ((ViewGroup) bar.getChildAt(0)).getChildAt(1);
        editText.setText("明天复诊");
        tap(bar, "发送");
        // Tapping + only opens the panel and posts nothing, which is why two events result from
        // three taps.
        tap(bar, "+");
        tap(bar, "图片");

        assertEquals(2, events.size());
        assertEquals("明天复诊", ((InputBottomBarTextEvent) events.get(0)).sendContent);
        assertEquals("conv-1", events.get(0).tag);
        assertEquals("", editText.getText().toString());
        assertEquals(0, events.get(1).eventAction);
        assertEquals("conv-1", events.get(1).tag);
    }

    /**
     * Clicks the first view whose text contains the given string; get(0) throws if none matches.
     */
    private void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
