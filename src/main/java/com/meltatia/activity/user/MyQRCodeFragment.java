/*
 * Shows the stored user's card and personal QR code. onCreateView inflates the layout, binds the
 * views with ButterKnife and calls loadUserInfo, which reads every value from Preference and makes
 * no network request. When AuthorityHelper reports the user as qualified, a QR image encoding a
 * bind link with the user id is written to a new file and shown; otherwise a fixed drawable is
 * shown.
 */
package com.meltatia.activity.user;

import android.content.Context;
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
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.common.QRCodeUtil;
import com.meltatia.view.AvatarSimpleDraweeView;

import java.io.File;

public class MyQRCodeFragment extends Fragment {
	@BindView(R.id.iv_avatar)
	AvatarSimpleDraweeView ivAvatar;
	@BindView(R.id.my_detail)
	LinearLayout myDetail;
	@BindView(R.id.tv_name)
	TextView name;
	@BindView(R.id.item_doctor_title)
	TextView title;
	@BindView(R.id.item_doctor_hos)
	TextView tvHospital;
	@BindView(R.id.item_doctor_department)
	TextView tvDepartment;
	@BindView(R.id.my_qrcode_detail)
	LinearLayout myQrcodeDetail;
	@BindView(R.id.item_qrcode)
	ImageView ivQrcode;
	@BindView(R.id.tv_qrcode_title)
	TextView tvQrtitle;
	@BindView(R.id.tv_work_seq)
	TextView tvWorkseq;
	@BindView(R.id.tv_notice)
	TextView tvNotice;

	private String userId;

	private String[] techTitles = {"无", "助理医师", "医师", "主治医师", "副主任医师", "主任医师"};

	/**
	 * Uses the app's external files directory when external storage is mounted and that directory
	 * is available, and the internal files directory otherwise; storage that is mounted but
	 * returns null still gets the internal path.
	 */
	private String getQrStorageDir(Context context) {
		String rootPath;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File file = context.getExternalFilesDir(null);
			if (file != null) rootPath = file.getAbsolutePath();
			else rootPath = context.getFilesDir().getAbsolutePath();
		} else {
			rootPath = context.getFilesDir().getAbsolutePath();
		}
		return rootPath;
	}

	private void loadUserInfo() {
		name.setText(Preference.getString("preference_name", ""));

		// An empty stored code shows the first title; otherwise the parsed number 0 to 5 picks the
		// title, and an out-of-range number leaves the view unchanged.
		String techTitle = Preference.getString("preference_technical_title", "");
		if (techTitle.contentEquals("")) {
			title.setText("无");
		} else {
			if (Integer.parseInt(techTitle) > -1 && Integer.parseInt(techTitle) < techTitles.length) {
				title.setText("" + techTitles[Integer.parseInt(techTitle)]);
			}
		}
		tvHospital.setText(Preference.getString("preference_hospital", ""));
		tvDepartment.setText(Preference.getString("preference_department_name", ""));
		userId = Preference.getString("preference_id", "");
		ivAvatar.setImageURI(Preference.getString("preference_photo"), IsMale.docPh());

		// Shows the stored id with six zeros in front, so id 42 appears as 00000042.
		tvWorkseq.setText("000000" + Preference.getString("preference_id"));

		// 设置二维码
		if (AuthorityHelper.getInstatnce().isQualifyed()) {
			String content = "http://www.bindhost.example/wechat4Mass/wechatpage/bindDoctor.php?id=" + userId + "&type=1";
			String dir = getQrStorageDir(getActivity());
			// The current time in milliseconds makes a new file name on each call, so earlier QR
			// files are not overwritten.
			String filePath = dir + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
			if (userId == null || userId.isEmpty()) return;
			// Renders a 200 by 200 image to filePath, and the bitmap is decoded from that file
			// only when createQRImage reports success.
			boolean success = QRCodeUtil.createQRImage(content, 200, 200,
					null, filePath);
			if (success) {
				ivQrcode.setImageBitmap(BitmapFactory.decodeFile(filePath));
			}
		} else {
			ivQrcode.setImageResource(R.drawable.new_doc_init_qrcode);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_qrcode, null);
		ButterKnife.bind(this, view);

		loadUserInfo();

		return view;
	}
}
