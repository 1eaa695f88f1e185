/*
 * Loads one paged list into a pull-to-refresh ListView, choosing the endpoint, tag and adapter
 * from category and subType. onCreateView restores both values from the arguments, binds the views
 * and creates the adapter for subType. Each onResume resets pageIndex to 1 and calls requestData,
 * which sends the page through one lazily created HttpSender. onDataChanged closes the refresh
 * header, clears the adapter on page 1, appends the page and sets hasMore from whether the reply
 * held entries; a failed later page rolls pageIndex back by one.
 */
package com.meltatia.activity.user;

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
import com.meltatia.adapter.MyCollAdapter;
import com.meltatia.adapter.TemProgramAdapter;
import com.meltatia.bean.PediaInfo;
import com.meltatia.bean.TemplateListInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrograTwoFragment extends Fragment implements DataListener {
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.rotate_header_list_view)
    ListView lv;
    private TemProgramAdapter interAdapter;
    private TemProgramAdapter commAdapter;
    private MyCollAdapter collAdapter;
    private com.meltatia.net.HttpSender requestClient;
    private String category = "1";
    private String subType = "1";
    /**
     * Page number, starting at 1, sent as "page_index"; the param builders read it at send time,
     * so it must be set before each requestData call.
     */
    int pageIndex = 1;
    /**
     * Fixed page size, sent as "page_size" with every list request.
     */
    private int pageSize = 8;
    /**
     * Set after each accepted reply: true when the page held at least one entry, false when it was
     * empty or absent.
     */
    boolean hasMore = true;

    /**
     * The values are stored both in fields and in the arguments Bundle; onCreateView reads them
     * back from the arguments, which survive the fragment being recreated by the system.
     */
    public static PrograTwoFragment newInstance(String category, String subType) {
        PrograTwoFragment f = new PrograTwoFragment();
        f.category = category;
        f.subType = subType;
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putString("subType", subType);
        f.setArguments(args);
        return f;
    }

    /**
     * The tag passed to sendRequest() decides which adapter onDataChanged fills. A category or
     * subType outside "1" to "3" sends nothing.
     */
    final void requestData() {
        if (requestClient == null) {
            requestClient = com.meltatia.net.RequestManager.getInstance().createSender(getActivity(), this);
        }
        // Category "1" sends a template "type" of "1" for subType "2" and "2" for subType "3".
        // Category "2" sends only the user id and paging, so subTypes "2" and "3" hit one endpoint
        // and the reply is split by entry type in onDataChanged.
        if ("1".contentEquals(category)) {
            if ("1".contentEquals(subType)) {
                requestClient.sendRequest("/query/user_wparticle_list", buildPediaParams(), "URL_MY_PEDIA");
            } else if ("2".contentEquals(subType)) {
                requestClient.sendRequest("/query/user_wptemplate_list", buildTemplateParams("1"), "MY_TEMP_INTER");
            } else if ("3".contentEquals(subType)) {
                requestClient.sendRequest("/query/user_wptemplate_list", buildTemplateParams("2"), "MY_TEMP_COMM");
            }
        } else if ("2".contentEquals(category)) {
            if ("1".contentEquals(subType)) {
                requestClient.sendRequest("/query/article_collection_list", buildCollectionParams(), "URL_MY_PEDIA");
            } else if ("2".contentEquals(subType)) {
                requestClient.sendRequest("/query/user_wptemplate_collection_list", buildCollectionParams(), "MY_TEMP_INTER");
            } else if ("3".contentEquals(subType)) {
                requestClient.sendRequest("/query/user_wptemplate_collection_list", buildCollectionParams(), "MY_TEMP_COMM");
            }
        }
    }

    protected Map<String, String> buildCollectionParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("page_index", pageIndex + "");
        params.put("page_size", pageSize + "");
        return params;
    }

    protected Map<String, String> buildTemplateParams(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", type);
        params.put("page_index", pageIndex + "");
        params.put("page_size", pageSize + "");
        return params;
    }

    /**
     * The article list request fixes "type" at "1".
     */
    protected Map<String, String> buildPediaParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", "1");
        params.put("page_index", pageIndex + "");
        params.put("page_size", pageSize + "");
        return params;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        if (getArguments() != null) {
            category = getArguments().getString("category");
            subType = getArguments().getString("subType");
        }
        View rootView = inflater.inflate(R.layout.fragment_program_one, container, false);
        ButterKnife.bind(this, rootView);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PrograTwoRefreshHandler(this));
        // Pull resistance is 1.7 and the refresh threshold is 1.2 times the header height. With
        // setPullToRefresh(false), refresh starts on release rather than while pulling, and the
        // header stays shown while refreshing.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        // The adapter is picked by subType alone, matching the tag requestData uses, so each
        // reply's tag finds the adapter created here; the other two adapter fields stay null.
        if ("1".contentEquals(subType)) {
            collAdapter = new MyCollAdapter(getActivity(), new ArrayList<>());
            lv.setAdapter(collAdapter);
        } else if ("2".contentEquals(subType)) {
            interAdapter = new TemProgramAdapter(getActivity(), new ArrayList<>(), "1");
            lv.setAdapter(interAdapter);
        } else if ("3".contentEquals(subType)) {
            commAdapter = new TemProgramAdapter(getActivity(), new ArrayList<>(), "2");
            lv.setAdapter(commAdapter);
        }
        lv.setOnScrollListener(new PrograTwoScrollListener(this));

        return rootView;
    }


    @Override
    public void onDataChanged(Object data, String type) {
        // The header is closed on every reply, success or not, so a pull-to-refresh never stays
        // open waiting.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        Gson gson = new Gson();
        String json = data.toString();

        if (type.contentEquals("URL_MY_PEDIA")) {
            PediaInfo pediaInfo = gson.fromJson(json, PediaInfo.class);
            if (pediaInfo.getStatus().contentEquals("SUCCESS")) {
                // A reply that arrives after the fragment has left its activity is dropped without
                // touching the adapter.
                if (getActivity() != null) {

                    // Page 1 replaces the list and later pages append to it; since onResume sets
                    // pageIndex to 1, entries from a previous visit are cleared before the fresh
                    // page is added.
                    if (pageIndex == 1) {
                        collAdapter.clear();
                    }
                    if (pediaInfo.getData() != null && pediaInfo.getData().size() > 0) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                    collAdapter.addItems(pediaInfo.getData());
                }
            } else if (pageIndex > 1) {
                // A page that failed is asked for again on the next scroll.
                pageIndex--;
            }


        } else if (type.contentEquals("MY_TEMP_INTER")) {
            TemplateListInfo temInfo = gson.fromJson(json, TemplateListInfo.class);
            // WPARTICLE_NOTFOUND is treated like success, so an empty result still clears page 1
            // and, when the data is absent or empty, sets hasMore to false instead of rolling the
            // page back.
            if (temInfo.getStatus().contentEquals("SUCCESS") || temInfo.getStatus().contentEquals("WPARTICLE_NOTFOUND")) {
                if (getActivity() != null) {
                    if (pageIndex == 1) {
                        interAdapter.clear();
                    }
                    List<TemplateListInfo.DataEntity> interTems = temInfo.getData();
                    if ("1".contentEquals(category)) {
                        if (interTems != null && interTems.size() > 0) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        interAdapter.addItems(interTems);
                    } else if ("2".contentEquals(category)) {
                        // The collection endpoint returns both template types; only type "1"
                        // entries go into this list, and hasMore follows the unfiltered page.
                        List<TemplateListInfo.DataEntity> interTems2 = new ArrayList<>();
                        if (interTems != null) {
                            for (TemplateListInfo.DataEntity tmp : interTems) {
                                if (tmp.getType().contentEquals("1")) {
                                    interTems2.add(tmp);
                                }
                            }
                        }
                        if (interTems != null && interTems.size() > 0) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        interAdapter.addItems(interTems2);
                    }
                }
            } else if (pageIndex > 1) {
                // A page that failed is asked for again on the next scroll.
                pageIndex--;
            }


        } else if (type.contentEquals("MY_TEMP_COMM")) {

            TemplateListInfo temInfo = gson.fromJson(json, TemplateListInfo.class);
            if (temInfo.getStatus().contentEquals("SUCCESS") || temInfo.getStatus().contentEquals("WPARTICLE_NOTFOUND")) {
                if (getActivity() != null) {
                    if (pageIndex == 1) {
                        commAdapter.clear();
                    }
                    List<TemplateListInfo.DataEntity> interTems = temInfo.getData();
                    // Mirrors the MY_TEMP_INTER branch with the filter on type "2": category "1"
                    // pages are added as returned, while category "2" pages keep only entries of
                    // type "2" and hasMore still follows the unfiltered page.
                    if ("1".contentEquals(category)) {
                        if (interTems != null && interTems.size() > 0) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        commAdapter.addItems(interTems);
                    } else if ("2".contentEquals(category)) {
                        List<TemplateListInfo.DataEntity> commTems2 = new ArrayList<>();
                        if (interTems != null) {
                            for (TemplateListInfo.DataEntity tmp : interTems) {
                                if (tmp.getType().contentEquals("2")) {
                                    commTems2.add(tmp);
                                }
                            }
                        }
                        if (interTems != null && interTems.size() > 0) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        commAdapter.addItems(commTems2);
                    }
                }

            } else if (pageIndex > 1) {
                // A page that failed is asked for again on the next scroll.
                pageIndex--;
            }

        }
    }

    @Override
    public void onErrorHappened(String errorMessage, String type) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        // A network error also rolls back a later page, but pageIndex never drops below 1, so a
        // retry starts from the top.
        if (pageIndex > 1) {
            pageIndex--;
        }
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from page 1, so the reply clears the adapter before adding entries.
        pageIndex = 1;
        requestData();
    }
}
