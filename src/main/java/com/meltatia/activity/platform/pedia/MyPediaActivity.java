/*
 * Shows one patient-education article in a WebView, chosen by the "wparticleId" intent extra, and
 * lets the user collect, uncollect, delete, edit or share it. Every request goes through an
 * HttpSender made from RequestManager with this activity as its DataListener. Each reply therefore
 * comes back to onDataChanged, tagged with the identifier string given to sendRequest, or to
 * onErrorHappened. onResume queries the article each time the screen comes forward, and that reply
 * decides the buttons, the title, the page URL and the share listener.
 */
package com.meltatia.activity.platform.pedia;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.activity.news.DetailWebViewClient;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.ArticleInfo;
import com.meltatia.bean.PediaDetailInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.LoadingDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPediaActivity extends BaseActivity implements DataListener {
	/**
	 * These fields are package-private so that MyPediaActivityViewBinding can assign them from the
	 * layout and null them again in unbind.
	 */
	@BindView(R.id.wv_content)
	WebView wvContent;
	@BindView(R.id.tv_add)
	TextView tvAdd;
	@BindView(R.id.tv_cancle)
	TextView tvCancle;
	@BindView(R.id.tv_delete)
	TextView tvDelete;

	private TextView tvTitle;
	private ImageView ivBack, ivShare, ivEdit;

	LoadingDialog loadingDialog;
	AlertDialog deleteDialog;
	HttpSender presenter;

	/**
	 * There is one sender per kind of request; each is created on first use and then reused.
	 */
	private HttpSender collectPresenter, cancelCollectPresenter, sharePresenter, loadPresenter;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_my_pedia);

		// Without an article id there is nothing to show
		if (getIntent().getStringExtra("wparticleId") == null
				|| getIntent().getStringExtra("wparticleId").equals("")) {
			finish();
		}

		setCustomLayout(R.layout.custom_back_share);

	}

	@Override
	protected void initData() {
		ActionBar bar = getSupportActionBar();

		tvTitle = (TextView) bar.getCustomView().findViewById(R.id.tv_title_2);

		ivBack = (ImageView) (bar.getCustomView().findViewById(R.id.bt_back));
		ivShare = (ImageView) (bar.getCustomView().findViewById(R.id.bt_share));
		ivEdit = (ImageView) (bar.getCustomView().findViewById(R.id.bt_edit));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding needs the content view set in initViews to be in place, and line
		// ivBack.setOnClickListener below needs ivBack to already hold the view found in initData.
		ButterKnife.bind(this);
		Utils.clearCacheFolder(getCacheDir(), System.currentTimeMillis());
		loadingDialog = new LoadingDialog(this);

		wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
		wvContent.getSettings().setJavaScriptEnabled(true);

		// 大视图模式
		wvContent.getSettings().setUseWideViewPort(true);
		// 和setUseWideViewPort(true)一起解决网页自适应问题
		wvContent.getSettings().setLoadWithOverviewMode(true);
		wvContent.getSettings().setSupportZoom(true); // 用于设置webview放大
		wvContent.getSettings().setAllowFileAccess(true); // 允许访问文件

		// Uses cached resources whenever they exist, even expired ones, and goes to the network
		// only when nothing is cached.
		wvContent.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		wvContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		wvContent.setWebViewClient(new DetailWebViewClient(this, loadingDialog));
		ivBack.setOnClickListener(new MyPediaCloseClickListener(this));

	}

	/**
	 * The share endpoint takes the article id under the key "articleId", while buildArticleParams
	 * sends the same extra as "wparticleId".
	 */
	protected Map<String, String> buildShareParams() {
		Map<String, String> map = new HashMap<>();
		map.put("userId", Preference.getString("preference_id"));
		map.put("articleId", getIntent().getStringExtra("wparticleId"));
		return map;
	}

	/**
	 * Used for loading, collecting, uncollecting and removing the article.
	 */
	protected Map<String, String> buildArticleParams() {
		Map<String, String> map = new HashMap<>();
		map.put("userId", Preference.getString("preference_id"));
		map.put("wparticleId", getIntent().getStringExtra("wparticleId"));
		return map;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Utils.clearCacheFolder(getCacheDir(), System.currentTimeMillis());
		// The query is sent on every resume, so coming back from another screen refreshes the
		// buttons, the title and the page.
		if (loadPresenter == null) {
			loadPresenter = RequestManager.getInstance().createSender(this, this);
		}

		loadPresenter.sendRequest("/query/user_wparticle", buildArticleParams(), "URL_PEDIA_INFO");
	}

	@Override
	public void onDataChanged(Object data, String identifier) {
		final Gson gson = new Gson();
		String dataString = data.toString();
		// Every reply is first read as a SuccessInfo for its status; the article query reply is
		// parsed again below as PediaDetailInfo from the same text.
		SuccessInfo successInfo = gson.fromJson(data.toString(), SuccessInfo.class);
		// In each branch, a status other than "SUCCESS" leaves the screen unchanged and shows no
		// message.
		if (identifier.contentEquals("URL_COLLECTION_NEW_ARTICLE")) {
			if (successInfo.getStatus().contentEquals("SUCCESS")) {
				Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
				tvAdd.setVisibility(View.GONE);
				tvCancle.setVisibility(View.VISIBLE);
			}
		} else if (identifier.contentEquals("URL_COLLECTION_DELETE_ARTICLE")) {
			if (successInfo.getStatus().contentEquals("SUCCESS")) {
				Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
				tvAdd.setVisibility(View.VISIBLE);
				tvCancle.setVisibility(View.GONE);
			}
		} else if (identifier.contentEquals("URL_RM_WPARTICLE")) {
			if (successInfo.getStatus().contentEquals("SUCCESS")) {
				Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
				finish();
			}
		} else if (identifier.contentEquals("URL_SHARE_ARTICLE_TO_HOMEPAGE")) {
			if (successInfo.getStatus().contentEquals("SUCCESS")) {
				Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
				finish();
			}
		} else if (identifier.contentEquals("URL_PEDIA_INFO")) {
			PediaDetailInfo detail = gson.fromJson(dataString, PediaDetailInfo.class);
			if (detail.getStatus().contentEquals("SUCCESS")) {
				List<ArticleInfo> mArticles = detail.getArticle();
				// Only the first article in the reply is used; an empty list leaves the page, the
				// title and the listeners as they were.
				if (mArticles.size() != 0) {
					ArticleInfo article = mArticles.get(0);
					String edit = article.getIs_editable();
					// Example: is_editable "1" shows the edit icon and the delete button and
					// leaves the collect buttons alone. Any other value hides both and shows
					// tvCancle when is_collected is "1", otherwise tvAdd. A null is_editable
					// changes none of these views.
					if (edit != null) {
						if (edit.contentEquals("1")) {
							ivEdit.setVisibility(View.VISIBLE);
							tvDelete.setVisibility(View.VISIBLE);
							ivEdit.setOnClickListener(new MyPediaAddClickListener(this));
						} else {
							tvDelete.setVisibility(View.GONE);
							ivEdit.setVisibility(View.GONE);
							String collect = article.getIs_collected();
							if (collect != null) {
								if (collect.contentEquals("1")) {
									tvCancle.setVisibility(View.VISIBLE);
								} else {
									tvAdd.setVisibility(View.VISIBLE);
								}
							}
						}
					}
					// The title says "my" materials only when the article's creator_id equals the
					// user id stored under "preference_id".
					if (article.getCreator_id() != null
							&& article.getCreator_id().contentEquals(Preference.getString("preference_id"))) {
						tvTitle.setText("我的患教资料");
					} else {
						tvTitle.setText("患教资料");
					}
					// With user id 7, article id 42 and select_from 2, this builds Constant.urlWv
					// + "/develop_teaching_d.php?&userId=7&wparticalId=42&source=2". The same
					// string is handed to the share listener.
					String urlString = Constant.urlWv + "/develop_teaching_d.php?" + "&userId="
							+ Preference.getString("preference_id") + "&wparticalId="
							+ getIntent().getStringExtra("wparticleId") + "&source=" + article.getSelect_from();
					wvContent.loadUrl(urlString);
					ivShare.setOnClickListener(new MyPediaShareClickListener(this, urlString));

				}
			}
		}
	}

	@Override
	public void onErrorHappened(String errorCode, String errorMessage) {
		// A failure of any request shows the same toast, and no button or page state changes.
		Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
	}

	@OnClick({ R.id.tv_add, R.id.tv_cancle, R.id.tv_delete })
	public void onClick(View v) {
		switch (v.getId()) {
		// Collect and uncollect send the same parameters to different endpoints; their replies
		// swap tvAdd and tvCancle in onDataChanged.
		case R.id.tv_add:
			if (collectPresenter == null) {
				collectPresenter = RequestManager.getInstance().createSender(this,
						this);
			}
			collectPresenter.sendRequest(
					"/new/article_collection", buildArticleParams(),
					"URL_COLLECTION_NEW_ARTICLE");
			break;
		case R.id.tv_cancle:
			if (cancelCollectPresenter == null) {
				cancelCollectPresenter = RequestManager.getInstance().createSender(this,
						this);
			}
			cancelCollectPresenter.sendRequest(
					"/rm/article_collection", buildArticleParams(),
					"URL_COLLECTION_DELETE_ARTICLE");
			break;
		case R.id.tv_delete:
			// Deletion is offered only to users that AuthorityHelper reports as qualified;
			// everyone else gets a toast saying they are not yet certified.
			if (AuthorityHelper.getInstatnce().isQualifyed()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				View dialogView = LayoutInflater.from(this).inflate(R.layout.tips, null);
				builder.setView(dialogView);
				TextView btnCancle = (TextView) dialogView.findViewById(R.id.btn_dlg_cancle);
				TextView btnOK = (TextView) dialogView.findViewById(R.id.btn_dlg_ok);
				TextView tvTip = (TextView) dialogView.findViewById(R.id.tv_tip);
				tvTip.setText("您将删除此内容。是否继续？");
				// Both dialog buttons get listeners built with this activity, which holds the
				// dialog in deleteDialog.
				btnCancle.setOnClickListener(new MyPediaDismissClickListener(this));
				btnOK.setOnClickListener(new MyPediaRemoveClickListener(this));
				deleteDialog = builder.create();
				deleteDialog.show();
				deleteDialog.setCanceledOnTouchOutside(false);
			} else {
				Toast.makeText(this, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * This method is package-private so ShareClickListener can call it. Its reply reaches
	 * onDataChanged, which closes the screen on success.
	 */
	final void shareToHomepage() {
		if (sharePresenter == null) {
			sharePresenter = RequestManager.getInstance().createSender(this,
					this);
		}
		sharePresenter.sendRequest(
				"/new/share_article_to_homepage", buildShareParams(),
				"URL_SHARE_ARTICLE_TO_HOMEPAGE");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK for request code 1 closes this screen as well; other codes and results are
		// ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				finish();
				break;
			}
		}
	}
}
