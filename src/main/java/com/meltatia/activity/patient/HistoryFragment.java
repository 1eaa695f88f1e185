/*
 * A tab showing one patient's progress notes. onResume sends a "/query/patients_progress_notes"
 * request. A SUCCESS reply resets every filter, rebuilds the option lists with their placeholder
 * first entries, shows the full note list and starts a HistoryDataLoader thread. applyFilters then
 * sorts the shared list and narrows it by diagnosis, note type and selected helper before giving
 * it to the adapter. Pull-to-refresh goes through HistoryRefreshHandler, and the photo views and
 * animations passed into newInstance are forwarded to PatientHistoryAdapter for full-screen image
 * viewing.
 */
package com.meltatia.activity.patient;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.meltatia.R;
import com.meltatia.adapter.PatientHistoryAdapter;
import com.meltatia.bean.PatientHisInfo;
import com.meltatia.bean.SelectHelperInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description 病程
 **/
public class HistoryFragment extends Fragment implements DataListener {

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.rv_home_list)
    ListView lv;
    @BindView(R.id.spin2)
    Spinner spinner1;
    @BindView(R.id.spin3)
    Spinner spinner2;
    @BindView(R.id.spin4)
    Spinner spinner3;
    @BindView(R.id.spin5)
    Spinner spinner4;

    private PatientHistoryAdapter adapter;
    private HttpSender requester;

    /**
     * The callback gets this fragment, so messages posted to this handler run on the main thread
     * against the fragment's fields.
     */
    Handler handler = new Handler(new HistoryFragmentHandlerCallback(this));

    /**
     * Each of these lists is recreated on every successful reply with a placeholder first entry:
     * "病种" for diagnoses, "记录人" for recorders, and a SelectHelperInfo with empty name and type for
     * helpers.
     */
    List<String> diagnosisOptions;
    List<String> recorderOptions;
    List<SelectHelperInfo> helperList;

    int sortMode = 0;  // 0 时间  1 最近  2最早
    String diagnosisFilter = "";
    /**
     * 0 means no type filter. Otherwise only notes whose one-character type parses to this number
     * are kept.
     */
    int typeFilter = 0;
    /**
     * Null means no recorder filter; handleResponse resets it to null.
     */
    SelectHelperInfo selectedHelper;
    String[] sortOptions = {"时间", "最近", "最早",};
    String[] categoryOptions = {"病程标签", "门诊记录", "出院记录", "随访记录", "健康反馈", "健康随笔", "叮嘱记录",};

    private boolean firstLoad = true;

    private String patientId;
    private String type;
    private ImageView photoBg;
    private PhotoView photoView;
    private FrameLayout parentLayout;
    private com.bm.library.Info photoAttacher;
    private AlphaAnimation showAnimation;
    private AlphaAnimation hideAnimation;
    private String state;

    /**
     * The list from the last successful reply. applyFilters sorts it in place, so a sort also
     * reorders this list itself.
     */
    List<PatientHisInfo.ProgressNotesEntity> progressNotes;

    public HistoryFragment() {
    }

    /**
     * The arguments are assigned straight to fields rather than put in a Bundle. onViewCreated
     * later passes the view and animation objects on to the adapter.
     */
    public static HistoryFragment newInstance(String patientId, String type, ImageView photoBg, PhotoView photoView, FrameLayout parentLayout, com.bm.library.Info photoAttacher,
                                              AlphaAnimation showAnimation, AlphaAnimation hideAnimation, String state) {
        HistoryFragment fragment = new HistoryFragment();
        fragment.patientId = patientId;
        fragment.type = type;
        fragment.photoBg = photoBg;
        fragment.photoView = photoView;
        fragment.parentLayout = parentLayout;
        fragment.photoAttacher = photoAttacher;
        fragment.showAnimation = showAnimation;
        fragment.hideAnimation = hideAnimation;
        fragment.state = state;
        return fragment;
    }

    /**
     * Each filter runs on the output of the previous one, and an inactive filter passes the list
     * through. For example, with diagnosisFilter "A" and typeFilter 2, only notes with diagnosis
     * "A" and type "2" reach the adapter.
     */
    final void applyFilters() {

        List<PatientHisInfo.ProgressNotesEntity> data = progressNotes;
        // sortMode 0 skips sorting and keeps the order in which the server sent the notes.
        if (sortMode == 1) {
            Collections.sort(data, new ProgressNotesDescComparator(this));
        } else if (sortMode == 2) {
            Collections.sort(data, new ProgressNotesAscComparator(this));
        }


        List<PatientHisInfo.ProgressNotesEntity> filteredByDiagnosis = new ArrayList<PatientHisInfo.ProgressNotesEntity>();
        // An empty diagnosisFilter means no filter, and notes with a null diagnosis never match a
        // non-empty one.
        if (!diagnosisFilter.contentEquals("")) {
            for (PatientHisInfo.ProgressNotesEntity p : data) {
                if (p.getDiagnosis() != null && p.getDiagnosis().contentEquals(diagnosisFilter)) {
                    filteredByDiagnosis.add(p);
                }
            }
            data = filteredByDiagnosis;
        }

        List<PatientHisInfo.ProgressNotesEntity> filteredByType = new ArrayList<PatientHisInfo.ProgressNotesEntity>();
        if (typeFilter != 0) {
            for (PatientHisInfo.ProgressNotesEntity p : data) {
                // The length check skips multi-character types such as "12" before parseInt is
                // reached, so only the types "1" to "9" can equal a non-zero typeFilter.
                if (p.getType() != null && p.getType().length() == 1 && Integer.parseInt(p.getType()) == typeFilter) {
                    filteredByType.add(p);
                }
            }
            data = filteredByType;
        }

        List<PatientHisInfo.ProgressNotesEntity> filteredByCreator = new ArrayList<PatientHisInfo.ProgressNotesEntity>();
        if (selectedHelper != null) {
            for (PatientHisInfo.ProgressNotesEntity p : data) {
                // A helper of type "3" is matched by medical group name, and any other helper by
                // creator name. In both cases the note's manager_type must also equal the helper's
                // type.
                if (selectedHelper.getType() != null && selectedHelper.getType().contentEquals("3")) {
                    if (p.getMed_group_name() != null && p.getManager_type() != null
                            && p.getMed_group_name().contentEquals(selectedHelper.getName()) && p.getManager_type().contentEquals(selectedHelper.getType())) {
                        filteredByCreator.add(p);
                    }
                } else {
                    if (p.getCreator() != null && p.getManager_type() != null
                            && p.getCreator().contentEquals(selectedHelper.getName()) && p.getManager_type().contentEquals(selectedHelper.getType())) {
                        filteredByCreator.add(p);
                    }
                }
            }
            data = filteredByCreator;
        }

        // When every filter is inactive and sortMode is 0, this hands the adapter the same list
        // object that is stored in progressNotes.
        adapter.setData(data);
    }

    /**
     * The sender is created lazily with getActivity(), so this must run while the fragment is
     * attached.
     */
    final void requestHistory() {
        if (requester == null) {
            requester = RequestManager.getInstance()
                    .createSender(getActivity(), this);
        }
        requester.sendRequest("/query/patients_progress_notes", buildParams(), "HISTORY");
    }

    public PatientHistoryAdapter getAdapter() {
        return this.adapter;
    }

    public void handleResponse(JSONObject response, String requestTag) {
        // The refresh header is closed on every reply, whatever its tag or status, so a
        // pull-to-refresh never stays open.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        String json = response.toString();
        Gson gson = new Gson();
        if (requestTag.equals("HISTORY")) {
            PatientHisInfo patientHistoryExistedInfo = gson.fromJson(json, PatientHisInfo.class);
            if (patientHistoryExistedInfo.getStatus().contentEquals("SUCCESS")) {
                // A fresh load discards the user's sort and filter choices, so the spinner state
                // and the shown list start over from the unfiltered server order.
                sortMode = 0;
                typeFilter = 0;
                diagnosisFilter = "";
                selectedHelper = null;

                diagnosisOptions = new ArrayList<>();
                diagnosisOptions.add("病种");

                recorderOptions = new ArrayList<>();
                recorderOptions.add("记录人");

                helperList = new ArrayList<>();
                SelectHelperInfo all = new SelectHelperInfo("", "");
                helperList.add(all);


                // If a SUCCESS reply has no progress_notes, the old list stays displayed and no
                // loader thread starts.
                if (patientHistoryExistedInfo.getProgress_notes() != null) {

                    progressNotes = patientHistoryExistedInfo.getProgress_notes();

                    adapter.setData(progressNotes);
                    // The loader runs off the main thread after the full list is already shown.
                    new Thread(new HistoryDataLoader(HistoryFragment.this)).start();
                }
            }
        }
    }

    /**
     * The patient id from newInstance goes in as pId, and the type is always sent as "0" and from
     * as "2", whatever type this fragment was created with.
     */
    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("pId", patientId);
        params.put("type", "0");
        params.put("from", "2");
        return params;
    }

    /**
     * The refresh header must be pulled 1.2 times its height to trigger a refresh, and pull
     * resistance is 1.7. The header then closes over 200 ms, or over 1000 ms when the header
     * itself closes.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patient_history, null);
        ButterKnife.bind(this, view);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new HistoryRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the PtrFrame library starts a refresh when the user releases
        // the pull rather than while pulling, and the header stays visible until refreshComplete
        // is called.
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        return view;
    }

    /**
     * The adapter is built here, after onCreateView has bound lv, and handleResponse and
     * applyFilters depend on it existing before any reply arrives.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.adapter = new PatientHistoryAdapter(getActivity(),
                new ArrayList<PatientHisInfo.ProgressNotesEntity>(),
                this.patientId, this.type,
                this.photoBg, this.photoView, this.parentLayout, this.photoAttacher, this.showAnimation, this.hideAnimation, this.state);
        this.lv.setAdapter(this.adapter);
    }

    @Override
    public void onDataChanged(Object response, String requestTag) {
        handleResponse((JSONObject) response, requestTag);
    }

    /**
     * The refresh header is closed on failure too, and the toast is shown only while the fragment
     * still has an activity.
     */
    @Override
    public void onErrorHappened(String errorNo, String errorMessage) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A reload is sent on each resume, which also resets the filters once it succeeds.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestHistory();
    }
}
