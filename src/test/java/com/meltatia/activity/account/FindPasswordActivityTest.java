/*
 * Exercises the forgotten-password flow against the in-process server. Setup types a phone number
 * and requests a code, then waits until the server has stored the code record. Each test then
 * types either that stored code or a wrong one and taps next. The server is stopped after every
 * test.
 */
package com.meltatia.activity.account;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.waitFor;
import static com.meltatia.activity.RootFlow.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.meltatia.R;
import com.meltatia.activity.RootFlow;
import com.meltatia.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The SMS code of a forgotten password is checked by the server before the reset screen opens. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {
    /**
     * Reused by every test; setUp creates it fresh, so no state carries over between tests.
     */
    private FindPasswordActivity find;
    private View root;

    @Before
    public void setUp() throws Exception {
        RootFlow.startServer();
        find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        root = find.getWindow().getDecorView();
        EditText phone = find.findViewById(R.id.et_phone);
        // A width above zero shows the activity has been laid out, so the field could really be
        // tapped and not just be filled in code.
        assertTrue(phone.getWidth() > 0);
        phone.setText("13800000001");
        click(root, R.id.btn_send_code);
        // Sending the code is asynchronous, so setup blocks until the server's "smcode" table
        // holds a row for this phone; tests may then read the code from it.
        waitFor(() -> BackendServer.store().first("smcode", "phone", "13800000001") != null);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void rightCodeOpensTheResetScreen() throws Exception {
        // Reading the code from the server store stands in for the SMS a user would receive.
        String code = BackendServer.store().first("smcode", "phone", "13800000001").get("code").getAsString();
        ((EditText) find.findViewById(R.id.et_code)).setText(code);
        click(root, R.id.tv_next);
        // The reset screen receives the matched doctor's id ("1", the seeded doctor owning this
        // phone) and the phone number as extras.
        Intent reset = waitForStart(ResetPasswordActivity.class);
        assertEquals("1", reset.getStringExtra("id"));
        assertEquals("13800000001", reset.getStringExtra("phone"));
    }

    @Test
    public void wrongCodeStaysHere() throws Exception {
        ((EditText) find.findViewById(R.id.et_code)).setText("x");
        click(root, R.id.tv_next);
        // The check happens on the server, so the refusal toast arrives asynchronously and must be
        // awaited rather than asserted at once.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(find.isFinishing());
    }
}
