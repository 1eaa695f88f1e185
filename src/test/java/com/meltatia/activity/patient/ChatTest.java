/*
 * Exercises the chat tab of PatientActivity while a second IM client, id "301", joins a
 * conversation row seeded in the test database and sends or reads messages. patientJoins must run
 * first in each test, because patientSays and typesHeld both use the conversation it stores in
 * room[0]. The IM library answers through callbacks, so each step that depends on one polls with
 * waitFor until room or held is filled. Assertions then read the fragment's adapter count, the
 * stored message type codes, or the conversation summary kept by ConversionManager.
 */
package com.meltatia.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.meltatia.db.ConversionManager;
import com.meltatia.view.event.InputBottomBarRecordEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

/** Chat with the patient through the IM replacement, the patient's side played by a second client. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends PatientTestBase {
    /**
     * One-element array so the anonymous callbacks can assign the found conversation; it stays
     * null until patientJoins's query answers.
     */
    private final AVIMConversation[] room = new AVIMConversation[1];
    /**
     * Filled by typesHeld's query callback and read again afterwards by the sending test to check
     * sender and attributes.
     */
    private final List<AVIMMessage> held = new ArrayList<>();

    /** The patient's client joins the conversation the server names for this doctor and patient. */
    private String patientJoins() throws Exception {
        // nanoTime makes the id differ on each call, so a row seeded by an earlier test is not
        // matched.
        final String id = "chat-" + System.nanoTime();
        // Owner "1" is the doctor's side, which is also the sender the sending test expects;
        // friend "301" is the patient's client id.
        db.add("conversation", obj("id", id, "owner", "1", "friend_id", "301", "type", "1"));
        AVIMClient.getInstance("301").open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                // Matches the seeded id and requires both ids as members; found.get(0) needs at
                // least one match.
                client.getQuery().whereEqualTo("objectId", id).containsMembers(Arrays.asList("1", "301"))
                        .findInBackground(new AVIMConversationQueryCallback() {
                            @Override
                            public void done(List<AVIMConversation> found, AVIMException e) {
                                room[0] = found.get(0);
                            }
                        });
            }
        });
        // Blocks until the nested callbacks have set room[0]; the id is returned for tests that
        // must tag an event with this conversation.
        waitFor(() -> room[0] != null);
        return id;
    }

    /**
     * The send callback does nothing, so callers confirm delivery by waiting on what the doctor's
     * screen shows.
     */
    private void patientSays(String text) {
        AVIMTextMessage m = new AVIMTextMessage();
        m.setText(text);
        room[0].sendMessage(m, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
            }
        });
    }

    /** Message types in the conversation, oldest first. */
    private List<Integer> typesHeld() throws Exception {
        // Cleared first so the wait below ends only on this query's answer.
        held.clear();
        room[0].queryMessages(new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMMessage> messages, AVIMException e) {
                held.addAll(messages);
            }
        });
        // An empty conversation never satisfies this condition.
        waitFor(() -> !held.isEmpty());
        List<Integer> types = new ArrayList<>();
        // The cast needs every stored message to be typed; type codes follow the library, with -1
        // text, -2 image and -3 audio.
        for (AVIMMessage m : held) types.add(((AVIMTypedMessage) m).getMessageType());
        return types;
    }

    /**
     * Three bytes are enough to give picture and voice messages a real file path to attach.
     */
    private static File file(Activity a, String name) throws Exception {
        File f = new File(a.getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[]{1, 2, 3});
        out.close();
        return f;
    }

    @Test
    public void olderAndIncomingMessagesAreShown() throws Exception {
        patientJoins();
        // 21 messages, one more than the fragment's first page of 20, so the refresh below has
        // exactly one older message to load.
        for (int i = 0; i < 21; i++) patientSays("第" + i + "条");
        // Lets queued sends finish before the activity opens, so all 21 are stored.
        idle();
        final PatientActivity a = open(PatientActivity.class,
                extras("patientId", "301", "patient_name", "王芳", "type", "1", "state", "1"));
        final ChatFragment chat = a.chatFragment;
        waitFor(() -> chat.messageAdapter.getItemCount() == 20);
        // Pull-to-refresh loads the single older message, taking the count from 20 to 21.
        new ChatRefreshListener(chat).onRefresh();
        waitFor(() -> chat.messageAdapter.getItemCount() == 21);
        // Sent while the screen is open, so it must arrive live: 21 becomes 22.
        patientSays("血压正常了");
        waitFor(() -> chat.messageAdapter.getItemCount() == 22);
    }

    @Test
    public void doctorSendsTextPictureAudioAndArticle() throws Exception {
        final String id = patientJoins();
        final PatientActivity a = open(PatientActivity.class,
                extras("patientId", "301", "patient_name", "王芳", "type", "1", "state", "1"));
        final ChatFragment chat = a.chatFragment;
        // The input actions below send into this conversation, so it must be set first.
        waitFor(() -> chat.conversation != null);

        find(chat.inputBottomBar, EditText.class).setText("按时服药");
        clickText(chat.inputBottomBar, "发送");
        // The picture button starts an activity for result; answering with a file Uri sends an
        // image message, type -2.
        clickText(chat.inputBottomBar, "图片");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file(a, "photo.jpg"))));
        // The record event carries the voice file's path and this conversation's id and is sent as
        // audio, type -3.
        EventBus.getDefault().post(new InputBottomBarRecordEvent(4, file(a, "voice.amr").getAbsolutePath(), 2, id));
        // The article picker's result is sent as an image message carrying a title attribute,
        // hence the second -2, and records a share row.
        clickText(chat.inputBottomBar, "患教资料");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("wparticleId", "101").putExtra("wparticletitle", "高血压患者的日常饮食"));
        idle();
        // Oldest first, so the order matches the order of sending: text, picture, voice, article.
        assertEquals(Arrays.asList(-1, -2, -3, -2), typesHeld());
        assertEquals("1", held.get(0).getFrom());
        // The share row is written asynchronously, so it is polled.
        waitFor(() -> db.first("share", "patient_id", "301", "article_id", "101") != null);
        assertTrue(((com.avos.avoscloud.im.v2.messages.AVIMImageMessage) held.get(3)).getAttrs().containsKey("title"));
    }

    @Test
    public void aPictureAsNewestMessageIsSummarisedAsAPicture() throws Exception {
        patientJoins();
        final PatientActivity a = open(PatientActivity.class,
                extras("patientId", "301", "patient_name", "王芳", "type", "1", "state", "1"));
        final ChatFragment chat = a.chatFragment;
        waitFor(() -> chat.conversation != null);
        // The patient's picture becomes the conversation's newest message.
        room[0].sendMessage(new AVIMImageMessage(file(a, "photo.jpg").getAbsolutePath()), new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
            }
        });
        a.tl1.setTabData(new String[]{"基本资料", "病程", "聊天"});
        // Runs the fragment's own query callback directly so it summarises the latest message.
        chat.conversation.queryMessages(new ChatMessageQueryCallback(chat));
        // A picture must be summarised as the marker text, not its path.
        waitFor(() -> "[图片]".equals(ConversionManager.getLastMessage(chat.conversationTitle)));
    }
}
