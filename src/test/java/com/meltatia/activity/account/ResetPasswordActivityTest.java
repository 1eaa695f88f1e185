/*
 * Checks the password-reset screen, which is opened with the doctor id and phone that the
 * find-password screen passes on. Matching passwords are sent to the server and stored there in
 * encrypted form. Mismatched ones are refused locally and the screen stays open.
 */
package com.meltatia.activity.account;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.meltatia.R;
import com.meltatia.activity.RootFlow;
import com.meltatia.common.Utils;
import com.meltatia.crypto.AesCrypto;
import com.meltatia.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The new password, typed twice, reaches the server AES-encrypted. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    private ResetPasswordActivity reset;
    private View root;

    @Before
    public void setUp() throws Exception {
        RootFlow.startServer();
        // Same extras FindPasswordActivity passes: the seeded doctor's id and phone.
        Intent start = new Intent().putExtra("id", "1").putExtra("phone", "13800000001");
        reset = Robolectric.buildActivity(ResetPasswordActivity.class, start).setup().get();
        root = reset.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** Types into both fields as a user can: they have been laid out wide enough to tap. */
    private void type(String first, String second) {
        EditText password = reset.findViewById(R.id.pwd_edit_register);
        EditText again = reset.findViewById(R.id.et2);
        // Both fields must have a nonzero width, proving they were laid out and could be typed
        // into.
        assertTrue(password.getWidth() > 0 && again.getWidth() > 0);
        password.setText(first);
        again.setText(second);
    }

    @Test
    public void samePasswordTwiceIsStored() throws Exception {
        type("newpass1", "newpass1");
        click(root, R.id.bt_resetcommit);
        waitFor(() -> reset.isFinishing());
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        // The expected value is the hex string of the password's bytes encrypted with AES-ECB
        // under the default key, itself decoded from hex; the client must produce exactly this.
        String expected = Utils.byte2HexStr(AesCrypto.encryptEcb("newpass1".getBytes(), Utils.hexStr2Bytes(AesCrypto.defaultKey)));
        // The server keeps the encrypted form in the doctor record's "password_aes" field.
        assertEquals(expected, BackendServer.store().get("doctor", "1").get("password_aes").getAsString());
    }

    @Test
    public void differentPasswordsAreRefused() throws Exception {
        type("newpass1", "newpass2");
        click(root, R.id.bt_resetcommit);
        // The mismatch is caught locally, so the toast is already there without waiting and the
        // screen stays open.
        assertEquals("密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
    }
}
