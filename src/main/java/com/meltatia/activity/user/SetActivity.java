/*
 * Settings screen that shows the stored phone number masked and sends taps on its rows and logout
 * button to separate listener objects, each given this activity. initViews sets the layout and
 * looks up the views. initData uses those views, so it must run afterwards; it fills in the phone
 * and attaches the listeners. When a request-code-1 result returns OK, the stored token, phone and
 * id are cleared and the screen finishes with RESULT_OK.
 */
package com.meltatia.activity.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.activity.MainActivity;
import com.meltatia.common.Preference;

public class SetActivity extends BaseActivity {

    private LinearLayout llPhone;
    private LinearLayout llPassword;
    private LinearLayout llUpdate;
    private LinearLayout llAbout;
    private Button btnLogout;
    private TextView tvPhone;

    AlertDialog logoutDialog;

    // Joins the ten values into one comma-separated string
    final String joinFields(String id, String name, String job, String additionalTitle, String department, String department_name,
                   String medical_group, String medical_group_name, String phone, String hospital) {

        // StringBuilder writes a null argument as the text "null", and no value is escaped. A
        // comma inside a value therefore reads as an extra separator: id "7" with name "A,B" gives
        // "7,A,B,..." and eleven pieces instead of ten.
        StringBuilder sb = new StringBuilder();
        sb.append(id);
        sb.append(",");
        sb.append(name);
        sb.append(",");
        sb.append(job);
        sb.append(",");
        sb.append(additionalTitle);
        sb.append(",");
        sb.append(department);
        sb.append(",");
        sb.append(department_name);
        sb.append(",");
        sb.append(medical_group);
        sb.append(",");
        sb.append(medical_group_name);
        sb.append(",");
        sb.append(phone);
        sb.append(",");
        sb.append(hospital);
        return sb.toString();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_my_set);
        setTitle("我的设置");
        llPhone = (LinearLayout) findViewById(R.id.ll_new_phone);
        llPassword = (LinearLayout) findViewById(R.id.ll_password);
        llUpdate = (LinearLayout) findViewById(R.id.ll_update);
        llAbout = (LinearLayout) findViewById(R.id.ll_about);
        btnLogout = (Button) findViewById(R.id.btn_logout);
        tvPhone = (TextView) findViewById(R.id.tv_new_phone);
    }

    @Override
    protected void initData() {
        String phone = Preference.getString("preference_phone");
        // Only an 11-character number is masked, keeping the first three and last four characters.
        // For example, "12345678901" becomes "123******8901". Any other length leaves the text
        // view unchanged.
        if (phone != null && phone.length() == 11) {
            tvPhone.setText(phone.substring(0, 3) + "******" + phone.substring(7));
        }

        llPhone.setOnClickListener(new PasswordDialogClickListener(this));

        llPassword.setOnClickListener(new SetActivityChangePassListener(this));

        llUpdate.setOnClickListener(new SetActivityOpinionListener(this));

        llAbout.setOnClickListener(new SetActivityAboutListener(this));

        btnLogout.setOnClickListener(new SetActivityLogoutListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK clears the login data; other results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Writing null to each key is how the stored login token, phone and id are cleared.
            Preference.putString("preference_token", null);
            Preference.putString("preference_phone", null);
            Preference.putString("preference_id", null);
            // The caller receives RESULT_OK and an intent aimed at MainActivity before this screen
            // closes.
            setResult(RESULT_OK, new Intent(SetActivity.this, MainActivity.class));
            finish();
        }
    }

}
