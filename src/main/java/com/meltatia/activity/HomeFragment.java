/*
 * Shows a pull-to-refresh news list whose header holds an ad carousel, five shortcut tiles and an
 * unread-count badge. Each onResume sends three requests, for the count, the ads and the news,
 * through lazily created HttpSenders that report back to this fragment as their DataListener.
 * Replies reach onDataChanged with the key given at send time, and handleResponse parses them with
 * Gson and updates the adapter, carousel or badge. onPause cancels pending requests, and any error
 * ends the refresh and shows a toast.
 */
package com.meltatia.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.adapter.HomeAdapter;
import com.meltatia.bean.NewsInfo;
import com.meltatia.bean.NewsNumInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.net.VolleyQueueController;
import com.meltatia.view.ImageCycleView;
import com.meltatia.view.MyPtrClassFrameLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomeFragment extends Fragment implements DataListener {

    @BindView(R.id.refresh_list_view)
    ListView lv;
    @BindView(R.id.message_swipe_frame_layout)
    MyPtrClassFrameLayout mPtrFrame;

    private HomeAdapter adapter;
    private List<NewsInfo> newsList;

    private ImageCycleView imageCycleView;
    TextView adTitle;
    private int pageIndex = 1;
    private String pageSize = "5";
    private int startPage = 1;

    private RelativeLayout badgeLayout;
    private TextView newsCountText;

    private HttpSender adRequest;
    private HttpSender newsRequest;
    private HttpSender newsNumberRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_home, null);

        // Fills lv and mPtrFrame from the inflated view; everything below needs them bound.
        ButterKnife.bind(this, fragmentView);

        mPtrFrame.setLastUpdateTimeRelateObject(this);

        // Pull gestures are handled by a HomeRefreshHandler bound to this fragment.
        mPtrFrame.setPtrHandler(new HomeRefreshHandler(this));

        //修改头部缓冲比例，和下拉刷新的缓冲时间，越大下拉时越感觉有阻力
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        // Both durations are in milliseconds.
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        // 不主动刷新
        mPtrFrame.setPullToRefresh(false);
        // 刷新时保持头部
        mPtrFrame.setKeepHeaderWhenRefresh(true);


        // The list is kept when the view is recreated while this fragment instance lives on; a new
        // adapter wraps the same list each time.
        if (newsList == null) {
            newsList = new ArrayList<>();
        }

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.homeheader, null);
        imageCycleView = (ImageCycleView) headerView.findViewById(R.id.HomeIcicleView);
        imageCycleView.setParentView(mPtrFrame);
        adTitle = (TextView) headerView.findViewById(R.id.ad_title);
        newsCountText = (TextView) headerView.findViewById(R.id.home_news_num);
        badgeLayout = (RelativeLayout) headerView.findViewById(R.id.newsMsgNum);

        LinearLayout informationLayout = (LinearLayout) headerView.findViewById(R.id.information_layout);
        LinearLayout newsLayout = (LinearLayout) headerView.findViewById(R.id.newslayout);
        LinearLayout meetingLayout = (LinearLayout) headerView.findViewById(R.id.meeting_layout);
        LinearLayout interviewLayout = (LinearLayout) headerView.findViewById(R.id.interview_layout);
        LinearLayout communicateLayout = (LinearLayout) headerView.findViewById(R.id.communicate_layout);

        // Each shortcut tile gets its own listener bound to this fragment.
        informationLayout.setOnClickListener(new HomeInformationClickListener(this));
        newsLayout.setOnClickListener(new HomeNewsClickListener(this));
        meetingLayout.setOnClickListener(new HomeChoosePatientClickListener(this));
        interviewLayout.setOnClickListener(new HomeInterviewClickListener(this));
        communicateLayout.setOnClickListener(new HomeCommunicateClickListener(this));
        // The header takes list position 0, so news rows start at 1; it is added before
        // setAdapter, which older ListView versions require.
        lv.addHeaderView(headerView);

        adapter = new HomeAdapter(getActivity(), newsList);
        lv.setAdapter(adapter);
        return fragmentView;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three requests go out on every resume, and handleResponse routes each reply by its
        // key, not by arrival order.
        requestNewsNumber();
        requestAds();
        requestNews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops what is still pending, so a request cut off here is sent again only on the next
        // onResume.
        if (VolleyQueueController.getInstance() != null) {
            VolleyQueueController.getInstance().cancelAll();
        }
    }

    /**
     * Each request type has its own sender, created on first use with the current activity and
     * this fragment as listener, then reused; the third argument is the key that comes back to
     * onDataChanged.
     */
    final void requestAds() {
        if (null == adRequest) {
            adRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        adRequest.sendRequest("/query/home_advertise", adsParams(), "HOME_ADS");
    }

    final void requestNews() {
        if (null == newsRequest) {
            newsRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        newsRequest.sendRequest("/query/home_news_digest", newsParams(), "HOME_NEWS");
    }

    private void requestNewsNumber() {
        if (null == newsNumberRequest) {
            newsNumberRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        newsNumberRequest.sendRequest("/query/get_news_number", newsNumberParams(), "URL_GET_NEWS_NUMBER");
    }

    protected Map<String, String> newsParams() {
        // A new map on each call, so the stored user id and the current pageIndex are read at send
        // time.
        Map<String, String> requestBody = new HashMap<String, String>();
        requestBody.put("userId", Preference.getString("preference_id"));
        requestBody.put("page_index", String.valueOf(pageIndex));
        requestBody.put("page_size", pageSize);
        return requestBody;
    }

    public void handleResponse(JSONObject response, String key) {
        // The JSONObject is turned back into text so Gson can map it onto the bean classes.
        String result = response.toString();
        Gson gson = new Gson();

        if (key.equals("HOME_NEWS")) {
            if (mPtrFrame != null) {
                // The refresh header closes for any news reply, before the status is checked, so a
                // failed status still ends the refresh.
                mPtrFrame.refreshComplete();
            }

            // NewsInfo serves both as the reply envelope and as the item type of its article and
            // ads lists.
            NewsInfo info = gson.fromJson(result, NewsInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                List<NewsInfo> list = info.getArticle();
                // A missing or empty list leaves the adapter's current items on screen.
                if (list != null && list.size() != 0) {
                    adapter.setItems(list);
                }
            }
        } else if (key.equals("HOME_ADS")) {

            NewsInfo info = gson.fromJson(result, NewsInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                // Example: ads with image paths a, empty and c give imageList [a, c] and shownAds
                // [first, third], so carousel index 1 maps to the third ad.
                final List<NewsInfo> list = info.getAds();
                ArrayList<String> imageList = new ArrayList<>();
                List<NewsInfo> shownAds = new ArrayList<>();
                if (list != null && list.size() != 0) {
                    for (NewsInfo item : list) {
                        // Entries with no image path are skipped; the listeners get the ads shown.
                        if (item.getImage_path() != null && !item.getImage_path().contentEquals("")) {
                            imageList.add(item.getImage_path());
                            shownAds.add(item);
                        }
                    }
                }
                if (shownAds.size() != 0) {
                    // The caption starts at the first ad shown.
                    adTitle.setText("" + shownAds.get(0).getTitle());
                }
                // Runs even when no ad has an image, passing empty lists; the caption then keeps
                // its previous text.
                imageCycleView.setImageResources(imageList, new HomeNewsImageClickListener(this, shownAds), new HomeNewsTitleListener(this, shownAds));
            }
        } else if (key.equals("URL_GET_NEWS_NUMBER")) {
            NewsNumInfo info = gson.fromJson(result, NewsNumInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                // A missing or empty count on either side hides the badge.
                if (info.getPatient_news_num() == null || info.getWork_news_num() == null || info.getPatient_news_num().contentEquals("") || info.getWork_news_num().contentEquals("")) {
                    badgeLayout.setVisibility(View.GONE);
                } else if (Integer.parseInt(info.getPatient_news_num()) + Integer.parseInt(info.getWork_news_num()) != 0) {
                    badgeLayout.setVisibility(View.VISIBLE);
                    newsCountText.setText("" + (Integer.parseInt(info.getPatient_news_num()) + Integer.parseInt(info.getWork_news_num())));

                } else {
                    badgeLayout.setVisibility(View.GONE);
                }

            }

        }
    }

    protected Map<String, String> adsParams() {

        Map<String, String> requestBody = new HashMap<String, String>();
        requestBody.put("userId", Preference.getString("preference_id"));
        requestBody.put("from", "2");

        return requestBody;
    }

    protected Map<String, String> newsNumberParams() {

        Map<String, String> requestBody = new HashMap<String, String>();
        requestBody.put("userId", Preference.getString("preference_id"));
        requestBody.put("manager_type", "0");
        requestBody.put("news_type", "2");

        return requestBody;
    }

    @Override
    public void onDataChanged(Object result, String key) {
        // Expects result to be a JSONObject; the cast fails for any other type.
        handleResponse((JSONObject) result, key);
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        // Errors carry no key, so any failed request ends the refresh; errorCode and errorMessage
        // are not shown.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }

        // getActivity is null once the fragment is detached, and the toast is skipped then.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        }

    }
}
