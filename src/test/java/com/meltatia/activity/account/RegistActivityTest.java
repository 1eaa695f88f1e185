/*
 * Walks through registration against the in-process server. Requesting a code disables the code
 * button, stores a code on the server and starts a countdown on the button. The test then types
 * that code and a password and submits, which finishes the screen with RESULT_OK. A phone already
 * known to the server is refused when the code is asked for, and a missing code is refused
 * locally.
 */
package com.meltatia.activity.account;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Registration asks the server for an SMS code (with a countdown), then submits. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {
    private RegistActivity regist;
    private View root;

    @Before
    public void setUp() throws Exception {
        RootFlow.startServer();
        regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        root = regist.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** Types into the field as a user can: it has been laid out wide enough to tap. */
    private void type(int id, String text) {
        EditText field = regist.findViewById(id);
        // A zero width would mean the field was never laid out, so setText would succeed even
        // though no user could type there.
        assertTrue(field.getWidth() > 0);
        field.setText(text);
    }

    @Test
    public void codeThenSubmitRegisters() throws Exception {
        type(R.id.number_register, "13900000999");
        click(root, R.id.bt_getverifyno);
        // The button becomes unclickable as soon as it is tapped, before the server answers.
        assertFalse(regist.getCodeButton.isClickable());
        waitFor(() -> BackendServer.store().first("smcode", "phone", "13900000999") != null);
        // The countdown label ends in "s" once it is running, so this waits until the countdown
        // has begun after the code request.
        waitFor(() -> regist.getCodeButton.getText().toString().endsWith("s"));

        // The code the server stored for this phone is exactly the one the submit must carry.
        type(R.id.et_verify, BackendServer.store().first("smcode", "phone", "13900000999").get("code").getAsString());
        type(R.id.pwd_edit_register, "secret1");
        click(root, R.id.bt_register);
        // Registration completes asynchronously; finishing is the signal that the server accepted
        // it.
        waitFor(() -> regist.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(regist).getResultCode());
    }

    @Test
    public void knownPhoneAndMissingCodeAreRefused() throws Exception {
        type(R.id.number_register, "13800000001");
        click(root, R.id.bt_getverifyno);
        // "13800000001" belongs to the seeded doctor, so the server refuses to send a code and no
        // row is stored.
        waitFor(() -> "用户已存在".equals(ShadowToast.getTextOfLatestToast()));

        type(R.id.pwd_edit_register, "secret1");
        click(root, R.id.bt_register);
        // With no code typed, the refusal is immediate, so no waiting is needed.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // After a refused submit the register button is still clickable, so the user can try
        // again.
        assertTrue(regist.registButton.isClickable());
    }
}
