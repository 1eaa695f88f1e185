// Replacement for FlycoTabLayout's com.flyco.tablayout.SegmentTabLayout (the served AAR is built
// against androidx, this app on the support library): a segmented row of tabs that can switch
// fragments in a container (all added, the current one shown) and show an unread badge per tab.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class SegmentTabLayout extends FrameLayout {
    private static final int INDICATOR_COLOR = Color.parseColor("#222831");
    private final LinearLayout mTabsContainer;
    private String[] mTitles = new String[0];
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragments;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        // attrs reaches only FrameLayout, so colours and sizes stay fixed; the library's
        // SegmentTabLayout styles itself from its tl_ layout attributes.
        super(context, attrs);
        mTabsContainer = new LinearLayout(context);
        GradientDrawable bar = new GradientDrawable();
        bar.setStroke(dp(1), INDICATOR_COLOR);
        bar.setCornerRadius(dp(4));
        mTabsContainer.setBackground(bar);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        }
        mTitles = titles;
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            RelativeLayout tab = new RelativeLayout(getContext());
            tab.setPadding(dp(12), 0, dp(12), 0);
            TextView title = new TextView(getContext());
            title.setId(View.generateViewId());
            title.setText(titles[i]);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(title, titleParams);
            TextView msg = new TextView(getContext());
            msg.setGravity(Gravity.CENTER);
            msg.setTextColor(Color.WHITE);
            msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            msg.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(Color.parseColor("#FD481F"));
            dot.setCornerRadius(dp(9));
            msg.setBackground(dot);
            msg.setVisibility(GONE);
            RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dp(18));
            msgParams.addRule(RelativeLayout.RIGHT_OF, title.getId());
            msgParams.addRule(RelativeLayout.ALIGN_TOP, title.getId());
            tab.addView(msg, msgParams);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentTab != position) {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        updateTabSelection();
    }

    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        mFragmentManager = fa.getSupportFragmentManager();
        mFragments = fragments;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.add(containerViewId, fragment).hide(fragment);
        }
        ft.commit();
        setTabData(titles);
        showFragment();
    }

    /**
     * The selected tab is repainted at once; the library slides its indicator to the new tab with
     * an animation.
     */
    private void updateTabSelection() {
        float r = dp(4);
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            GradientDrawable fill = new GradientDrawable();
            fill.setColor(selected ? INDICATOR_COLOR : Color.TRANSPARENT);
            float left = i == 0 ? r : 0, right = i == mTitles.length - 1 ? r : 0;
            fill.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
            tab.setBackground(fill);
            ((TextView) tab.getChildAt(0)).setTextColor(selected ? Color.WHITE : INDICATOR_COLOR);
        }
    }

    private void showFragment() {
        if (mFragments == null) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == mCurrentTab) {
                ft.show(mFragments.get(i));
            } else {
                ft.hide(mFragments.get(i));
            }
        }
        ft.commit();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
        showFragment();
    }

    public int getTabCount() {
        return mTitles.length;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private TextView msgView(int position) {
        int tab = Math.min(position, mTitles.length - 1);
        return (TextView) ((ViewGroup) mTabsContainer.getChildAt(tab)).getChildAt(1);
    }

    /** A badge with num (99+ above 99), or a dot when num is 0 or less. */
    public void showMsg(int position, int num) {
        TextView msg = msgView(position);
        msg.setText(num <= 0 ? "" : num > 99 ? "99+" : String.valueOf(num));
        ViewGroup.LayoutParams params = msg.getLayoutParams();
        params.height = dp(num <= 0 ? 5 : 18);
        params.width = num <= 0 ? dp(5) : ViewGroup.LayoutParams.WRAP_CONTENT;
        msg.setMinWidth(num <= 0 ? 0 : dp(18));
        msg.setLayoutParams(params);
        msg.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        msgView(position).setVisibility(GONE);
    }

    /** Moves the badge right of the tab title by leftPadding dp and up by bottomPadding dp. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView msg = msgView(position);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msg.getLayoutParams();
        params.leftMargin = dp(leftPadding);
        params.topMargin = -dp(bottomPadding);
        msg.setLayoutParams(params);
    }
}
