/*
 * Covers password login against the in-process server. Setup first stores a phone in the login
 * history, so the screen opens with it filled in. One test signs in and checks what is saved to
 * preferences. Another checks the local input checks that run before any request is sent, and the
 * last follows the register and find-password links.
 */
package com.meltatia.activity.account;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.meltatia.R;
import com.meltatia.activity.MainActivity;
import com.meltatia.activity.RootFlow;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Password login with the phone history, the clear icons and the input checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Built again in every setUp, after the history entry is stored, so the phone field is
     * pre-filled each time.
     */
    private LoginActivity login;
    private View root;

    @Before
    public void setUp() throws Exception {
        RootFlow.startServer();
        // Must run before the activity is built; the login screen fills the phone field from this
        // history when it is created.
        Utils.putHostoryUser("13800000001");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        root = login.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Casts the view with the given id in the login screen to an EditText.
     */
    private EditText field(int id) {
        return (EditText) login.findViewById(id);
    }

    @Test
    public void passwordLoginStoresTheDoctorAndOpensTheMainScreen() throws Exception {
        // The pre-filled history phone also makes its clear icon visible, as the next assertion
        // shows.
        assertEquals("13800000001", field(R.id.et_username).getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_login_phone_clear).getVisibility());
        // Each field shows its clear icon only while it holds text.
        field(R.id.et_pwd).setText("123456");
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_login_password_clear).getVisibility());

        // The login request is asynchronous; waiting for the main screen to start ensures the
        // response has been handled before preferences are read.
        click(root, R.id.btn_login);
        waitForStart(MainActivity.class);
        assertEquals("1", Preference.getString("preference_id"));
        assertEquals("13800000001", Preference.getString("preference_phone"));
        // The stored token must equal the one the server holds for doctor "1", so the client keeps
        // the token from the server's response.
        assertEquals(BackendServer.store().get("doctor", "1").get("token").getAsString(),
                Preference.getString("preference_token"));
        assertEquals("心内科", Preference.getString("preference_department_name"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void inputsAreCheckedBeforeSending() throws Exception {
        // Clearing the phone empties the field and hides its own clear icon again.
        click(root, R.id.iv_login_phone_clear);
        assertEquals("", field(R.id.et_username).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.iv_login_phone_clear).getVisibility());
        // An empty phone is rejected locally with a toast, before any request is made.
        click(root, R.id.btn_login);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        field(R.id.et_username).setText("13800000001");
        click(root, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Neither refusal started another activity, so both checks stop the login before anything
        // is sent.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerAndFindPasswordLinksOpenTheirScreens() throws Exception {
        click(root, R.id.tv_regist);
        // Registration is started for a result, while find-password is started plainly, so each
        // needs a different shadow lookup.
        assertEquals(RegistActivity.class.getName(), shadowOf(login).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(root, R.id.tv_find_pwd);
        assertEquals(FindPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
