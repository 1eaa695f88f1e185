/*
 * Shows one tab of patient requests as a paged, pull-to-refresh list. onResume resets to page 1
 * and calls the latest or history endpoint according to tabType. Both replies go through
 * onDataChanged, which clears the list on page 1, appends each page, and sets hasMore from the
 * page size. Failures roll pageIndex back one page so the same page is requested again.
 */
package com.meltatia.activity.patient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.adapter.PatientRequestAdapter;
import com.meltatia.bean.RequestInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestFragment extends Fragment implements DataListener {

    /**
     * "1" selects the latest-requests endpoint; any other value selects the history endpoint.
     */
    String tabType;
    private String patientType;
    /**
     * Each sender is created lazily on its first request and reused after that.
     */
    private HttpSender latestRequester, historyRequester;
    @BindView(R.id.ptrFrame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.ListView_listview)
    ListView lv;

    private PatientRequestAdapter adapter;
    /**
     * A reply with exactly this many rows sets hasMore to true; any shorter page ends paging.
     */
    private int pageSize = 8;
    /**
     * One-based page number sent as page_index. onResume resets it to 1, and a failed page moves
     * it back by one.
     */
    int pageIndex = 1;
    boolean hasMore = true;

    /**
     * The values are held in fields and also in the arguments Bundle, so a recreated fragment gets them back.
     */
    public static RequestFragment newInstance(String type,String patientType) {
        RequestFragment fragment = new RequestFragment();
        fragment.tabType = type;
        fragment.patientType = patientType;
        Bundle args = new Bundle();
        args.putString("tabType", type);
        args.putString("patientType", patientType);
        fragment.setArguments(args);
        return fragment;
    }

    final void requestLatest() {
        if (latestRequester == null) {
            latestRequester = RequestManager.getInstance().createSender(getActivity(), this);
        }
        final String uri = "/query/patients_requests";
        // The "URL_PATIENT_REQUEST" tag is what onDataChanged matches to pick the branch for this
        // reply.
        latestRequester.sendRequest(uri, buildParams(), "URL_PATIENT_REQUEST");
    }

    final void requestHistory() {
        if (historyRequester == null)
            historyRequester = RequestManager.getInstance().createSender(getActivity(), this);
        final String uri = "/query/patients_requests_history";
        historyRequester.sendRequest(uri, buildParams(), "URL_REQUEST_HISTORY");
    }

    /**
     * page_index is taken from pageIndex at send time, so it must be set before a request goes
     * out. The type comes from the host activity's intent, which requires the host to be a
     * RequestActivity.
     */
    protected Map<String, String> buildParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("page_index", pageIndex + "");
        map.put("page_size", pageSize + "");
        map.put("type", ((RequestActivity) getActivity()).getIntent().getStringExtra("PM_TYPE"));
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores tabType and patientType from the arguments set in newInstance, since a
        // recreated fragment has lost its field values.
        if (getArguments() != null) {
            tabType = getArguments().getString("tabType");
            patientType = getArguments().getString("patientType");
        }
        View view = inflater.inflate(R.layout.fragment_refresh, container, false);
        ButterKnife.bind(this, view);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new RequestFragmentRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        adapter = new PatientRequestAdapter(getActivity(), new ArrayList<RequestInfo.DataEntity>(), tabType, patientType);
        lv.setAdapter(adapter);
        // The scroll listener is given this fragment, so it can reach pageIndex and hasMore.
        lv.setOnScrollListener(new RequestFragmentScrollListener(this));
        return view;
    }

    @Override
    public void onDataChanged(Object jsonObj, String uri) {
        // The header is closed first, so it closes whatever the reply holds.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        String response = jsonObj.toString();
        Gson gson = new Gson();
        if (uri.equals("URL_PATIENT_REQUEST")) {
            RequestInfo requestInfo = gson.fromJson(response, RequestInfo.class);
            if (StatusCode.process(requestInfo.getStatus())) {
                List<RequestInfo.DataEntity> data = requestInfo.getData();
                Utils.sortData2(data);
                // On page 1 the old rows are cleared, so a reload or refresh replaces the list
                // instead of appending to it.
                if (pageIndex == 1) {
                    adapter.clear();
                }
                // Example: with pageSize 8, a page of 8 rows keeps hasMore true, while 5 rows or a
                // null list set it to false.
                if (data == null || data.size() != pageSize) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                adapter.addItems(data);
            } else if (pageIndex > 1) {
                // A page that failed is asked for again on the next scroll.
                pageIndex--;
            }
        } else if (uri.contentEquals("URL_REQUEST_HISTORY")) {
            RequestInfo requestInfo = gson.fromJson(response, RequestInfo.class);
            if (StatusCode.process(requestInfo.getStatus())) {
                List<RequestInfo.DataEntity> data = requestInfo.getData();
                Utils.sortData2(data);
                if (pageIndex == 1) {
                    adapter.clear();
                }
                if (data == null || data.size() != pageSize) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                adapter.addItems(data);
            } else if (pageIndex > 1) {
                // A page that failed is asked for again on the next scroll.
                pageIndex--;
            }
        }

    }

    @Override
    public void onErrorHappened(String errorCode, String msg) {
        // getActivity is checked because the reply can arrive after the fragment has been
        // detached.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        // Example: if page 3 fails, pageIndex drops to 2, so the next load asks for page 3 again;
        // page 1 is never lowered below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reset comes before the request, so buildParams sends page_index 1 and onDataChanged
        // clears the old rows.
        pageIndex = 1;
        if (tabType.contentEquals("1"))
            requestLatest();
        else
            requestHistory();
    }

}
