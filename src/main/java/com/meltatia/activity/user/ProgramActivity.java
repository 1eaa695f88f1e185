/*
 * Shows two ProgramFragment tabs over one container, built with arguments "1" and "2" and labelled
 * by titles in that order. onCreate hands titles and fragments to the tab layout from
 * getTabLayout, skipping this when it is null. Every onResume switches back to the first tab.
 */
package com.meltatia.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

public class ProgramActivity extends BaseActivity {
    /**
     * Keep the same order and count as fragments, because the tab layout pairs titles and
     * fragments by position.
     */
    private String[] titles = {"我的发布", "我的收藏"};

    @BindView(R.id.fl_interview)
    FrameLayout flInterview;
    private ArrayList<Fragment> fragments;
    private ProgramFragment myPublishFragment;
    private ProgramFragment myCollectFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        myPublishFragment = ProgramFragment.newInstance("1");
        myCollectFragment = ProgramFragment.newInstance("2");
        fragments.add(myPublishFragment);
        fragments.add(myCollectFragment);
        SegmentTabLayout segmentTabLayout = getTabLayout();
        if (segmentTabLayout != null)
            segmentTabLayout.setTabData(titles, this, R.id.fl_interview, fragments);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_program);
        // No title: the bar's centre shows the tabs, and the app's label would be drawn over them.
        setTitle("");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getTabLayout() != null && fragments != null && fragments.size() > 0) {
            getTabLayout().setCurrentTab(0);
        }
    }
}
