/*
 * Lists the banners sent by patients, fetched eight per page with pull-to-refresh. The intent's
 * type extra picks the title ("1" or "3") and is sent with each request; a missing or empty type
 * closes the screen. onResume resets to page 1 and loads it, and the refresh handler and scroll
 * listener set up in onCreate drive further loads. onDataChanged clears the list for page 1 and
 * otherwise appends, sets hasMore, and on failure steps pageIndex back.
 */
package com.meltatia.activity.user;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.BannerAdapter;
import com.meltatia.bean.BannerInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyBannerActivity extends BaseActivity implements DataListener {

    @BindView(R.id.lv)
    ListView lv;

    private BannerAdapter adapter;

    private HttpSender request;
    @BindView(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;

    /**
     * 1-based page number. Page 1 replaces the list and higher pages append to it.
     */
    int pageIndex = 1;
    private int pageSize = 8;
    /**
     * True only when the last page came back full, meaning another page may exist.
     */
    boolean hasMore = true;


    /**
     * Sends whatever pageIndex currently holds, so callers set the page before calling.
     */
    final void requestData() {
        if (request == null) {
            request = RequestManager.getInstance().createSender(this, this);
        }
        request.sendRequest("/query/get_patients_send_banner", initActionBar(),
                "URL_GET_PATIENTS_SEND_BANNER");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_my_banner);
        String type = getIntent().getStringExtra("type");
        // Types other than "1" and "3" keep the default title.
        if (type == null || type.contentEquals(""))
            finish();
        else {
            if (type.contentEquals("1"))
                setTitle("我的锦旗");
            else if (type.contentEquals("3"))
                setTitle("医疗组的锦旗");
        }
    }

    @Override
    protected void initData() {
    }

    protected Map<String, String> initActionBar() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        // Read from the intent again on every request rather than cached.
        params.put("type", getIntent().getStringExtra("type"));
        params.put("page_index", pageIndex + "");
        params.put("page_size", pageSize + "");
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new MyBannerRefreshHandler(this));
        // A pull must pass 1.2 times the header height to start a refresh. Refresh starts on
        // release rather than while pulling, and the header stays visible during it.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        adapter = new BannerAdapter(MyBannerActivity.this, new ArrayList<>());
        lv.setAdapter(adapter);
        lv.setOnScrollListener(new MyBannerScrollListener(this));
    }

    @Override
    public void onDataChanged(Object data, String tag) {
        // The refresh header is closed first so it never stays open, whatever the reply.
        if (mPtrFrame != null)
            mPtrFrame.refreshComplete();
        String res = data.toString();
        Gson gson = new Gson();
        if (tag.contentEquals("URL_GET_PATIENTS_SEND_BANNER")) {
            BannerInfo info = gson.fromJson(res, BannerInfo.class);
            // Only the literal status "SUCCESS" counts; anything else falls to the error branch.
            if (info.getStatus().contentEquals("SUCCESS")) {
                if (pageIndex == 1)
                    adapter.clear();
                // A full page suggests more may follow: 8 items give true, while 5 items or a null
                // list give false.
                if (info.getPatients() != null && info.getPatients().size() == pageSize)
                    hasMore = true;
                else
                    hasMore = false;
                adapter.addItems(info.getPatients());
            }
            else {
                Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                // A page that failed is asked for again on the next scroll.
                if (pageIndex > 1)
                    pageIndex--;
            }
        }
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        if (mPtrFrame != null)
            mPtrFrame.refreshComplete();
        // For example, if page 3 fails, pageIndex goes back to 2 so the next load asks for page 3
        // again; page 1 is never stepped below.
        if (pageIndex > 1)
            pageIndex--;
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen always reloads from the first page, which clears the list when
        // the reply arrives.
        pageIndex = 1;
        requestData();
    }
}
