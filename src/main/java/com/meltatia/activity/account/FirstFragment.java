/*
 * Shows one guide page with an image and a title. newInstance stores both values in fields and in
 * the argument bundle. onCreateView takes them from the arguments when present, so a fragment the
 * system re-creates from its arguments still shows the right page.
 */
package com.meltatia.activity.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class FirstFragment extends Fragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_first_frag)
    ImageView ivFirstFrag;

    private int imageRes;
    private String title;

    public static FirstFragment newInstance(int imageRes, String title) {
        FirstFragment fragment = new FirstFragment();
        fragment.imageRes = imageRes;
        fragment.title = title;
        // The arguments bundle is what survives re-creation; the fields set above are lost when
        // the system builds a new instance.
        Bundle args = new Bundle();
        args.putInt("imageRes", imageRes);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When arguments are absent, the field values from newInstance are used unchanged.
        if (getArguments() != null) {
            imageRes = getArguments().getInt("imageRes");
            title = getArguments().getString("title");
        }
        View view = inflater.inflate(R.layout.item_frist, container, false);
        // Binding must come before the two view fields are used below, or they would still be
        // null.
        ButterKnife.bind(this, view);
        ivFirstFrag.setImageResource(imageRes);
        // Appending "" turns a null title into the text "null".
        tvTitle.setText(title + "");
        return view;
    }
}
