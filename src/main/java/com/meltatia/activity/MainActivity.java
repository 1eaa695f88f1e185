/*
 * Runs the home screen: a bottom FragmentTabHost with four fragments, a custom action bar with
 * click listeners on its icons, push and IM setup, and a check for a newer app version. initViews
 * sets the layout and finds the tab host, then initData caches the screen size, wires the top bar,
 * builds the tabs, opens push and IM, and sends a system-parameter request. The reply reaches
 * onDataChanged, which keeps the first UpdateInfo and posts message 0 to a Handler backed by
 * MainUpdateMessageHandler; isUpdateNeeded compares that kept entry with the installed version
 * name. Pressing back twice within three seconds exits, using exitPending, exitTimer and a
 * scheduled MainResetFlagTask.
 */
package com.meltatia.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.PushService;
import com.meltatia.R;
import com.meltatia.activity.account.LoginActivity;
import com.meltatia.activity.user.QRCodeActivity;
import com.meltatia.application.MyApplication;
import com.meltatia.bean.UpdateInfo;
import com.meltatia.bean.VersionInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.ChatViewholder.AVImClientManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements DataListener {

	public static String DESTINATION_KEY = "destination";
	/**
	 * Matches the tag that setupTopBar's sibling setupTabs gives the first tab.
	 */
	String currentTabTag = "frag1";
	private FragmentTabHost tabHost;
	FragmentManager fragmentManager;
	FragmentTransaction fragmentTransaction;

	String[] tabTitles = new String[] { "添加患者", "发布动态", "添加日程" };
	int[] tabIcons = new int[] { R.drawable.ic_popup_add_patient, R.drawable.ic_popup_publish_trend, R.drawable.ic_popup_add_schedule };

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_main);
		// setupTabs later calls setup and addTab on this reference, so it must be found before
		// initData runs.
		tabHost = (FragmentTabHost) this.findViewById(android.R.id.tabhost);
		setTitle("首页");
		setCustomLayout(R.layout.main_actionbar);
	}

	@Override
	protected void initData() {
		// onBackPressed schedules its reset task on this timer.
		exitTimer = new Timer();
		IntentFilter filter = new IntentFilter();
		filter.addAction("exit");

		// A stored width of 0 means no size has been saved yet, so the display is measured only on
		// the first launch and later launches reuse the stored values.
		if (Preference.getInt("screenWidth", 0) == 0) {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			Preference.putInt("screenWidth", dm.widthPixels);
			Preference.putInt("screenHeight", dm.heightPixels);
		}

		// Reads views from the custom action bar layout installed by setCustomLayout in initViews.
		setupTopBar();
		setupTabs();
		initPushAndIm();

		// The sender is created once and reused; this activity is both its context and its
		// DataListener, so the reply comes back to onDataChanged tagged
		// "URL_LATEST_ANDROID_VERSION".
		if (versionRequestClient == null) {
			versionRequestClient = RequestManager.getInstance()
					.createSender(this, this);
		}
		versionRequestClient.sendRequest("/query/system_param",
				initActionBar(), "URL_LATEST_ANDROID_VERSION");

	}

	/**
	 * Despite its name, builds the version query parameters: the stored user id and type "6".
	 */
	protected Map<String, String> initActionBar() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", Preference.getString("preference_id"));
		params.put("type", "6");
		return params;
	}

	// build the indicator view of a bottom tab
	private View createTabView(int resDrawable, String tabName) {
		// Inflated with no parent because the tab host attaches it as the tab indicator.
		View vv = LayoutInflater.from(this).inflate(R.layout.tab_item_view,
				null);
		ImageView imgIcon = (ImageView) vv.findViewById(R.id.icon);
		TextView txtTitle = (TextView) vv.findViewById(R.id.title);
		imgIcon.setImageResource(resDrawable);
		txtTitle.setText(tabName);
		return vv;
	}

	// set up the bottom tabs and their fragments
	private void setupTabs() {
		// setup must run before any addTab; R.id.container is where the tab host places the
		// selected tab's fragment.
		tabHost.setup(this, getSupportFragmentManager(), R.id.container);

		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();

		tabHost.setOnTabChangedListener(new MainTabChangeListener(this));
		tabHost.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.tab_bg));

		// The tags "frag1" to "frag4" identify the tabs; FragmentTabHost creates each fragment
		// class when its tab is first shown.
		TabHost.TabSpec tspec1 = tabHost.newTabSpec("frag1").setIndicator(
				createTabView(R.drawable.tab_home, getString(R.string.tab1)));
		tabHost.addTab(tspec1, HomeFragment.class, null);

		TabHost.TabSpec tspec2 = tabHost.newTabSpec("frag2").setIndicator(
				createTabView(R.drawable.tab_patient,
						getString(R.string.tab2)));
		tabHost.addTab(tspec2, PatientManageHomeFragment.class, null);

		TabHost.TabSpec tspec3 = tabHost.newTabSpec("frag3").setIndicator(
				createTabView(R.drawable.tab_platform,
						getString(R.string.tab3)));
		tabHost.addTab(tspec3, PlatformFragment.class, null);

		TabHost.TabSpec tspec4 = tabHost.newTabSpec("frag4").setIndicator(
				createTabView(R.drawable.tab_me,
						getString(R.string.tab4)));
		tabHost.addTab(tspec4, UserFragment.class, null);

	}

	HomeFragment homeFragment;
	PatientManageHomeFragment patientFragment;
	PlatformFragment platformFragment;
	UserFragment userFragment;

	private HttpSender versionRequestClient;

	ProgressDialog progressDialog;

	@Override
	public void onDataChanged(Object data, String type) {
		// The cast assumes every reply delivered to this listener is a JSONObject; the only
		// request sent here is the version query.
		JSONObject response = (JSONObject) data;
		handleVersionResponse(response, type);
	}

	private UpdateInfo latestUpdateInfo;

	public void handleVersionResponse(JSONObject response, String type) {
		String dataString = response.toString();
		Gson gson = new Gson();
		// Replies with any other type tag are ignored.
		if (type.contentEquals("URL_LATEST_ANDROID_VERSION")) {
			VersionInfo checkResponse = gson.fromJson(dataString,
					VersionInfo.class);
			// Nothing happens unless status is "SUCCESS" and the data list is non-null and
			// non-empty; only its first entry is kept.
			if (checkResponse.getStatus().contentEquals("SUCCESS")) {
				List<UpdateInfo> updateInfos = checkResponse.getData();
				if (updateInfos != null && updateInfos.size() != 0) {
					latestUpdateInfo = updateInfos.get(0);

					// The Handler was created with the activity, so message 0 is handled on that
					// thread's looper and not on the network callback's thread.
					handler.sendEmptyMessage(0);
				}
			}
		}
	}

	/**
	 * Requires latestUpdateInfo to be set. Both versions lose their dots and get "00" appended so
	 * that short names such as "1" still have three characters; the first three characters are
	 * then compared left to right. Example: server "1.3" becomes "1300" and app "1.2.5" becomes
	 * "12500"; '1' equals '1', then '3' > '2' returns true.
	 */
	final boolean isUpdateNeeded() {
		boolean isNeeded = false;
		String serverVersion = latestUpdateInfo.getValue();
		serverVersion = serverVersion.replace(".", "") + "00";
		String appVersion = getAppVersionName();
		appVersion = appVersion.replace(".", "") + "00";
		for (int i = 0; i < 3; i++) {
			char serverDigit = serverVersion.charAt(i);
			char appDigit = appVersion.charAt(i);
			if (serverDigit > appDigit) {
				isNeeded = true;
				break;
			} else if (serverDigit < appDigit) {
				break;
			}
		}
		return isNeeded;
	}

	/**
	 * Returns "" if the package lookup fails.
	 */
	private String getAppVersionName() {
		String versionName = "";
		try {
			PackageManager pm = this.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	// initialize push and the communicate tool
	private void initPushAndIm() {
		// Push notifications open MainActivity by default, and the device subscribes to the
		// "public" channel.
		PushService.setDefaultPushCallback(this, MainActivity.class);
		PushService.subscribe(this, "public", MainActivity.class);
		AVInstallation.getCurrentInstallation()
				.getInstallationId();
		// The installation is saved in the background, and the result goes to
		// MainInstallationSaveCallback.
		AVInstallation.getCurrentInstallation()
				.saveInBackground(
						new MainInstallationSaveCallback(this));
		// Opens the IM client using the stored user id as the client id.
		AVImClientManager.getInstance().open(
				Preference.getString("preference_id"),
				new MainImClientCallback(this), this);
	}

	/**
	 * Built when the activity is constructed, so it is bound to that thread's looper.
	 */
	private Handler handler = new Handler(new MainUpdateMessageHandler(this));

	private void setupTopBar() {
		// Indices 0 to 3 all set the same background; any other index leaves it unchanged.
		switch (currentTabIndex) {
		case 0:
			setActionBarBackground(R.drawable.actionbar_bg);
			break;
		case 1:
			setActionBarBackground(R.drawable.actionbar_bg);
			break;
		case 2:
			setActionBarBackground(R.drawable.actionbar_bg);
			break;
		case 3:
			setActionBarBackground(R.drawable.actionbar_bg);
			break;
		default:
			break;
		}

		// Depends on the custom view set in initViews; each header area is located inside it
		// before its icons are looked up.
		ActionBar myActionBar = getSupportActionBar();
		headerLayout = (LinearLayout) myActionBar.getCustomView().findViewById(
				R.id.llActionHeader);
		ImageView imgDrop = (ImageView) headerLayout
				.findViewById(R.id.imgLeftIcon);
		ImageView imgTitle = (ImageView) headerLayout
				.findViewById(R.id.imgTitleIcon);
		headerRightLayout = (LinearLayout) myActionBar.getCustomView().findViewById(
				R.id.llRightIcon);

		// Every listener receives this activity so that it can act on it when clicked.
		imgDrop.setOnClickListener(new MainSearchClickListener(this));

		imgTitle.setOnClickListener(new MainSpinnerClickListener(this));
		ImageView img1 = (ImageView) headerRightLayout
				.findViewById(R.id.imgRightIcon1);
		ImageView img2 = (ImageView) headerRightLayout
				.findViewById(R.id.imgRightIcon2);
		img1.setOnClickListener(new MainSearchType1ClickListener(this));
		img2.setOnClickListener(new MainActionClickListener(this));

		subHeaderLayout = (LinearLayout) myActionBar.getCustomView().findViewById(
				R.id.llSubHeader);
		ImageView imgMsg = (ImageView) subHeaderLayout
				.findViewById(R.id.imgMsgIcon);
		imgMsg.setOnClickListener(new MainSearchType2ClickListener(this));

		footerLayout = (LinearLayout) myActionBar.getCustomView().findViewById(
				R.id.llDownIcon);
		ImageView imgBottom = (ImageView) footerLayout
				.findViewById(R.id.imgLogoIcon);
		imgBottom.setOnClickListener(new MainSettingsClickListener(this));
	}

	LinearLayout headerLayout;
	LinearLayout headerRightLayout;
	LinearLayout subHeaderLayout;
	LinearLayout footerLayout;

	/**
	 * Starts QRCodeActivity without asking for a result.
	 */
	final void openQrCode() {
		Intent intent = new Intent(this, QRCodeActivity.class);
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Runs again after the menu is inflated; it only sets the background and replaces
		// listeners, so repeating it does no harm.
		setupTopBar();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * setupTopBar chooses the action bar background from this index.
	 */
	int currentTabIndex = 0;

	@Override
	public void onBackPressed() {
		// A second press inside the window cancels the pending reset, pops every activity except
		// LoginActivity, points push callbacks back to the welcome screen, and finishes.
		if (exitPending) {
			if (exitTimer != null) {
				exitTimer.cancel();
			}
			if (exitTask != null) {
				exitTask.cancel();
			}
			MyApplication application = (MyApplication) getApplication();
			application.getScreenManager().popAllActivityExceptOne(LoginActivity.class);
			Utils.resetPushCallbackToWelcome(this);
			finish();
		} else {
			// A first press arms the exit and schedules MainResetFlagTask, which is given this
			// activity, to run after 3000 ms.
			exitPending = true;
			Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show();
			exitTask = new MainResetFlagTask(this);
			exitTimer.schedule(exitTask, 3000);
		}

	}

	private TimerTask exitTask = null;
	/**
	 * True between a first back press and the scheduled reset.
	 */
	boolean exitPending = false;
	private Timer exitTimer = null;

	@Override
	public void onErrorHappened(String type, String error) {
		// Every request error shows the same toast, whatever its type.
		Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// Only request code 99 with RESULT_OK sends the user to LoginActivity and closes this
			// screen.
			if (requestCode == 99) {
				startActivity(new Intent(this, LoginActivity.class));
				finish();
			}
		}
	}

}
