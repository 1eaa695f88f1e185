/*
 * Lists news in a pull-to-refresh ListView, one page at a time. onResume restarts at page 1,
 * empties the adapter and calls loadNews, which posts the current page_index and page_size to the
 * home news endpoint. onDataChanged appends the returned articles of type "2" and sets hasMore. A
 * failed page moves pageIndex back, never below 1, so the same page is requested again.
 */
package com.meltatia.activity.news;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.HomeAdapter;
import com.meltatia.bean.NewsInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationActivity extends BaseActivity implements DataListener {
    HomeAdapter adapter;
    /**
     * Set from whether the raw article list was non-empty, before the type filter. A page of 8
     * articles with none of type "2" still leaves it true.
     */
    boolean hasMore = true;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    int pageIndex = 1;
    private HttpSender presenter;
    private String pageSize = "8";

    final void loadNews() {
        if (this.presenter == null) {
            this.presenter = RequestManager.getInstance().createSender(this, this);
        }
        this.presenter.sendRequest("/query/home_news_digest", initActionBar(), "URL_HOME_NEWS");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_information);
        setTitle("最新资讯");
    }

    @Override
    protected void initData() {
    }

    protected Map<String, String> initActionBar() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("page_index", this.pageIndex + "");
        map.put("page_size", this.pageSize);
        return map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the pull frame and the list are configured below.
        ButterKnife.bind(this);
        this.mPtrFrame.setLastUpdateTimeRelateObject(this);
        this.mPtrFrame.setPtrHandler(new InformationPtrHandler(this));
        this.mPtrFrame.setResistance(1.7f);
        this.mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        this.mPtrFrame.setDurationToClose(200);
        this.mPtrFrame.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the refresh starts when the user releases the pulled header
        // rather than while pulling.
        this.mPtrFrame.setPullToRefresh(false);
        this.mPtrFrame.setKeepHeaderWhenRefresh(true);
        this.adapter = new HomeAdapter(this, new ArrayList<>());
        this.lv.setAdapter(this.adapter);
        this.lv.setOnScrollListener(new InformationScrollListener(this));
    }

    @Override
    public void onDataChanged(Object backdata, String tag) {
        // The refresh header is closed on every reply, whatever its tag or status.
        if (this.mPtrFrame != null) {
            this.mPtrFrame.refreshComplete();
        }
        Gson gson = new Gson();
        String json = backdata.toString();
        if (tag.contentEquals("URL_HOME_NEWS")) {
            NewsInfo newsInfo = gson.fromJson(json, NewsInfo.class);
            if (newsInfo.getStatus().contentEquals("SUCCESS")) {
                if (newsInfo.getArticle() == null || newsInfo.getArticle().size() == 0) {
                    this.hasMore = false;
                } else {
                    this.hasMore = true;
                }
                // Only type "2" entries are kept. If a page holds five articles and two have type
                // "2", two rows are appended and hasMore is true.
                if (!(newsInfo.getArticle() == null || newsInfo.getArticle().size() == 0)) {
                    List<NewsInfo> info = new ArrayList<>();
                    for (NewsInfo info2 : newsInfo.getArticle()) {
                        if (info2.getType().contentEquals("2")) {
                            info.add(info2);
                        }
                    }
                    this.adapter.addItems(info);
                }
            } else if (this.pageIndex > 1) {
                // A page that failed is asked for again on the next scroll.
                this.pageIndex--;
            }
        }
    }

    @Override
    public void onErrorHappened(String tag, String s) {
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        if (this.mPtrFrame != null) {
            this.mPtrFrame.refreshComplete();
        }
        // Never goes below 1, so a failed first page is simply requested at page 1 again.
        if (this.pageIndex > 1) {
            this.pageIndex--;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen restarts from page 1 with an empty list, so rows are not added
        // twice.
        this.pageIndex = 1;
        this.adapter.clear();
        loadNews();
    }
}
