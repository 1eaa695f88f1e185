/*
 * Shows two tabs in a SegmentTabLayout, a plan list and a template list, swapping their fragments
 * inside fl_container. If the intent carries type "muban", the screen opens on the template tab.
 * The right title icon leads to a menu whose picks arrive in onItemClick. Item 0 switches to the
 * template tab, and item 1 starts AddPlanActivity with type "2" plus the patient extras copied
 * from this activity's own intent.
 */
package com.meltatia.activity.platform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.activity.platform.communicate.CommunicateFragment;
import com.meltatia.activity.platform.communicate.PlanFragment;
import com.meltatia.activity.platform.interview.AddPlanActivity;
import com.meltatia.view.iosalert.OnItemClickListener;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

public class CommunicateActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout segment;

    @BindView(R.id.fl_container)
    FrameLayout flInterview;

    private ArrayList<Fragment> tabFragments;
    private CommunicateFragment communicateFragment;
    private PlanFragment planFragment;

    /**
     * These titles pair by index with tabFragments: index 0 is the plan fragment and index 1 the
     * communicate fragment. That pairing is why setCurrentTab(1) selects the template tab.
     */
    private String[] tabTitles = {"叮嘱计划", "叮嘱模板"};
    /**
     * There are two entries here, and onItemClick handles positions 0 and 1 only.
     */
    String[] menuItems = {"创建叮嘱模板", "发起叮嘱计划"};
    int[] tabIcons = {R.drawable.ic_log, R.drawable.ic_stat};

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_communicate);
        setTitle("住院叮嘱");
    }

    @Override
    protected void initData() {
        setRightIconWithClick(R.drawable.bt_home_sub, new TemplateMenuClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view to exist already, so it runs after super.onCreate.
        ButterKnife.bind(this);
        // The fragments are built once per activity instance, and the order they are added fixes
        // the tab indexes.
        if (null == tabFragments) {
            tabFragments = new ArrayList<>();
            planFragment = PlanFragment.newInstance();
            tabFragments.add(planFragment);
            communicateFragment = CommunicateFragment.newInstance();
            tabFragments.add(communicateFragment);
        }

        segment.setTabData(tabTitles, this, R.id.fl_container, tabFragments);
        String type = getIntent().getStringExtra("type");
        // The null check comes first because the extra is absent on a plain launch; without
        // "muban" the first tab stays selected.
        if (null != type && type.contentEquals("muban")) {
            segment.setCurrentTab(1);
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Positions other than 0 and 1 are ignored.
        if (position == 0) {
            segment.setCurrentTab(1);
        } else if (position == 1) {
            Intent intent = new Intent();
            intent.setClass(CommunicateActivity.this, AddPlanActivity.class);
            intent.putExtra("title", "发起叮嘱计划");
            // This activity sends "2" here while InterviewActivity sends "1" to the same
            // AddPlanActivity.
            intent.putExtra("type", "2");
            // The patient extras are passed through unchanged; any extra missing from this intent
            // arrives as null.
            intent.putExtra("patient_name", getIntent().getStringExtra("patient_name"));
            intent.putExtra("patientId", getIntent().getStringExtra("patientId"));
            intent.putExtra("manager_type", getIntent().getStringExtra("manager_type"));
            startActivity(intent);
        }
    }
}
