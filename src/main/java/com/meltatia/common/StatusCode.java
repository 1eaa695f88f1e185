/*
 * Each check method returns true only for the status SUCCESS; otherwise it shows the mapped
 * message for a known status, or the method's own fallback text, as a toast and returns false.
 * process has no fallback, so unknown statuses stay silent, and getTemplate never shows a toast.
 * reLogin clears the stored token and returns the user to the login screen.
 */
package com.meltatia.common;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.meltatia.activity.account.LoginActivity;
import com.meltatia.application.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a reply's status: true for "SUCCESS"; known failures are shown as a toast.
 */
public class StatusCode {
	private static final Map<String, String> MESSAGES = new HashMap<String, String>();

	static {
		MESSAGES.put("USER_NOT_EXIST", "用户不存在");
		MESSAGES.put("PASSWORD_ERROR", "密码错误");
		MESSAGES.put("USER_EXIST", "用户已存在");
		MESSAGES.put("SM_CODE_VERIFY_FAIL", "验证码错误");
		MESSAGES.put("SM_CODE_SEND_FAIL", "验证码发送失败");
		MESSAGES.put("SIGN_VALID_FAIL", "验证失败，请重新登录");
		MESSAGES.put("PARAM_ERROR", "参数错误");
		MESSAGES.put("NETWORK_ERROR", "网络连接失败，请检查网络");
	}

	private static boolean check(String status, String fallback) {
		if ("SUCCESS".equals(status))
			return true;
		String message = MESSAGES.get(status);
		if (message == null)
			message = fallback;
		// The toast needs the application instance; when that is null, the failure is still
		// reported through the false return.
		if (message != null && MyApplication.getInstance() != null)
			Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
		return false;
	}

	public static boolean process(String status) {
		return check(status, null);
	}

	public static boolean getTemplate(String status) {
		return "SUCCESS".equals(status);
	}

	public static boolean login(String status) {
		return check(status, "登录失败");
	}

	public static boolean regist(String status) {
		return check(status, "注册失败");
	}

	public static boolean resetPwd(String status) {
		return check(status, "密码重置失败");
	}

	public static boolean isCodeValid(String status) {
		return check(status, "验证码错误");
	}

	public static void verifyCode(String status) {
		// verifyCode returns nothing, so its outcome reaches the user only by toast: the failure
		// text, or a sent notice on success.
		if (check(status, "验证码发送失败"))
			Toast.makeText(MyApplication.getInstance(), "验证码已发送", Toast.LENGTH_SHORT).show();
	}

	/** Drops the token, closes the other screens and opens the login screen. */
	public static void reLogin(Context context) {
		Preference.putString("preference_token", null);
		Intent intent = new Intent(context, LoginActivity.class);
		// NEW_TASK lets a context that is not an Activity start the screen; CLEAR_TOP removes
		// screens above an existing login screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
		// Other screens are closed through the screen manager only when the context's application
		// is a MyApplication.
		if (context.getApplicationContext() instanceof MyApplication)
			((MyApplication) context.getApplicationContext()).getScreenManager()
					.popAllActivityExceptOne(LoginActivity.class);
	}
}
