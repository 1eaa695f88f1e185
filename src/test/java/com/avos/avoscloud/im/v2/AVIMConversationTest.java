package com.avos.avoscloud.im.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.meltatia.view.ChatViewholder.AVImClientManager;
import com.meltatia.view.event.ImTypeMessageEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class AVIMConversationTest {
    private final List<ImTypeMessageEvent> events = new ArrayList<>();

    public void onEvent(ImTypeMessageEvent event) {
        events.add(event);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AVIMConversation join(String clientId, String conversationId, String... members) {
        AVIMClient client = AVIMClient.getInstance(clientId);
        client.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient c, AVIMException e) {
            }
        });
        final List<AVIMConversation> found = new ArrayList<>();
        client.getQuery().whereEqualTo("objectId", conversationId).containsMembers(Arrays.asList(members))
                .findInBackground(new AVIMConversationQueryCallback() {
                    @Override
                    public void done(List<AVIMConversation> conversations, AVIMException e) {
                        found.addAll(conversations);
                    }
                });
        idle();
        return found.get(0);
    }

    private static AVIMTextMessage send(AVIMConversation conversation, String text) {
        AVIMTextMessage message = new AVIMTextMessage();
        message.setText(text);
        conversation.sendMessage(message, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
            }
        });
        idle();
        return message;
    }

    private static List<AVIMMessage> history(AVIMConversation conversation, AVIMMessage before, int limit) {
        final List<AVIMMessage> messages = new ArrayList<>();
        AVIMMessagesQueryCallback callback = new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMMessage> list, AVIMException e) {
                messages.addAll(list);
            }
        };
        if (before == null) {
            conversation.queryMessages(callback);
        } else {
            conversation.queryMessages(before.getMessageId(), before.getTimestamp(), limit, callback);
        }
        idle();
        return messages;
    }

    @Test
    public void patientMessageReachesDoctorChatAndHistory() {
        EventBus.getDefault().register(this);
        AVImClientManager.getInstance().open("doctor-1", null, RuntimeEnvironment.getApplication());
        AVIMTextMessage hello = send(join("patient-1", "conv-1", "doctor-1", "patient-1"), "hello");
        EventBus.getDefault().unregister(this);

        assertEquals(1, events.size());
        assertSame(hello, events.get(0).message);
        assertEquals("patient-1", hello.getFrom());
        assertEquals("conv-1", events.get(0).conversation.getConversationId());
        assertEquals(Collections.<AVIMMessage>singletonList(hello), history(events.get(0).conversation, null, 0));
    }

    @Test
    public void olderHistoryPageHoldsTheNewestMessagesBeforeTheFirstShown() {
        AVIMConversation conversation = join("doctor-2", "conv-2", "doctor-2");
        send(conversation, "first");
        AVIMTextMessage second = send(conversation, "second");
        AVIMTextMessage third = send(conversation, "third");

        assertEquals(Collections.<AVIMMessage>singletonList(second), history(conversation, third, 1));
    }
}
