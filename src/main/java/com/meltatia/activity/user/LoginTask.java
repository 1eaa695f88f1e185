/*
 * Re-verifies the signed-in user's password. The constructor joins a fixed set of login fields
 * into one string, encrypts it, hex-encodes it and stores it in requestParams as "sign", so the
 * request is fully prepared before execute is called. doInBackground then hands those params to
 * FileUploader.login, and onResult receives the LoginInfo that comes back. On a status that
 * StatusCode.login accepts, the new token is stored and BoActivity is started; otherwise a toast
 * shows a wrong-password message. In both cases the activity's logoutDialog is dismissed if it
 * exists.
 */
package com.meltatia.activity.user;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.meltatia.bean.LoginInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.common.Utils;
import com.meltatia.crypto.CryptoUtil;
import com.meltatia.upload.BaseAsyncTask;
import com.meltatia.upload.FileUploader;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.security.SecureRandom;

class LoginTask extends BaseAsyncTask<String, Void, LoginInfo> {

    final SetActivity activity;

    public LoginTask(SetActivity activity, Context context, boolean progressDialog, int loadingMessageRes, String password) {
        super(context, progressDialog, loadingMessageRes);
        this.activity = activity;

        // The fields are joined with an empty first argument, in this order: "0", the typed
        // password, the stored phone, the current local time as yyyy-MM-dd HH:mm:ss, the device
        // id, a random number from 0 to 99999999, and then "doctor", "2" and "x". Changing the
        // order or the number of fields changes the signed content.
        String values = activity.joinFields("",
                "0",
                password,
                Preference.getString("preference_phone"),
                (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Timestamp(System.currentTimeMillis())),
                Utils.getDeviceId(activity),
                "" + new SecureRandom().nextInt(100000000),
                "doctor",
                "2",
                "x");

        // getBytes() uses the platform default charset, so the encrypted bytes depend on that
        // encoding.
        byte[] content = values.getBytes();
        try {
            // sign the request fields with the server's RSA public key
            byte[] encrypted = CryptoUtil.encrypt(content, CryptoUtil.getPublicKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuTJBoOh9kEae8b+Bxbe23nKmtdXQYiCbuyCohXOi9FaAere9UMrK/iopOe4F017Vh3dcqOVpds/m1KGvcbx6Gp7nnR2Vuy0uD7ioE7o89aZg/c4nKoq9om8PH5HcpdavkKv2S+xI77ISGfe1xIzJBJbGaZrb3iLnEvrKIa3M641Fbl82wPyHoaJU2eKX4JGPffOUezpsox23UgYEvvGH4OYR+gsNcNLHeoj9YTrLsCYDfvL5Hnr65o15BQIN3U8KBHho1d9Ye8naW0A/u6uK7jDZ2TkD345j/XOTDqDIN+K//ufv0dlFeua6DKiE75KBFsyWF+uEmVfBotzZgX1VUwIDAQAB"
                    .getBytes()));
            // Utils.byte2HexStr turns the encrypted bytes into hex text so they can be sent as a
            // parameter value.
            String sign = Utils.byte2HexStr(encrypted);
            requestParams.put("sign", sign);
        } catch (Exception e) {
            // the request is sent without a signature
        }
    }

    /**
     * The varargs are ignored; only the requestParams filled in by the constructor are sent.
     */
    @Override
    public LoginInfo doInBackground(String... params) {
        FileUploader uploader = new FileUploader();
        return uploader.login(requestParams);
    }

    @Override
    public void onResult(LoginInfo result) {
        if (StatusCode.login(result.getStatus())) {
            if (activity.logoutDialog != null) {
                activity.logoutDialog.dismiss();
            }
            // The fresh token replaces "preference_token" before BoActivity is started.
            Preference.putString("preference_token", result.getToken());
            Intent intent = new Intent(activity, BoActivity.class);
            // This uses request code 1, so the result comes back to SetActivity's
            // onActivityResult.
            activity.startActivityForResult(intent, 1);
        } else {
            if (activity.logoutDialog != null) {
                activity.logoutDialog.dismiss();
            }
            // The confirm listener has already closed the dialog and disabled its buttons, so the
            // user has to open the dialog again to retry.
            Toast.makeText(activity, "密码错误，请重新验证", Toast.LENGTH_SHORT).show();
        }
    }
}
