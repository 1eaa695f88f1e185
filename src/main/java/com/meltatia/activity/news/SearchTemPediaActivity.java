/*
 * Scheme search screen: the text in the action bar's search input is sent to
 * /query/referral_search, and the reply is split by scheme type into three lists, each shown by
 * its own SearchTemPediaAdapter. The click, key and text listeners in this package read and write
 * keyword, lastKeyword, allResults and the search views directly, which is why those fields are
 * package-visible. A search runs only when the trimmed text is non-empty and differs from
 * lastKeyword. onDataChanged stores the results and calls splitResults, which fills the lists and
 * calls bindAdapters.
 */
package com.meltatia.activity.news;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.SearchTemPediaAdapter;
import com.meltatia.bean.TemPediaInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.NoScrollListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTemPediaActivity extends BaseActivity implements DataListener {

    private ImageView backButton;
    EditText searchInput;
    ImageView clearButton;
    private TextView searchButton;

    @BindView(R.id.lv_search_patient)
    NoScrollListView listOne;
    @BindView(R.id.lv_search_book)
    NoScrollListView listTwo;
    @BindView(R.id.lv_search_work)
    NoScrollListView listThree;

    private SearchTemPediaAdapter adapterOne;
    private SearchTemPediaAdapter adapterTwo;
    private SearchTemPediaAdapter adapterThree;
    /**
     * Holds the last successful reply. It is null until the first one arrives, which
     * SearchTextWatcher checks before splitting again.
     */
    List<TemPediaInfo.ResultsEntity> allResults;
    private List<TemPediaInfo.ResultsEntity> schemeOneResults;
    private List<TemPediaInfo.ResultsEntity> schemeTwoResults;
    private List<TemPediaInfo.ResultsEntity> schemeThreeResults;
    /**
     * keyword is the text of the last submitted search and is sent as key. lastKeyword blocks
     * resending the same text and is reset on error, on edit and on clear.
     */
    String keyword = "";
    String lastKeyword = "";
    private HttpSender requester;

    /**
     * Creates each bucket once, then clears all three in place.
     */
    final void resetResultLists(){
        if (schemeOneResults == null){
            schemeOneResults = new ArrayList<>();
        }
        if (schemeTwoResults == null){
            schemeTwoResults = new ArrayList<>();
        }
        if (schemeThreeResults == null){
            schemeThreeResults = new ArrayList<>();
        }

        schemeOneResults.clear();
        schemeTwoResults.clear();
        schemeThreeResults.clear();
    }

    /**
     * Scheme types 1, 2 and 3 go to the three buckets; entries with a null or any other type are
     * skipped. Example: types 1, null, 3, 4 leave one item in the first and third buckets and none
     * in the second.
     */
    final void splitResults(){
        resetResultLists();

        for (TemPediaInfo.ResultsEntity schemeInfo : allResults) {
            if (schemeInfo.getScheme_type() == null)
                continue;
            switch (schemeInfo.getScheme_type()){
                case "1":
                    schemeOneResults.add(schemeInfo);
                    break;
                case "2":
                    schemeTwoResults.add(schemeInfo);
                    break;
                case "3":
                    schemeThreeResults.add(schemeInfo);
                    break;
            }
        }

        bindAdapters();
    }

    final void bindAdapters(){
        adapterOne.setItems(schemeOneResults);
        adapterTwo.setItems(schemeTwoResults);
        adapterThree.setItems(schemeThreeResults);
    }

    /**
     * The sender is created on first use; the action tag must match the one onDataChanged checks.
     */
    final void requestSearch(){
        if (requester == null){
            requester = RequestManager.getInstance().createSender(this, this);
        }

        requester.sendRequest("/query/referral_search", initActionBar(), "URL_REFERRAL_SEARCH");
    }

    @Override
    protected void initViews() {
        // The content view has to be set before ButterKnife.bind in onCreate looks up the three
        // lists.
        setContentView(R.layout.activity_search_tem_pedia);
        setCustomLayout(R.layout.layout_search_bar);
    }

    /**
     * onCreate attaches listeners to these four views, so they must be found before then.
     */
    @Override
    protected void initData() {
        setActionBarBackground(R.drawable.top_bar_cyan);
        ActionBar actionBar = getSupportActionBar();
        searchInput = (EditText) actionBar.getCustomView().findViewById(R.id.et_search_input);
        backButton = (ImageView) actionBar.getCustomView().findViewById(R.id.iv_search_close);
        clearButton = (ImageView) actionBar.getCustomView().findViewById(R.id.iv_search_clear);
        searchButton = (TextView) actionBar.getCustomView().findViewById(R.id.tv_toolbar_search);
    }

    /**
     * Request parameters: the page index and size are fixed at 1 and 100, and scheme_category is
     * the type extra of the starting intent, which may be null.
     */
    protected Map<String, String> initActionBar(){
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", "0000000001");
        params.put("page_index", "1");
        params.put("scheme_category", getIntent().getStringExtra("type"));
        params.put("page_size", "100");
        params.put("key", keyword);

        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        adapterOne = new SearchTemPediaAdapter(this, new ArrayList<TemPediaInfo.ResultsEntity>());
        adapterTwo = new SearchTemPediaAdapter(this, new ArrayList<TemPediaInfo.ResultsEntity>());
        adapterThree = new SearchTemPediaAdapter(this, new ArrayList<TemPediaInfo.ResultsEntity>());
        listOne.setAdapter(adapterOne);
        listTwo.setAdapter(adapterTwo);
        listThree.setAdapter(adapterThree);

        setActionBarBackground(R.drawable.top_bar_cyan);
        backButton.setOnClickListener(new FinishClickListener(this));
        setEditTextClick(searchInput);
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnKeyListener(new SearchKeyListener(this));
        clearButton.setOnClickListener(new ClearClickListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    public void onDataChanged(Object o, String action) {
        String json = o.toString();
        Gson gson = new Gson();
        // Only replies for URL_REFERRAL_SEARCH with status SUCCESS replace allResults; other
        // replies are ignored.
        if (action.equals("URL_REFERRAL_SEARCH")) {
            TemPediaInfo info = gson.fromJson(json, TemPediaInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                allResults = info.getResults();
                splitResults();
            }
        }
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        // Clearing lastKeyword lets the user resend the same keyword after a failed request.
        lastKeyword = "";
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

}
