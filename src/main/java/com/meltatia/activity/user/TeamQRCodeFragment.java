/*
 * Shows the user's medical group, hospital and department from stored preferences, plus a QR code
 * for the group. onCreateView inflates the layout, binds the views and calls showTeamInfo. That
 * method builds a bind link from the stored group id, writes a 200×200 QR image to a new
 * timestamped file in app storage and decodes the file into the image view. No image is produced
 * when the group id is empty.
 */
package com.meltatia.activity.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.common.Preference;
import com.meltatia.common.QRCodeUtil;

import java.io.File;

public class TeamQRCodeFragment extends Fragment {
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.team_qrcode_detail)
    LinearLayout teamQrcodeDetail;
    @BindView(R.id.tv_teamtitle)
    TextView tvTeamtitle;

    private String groupId;

    // Prefers the app's external files dir, falls back to internal storage
    private String getQrStorageDir(Context context) {
        String qrPath = null;
        // External app storage is used only when storage is mounted and getExternalFilesDir
        // returns non-null. Otherwise the internal files directory is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File extStorageDir = context.getExternalFilesDir(null);
            if (extStorageDir != null) {
                qrPath = extStorageDir.getAbsolutePath();
            }
        }
        if (qrPath == null) {
            qrPath = context.getFilesDir().getAbsolutePath();
        }
        return qrPath;
    }

    private void showTeamInfo() {
        tvTeamtitle.setText(Preference.getString("preference_medical_group_name", ""));
        tvHospital.setText(Preference.getString("preference_hospital", ""));
        tvDepartment.setText(Preference.getString("preference_department_name", ""));
        // Defaults to "", which later skips QR generation.
        groupId = Preference.getString("preference_medical_group_id", "");
        // The encoded link carries the group id and a fixed type of 3.
        String content = "http://www.qrcode-host.example/wechat4Mass/wechatpage/bindDoctor.php?id=" + groupId + "&type=3";
        // The file name includes the current time in milliseconds, so each call writes a new file
        // instead of overwriting an earlier one.
        String qrFilePath = getQrStorageDir(getActivity()) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        //生成二维码
        if (groupId != null && !groupId.isEmpty()) {
            // The bitmap is read back from the file only when createQRImage reports success. On
            // failure the image view keeps its layout default.
            boolean success = QRCodeUtil.createQRImage(content, 200, 200, null, qrFilePath);
            if (success) {
                Bitmap bm = BitmapFactory.decodeFile(qrFilePath);
                ivQrcode.setImageBitmap(bm);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout params are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.fragment_team_qrcodet, null);
        ButterKnife.bind(this, view);
        showTeamInfo();
        return view;
    }
}
