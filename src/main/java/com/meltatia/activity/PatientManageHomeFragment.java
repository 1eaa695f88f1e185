/*
 * Shows two child fragments, patient management and medic, in a pager that is switched by a
 * RadioGroup. Checking a radio button moves the pager, and selecting a page checks the radio
 * button at the same index, so the two stay in step. onPause cancels pending network requests
 * through VolleyQueueController.
 */
package com.meltatia.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.patient.PatientManageFragment;
import com.meltatia.activity.patient.PatientMedicFragment;
import com.meltatia.net.VolleyQueueController;
import com.meltatia.view.myview.NoScrollViewPager;

import java.util.ArrayList;

public class PatientManageHomeFragment extends Fragment implements
		ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

	/**
	 * An empty public constructor lets the framework recreate the fragment.
	 */
	public PatientManageHomeFragment() {
	}

	@BindView(R.id.rg)
	RadioGroup rg;
	@BindView(R.id.vp_apply)
	NoScrollViewPager applyVp;
	ArrayList<Fragment> fragmentList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_patient_manage_home,
				null);
		// The fields annotated with @BindView stay null until this bind call.
		ButterKnife.bind(this, view);
		applyVp.setNoScroll(true);
		fragmentList = new ArrayList<Fragment>();
		fragmentList.add(PatientManageFragment.newInstance());
		fragmentList.add(PatientMedicFragment.newInstance());
		// The adapter uses the child fragment manager so that the pages are nested inside this
		// fragment.
		PatientPagerAdapter patientPagerAdapter = new PatientPagerAdapter(this,
				getChildFragmentManager());
		applyVp.setAdapter(patientPagerAdapter);
		applyVp.addOnPageChangeListener(this);
		rg.setOnCheckedChangeListener(this);
		applyVp.setCurrentItem(0);
		return view;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// Assumes the radio button at child index i stands for page i. Checking it fires
		// onCheckedChanged, which sets the same page; the pager ignores a request for the page it
		// is already on, so the two listeners do not loop.
		RadioButton rb = (RadioButton) rg.getChildAt(position);
		rb.setChecked(true);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkId) {
		// Unknown ids leave the page unchanged.
		switch (checkId) {
		case R.id.rbt_patient:
			applyVp.setCurrentItem(0);
			break;
		case R.id.rbt_medic:
			applyVp.setCurrentItem(1);
			break;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Drops pending requests through the queue controller whenever the fragment pauses, if a
		// controller exists.
		if (VolleyQueueController.getInstance() != null) {
			VolleyQueueController.getInstance().cancelAll();
		}
	}
}
