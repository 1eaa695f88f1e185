/*
 * Shows a personal QR code and a team QR code as two swipeable pages, kept in step with a
 * two-button radio group. onCreate binds the views, builds the two pages and picks the start page
 * from the "type" extra. It then attaches the radio listener. Swiping checks the matching radio
 * button, and checking a button moves the pager. A URL_USER_WPARTICLE_SHARE reply is parsed into
 * QrInfo and opens the share sheet on SUCCESS; otherwise a failure toast appears, and every
 * request error shows that same toast.
 */
package com.meltatia.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.QrInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QRCodeActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, DataListener {

    List<Fragment> fragments;

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.pager)
    ViewPager pager;

    HttpSender presenter;

    /**
     * Request map: userId from the stored preference, type fixed to "2", and qrType from the
     * argument.
     */
    protected Map<String, String> buildQrParams(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", "2");
        map.put("qrType", type);
        return map;
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_qrcode);
        setTitle("二维码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout that initViews sets to be in place by this point.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        MyQRCodeFragment fg1 = new MyQRCodeFragment();
        TeamQRCodeFragment fg2 = new TeamQRCodeFragment();
        fragments.add(fg1);
        fragments.add(fg2);
        QRCodePagerAdapter adapter = new QRCodePagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        String type = getIntent().getStringExtra("type");
        // Only the exact extra "3" opens the team page (index 1). Null or any other value opens
        // index 0.
        if (type != null && type.contentEquals("3")) {
            pager.setCurrentItem(1);
        } else {
            pager.setCurrentItem(0);
        }
        // Attached after the start page is chosen, so choosing index 1 checks rb2 without this
        // listener moving the pager.
        rg.setOnCheckedChangeListener(this);
        setRightIconWithClick(R.drawable.icn_titlebar_share, new QRCodeShareClickListener(this));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Relies on the radio group's children being the buttons in page order. Checking one fires
        // onCheckedChanged, which sets the page that is already selected.
        RadioButton rb = (RadioButton) rg.getChildAt(position);
        rb.setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb1:
                pager.setCurrentItem(0);
                break;
            case R.id.rb2:
                pager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onDataChanged(Object obj, String type) {
        Gson gson = new Gson();
        String response = obj.toString();
        // Replies under any other key are ignored.
        if (type.contentEquals("URL_USER_WPARTICLE_SHARE")) {
            QrInfo info = gson.fromJson(response,  QrInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                Utils.showShare(QRCodeActivity.this, info.getUrl(), info.getTitle(), null, null);

            } else {
                Toast.makeText(QRCodeActivity.this, "获取二维码失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onErrorHappened(String type, String errorMsg) {
        // Every failed request shows the same QR failure toast, whatever its type.
        Toast.makeText(QRCodeActivity.this, "获取二维码失败", Toast.LENGTH_SHORT).show();
    }

}
