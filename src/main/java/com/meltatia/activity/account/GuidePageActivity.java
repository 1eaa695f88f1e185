/*
 * Onboarding screen with three swipeable guide pages, a row of indicator dots and a button shown
 * on the last page. onCreate binds the views, builds one FirstFragment per image and title pair,
 * draws the dots and installs the pager adapter. Each page change redraws the dots and toggles the
 * button. Tapping the button saves the "isfirst" preference, opens the login screen and closes
 * this one.
 */
package com.meltatia.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.common.Preference;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_guide)
    ViewPager vp;

    @BindView(R.id.dian)
    LinearLayout dian;

    @BindView(R.id.tiyan)
    TextView tiyan;

    private GuidePagerAdapter pagerAdapter;
    List<Fragment> fragments;
    /**
     * Paired with titles by index; the setup loop reads three entries from each array.
     */
    private int[] imageIds = {R.drawable.page1, R.drawable.page2, R.drawable.page3};

    private String[] titles = {"医务工作高效化", "患者管理精准化", "协作流程标准化"};

    /**
     * Rebuilds the dots from scratch each call, one per fragment, with only selpos highlighted.
     * For selpos 1 and three fragments this gives gray, point, gray, each 60 by 24 pixels.
     */
    private void updateIndicator(int selpos) {
        dian.removeAllViews();
        for (int i = 0; i < fragments.size(); i++) {
            ImageView image = new ImageView(this);
            if (selpos == i) {
                image.setImageResource(R.drawable.point);
            } else {
                image.setImageResource(R.drawable.point_gray);

            }
            dian.addView(image, 60, 24);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        // The page count is fixed at three, matching the two arrays and the last-page check in
        // onPageSelected.
        for (int i = 0; i < 3; i++) {
            fragments.add(FirstFragment.newInstance(imageIds[i], titles[i]));
        }
        // The first page's dot is drawn here because the page listener is added only afterwards,
        // so no callback draws the starting state.
        updateIndicator(0);

        pagerAdapter = new GuidePagerAdapter(this, getSupportFragmentManager());
        vp.setAdapter(pagerAdapter);
        vp.addOnPageChangeListener(this);

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateIndicator(position);
        // Index 2 is the last of the three pages, so the button appears only there and is hidden
        // again when the user swipes back.
        if(position < 2){
            tiyan.setVisibility(View.GONE);
        }else{
            tiyan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.tiyan)
    public void onClick() {
        // The flag is saved before leaving, and finish() removes this screen so Back does not
        // return to the guide.
        Preference.putBoolean("isfirst", true);
        startActivity(new Intent(this, LoginActivity.class)) ;
        finish();
    }
}
