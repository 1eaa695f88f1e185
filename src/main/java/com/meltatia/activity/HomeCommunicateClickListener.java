/*
 * Opens the communication screen when the home page's entry is tapped, using the fragment's host
 * activity as the intent's context and starting it through the fragment.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.CommunicateActivity;

/**
 * 沟通入口点击监听
 */

class HomeCommunicateClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeCommunicateClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        //跳转到沟通页面
        Intent intent2 = new Intent();
        // getActivity() is read at click time, so the fragment must be attached to an activity
        // when the tap arrives.
        intent2.setClass(fragment.getActivity(), CommunicateActivity.class);
        fragment.startActivity(intent2);
    }
}
