/*
 * Shows a paged list from "/query/sys_wparticle_numlist" for the department in the
 * "sysdepartment_id" extra. SysDptPullHandler and SysDptScrollListener share pageIndex and hasMore
 * with this activity. A resume or a pull resets to page 1, a scroll to the bottom moves to the
 * next page, and every load goes through loadPediaList. A picked article returned under request
 * code 1 is passed on as this screen's result.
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
import com.meltatia.adapter.SysDptNumAdapter;
import com.meltatia.bean.SysNumInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SysDptPediaListActivity extends BaseActivity implements DataListener {

	@BindView(R.id.lv)
	ListView lv;
	@BindView(R.id.list_container)
    PtrClassicFrameLayout mPtrFrame;
	
	private HttpSender presenter;
    private SysDptNumAdapter adapter;
    /**
     * pageSize is both the number of items asked for and the full-page test that sets hasMore.
     */
    private int pageSize = 10;
    /**
     * pageIndex and hasMore are package-private because the pull handler and the scroll listener
     * change pageIndex and read hasMore directly.
     */
    int pageIndex = 1;
    boolean hasMore = true;
    
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_sys_wparticle_list);
		
		String sysDptId = getIntent().getStringExtra("sysdepartment_id");
		if (sysDptId == null || sysDptId.contentEquals("")) {
			finish();
		}
		String sysTitle = getIntent().getStringExtra("sysdepartment_name");
		setTitle(sysTitle + " - 患教资料");
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		mPtrFrame.setPtrHandler(new SysDptPullHandler(this));
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		mPtrFrame.setResistance(1.7f);
		// A refresh needs a pull of 1.2 times the header height. With pull-to-refresh turned off,
		// the refresh starts on release rather than during the pull.
		mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mPtrFrame.setDurationToClose(200);
		mPtrFrame.setDurationToCloseHeader(1000);
		mPtrFrame.setPullToRefresh(false);
		mPtrFrame.setKeepHeaderWhenRefresh(true);
		adapter = new SysDptNumAdapter(this, new ArrayList<>());
        lv.setAdapter(adapter);
        lv.setOnScrollListener(new SysDptScrollListener(this));
	}

	protected Map<String, String> buildPediaListParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", "1");
        map.put("sysdepartment_id",
        		getIntent().getStringExtra("sysdepartment_id"));
        map.put("page_size", "" + pageSize);
        map.put("page_index", "" + pageIndex);
        return map;
    }

	final void loadPediaList() {
        if (presenter == null) {
			presenter = RequestManager.getInstance().createSender(this, this);
		}
        presenter.sendRequest("/query/sys_wparticle_numlist", buildPediaListParams(), "URL_NUM_PEDIA_LIST");
    }

	@Override
	public void onDataChanged(Object data, String identifier) {
        // Replies must be JSONObject instances; any other type fails this cast.
        handleNumListResponse((JSONObject) data, identifier);
	}
	
	public void handleNumListResponse(JSONObject data, String url) {

        // The pull header is closed for every reply, whatever its identifier or status.
        if (mPtrFrame != null)
            mPtrFrame.refreshComplete();
        String dataString = data.toString();
        final Gson gson = new Gson();
        if (url.equals("URL_NUM_PEDIA_LIST")) {
            SysNumInfo numInfo = gson.fromJson(dataString,
                    SysNumInfo .class);

            if (numInfo.getStatus().contentEquals("SUCCESS")) {
                // Page 1 replaces the list and later pages append to it. A reply of 10 items keeps
                // hasMore true. A reply of 4 items, an empty list or a null list sets it false, so
                // the next bottom scroll shows a toast instead of loading.
                if (pageIndex == 1)
                    adapter.clear();

                // A full page means there may be more to load
                if (numInfo.getData() != null
                        && numInfo.getData().size() == pageSize)
                    hasMore = true;
                else
                    hasMore = false;

                adapter.addItems(numInfo.getData());

            } else if (pageIndex > 1) {
                // A page that failed is asked for again on the next scroll.
                pageIndex--;
            }

        }
    }

	@Override
	public void onErrorHappened(String errorCode, String errorMessage) {
		if (mPtrFrame != null)
            mPtrFrame.refreshComplete();
		// Stepping back a failed later page lets the next bottom scroll ask for it again; page 1
		// stays at 1.
		if (pageIndex > 1) {
			pageIndex--;
		}
		Toast.makeText(SysDptPediaListActivity.this, "加载失败，请检查网络",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume reloads from page 1, and that reply clears whatever the adapter held.
		pageIndex = 1;
		loadPediaList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Request code 1 with RESULT_OK copies the five article extras into this screen's own
			// result and closes it; the returned data must not be null here.
			case 1:
				Intent returnIntent = new Intent();
				returnIntent.putExtra("wparticleId",
						data.getStringExtra("wparticleId"));
				returnIntent.putExtra("wparticletitle",
						data.getStringExtra("wparticletitle"));
				returnIntent.putExtra("wparticlecontent",
						data.getStringExtra("wparticlecontent"));
				returnIntent.putExtra("sort_num",
						data.getStringExtra("sort_num"));
				returnIntent.putExtra("wparticlesourse",
						data.getStringExtra("wparticlesourse"));
				setResult(RESULT_OK, returnIntent);
				this.finish();
				break;
			}
		}
	}
}
