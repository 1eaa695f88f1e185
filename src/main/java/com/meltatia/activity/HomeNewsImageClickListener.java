/*
 * Handles a tap on a home carousel image by opening the detail screen for the matching list
 * element. The element is passed in a bundle under "intentInfo".
 */
package com.meltatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.news.AbsDetailActivity;
import com.meltatia.view.ImageCycleView;

import java.io.Serializable;
import java.util.List;

/**
 * 新闻图片点击监听
 */

class HomeNewsImageClickListener implements ImageCycleView.ImageCycleViewListener {

    final HomeFragment fragment;
    final List items;

    HomeNewsImageClickListener(HomeFragment fragment, List l) {
        this.fragment = fragment;
        this.items = l;
    }


    @Override
    public void onImageClick(int position, View imageView) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The cast requires the fragment's host to be MainActivity; any other host makes it throw.
        intent.setClass((MainActivity) fragment.getActivity(), AbsDetailActivity.class);
        // position indexes items directly, so it must be within the list, and the element must be
        // Serializable for the cast to succeed.
        bundle.putSerializable("intentInfo", (Serializable) items.get((position)));
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
