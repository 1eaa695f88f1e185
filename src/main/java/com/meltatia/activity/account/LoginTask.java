/*
 * Runs a login in the background. The constructor joins the password, username, current time,
 * device id, a random number and fixed values into one string. It encrypts that string with a key
 * built from the embedded literal and stores the hex result under sign in requestParams.
 * doInBackground sends those params through FileUploader.login. If StatusCode.login accepts the
 * status, onResult saves the token, account, id and phone to Preference, sets the Constant flags,
 * records the user in history, and calls the activity's requestUserInfo and requestQualifyInfo.
 */
package com.meltatia.activity.account;

import android.content.Context;
import android.util.Log;

import com.meltatia.bean.LoginInfo;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.common.Utils;
import com.meltatia.crypto.CryptoUtil;
import com.meltatia.upload.BaseAsyncTask;
import com.meltatia.upload.FileUploader;

import java.security.PublicKey;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Random;

class LoginTask extends BaseAsyncTask {
	final LoginActivity activity;

	public LoginTask(LoginActivity activity, Context context, boolean showProgressDialog,
			int messageResId) {
		super(context, showProgressDialog, messageResId);
		this.activity = activity;
		// joinParams fixes the argument order. The time is formatted as yyyy-MM-dd HH:mm:ss, and
		// the random part is a number from 0 to 99999999 written as decimal text.
		String paramsString = activity.joinParams("", "0", activity.etPwd.getText()
				.toString(), activity.etUsername.getText().toString(), new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss").format(new Timestamp(System.currentTimeMillis())),
				Utils.getDeviceId(activity), ""
						+ new Random().nextInt(100000000), "doctor", "2",
				"x");
		Log.i("yunduo--->", "sign to encode");
		// getBytes uses the platform default charset, which is UTF-8 on Android.
		byte[] str = paramsString.getBytes();
		try {
			PublicKey key = CryptoUtil
					.getPublicKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuTJBoOh9kEae8b+Bxbe23nKmtdXQYiCbuyCohXOi9FaAere9UMrK/iopOe4F017Vh3dcqOVpds/m1KGvcbx6Gp7nnR2Vuy0uD7ioE7o89aZg/c4nKoq9om8PH5HcpdavkKv2S+xI77ISGfe1xIzJBJbGaZrb3iLnEvrKIa3M641Fbl82wPyHoaJU2eKX4JGPffOUezpsox23UgYEvvGH4OYR+gsNcNLHeoj9YTrLsCYDfvL5Hnr65o15BQIN3U8KBHho1d9Ye8naW0A/u6uK7jDZ2TkD345j/XOTDqDIN+K//ufv0dlFeua6DKiE75KBFsyWF+uEmVfBotzZgX1VUwIDAQAB"
							.getBytes());
			byte[] arrayOfByte = CryptoUtil.encrypt(str, key);
			String strS = "sign";
			// The encrypted bytes become a hex string, so the sign value is plain text in the
			// request map.
			String strA = Utils.byte2HexStr(arrayOfByte);

			requestParams.put(strS, strA);
			Log.i("yunduo--->", "hex sign created");
		} catch (Exception e) {
			Log.i("error:", "decode exception!!");
		}
	}

	public LoginInfo sendRequest(String... args) {
		FileUploader uploader = new FileUploader();
		return uploader.login(this.requestParams);
	}

	public void saveLoginInfo(LoginInfo loginInfo) {
		// Nothing is stored when the status is not accepted. loginInfo must be non-null here, or
		// getStatus throws.
		if (StatusCode.login(loginInfo.getStatus())) {
			String str = loginInfo.getToken();
			Preference.putString("preference_token", str);

			str = (String) this.requestParams.get("account");
			Preference.putString("preference_username", str);

			str = loginInfo.getId();
			Preference.putString("preference_id", str);

			// The phone is read again from the input field at result time, trimmed, rather than
			// taken from requestParams.
			str = this.activity.etUsername.getText().toString().trim();
			Preference.putString("preference_phone", str);

			Constant.SIGN_VALID = true;
			Constant.CAN_RELOGIN = true;

			str = this.activity.etUsername.getText().toString().trim();
			Utils.putHostoryUser(str);

			// These requests start only after the token and id have been saved.
			this.activity.requestUserInfo();
			
			this.activity.requestQualifyInfo();
		}
	}

	@Override
	public void onResult(Object result) {
		saveLoginInfo((LoginInfo) result);
	}

	@Override
	public Object doInBackground(Object[] params) {
		return sendRequest((String[]) params);
	}
}
