/*
 * Hosts a plan tab and a template tab in a SegmentTabLayout backed by fragments inside
 * fl_container. The intent extra type "muban" opens the template tab first. The right title icon
 * leads to a popup whose picks come back through onItemClick. Item 0 jumps to the template tab,
 * and item 1 launches AddPlanActivity with type "1" and the patient name, id and manager type
 * copied from this activity's intent.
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
import com.meltatia.activity.platform.interview.AddPlanActivity;
import com.meltatia.activity.platform.interview.PlanFragment;
import com.meltatia.activity.platform.interview.TemplateFragment;
import com.meltatia.view.iosalert.OnItemClickListener;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

public class InterviewActivity extends BaseActivity implements OnItemClickListener{
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout seg;

    @BindView(R.id.fl_container)
    FrameLayout fl;

    private ArrayList<Fragment> tabFragments;
    private TemplateFragment templateFragment;
    private PlanFragment planFragment;

    /**
     * The titles match tabFragments by index: index 0 is the plan fragment and index 1 the
     * template fragment.
     */
    private String[] tabTitles = {"随访计划", "随访模板"};
    /**
     * onItemClick handles positions 0 and 1, matching these two entries.
     */
    String[] menuItems = {"创建随访模板", "发起随访计划"};
    int[] tabIcons = {R.drawable.ic_log, R.drawable.ic_stat};

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_interview);
        setTitle("随访助手");
    }

    @Override
    protected void initData() {
        setRightIconWithClick(R.drawable.bt_home_sub,  new InterviewPopupClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view, so it comes after super.onCreate.
        ButterKnife.bind(this);
        if (null == tabFragments) {
            tabFragments = new ArrayList<>();
            // The template fragment is created first but added second, so it still sits at tab
            // index 1.
            templateFragment = TemplateFragment.newInstance();
            planFragment = PlanFragment.newInstance();
            tabFragments.add(planFragment);
            tabFragments.add(templateFragment);
        }

        seg.setTabData(tabTitles, this, R.id.fl_container, tabFragments);
        String type = getIntent().getStringExtra("type");
        // The null check avoids calling contentEquals on an absent extra; any other value keeps
        // tab 0.
        if (null != type && type.contentEquals("muban")) {
            seg.setCurrentTab(1);
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (position == 0) {
            seg.setCurrentTab(1);
        } else if (position == 1) {
            Intent intent = new Intent();
            intent.setClass(InterviewActivity.this, AddPlanActivity.class);
            intent.putExtra("title", "发起随访计划");
            // "1" here contrasts with the "2" CommunicateActivity sends to the same
            // AddPlanActivity.
            intent.putExtra("type", "1");
            intent.putExtra("patient_name", getIntent().getStringExtra("patient_name"));
            intent.putExtra("patientId", getIntent().getStringExtra("patientId"));
            intent.putExtra("manager_type", getIntent().getStringExtra("manager_type"));
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
