/*
 * Home search screen: the text in the custom action bar is sent as key to /query/search, and the
 * reply is split by result type into seven lists, each shown by its own SearchAdapter and list
 * view. The input, back, clear and search views come from the action bar in initData, while the
 * lists and section layouts are bound by ButterKnife in onCreate. requestSearch sends the request
 * tagged URL_HOME_SEARCH; onDataChanged passes the reply to handleResponse, which stores
 * allResults and calls splitResults, which fills the typed lists and calls bindAdapters. keyword
 * must hold the search text before requestSearch, because initActionBar reads it for the request.
 */
package com.meltatia.activity.news;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.SearchAdapter;
import com.meltatia.bean.SearchInfo;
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

import org.json.JSONObject;

public class SearchActivity extends BaseActivity implements DataListener {
    private ImageView backButton;
    EditText searchInput;
    ImageView clearButton;
    private TextView searchButton;
    /**
     * bindAdapters feeds these seven lists, in order, from typeOne, typeTwo, typeThree, typeFive,
     * typeSix, typeSeven and typeEight.
     */
    @BindView(R.id.lv_search_patient)
    NoScrollListView listOne;
    @BindView(R.id.lv_search_book)
    NoScrollListView listTwo;
    @BindView(R.id.lv_search_work)
    NoScrollListView listThree;
    @BindView(R.id.lv_search_inspection_report)
    NoScrollListView listFour;
    @BindView(R.id.lv_search_referral)
    NoScrollListView listFive;
    @BindView(R.id.lv_search_clinical_route)
    NoScrollListView listSix;
    @BindView(R.id.lv_search_news)
    NoScrollListView listSeven;
    private SearchAdapter adapterOne;
    private SearchAdapter adapterTwo;
    private SearchAdapter adapterThree;
    private SearchAdapter adapterFour;
    private SearchAdapter adapterFive;
    private SearchAdapter adapterSix;
    private SearchAdapter adapterSeven;
    /**
     * onCreate only ever makes these sections VISIBLE, so a section not named for the given type
     * keeps the visibility set in the layout file.
     */
    @BindView(R.id.ll_one)
    LinearLayout layoutOne;
    @BindView(R.id.ll_two)
    LinearLayout layoutTwo;
    @BindView(R.id.ll_three)
    LinearLayout layoutThree;
    @BindView(R.id.ll_four)
    LinearLayout layoutFour;
    @BindView(R.id.ll_five)
    LinearLayout layoutFive;
    @BindView(R.id.ll_six)
    LinearLayout layoutSix;
    @BindView(R.id.ll_seven)
    LinearLayout layoutSeven;
    /**
     * Holds the reply from the last successful search. It must be non-null when splitResults runs,
     * since its for-each loop would throw on null.
     */
    List<SearchInfo.ResultsEntity> allResults;
    /**
     * Per-type buckets named after the type codes they receive. resetResultLists creates them
     * lazily and they are reused across searches; there is no typeFour list.
     */
    List<SearchInfo.ResultsEntity> typeOneResults;
    List<SearchInfo.ResultsEntity> typeTwoResults;
    List<SearchInfo.ResultsEntity> typeThreeResults;
    List<SearchInfo.ResultsEntity> typeFiveResults;
    List<SearchInfo.ResultsEntity> typeSixResults;
    List<SearchInfo.ResultsEntity> typeSevenResults;
    List<SearchInfo.ResultsEntity> typeEightResults;
    /**
     * Sent as key by initActionBar. This class never assigns it beyond its initial empty value, so
     * it must be set before requestSearch.
     */
    String keyword = "";
    String previousKeyword = "";
    /**
     * Created on the first request and reused for later ones.
     */
    private HttpSender requester;

