/*
 * Profile tab: a header showing stored user details, six menu rows and a banner row, each with its
 * own click listener, a banner image chosen by day, and a link to the circle screen. Each onResume
 * fills the header from Preference and requests work statistics. A SUCCESS reply updates the
 * banner count and saves it under "preference_banners", which the next resume shows before any new
 * reply arrives. onPause cancels pending requests.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.circle.CircleActivity;
import com.meltatia.bean.WorkStaticInfo;
import com.meltatia.bean.WorkStaticInfo.DoctorStatisticEntity;
import com.meltatia.common.IsMale;
import com.meltatia.common.PopupUtil;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.net.VolleyQueueController;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class UserFragment extends Fragment implements DataListener {

	@BindView(R.id.llTop)
	LinearLayout llTop;
	@BindView(R.id.ll1)
	LinearLayout ll1;
	@BindView(R.id.ll2)
	LinearLayout ll2;
	@BindView(R.id.ll3)
	LinearLayout ll3;
	@BindView(R.id.ll4)
	LinearLayout ll4;
	@BindView(R.id.ll5)
	LinearLayout ll5;
	@BindView(R.id.ll6)
	LinearLayout ll6;

	@BindView(R.id.tvName)
	TextView tvName;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tvHospital)
	TextView tvHospital;
	@BindView(R.id.tvDepartment)
	TextView tvDepartment;

	@BindView(R.id.tvBannerCnt)
	TextView tvBannerCnt;

	@BindView(R.id.ivAvatar)
	AvatarSimpleDraweeView ivAvatar;

	@BindView(R.id.llBanner)
	LinearLayout llBanner;
	@BindView(R.id.ivBanner)
	ImageView ivBanner;

	@BindView(R.id.llCircle)
	LinearLayout llCircle;

	/**
	 * Indexed by Utils.getNumByDay(), so that call must return 0, 1 or 2.
	 */
	private int[] bannerIds = new int[] { R.drawable.banner_day1, R.drawable.banner_day2, R.drawable.banner_day3 };

	/**
	 * An empty public constructor lets the framework recreate the fragment.
	 */
	public UserFragment() {

	}

	private void setClickListeners() {
		// Each listener receives this fragment; llCircle is instead handled by the @OnClick
		// method.
		llTop.setOnClickListener(new UserDetailClickListener(this));

		ll1.setOnClickListener(new UserHomePageClickListener(this));
		ll2.setOnClickListener(new UserServiceClickListener(this));
		ll3.setOnClickListener(new UserOutServClickListener(this));
		ll4.setOnClickListener(new UserProgramClickListener(this));
		ll5.setOnClickListener(new UserWorkStatClickListener(this));
		ll6.setOnClickListener(new UserMedGroupClickListener(this));
		llBanner.setOnClickListener(new UserBannerClickListener(this));

	}

	private HttpSender requestClient;

	private void loadStatistics() {
		// Created once, using the activity attached at the first load, and reused on later
		// resumes.
		if (requestClient == null) {
			requestClient = RequestManager.getInstance().createSender(
					getActivity(), this);
		}
		// The reply reaches onDataChanged tagged "URL_GET_STATISTIC".
		requestClient.sendRequest("/query/doctor_work_statistic", buildStatisticParams(),
				"URL_GET_STATISTIC");
	}

	/**
	 * Statistics query parameters: the stored user id and type "1".
	 */
	private Map<String, String> buildStatisticParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", Preference.getString("preference_id"));
		params.put("type", "1");
		return params;
	}

	/**
	 * 分析数据后设置页面内容
	 */
	@Override
	public void onDataChanged(Object data, String api) {
		Gson gson = new Gson();
		String dataString = data.toString();
		// Replies with other tags are ignored.
		if (api.contentEquals("URL_GET_STATISTIC")) {
			WorkStaticInfo checkResponse = gson.fromJson(dataString,
					WorkStaticInfo.class);
			// A non-SUCCESS status shows the error toast; a SUCCESS reply without a statistic
			// entity leaves the count unchanged.
			if (checkResponse.getStatus().contentEquals("SUCCESS")) {
				DoctorStatisticEntity statistics = checkResponse
						.getDoctor_statistic();
				if (statistics != null) {
					// The count is both shown and saved, so onResume can show it straight away
					// next time.
					tvBannerCnt.setText("" + statistics.getBanner_num());
					Preference.putString("preference_banners",
							statistics.getBanner_num());
				}
			} else {
				Toast.makeText(getActivity(), "加载失败，请检查网络",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * 加载失败 toast提示用户
	 */
	@Override
	public void onErrorHappened(String type, String error) {
		// The fragment may be detached by the time the error arrives, in which case no toast is
		// shown.
		if (getActivity() != null) {
			Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_personal, null);
		ButterKnife.bind(this, view);

		// The banner is picked once each time the view is created, not on each resume.
		ivBanner
				.setImageResource(bannerIds[Utils.getNumByDay()]);
		setClickListeners();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The request goes out first; the cached count set below stays on screen until
		// onDataChanged replaces it with the reply's value.
		loadStatistics();

		ivAvatar.setImageURI(Preference.getString("preference_photo"),
				IsMale.docPh());
		tvName.setText(Preference.getString("preference_name"));
		tvTitle.setText(PopupUtil.getTechTitle(Preference
				.getString("preference_technical_title")));
		tvHospital.setText(Preference.getString("preference_hospital"));
		tvDepartment.setText(Preference.getString("preference_department_name"));
		tvBannerCnt.setText(Preference.getString("preference_banners"));
	}

	@Override
	public void onPause() {
		super.onPause();

		// Pausing drops pending requests through the queue controller, if one exists.
		if (VolleyQueueController.getInstance() != null) {
			VolleyQueueController.getInstance().cancelAll();
		}
	}

	@OnClick(R.id.llCircle)
	public void onClick() {
		// Opens CircleActivity without asking for a result.
		startActivity(new Intent(getActivity(), CircleActivity.class));
	}
}
