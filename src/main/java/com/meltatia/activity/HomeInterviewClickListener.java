/*
 * Opens the interview screen when the home page's entry is tapped, using the fragment's host
 * activity as the intent's context and starting it through the fragment.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.InterviewActivity;

/**
 * 访谈入口点击监听
 */

class HomeInterviewClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeInterviewClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //跳转到访谈页面
        Intent intent = new Intent();
        // getActivity() is read at click time, so the fragment must still be attached when the tap
        // arrives.
        intent.setClass(fragment.getActivity(), InterviewActivity.class);
        fragment.startActivity(intent);
    }
}
