/*
 * Paged list of patient education articles from a source chosen by the net_type intent extra: "1"
 * merges the user's own articles with collected ones, "2" loads articles shared within the
 * department, and a missing or empty type makes initViews call finish. Every onResume clears the
 * adapter, goes back to page 1 and requests again. Each reply goes to onDataChanged, which appends
 * its items to the one adapter and updates hasMoreMy or hasMoreCollection. Pull-to-refresh is
 * handled by MorePediaRefreshHandler and scrolling by MorePediaScrollListener.
 */
package com.meltatia.activity.platform.pedia;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.PediasAdapter;
import com.meltatia.bean.PediaInfo;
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

public class MorePediaActivity extends BaseActivity implements DataListener {
    /**
     * One adapter holds items from every source, in the order the replies arrive.
     */
    PediasAdapter adapter;
    private HttpSender collectionRequest;
    private HttpSender departRequest;
    /**
     * False after the collection source returns an empty page and true after a non-empty one; a
     * null data list leaves it as it is.
     */
    boolean hasMoreCollection = true;
    /**
     * Same rule for the own-article source; department replies also write this flag.
     */
    boolean hasMoreMy = true;
    @BindView(R.id.lv)
    ListView lv;
    private HttpSender myPediaRequest;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrFrame;
    /**
     * Read in initViews and checked again in onResume to pick the requests.
     */
    String netType;
    /**
     * Page number sent with every request; starts at 1 and is reset to 1 by each onResume.
     */
    int pageIndex = 1;
    /**
     * The sort_num extra, or "" when it is missing or empty; handed to the adapter.
     */
    private String sortNum;

    final void requestDepartPedia() {
        if (this.departRequest == null) {
            this.departRequest = RequestManager.getInstance().createSender(this, this);
        }
        // Department articles come 8 per page; the reply is tagged URL_DEPART_PEDIA.
        this.departRequest.sendRequest("/query/shared_wparticle_list", buildDepartParams(), "URL_DEPART_PEDIA");
    }

    // own articles and collected articles are loaded into the same list
    final void requestMyPedia() {
        if (this.myPediaRequest == null) {
            this.myPediaRequest = RequestManager.getInstance().createSender(this, this);
        }
        if (this.collectionRequest == null) {
            this.collectionRequest = RequestManager.getInstance().createSender(this, this);
        }
        // Both requests go out at once with nothing ordering them, so whichever reply arrives
        // first is appended first.
        this.myPediaRequest.sendRequest("/query/user_wparticle_list", initActionBar(), "URL_MY_PEDIA");
        this.collectionRequest.sendRequest("/query/article_collection_list", buildCollectionParams(), "URL_ARTICLE_COLLECTION_LIST");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_list_pedia);
        this.netType = getIntent().getStringExtra("net_type");
        if (this.netType == null || this.netType.contentEquals("")) {
            finish();
            return;
        }
        if (this.netType.contentEquals("1")) {
            setTitle("我的患教资料");
        } else if (this.netType.contentEquals("2")) {
            setTitle("科室共享患教资料");
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Own-article parameters: type 1 at the current pageIndex, 4 per page; together with
     * buildCollectionParams this asks for 4 own and 4 collected items per page.
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> params = new HashMap();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", "1");
        params.put("page_size", "4");
        params.put("page_index", pageIndex + "");
        return params;
    }

    /**
     * Same paging as the own-article list but with no type key.
     */
    protected Map<String, String> buildCollectionParams() {
        Map<String, String> params = new HashMap();
        params.put("userId", Preference.getString("preference_id"));
        params.put("page_size", "4");
        params.put("page_index", pageIndex + "");
        return params;
    }

