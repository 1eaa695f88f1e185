/*
 * Platform tab with five entry rows, each with its own click listener, and an ad carousel. Every
 * onResume sends a home-ads request; onDataChanged parses the reply with Gson, keeps ads that have
 * an image path, and passes their URLs to the carousel along with the same filtered list for its
 * click and title listeners. onPause cancels pending requests.
 */
package com.meltatia.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.bean.NewsInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.net.VolleyQueueController;
import com.meltatia.view.ImageCycleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlatformFragment extends Fragment implements DataListener {

	@BindView(R.id.ll_platform1)
	LinearLayout ll1;
	@BindView(R.id.ll_platform2)
	LinearLayout ll2;
	@BindView(R.id.ll_platform3)
	LinearLayout ll3;
	@BindView(R.id.ll_platform4)
	LinearLayout ll4;
	@BindView(R.id.ll_platform5)
	LinearLayout ll5;

	@BindView(R.id.icvAd)
	ImageCycleView icvAd;

	@BindView(R.id.tv_adv_title)
	TextView tvTitle;

	/**
	 * Each listener receives this fragment.
	 */
	private void setClickListeners() {
		ll1.setOnClickListener(new PlatformInterviewClickListener(this));
		ll2.setOnClickListener(new PlatformPediaClickListener(this));
		ll3.setOnClickListener(new PlatformScheduleClickListener(this));
		ll4.setOnClickListener(new PlatformSendMassClickListener(this));
		ll5.setOnClickListener(new PlatformCommunicateClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_platform, null);
		// Binding must happen before setClickListeners, because the row fields are null until
		// then.
		ButterKnife.bind(this, view);
		setClickListeners();
		return view;
	}

	/**
	 * Ad query parameters: the stored user id and "from" set to "2".
	 */
	protected Map<String, String> buildAdParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", Preference.getString("preference_id"));
		params.put("from", "2");
		return params;
	}

	private HttpSender requestClient;

	private void loadAds() {
		// Created once, using the activity attached at the first load, and reused on later
		// resumes.
		if (requestClient == null) {
			requestClient = RequestManager.getInstance().createSender(
					getActivity(), this);
		}
		// The reply reaches onDataChanged tagged "URL_HOME_ADS".
		requestClient.sendRequest("/query/home_advertise", buildAdParams(),
				"URL_HOME_ADS");
	}

	@Override
	public void onDataChanged(Object dataObject, String type) {
		String dataString = dataObject.toString();
		Gson gson = new Gson();
		if (type.equals("URL_HOME_ADS")) {
			// NewsInfo serves both as the reply wrapper and as the type of each ad in getAds.
			NewsInfo adInfo = gson.fromJson(dataString, NewsInfo.class);
			if (adInfo.getStatus().contentEquals("SUCCESS")) {
				List<NewsInfo> myAdList = adInfo.getAds();
				ArrayList<String> urlList = new ArrayList<String>();
				List<NewsInfo> shownAds = new ArrayList<NewsInfo>();
				// Ads with a null or empty image path are skipped, so urlList and shownAds stay
				// index-aligned. Example: ads [A without image, B, C] give URLs [B, C] and shown
				// ads [B, C].
				if (myAdList != null && myAdList.size() != 0) {
					for (NewsInfo ad : myAdList) {
						if (ad.getImage_path() != null
								&& !ad.getImage_path().contentEquals("")) {
							urlList.add(ad.getImage_path());
							shownAds.add(ad);
						}
					}
				}
				// The initial title comes from the first ad in the unfiltered list.
				if (myAdList != null && myAdList.size() != 0) {
					tvTitle.setText("" + myAdList.get(0).getTitle());
				}
				// The carousel and its click and title listeners get the same filtered ads.
				icvAd.setImageResources(urlList, new PlatformImageClickListener(
						this, shownAds), new PlatformTitleUpdateListener(this,
						shownAds));
			}
		}
	}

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
	public void onResume() {
		super.onResume();

		// Ads are requested again on every resume.
		loadAds();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Pausing drops pending requests through the queue controller, if one exists.
		if (VolleyQueueController.getInstance() != null) {
			VolleyQueueController.getInstance().cancelAll();
		}
	}
}
