/*
 * Shows an editing screen whose title and header text come from Intent extras, with views bound by
 * ButterKnife in onCreate. The screen finishes at once when the num_impose extra is absent or
 * zero, and the count label starts empty.
 */
package com.meltatia.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;

public class TextActivity extends BaseActivity {

    @BindView(R.id.useractivity_edittext)
    EditText et;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_count)
    TextView txtNum;
    @BindView(R.id.tv_save)
    TextView btn;

    @Override
    protected void initViews() {
        setContentView(R.layout.fragment_user_dialog);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_save)
    public void onClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the layout from initViews is in place for the lookups.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String title_Name = intent.getStringExtra("title");
        setTitle(title_Name);
        String title_log = intent.getStringExtra("title_log");
        // Concatenating with "" turns a missing extra into the text "null".
        title.setText("" + title_log);
        intent.getStringExtra("content");
        int num_impose = intent.getIntExtra("num_impose", 0);
        // num_impose defaults to 0 when absent, so a missing extra closes the screen; finish does
        // not return, so the lines after it still run.
        if (num_impose == 0) {
            finish();
        }
        txtNum.setText("");
    }
}
