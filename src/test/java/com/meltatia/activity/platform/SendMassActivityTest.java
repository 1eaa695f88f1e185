/*
 * Tests mass sending from SendMassActivity. Patients are chosen through ChoosePatientActivity and
 * an article through the education picker; one send then delivers the text and the article to each
 * chosen patient over the IM client. messages() reads back what arrived: it finds each patient's
 * conversation id in the store and queries that conversation through doctor "1"'s IM client. The
 * test therefore checks both the share records and the messages themselves.
 */
package com.meltatia.activity.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.meltatia.R;
import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.bean.MassInfo;
import com.meltatia.view.ChatViewholder.AVImClientManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SendMassActivityTest extends PlatformTestBase {

    private static MassInfo.GroupEntity patient(String id, String name) {
        MassInfo.GroupEntity e = new MassInfo.GroupEntity();
        e.setId(id);
        e.setName(name);
        e.setType("1");
        return e;
    }

    private List<AVIMMessage> messages(String patientId) throws Exception {
        // The stored conversation with owner 1, this patient and type 1 supplies the id the IM
        // query needs.
        String conv = s(db.first("conversation", "owner", "1", "friend_id", patientId, "type", "1"), "id");
        List<AVIMMessage> out = new ArrayList<>();
        // Both lookups answer through callbacks, so the list fills asynchronously and waitFor
        // holds until messages arrive; list.get(0) expects the conversation to exist.
        AVIMClient.getInstance("1").getQuery().whereEqualTo("objectId", conv).findInBackground(
                new com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback() {
                    @Override
                    public void done(List<com.avos.avoscloud.im.v2.AVIMConversation> list, com.avos.avoscloud.im.v2.AVIMException e) {
                        list.get(0).queryMessages(new com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback() {
                            @Override
                            public void done(List<AVIMMessage> l, com.avos.avoscloud.im.v2.AVIMException e2) {
                                out.addAll(l);
                            }
                        });
                    }
                });
        waitFor(() -> !out.isEmpty());
        return out;
    }

    @Test
    public void oneTextWithAnArticleGoesToEveryChosenPatient() throws Exception {
        // Doctor "1"'s IM client is opened before the screen sends, and messages() later queries
        // through the same client.
        AVImClientManager.getInstance().open("1", null, RuntimeEnvironment.getApplication());
        SendMassActivity a = open(SendMassActivity.class);
        // At first the recycler holds only the add cell.
        waitFor(() -> a.rcv.getChildCount() == 1);
        a.rcv.getChildAt(0).findViewById(R.id.iv_add).performClick();
        clickText(a, "我的患者");
        Intent choose = next(a);
        assertEquals(ChoosePatientActivity.class.getName(), choose.getComponent().getClassName());
        ArrayList<MassInfo.GroupEntity> chosen = new ArrayList<>();
        chosen.add(patient("301", "王芳"));
        chosen.add(patient("302", "李强"));
        // The chooser's answer is a serializable list of two patients under "patientId".
        shadowOf(a).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("patientId", chosen));
        assertEquals(2, a.adapter.getPatients().size());
        shadowOf(Looper.getMainLooper()).idle();
        // After a layout pass the add cell sits at position 2, after the two patients. Its icon's
        // right edge must lie within the recycler's width, so the cell stays reachable.
        View add = a.rcv.getLayoutManager().findViewByPosition(2);
        assertTrue("add cell off the list", add != null && add.getLeft() + add.findViewById(R.id.iv_add).getRight() <= a.rcv.getWidth());
        a.llPedia.performClick();
        Intent pick = next(a);
        assertEquals("1", pick.getStringExtra("type"));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("wparticleId", "101")
                .putExtra("wparticletitle", "高血压患者的日常饮食").putExtra("wparticlecontent", "少盐少油"));
        shadowOf(Looper.getMainLooper()).idle();
        // The alert counts attachments against a limit of five: one added, four left.
        assertEquals("已添加1个附件，还可以添加4个附件", a.txtAlert.getText().toString());
        a.etContent.setText("请按时服药");
        a.btnRemark.performClick();
        waitFor(a::isFinishing);
        assertEquals("发送完成", ShadowToast.getTextOfLatestToast());
        for (String pid : new String[]{"301", "302"}) {
            assertNotNull(db.first("share", "patient_id", pid, "article_id", "101"));
            List<AVIMMessage> sent = messages(pid);
            // Each patient's last two messages are the text, then the article's image message,
            // whose attrs carry article id 101.
            assertEquals("请按时服药", ((AVIMTextMessage) sent.get(sent.size() - 2)).getText());
            assertEquals("101", ((AVIMImageMessage) sent.get(sent.size() - 1)).getAttrs().get("id"));
        }
    }

    @Test
    public void noPatientNoSend() {
        SendMassActivity a = open(SendMassActivity.class);
        a.etContent.setText("请按时服药");
        a.btnRemark.performClick();
        // With no patient chosen, the send stops at this toast and no share is recorded.
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());
        assertTrue(db.all("share").isEmpty());
    }
}
