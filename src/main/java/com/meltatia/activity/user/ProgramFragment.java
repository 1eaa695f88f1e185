/*
 * Shows three tab pages in a custom pager and connects a radio group, three tab rows and a search
 * button to them. Each page is a PrograTwoFragment built from this fragment's type plus one tab
 * type. newInstance stores the type in a field and in the argument bundle. onCreateView reads the
 * type back from the bundle, binds the views and builds the pages. It then attaches separate
 * listener objects, each given this fragment, to the radio group, the tab rows and the pager.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.news.SearchTemPediaActivity;
import com.meltatia.view.MyViewPager;

import java.util.ArrayList;

public class ProgramFragment extends Fragment {

    @BindView(R.id.rg)
    RadioGroup rg;

    @BindView(R.id.vp)
    MyViewPager vp;

    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;

    @BindView(R.id.ll_search_btn)
    RelativeLayout llSearchBtn;

    @BindView(R.id.iv_home_search)
    View viewHomeSearch;
    
    private String type;
    /**
     * Tab type for each page index: page 0 gets "2", page 1 gets "3" and page 2 gets "1".
     * Reordering this array changes which content each tab position shows.
     */
    private String[] tabTypes = {"2", "3", "1"};

    /**
     * Rebuilt on every onCreateView call, with one page per tabTypes entry in array order.
     */
    ArrayList<Fragment> fragments;

    /**
     * The type goes into the arguments as well as the field, because a fragment the system
     * recreates keeps only its arguments.
     */
    public static ProgramFragment newInstance(String type) {
        ProgramFragment fragment = new ProgramFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The search screen starts only when the clicked view's id matches the case label, and it
     * receives this fragment's type as the "type" extra.
     */
    @OnClick(R.id.iv_home_search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_home_search:
                Intent intent = new Intent(getActivity(), SearchTemPediaActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_program, container, false);
        // When arguments exist they override the field, so a restored fragment still gets its
        // type. With no arguments, the value set by newInstance stays.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // Must run before rg, vp or the ll rows are used, since those fields are null until
        // binding.
        ButterKnife.bind(this, v);
        fragments = new ArrayList<>();
        for (String tabType : tabTypes) {
            fragments.add(PrograTwoFragment.newInstance(type, tabType));
        }
        // The child fragment manager nests the page fragments inside this fragment.
        ProgramPagerAdapter adapter = new ProgramPagerAdapter(this, getChildFragmentManager());
        vp.setAdapter(adapter);

        vp.setCurrentItem(0);
        rg.setOnCheckedChangeListener(new ProgramTabCheckListener(this));

        ll1.setOnClickListener(new ProgramTab0ClickListener(this));

        ll2.setOnClickListener(new ProgramTab1ClickListener(this));

        ll3.setOnClickListener(new ProgramTab2ClickListener(this));

        // Added after setCurrentItem(0), so this listener does not see that first selection.
        vp.addOnPageChangeListener(new ProgramPageChangeListener(this));
        return v;
    }
}