    /**
     * Makes sure all seven buckets exist and are empty. Clearing rather than replacing keeps the
     * same list objects across calls.
     */
    final void resetResultLists() {
        if (typeOneResults == null) {
            typeOneResults = new ArrayList();
        }
        if (typeTwoResults == null) {
            typeTwoResults = new ArrayList();
        }
        if (typeThreeResults == null) {
            typeThreeResults = new ArrayList();
        }
        if (typeFiveResults == null) {
            typeFiveResults = new ArrayList();
        }
        if (typeSixResults == null) {
            typeSixResults = new ArrayList();
        }
        if (typeSevenResults == null) {
            typeSevenResults = new ArrayList();
        }
        if (typeEightResults == null) {
            typeEightResults = new ArrayList();
        }
        typeOneResults.clear();
        typeTwoResults.clear();
        typeThreeResults.clear();
        typeFiveResults.clear();
        typeSixResults.clear();
        typeSevenResults.clear();
        typeEightResults.clear();
    }

    /**
     * Rebuilds the buckets from allResults and pushes them to the adapters. Codes 9 and 10 land
     * with 5 and 6, and any other code, such as 4, is dropped. Example: types 1, 9, 5, 4 give
     * typeOneResults one item and typeFiveResults two, and the 4 is not kept.
     */
    final void splitResults() {
        resetResultLists();

        for (SearchInfo.ResultsEntity result : allResults) {
            // A String switch throws NullPointerException if getType() returns null.
            switch (result.getType()) {
                case "1":
                    typeOneResults.add(result);
                    break;
                case "2":
                    typeTwoResults.add(result);
                    break;
                case "3":
                    typeThreeResults.add(result);
                    break;
                case "5":
                    typeFiveResults.add(result);
                    break;
                case "6":
                    typeSixResults.add(result);
                    break;
                case "7":
                    typeSevenResults.add(result);
                    break;
                case "8":
                    typeEightResults.add(result);
                    break;
                case "9":
                    typeFiveResults.add(result);
                    break;
                case "10":
                    typeSixResults.add(result);
                    break;
            }
        }

        bindAdapters();
    }

    /**
     * Gives each adapter its bucket. After the third, the adapter number is shifted from the type
     * number, so adapterFour and listFour show typeFiveResults and adapterSeven shows
     * typeEightResults. Each call also attaches new item click listeners to all seven lists.
     */
    final void bindAdapters() {
        adapterOne.setItems(typeOneResults);
        adapterTwo.setItems(typeTwoResults);
        adapterThree.setItems(typeThreeResults);
        adapterFour.setItems(typeFiveResults);
        adapterFive.setItems(typeSixResults);
        adapterSix.setItems(typeSevenResults);
        adapterSeven.setItems(typeEightResults);
        listOne.setOnItemClickListener(new PatientItemClickListener(this));
        listTwo.setOnItemClickListener(new BookMedicalItemClickListener(this));
        listThree.setOnItemClickListener(new ScheduleItemClickListener(this));
        listFour.setOnItemClickListener(new TemplateItemClickListener(this));
        listFive.setOnItemClickListener(new SearchResultClickListener(this));
        listSix.setOnItemClickListener(new PediaItemClickListener(this));
        listSeven.setOnItemClickListener(new NewsItemClickListener(this));
    }

    /**
     * Sends the current keyword to /query/search. The tag URL_HOME_SEARCH is the action
     * handleResponse checks for when the reply comes back.
     */
    final void requestSearch() {
        if (requester == null) {
            requester = RequestManager.getInstance().createSender(this, this);
        }
        requester.sendRequest("/query/search", initActionBar(), "URL_HOME_SEARCH");
    }

    /**
     * Builds a parameter map with the stored user id, the given patient id and type, and from
     * fixed to "2".
     */
    protected Map<String, String> buildSearchParams(String patientId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("pId", patientId);
        params.put("type", type);
        params.put("from", "2");
        return params;
    }

