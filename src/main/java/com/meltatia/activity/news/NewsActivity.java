/*
 * Shows two independently paged feeds on one scrolling screen: patient news in lv1 and work news
 * in lv2. Each feed has its own HttpSender, page index and page size, and a "more" row that
 * advances only that feed's index before loading. onResume resets both indices to 1 and loads both
 * feeds. onDataChanged tells the replies apart by tag: a page-1 reply clears that feed's adapter
 * before appending, and a non-SUCCESS reply steps a later page back.
 */
package com.meltatia.activity.news;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.NewsAdapter;
import com.meltatia.adapter.NewsWorkAdapter;
import com.meltatia.bean.NewsWorkInfo;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.bean.PatientsNewsInfo.PatientsNewsEntity;
import com.meltatia.common.Preference;
import com.meltatia.db.ConversionManager;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.NoScrollListView;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsActivity extends BaseActivity implements DataListener {
    private NewsAdapter patientsAdapter;
    int patientsPageIndex = 1;
    /**
     * Patient news is fetched 64 entries per page and work news 8; both sizes are sent as strings.
     */
    private int patientsPageSize = 64;
    private NewsWorkAdapter workAdapter;
    int workPageIndex = 1;
    private int workPageSize = 8;
    @BindView(R.id.ll_add_more)
    LinearLayout llAddMore;
    @BindView(R.id.ll_add_morework)
    LinearLayout llAddMorework;
    @BindView(R.id.lv1)
    NoScrollListView lv1;
    @BindView(R.id.lv2)
    NoScrollListView lv2;
    @BindView(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.scroll)
    ScrollView scroll;
    private HttpSender patientsPresenter;
    private HttpSender workPresenter;

    final void loadPatientsNews() {
        // Each feed has its own sender, created on its first request and reused afterwards.
        if (this.patientsPresenter == null) {
            this.patientsPresenter = RequestManager.getInstance().createSender(this, this);
        }
        this.patientsPresenter.sendRequest("/query/patients_news", initActionBar(), "URL_GET_PATIENTS_NEWS");
    }

    final void loadWorkNews() {
        if (this.workPresenter == null) {
            this.workPresenter = RequestManager.getInstance().createSender(this, this);
        }
        this.workPresenter.sendRequest("/query/work_news", buildWorkParams(), "URL_WORK_NEWS");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_news);
        setTitle("最新动态");
    }

    @Override
    protected void initData() {
    }

    /**
     * Builds the patient news query from the current user id and patientsPageIndex. The index is
     * read at call time, so callers change it before calling loadPatientsNews.
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("from", "2");
        map.put("page_size", this.patientsPageSize + "");
        map.put("page_index", this.patientsPageIndex + "");
        return map;
    }

    protected Map<String, String> buildWorkParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("page_size", this.workPageSize + "");
        map.put("page_index", this.workPageIndex + "");
        return map;
    }

    /**
     * Each "more" row bumps its own feed's page index before the request. For example, with
     * workPageIndex at 1, a tap asks for page 2 of 8 work entries.
     */
    @OnClick({R.id.ll_add_more, R.id.ll_add_morework})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_more:
                this.patientsPageIndex++;
                loadPatientsNews();
                return;
            case R.id.ll_add_morework:
                this.workPageIndex++;
                loadWorkNews();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        this.mPtrFrame.setLastUpdateTimeRelateObject(this);
        // The pull frame uses the same settings as the information list: refresh on release, with
        // the header kept visible while the request runs.
        this.mPtrFrame.setPtrHandler(new NewsPtrHandler(this));
        this.mPtrFrame.setResistance(1.7f);
        this.mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        this.mPtrFrame.setDurationToClose(200);
        this.mPtrFrame.setDurationToCloseHeader(1000);
        this.mPtrFrame.setPullToRefresh(false);
        this.mPtrFrame.setKeepHeaderWhenRefresh(true);
        this.patientsAdapter = new NewsAdapter(this, new ArrayList<>());
        this.workAdapter = new NewsWorkAdapter(this, new ArrayList<>());
        this.lv1.setAdapter(this.patientsAdapter);
        this.lv2.setAdapter(this.workAdapter);
    }

    @Override
    public void onDataChanged(Object backdata, String tag) {
        // Every reply closes the refresh header, whether it came from the patient request or the
        // work request.
        if (this.mPtrFrame != null) {
            this.mPtrFrame.refreshComplete();
        }
        String json = backdata.toString();
        Gson gson = new Gson();
        if (tag.contentEquals("URL_GET_PATIENTS_NEWS")) {
            PatientsNewsInfo patientsNewsInfo = gson.fromJson(json, PatientsNewsInfo.class);
            if (patientsNewsInfo.getStatus().contentEquals("SUCCESS")) {
                // A missing list is treated as empty, so the button logic and adapter calls below
                // need no null checks.
                List<PatientsNewsEntity> list = patientsNewsInfo.getPatients_news() != null
                        ? patientsNewsInfo.getPatients_news() : new ArrayList<PatientsNewsEntity>();
                // The patient "more" button is hidden only when a page comes back empty or
                // missing. This differs from the full-page rule used for work news.
                if (list.size() != 0) {
                    this.llAddMore.setVisibility(View.VISIBLE);
                } else {
                    this.llAddMore.setVisibility(View.GONE);
                }
                // Page 1 replaces the feed and later pages append; this is why onResume does not
                // clear the adapters itself.
                if (this.patientsPageIndex == 1) {
                    this.patientsAdapter.clear();
                }
                // Each patient entry is also passed to ConversionManager, together with the
                // current user id and the sender's fields, before the rows are shown.
                for (PatientsNewsEntity entity : list) {
                    ConversionManager.updateOrInsertDynamic(Preference.getString("preference_id"),
                            entity.getSender_id(), entity.getSender_name(), entity.getConversion(),
                            entity.getSender_photo(), entity.getManager_type(), entity.getNews_num(),
                            entity.getContent(), entity.getCreate_date(), entity.getIs_vip());
                }
                this.patientsAdapter.addItems(list);
            } else if (this.patientsPageIndex > 1) {
                // A page that failed is asked for again on the next "more" click.
                this.patientsPageIndex--;
            }
        } else if (tag.contentEquals("URL_WORK_NEWS")) {
            NewsWorkInfo newsWorkInfo = gson.fromJson(json, NewsWorkInfo.class);
            if (newsWorkInfo.getStatus().contentEquals("SUCCESS")) {
                List list2 = newsWorkInfo.getWork_news() != null
                        ? newsWorkInfo.getWork_news() : new ArrayList();
                // Work news keeps its button only after a full page. If 8 entries come back the
                // button is shown; if 5 come back it is hidden, since a short page is taken as the
                // last one.
                if (list2.size() != this.workPageSize) {
                    this.llAddMorework.setVisibility(View.GONE);
                } else {
                    this.llAddMorework.setVisibility(View.VISIBLE);
                }
                if (this.workPageIndex == 1) {
                    this.workAdapter.clear();
                }
                // NewsTimeComparator orders only this page's entries; pages already in the adapter
                // are not re-sorted with them.
                Collections.sort(list2, new NewsTimeComparator(this));
                this.workAdapter.addItems(list2);
            } else if (this.workPageIndex > 1) {
                // A page that failed is asked for again on the next "more" click.
                this.workPageIndex--;
            }
        }
    }

    @Override
    public void onErrorHappened(String tag, String s) {
        // Errors from either request close the header and show the same toast; the page indices
        // are left as they are.
        if (this.mPtrFrame != null) {
            this.mPtrFrame.refreshComplete();
        }
        Toast.makeText(this, "网络错误,请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both feeds restart at page 1 each time the screen resumes, and their page-1 replies
        // clear the old rows.
        this.patientsPageIndex = 1;
        loadPatientsNews();
        this.workPageIndex = 1;
        loadWorkNews();
    }
}
