/*
 * Covers the settings screens: account info and logout, changing the phone after a password check
 * and SMS code, changing the password, sending feedback, and the hidden server switch. The flows
 * read their outcome from Preference, from the doctor row or from the activity started after
 * finishing. Where a screen talks to the server, the test waits for a finish or a started intent
 * before asserting.
 */
package com.meltatia.activity.user;

import com.meltatia.ServerTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.activity.account.LoginActivity;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTestBase {
    @Test
    public void settingsShowMaskedPhoneAndLogoutForgetsTheAccount() throws Exception {
        SetActivity a = open(SetActivity.class);
        // Only the first three and last four digits of the stored phone number are shown.
        assertEquals("138******0001", ((TextView) a.findViewById(R.id.tv_new_phone)).getText().toString());
        a.findViewById(R.id.btn_logout).performClick();
        assertEquals("", Preference.getString("preference_id"));
        // Logout ends with RESULT_OK so the screen that opened settings can react to the account
        // being gone.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void phoneIsChangedAfterPasswordCheckAndSmsCode() throws Exception {
        SetActivity set = open(SetActivity.class);
        set.findViewById(R.id.ll_new_phone).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_edittext)).setText("123456");
        d.findViewById(R.id.btn_dialog_confirm).performClick();
        // The password is checked by the server, so the test waits for BoActivity to be started.
        waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        BoActivity a = open(BoActivity.class, next(set));
        // A token is stored as part of the password check, before any phone number is entered.
        assertTrue(Preference.getString("preference_token").length() > 0);
        a.phoneInput.setText("13912345678");
        a.commitButton.performClick();
        // Requesting a code writes an smcode row for the phone, and the test reads the code from
        // there instead of from an SMS.
        waitFor(() -> db.first("smcode", "phone", "13912345678") != null);
        ((EditText) a.findViewById(R.id.input_code)).setText(s(db.first("smcode", "phone", "13912345678"), "code"));
        clickLastView(a);
        waitFor(a::isFinishing);
        assertEquals("13912345678", s(db.get("doctor", "1"), "phone"));
        // Once the phone is changed, the user is sent back to LoginActivity to sign in again.
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /**
     * Fills the old, new and confirm fields and submits at once, returning the screen so callers
     * can check either the error text or a finish.
     */
    private static ChangePassActivity typePasswords(String old, String fresh, String again) {
        ChangePassActivity a = open(ChangePassActivity.class);
        ((EditText) a.findViewById(R.id.et_old_pass)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_pass)).setText(fresh);
        ((EditText) a.findViewById(R.id.et_confirm_pass)).setText(again);
        clickLastView(a);
        return a;
    }

    private static String errorText(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_error_text)).getText().toString();
    }

    @Test
    public void passwordIsChangedAndSignInStartsAgain() throws Exception {
        ChangePassActivity a = typePasswords("123456", "654321", "654321");
        waitFor(a::isFinishing);
        // The new password is stored as entered and sign-in restarts at LoginActivity.
        assertEquals("654321", s(db.get("doctor", "1"), "password"));
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void differingOrEmptyPasswordsAreNotSent() throws Exception {
        // A mismatch between the new and confirm fields is reported as well as an empty old
        // password, both in tv_error_text.
        assertEquals("再次输入密码和新密码不一致，请重新输入", errorText(typePasswords("123456", "654321", "654320")));
        assertEquals("旧密码不能为空!", errorText(typePasswords("", "654321", "654321")));
        // The pause gives any request a chance to arrive, so the unchanged password shows that
        // neither attempt was sent.
        Thread.sleep(200);
        assertEquals("123456", s(db.get("doctor", "1"), "password"));
    }

    @Test
    public void feedbackIsSentOnlyFromTenCharacters() throws Exception {
        OpinionActivity a = open(OpinionActivity.class);
        a.contentEditText.setText("太短了");
        clickTitleRight(a);
        // Text under ten characters sets an error on the field and sends nothing.
        assertEquals("意见不得少于十个字符", a.contentEditText.getError().toString());
        a.contentEditText.setText("希望增加随访提醒的声音设置");
        // The counter shows the current length against 1000, here 13 for the 13-character text.
        assertEquals("13/1000", ((TextView) a.findViewById(R.id.tv_wordCount)).getText().toString());
        clickTitleRight(a);
        waitFor(a::isFinishing);
        // Feedback is stored as an article of type 8 by creator 1.
        assertEquals(1, db.find("article", "type", "8", "creator_id", "1", "content", "希望增加随访提醒的声音设置").size());
    }

    @Test
    public void fiveLogoTapsOfferTheServerSwitchWhichIsStored() throws Exception {
        // A token is set first so the test can show that the server switch clears it.
        Preference.putString("preference_token", "t");
        // Constant.url is kept to show the switch only stores the choice and leaves the URL in use
        // unchanged.
        String url = Constant.url;
        AboutUsActivity a = open(AboutUsActivity.class);
        assertEquals("V1.0", a.version.getText().toString());
        for (int i = 0; i < 5; i++) {
            a.ivLogo.performClick();
            waitFor(() -> true);
        }
        // The dialog offering the switch is raised by the fifth tap on the logo.
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("是否连入" + a.urls[0], ((TextView) d.findViewById(R.id.tv_dialog_title)).getText().toString());
        d.findViewById(R.id.tv_dialog_cancel).performClick();
        // tv_dialog_cancel is the button that accepts, storing index 0 of urls under
        // use_what_url_to_post, clearing the token and finishing.
        assertEquals(0, Preference.getInt("use_what_url_to_post", -1));
        assertEquals("", Preference.getString("preference_token"));
        assertEquals("设置成功，请重新启动", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals(url, Constant.url);
    }
}