    /**
     * Parses the reply with Gson only for the URL_HOME_SEARCH action. Any status other than
     * SUCCESS leaves the current lists untouched.
     */
    public void handleResponse(JSONObject response, String action) {
        String json = response.toString();
        Gson gson = new Gson();
        if (action.equals("URL_HOME_SEARCH")) {
            SearchInfo info = gson.fromJson(json, SearchInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                allResults = info.getResults();
                splitResults();
            }
        }
    }

    @Override
    protected void initViews() {
        // The content view must be set before ButterKnife.bind in onCreate can find the bound
        // views.
        setContentView(R.layout.activity_search);
        setCustomLayout(R.layout.layout_search_bar);
    }

    /**
     * Looks up the four search bar views inside the action bar's custom view, so the custom layout
     * from initViews must already be installed. onCreate attaches listeners to these fields and
     * needs them set by then.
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
     * Builds the search parameters: the stored user id, and the current keyword as key.
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("key", keyword);
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The type extra picks which sections appear: 1 shows sections one and two, 2 shows three
        // to six, 3 shows four to six, and 4 shows only six. Another value shows none, and no
        // extra shows all seven.
        String type = getIntent().getStringExtra("type");
        if (type != null) {
            switch (type) {
                case "1":
                    layoutOne.setVisibility(View.VISIBLE);
                    layoutTwo.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    layoutThree.setVisibility(View.VISIBLE);
                    layoutFour.setVisibility(View.VISIBLE);
                    layoutFive.setVisibility(View.VISIBLE);
                    layoutSix.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    layoutFour.setVisibility(View.VISIBLE);
                    layoutFive.setVisibility(View.VISIBLE);
                    layoutSix.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    layoutSix.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            layoutOne.setVisibility(View.VISIBLE);
            layoutTwo.setVisibility(View.VISIBLE);
            layoutThree.setVisibility(View.VISIBLE);
            layoutFour.setVisibility(View.VISIBLE);
            layoutFive.setVisibility(View.VISIBLE);
            layoutSix.setVisibility(View.VISIBLE);
            layoutSeven.setVisibility(View.VISIBLE);
        }


        // Every adapter starts with an empty list, so the lists render before any search.
        adapterOne = new SearchAdapter(this, new ArrayList<SearchInfo.ResultsEntity>());
        adapterTwo = new SearchAdapter(this, new ArrayList<SearchInfo.ResultsEntity>());
        adapterThree = new SearchAdapter(this, new ArrayList<SearchInfo.ResultsEntity>());
        adapterFour = new SearchAdapter(this, new ArrayList<SearchInfo.ResultsEntity>());
        adapterFive = new SearchAdapter(this, new ArrayList<SearchInfo.ResultsEntity>());
        adapterSix = new SearchAdapter(this, new ArrayList<SearchInfo.ResultsEntity>());
        adapterSeven = new SearchAdapter(this, new ArrayList<SearchInfo.ResultsEntity>());
        listOne.setAdapter(adapterOne);
        listTwo.setAdapter(adapterTwo);
        listThree.setAdapter(adapterThree);
        listFour.setAdapter(adapterFour);
        listFive.setAdapter(adapterFive);
        listSix.setAdapter(adapterSix);
        listSeven.setAdapter(adapterSeven);
        setActionBarBackground(R.drawable.top_bar_cyan);
        // The back, input, clear and search views used here are the fields filled in initData.
        backButton.setOnClickListener(new SearchCloseClickListener(this));
        setEditTextClick(searchInput);
        searchInput.addTextChangedListener(new SearchTextWatcher2(this));
        searchInput.setOnKeyListener(new SearchKeyListener2(this));
        clearButton.setOnClickListener(new ClearSearchClickListener(this));
        searchButton.setOnClickListener(new SearchButtonClickListener(this));

    }

    /**
     * Casts the payload to JSONObject, so replies must arrive as JSON objects or the cast throws.
     */
    @Override
    public void onDataChanged(Object o, String action) {
        handleResponse((JSONObject) o, action);
    }

    /**
     * A failure only shows a short toast; the lists and keyword stay as they were.
     */
    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

}
