/*
 * Drives DefaultJsonRequestHandler, the sender that RequestManager creates, without any network.
 * createRequest is checked for its URL, signature and body. onResponse is fed replies to see which
 * reach onDataChanged and which reach onErrorHappened, and how SIGN_VALID_FAIL toasts, opens
 * LoginActivity and clears the static Constant flags. The listener records replies and error codes
 * in the two lists, and tearDown sets both flags back to true so no later test sees them false.
 */
package com.meltatia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.meltatia.activity.account.LoginActivity;
import com.meltatia.common.Constant;
import com.meltatia.common.Utils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DefaultJsonRequestHandlerTest {
    private final List<Object> replies = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private Application app;
    private DefaultJsonRequestHandler handler;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The cast holds only while createSender returns a DefaultJsonRequestHandler; otherwise
        // setUp fails with ClassCastException.
        handler = (DefaultJsonRequestHandler) RequestManager.getInstance().createSender(app, new DataListener<JSONObject>() {
            public void onDataChanged(JSONObject data, String tag) { replies.add(data); }
            public void onErrorHappened(String code, String desc) { errors.add(code); }
        });
    }

    @After
    public void tearDown() {
        Constant.CAN_RELOGIN = true;
        Constant.SIGN_VALID = true;
    }

    @Test
    public void signCoversTheTreeIdAddedBeforeIt() throws Exception {
        JSONObject body = new JSONObject().put("userId", "7");
        // createRequest writes treeId and sign into the caller's body object itself, which is why
        // both can be read back from body below.
        JsonPostRequest request = handler.createRequest("/query/user_info", body);
        assertEquals(Constant.url + "/query/user_info", request.getUrl());
        Map<String, String> signed = new HashMap<>();
        signed.put("userId", "7");
        signed.put("treeId", body.getString("treeId"));
        // The expected sign is computed over exactly userId and treeId, so treeId must already be
        // in the body when it is signed.
        assertEquals(Utils.getSignFromMap(signed), body.getString("sign"));
        signed.remove("treeId");
        // Dropping treeId has to change the sign; a sign taken before treeId was added would match
        // here instead.
        assertNotEquals(Utils.getSignFromMap(signed), body.getString("sign"));
        // The posted bytes are the final object as UTF-8 JSON, with treeId and sign included.
        assertEquals(body.toString(), new String(request.getBody(), "UTF-8"));
    }

    @Test
    public void successReachesTheListener() throws Exception {
        JSONObject reply = new JSONObject().put("status", "SUCCESS");
        handler.onResponse(reply);
        assertEquals(1, replies.size());
        // org.json's JSONObject does not override equals, so this asserts that the very same reply
        // object was handed on.
        assertEquals(reply, replies.get(0));
    }

    @Test
    public void signFailureSendsToLoginOnlyOnce() throws Exception {
        // On the first SIGN_VALID_FAIL, both flags go false, a toast is shown and LoginActivity is
        // started.
        handler.onResponse(new JSONObject().put("status", "SIGN_VALID_FAIL"));
        assertFalse(Constant.CAN_RELOGIN);
        assertFalse(Constant.SIGN_VALID);
        assertEquals("验证失败，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // CAN_RELOGIN is now false, so a second failure starts no activity. Neither failure
        // reaches the listener, not even as an error.
        handler.onResponse(new JSONObject().put("status", "SIGN_VALID_FAIL"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, replies.size());
        assertEquals(0, errors.size());
    }

    @Test
    public void replyWithoutStatusIsAFormatError() throws Exception {
        // A reply with no status field is reported as RESPONSE_FORMAT_ERROR and never passed on as
        // data.
        handler.onResponse(new JSONObject().put("data", "[]"));
        assertEquals(0, replies.size());
        assertEquals("RESPONSE_FORMAT_ERROR", errors.get(0));
    }
}
