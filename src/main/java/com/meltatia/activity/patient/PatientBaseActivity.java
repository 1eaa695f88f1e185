/*
 * A two-tab patient screen with summary and progress-note fragments, built entirely from intent
 * extras. onCreate binds the views, sets the fade durations to 300 ms and enables the zoomable
 * photo view, then attaches both fragments to the tab layout. Unlike PatientActivity, it has no
 * chat tab and sends no network request. The back key first closes the full-screen photo overlay.
 */
package com.meltatia.activity.patient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

public class PatientBaseActivity extends BaseActivity {

    @BindView(R.id.baseInfo)
    FrameLayout fl;

    @BindView(R.id.parent)
    FrameLayout mParent;

    @BindView(R.id.bg)
    ImageView mBg;

    @BindView(R.id.photo_view)
    PhotoView mPhotoView;

    @BindView(R.id.tl)
    SegmentTabLayout seg;

    private ArrayList<Fragment> fragments;

    private String[] tabTitles = {"概要", "病程", };

    AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
    AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);

    com.bm.library.Info photoAttacher;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_patient_baseinfo);
        setTitle("患者");
    }

    /**
     * Nothing is loaded here; all data comes from the extras read in onCreate.
     */
    @Override
    protected void initData() {

    }

    /**
     * While the overlay is visible, back fades the background and animates the photo back using
     * photoAttacher, and PatientBaseHideRunnable runs at the end. Only a hidden overlay lets the
     * activity close.
     */
    @Override
    public void onBackPressed() {
        if (mParent.getVisibility() == View.VISIBLE) {
            mBg.startAnimation(fadeOutAnimation);
            mPhotoView.animaTo(photoAttacher, new PatientBaseHideRunnable(this));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        fadeInAnimation.setDuration(300);
        fadeOutAnimation.setDuration(300);

        mPhotoView.enable();

        mPhotoView.setOnClickListener(new PatientBaseClickListener(this));

        fragments = new ArrayList<>();
        // The "pId" extra supplies the patient id to both fragments. Missing extras reach the
        // fragments as null because nothing here substitutes defaults.
        fragments.add(PatientSumFragment.newInstance(getIntent().getStringExtra("type"), getIntent().getStringExtra("pId"),
                getIntent().getStringExtra("newest"), getIntent().getStringExtra("state"), getIntent().getStringExtra("reqId")));
        fragments.add(HistoryFragment.newInstance(getIntent().getStringExtra("pId"), getIntent().getStringExtra("type"), mBg, mPhotoView, mParent,
                photoAttacher, fadeInAnimation, fadeOutAnimation, getIntent().getStringExtra("state")));
        seg.setTabData(tabTitles, this, R.id.fl_interview, fragments);
    }
}
