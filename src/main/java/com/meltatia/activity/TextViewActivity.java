/*
 * Text-editing screen: the intent supplies the title, a top label, a maximum length and the
 * starting text, and the edit field is limited to that length with a counter beside it. Confirm
 * returns the trimmed text in the "content" extra with RESULT_OK.
 */
package com.meltatia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;

public class TextViewActivity extends BaseActivity {

	@BindView(R.id.txtTop)
	TextView txtTop;
	@BindView(R.id.editText)
	EditText editText;
	@BindView(R.id.btnConfirm)
	Button btnConfirm;
	@BindView(R.id.txtTxtNum)
	TextView txtTxtNum;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_text_view);
		setTitle(getIntent().getStringExtra("title"));
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		txtTop.setText(intent.getStringExtra("topname") + "");
		// The "cunt" extra sets the limit, defaulting to 100; the same value drives both the
		// counter and the length filter.
		maxLength = intent.getIntExtra("cunt", 100);
		editText.setText(intent.getStringExtra("content") != null ? intent.getStringExtra("content") : "");
		// The counter uses the trimmed length, so "  ab " shows 2/100.
		currentLength = editText.getText().toString().trim().length();
		txtTxtNum.setText(currentLength + "/" + maxLength);
		// The filter is added after setText, so starting text longer than the limit is not cut;
		// only later edits are limited, and they count raw characters, spaces included.
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
		// The watcher receives this activity.
		editText.addTextChangedListener(new TextCountWatcher(this));
	}

	@OnClick(R.id.btnConfirm)
	public void onClick() {
		Intent intent = new Intent();
		// The returned text is trimmed, as in the counter.
		intent.putExtra("content", editText.getText().toString()
				.trim());
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	private String contentText = "";
	boolean countEnabled = true;
	int maxLength = 100;
	int currentLength = 0;
}
