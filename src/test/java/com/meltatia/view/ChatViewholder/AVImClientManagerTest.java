/*
 * Checks that AVImClientManager, once opened for a client id, turns an incoming IM text message
 * into an ImTypeMessageEvent on the default EventBus. The test object itself is the subscriber: it
 * registers in the test, collects events in onEvent and unregisters in @After. A second AVIMClient
 * plays the patient: it opens, finds conv-7 with doctor-7 as a member and sends a text. AVIMClient
 * posts every callback to the main looper, so nothing arrives until the looper is idled.
 */
package com.meltatia.view.ChatViewholder;

import android.os.Looper;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.meltatia.view.event.ImTypeMessageEvent;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AVImClientManagerTest {
    private final List<ImTypeMessageEvent> events = new ArrayList<>();

    /**
     * EventBus finds this subscriber by the public method name onEvent and its parameter type.
     */
    public void onEvent(ImTypeMessageEvent event) {
        events.add(event);
    }

    @After
    public void unregister() {
        // The default bus is a process-wide singleton; without this, the test object would stay
        // subscribed.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void openedClientReceivesMessagesAsEvents() {
        EventBus.getDefault().register(this);
        // The doctor side is opened first so that it is listening when the patient's message is
        // sent.
        AVImClientManager.getInstance().open("doctor-7", null, RuntimeEnvironment.getApplication());
        final AVIMClient patient = AVIMClient.getInstance("patient-7");
        patient.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                // Each step starts inside the previous step's callback, because every AVIMClient
                // callback is a task posted to the main looper. The AVIMException arguments are
                // ignored, and list.get(0) throws if the query matched nothing.
                client.getQuery().whereEqualTo("objectId", "conv-7").containsMembers(Arrays.asList("doctor-7"))
                        .findInBackground(new AVIMConversationQueryCallback() {
                            @Override
                            public void done(List<AVIMConversation> list, AVIMException e) {
                                AVIMTextMessage message = new AVIMTextMessage();
                                message.setText("您好");
                                list.get(0).sendMessage(message, new AVIMConversationCallback() {
                                    @Override
                                    public void done(AVIMException e) {
                                    }
                                });
                            }
                        });
            }
        });
        // idle() also runs tasks posted by the tasks it runs, so the whole open, query and send
        // chain completes here.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(AVImClientManager.getInstance().getClient());
        assertEquals(1, events.size());
        assertEquals("conv-7", events.get(0).conversation.getConversationId());
        assertEquals("您好", ((AVIMTextMessage) events.get(0).message).getText());
    }
}
