/*
 * Minimal screen that shows activity_test and binds txtTest with Butter Knife; initData and the
 * click handler for txtTest both do nothing.
 */
package com.meltatia.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;

public class TestActivity extends BaseActivity {

	@BindView(R.id.txtTest)
	TextView txtTest;
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_test);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@OnClick(R.id.txtTest)
	public void onClick() {
	}

}
