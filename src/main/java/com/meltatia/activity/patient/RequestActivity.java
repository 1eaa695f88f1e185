/*
 * Hosts two RequestFragment tabs, latest and history patient requests, inside a SegmentTabLayout.
 * Both fragments get the PM_TYPE extra as their patient type, and that extra also picks the title.
 */
package com.meltatia.activity.patient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

public class RequestActivity extends BaseActivity {

    @BindView(R.id.tl_3)
    SegmentTabLayout seg;
    @BindView(R.id.fragment_container)
    FrameLayout fl;
    private String[] tabTitles = {"最新请求", "历史请求"};
    private String patientType;
    private ArrayList<Fragment> fragments;
    private RequestFragment latestFragment;
    private RequestFragment historyFragment;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_request);
        patientType = getIntent().getStringExtra("PM_TYPE");
        // "1" gives the personal title; any other value gives the medical-group title.
        if (patientType.equals("1")) {
            setTitle("我的患者请求");
        }else{
            setTitle("医疗组患者请求");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The list and both fragments are built once per activity instance, before setTabData
        // receives them.
        if (fragments == null) {
            fragments = new ArrayList<>();
            // Tab type "1" makes RequestFragment call the latest-requests endpoint; "3", or any
            // value other than "1", makes it call the history endpoint.
            latestFragment = RequestFragment.newInstance("1", patientType); //最新请求
            historyFragment = RequestFragment.newInstance("3", patientType);//历史请求
            fragments.add(latestFragment);
            fragments.add(historyFragment);
        }
        // SegmentTabLayout shows the selected fragment inside fl.
        seg.setTabData(tabTitles, this, R.id.fl, fragments);
    }

}