    /**
     * 8 per page, matching the 4 plus 4 that the two personal requests ask for together.
     */
    protected Map<String, String> buildDepartParams() {
        Map<String, String> map = new HashMap();
        map.put("userId", Preference.getString("preference_id"));
        map.put("page_size", "8");
        map.put("page_index", pageIndex + "");
        map.put("type", "1");
        return map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        this.mPtrFrame.setLastUpdateTimeRelateObject(this);
        this.mPtrFrame.setPtrHandler(new MorePediaRefreshHandler(this));
        // Pull tuning: resistance 1.7, refresh once the pull reaches 1.2 times the header height,
        // close durations in milliseconds, refresh on release rather than during the pull, and the
        // header kept visible while loading.
        this.mPtrFrame.setResistance(1.7f);
        this.mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        this.mPtrFrame.setDurationToClose(200);
        this.mPtrFrame.setDurationToCloseHeader(1000);
        this.mPtrFrame.setPullToRefresh(false);
        this.mPtrFrame.setKeepHeaderWhenRefresh(true);
        Intent intent = getIntent();
        // An empty sort_num is handled like a missing one and ends up as "".
        if (!(intent.getStringExtra("sort_num") == null || intent.getStringExtra("sort_num").isEmpty())) {
            this.sortNum = intent.getStringExtra("sort_num");
        }
        if (this.sortNum == null) {
            this.sortNum = "";
        }
        this.adapter = new PediasAdapter(this, new ArrayList(), this.netType, getIntent(), this.sortNum);
        this.lv.setAdapter(this.adapter);
        this.lv.setOnScrollListener(new MorePediaScrollListener(this));
    }

    @Override
    public void onDataChanged(Object data, String url) {
        // Any reply, matched or not, ends a running pull-to-refresh first.
        if (this.mPtrFrame != null) {
            this.mPtrFrame.refreshComplete();
        }
        Gson gson = new Gson();
        String res = data.toString();
        PediaInfo pediaInfo;
        List<PediaInfo.DataEntity> information;
        if (url.contentEquals("URL_MY_PEDIA")) {
            pediaInfo = gson.fromJson(res, PediaInfo.class);
            if (pediaInfo.getStatus().contentEquals("SUCCESS")) {
                information = pediaInfo.getData();
                // An empty page marks the own source exhausted; only a non-empty page is appended.
                if (information != null && information.size() == 0) {
                    this.hasMoreMy = false;
                } else if (!(information == null || information.size() == 0)) {
                    this.hasMoreMy = true;
                }
                if (information != null && information.size() != 0) {
                    this.adapter.addItems(information);
                }
            }
        } else if (url.contentEquals("URL_ARTICLE_COLLECTION_LIST")) {
            pediaInfo = gson.fromJson(res, PediaInfo.class);
            // WPARTICLE_NOTFOUND is accepted here as well, so a reply with that status and an
            // empty list also marks collections exhausted.
            if (pediaInfo.getStatus().contentEquals("SUCCESS") || pediaInfo.getStatus().contentEquals("WPARTICLE_NOTFOUND")) {
                information = pediaInfo.getData();
                if (information != null && information.size() == 0) {
                    this.hasMoreCollection = false;
                } else if (!(information == null || information.size() == 0)) {
                    this.hasMoreCollection = true;
                }
                if (information != null && information.size() != 0) {
                    this.adapter.addItems(information);
                }
            }
        } else if (url.contentEquals("URL_DEPART_PEDIA")) {
            pediaInfo = gson.fromJson(res, PediaInfo.class);
            if (pediaInfo.getStatus().contentEquals("SUCCESS")) {
                information = pediaInfo.getData();
                // Department results reuse hasMoreMy, since this view has no collection source.
                if (information != null && information.size() == 0) {
                    this.hasMoreMy = false;
                } else if (!(information == null || information.size() == 0)) {
                    this.hasMoreMy = true;
                }
                if (information != null && information.size() != 0) {
                    this.adapter.addItems(information);
                }
            }
        }
    }

    @Override
    public void onErrorHappened(String url, String errorMsg) {
        // Errors also end the refresh so the header does not stay open.
        if (this.mPtrFrame != null) {
            this.mPtrFrame.refreshComplete();
        }
        Toast.makeText(this, "加载失败，请检查网络", 0).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before reloading from page 1 keeps items from being listed twice when the
        // screen comes back.
        if (this.adapter != null) {
            this.adapter.clear();
        }
        this.pageIndex = 1;
        if (this.netType.contentEquals("1")) {
            requestMyPedia();
        } else if (this.netType.contentEquals("2")) {
            requestDepartPedia();
        }
    }
}
