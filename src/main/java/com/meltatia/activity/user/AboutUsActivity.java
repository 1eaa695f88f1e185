/*
 * Shows the about screen with the app's version name. It also has a hidden switch: five taps on
 * the logo within clickWindow open a dialog that offers the entry of urls other than the current
 * Constant.url. onCreate binds the views and fills or hides the version label from initActionBar.
 * onClick records each tap in clickTimes and calls showUrlDialog. The dialog's buttons hand
 * control to AboutUsClickListener and AboutUsResetClickListener, each of which is given this
 * activity.
 */
package com.meltatia.activity.user;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.common.Constant;
import com.meltatia.common.Utils;
import com.meltatia.view.camera.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.version)
    TextView version;
    /**
     * 用于切换服务器的窗口时长
     */
    private long clickWindow = 5000;
    String[] urls = new String[]{"http://203.0.113.1:9988","http://www.server.example:8080"};
    /**
     * Tap times from Utils.getCurrentTime, oldest first; onClick prunes this list only once it
     * holds five or more entries.
     */
    private List<String> clickTimes = new ArrayList<String>();

    /**
     * Returns the package's versionName, or the marker text 版本号未知 when the lookup fails; onCreate
     * tests for that exact text.
     */
    private String initActionBar() {
        String version = null;
        try {
            version = AboutUsActivity.this.getPackageManager().getPackageInfo(
                    AboutUsActivity.this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "版本号未知";
            e.printStackTrace();
        }
        return version;
    }
    AlertDialog dialog;

    /**
     * 显示切换的url对话框
     */
    private void showUrlDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog, null);
        builder.setView(view);
        final TextView tv_commit = (TextView) view.findViewById(R.id.tv_dialog_commit);
        final TextView tv_cancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        final TextView tv_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        // Any Constant.url other than urls[0] leads to urls[0] being offered, so the title always
        // names the entry not in use when Constant.url is one of the two.
        if (Constant.url.contentEquals(urls[0])) {
            tv_title.setText("是否连入" + urls[1]);
        } else {
            tv_title.setText("是否连入" + urls[0]);
        }
        tv_commit.setOnClickListener(new AboutUsClickListener(this));
        tv_cancel.setOnClickListener(new AboutUsResetClickListener(this));
        dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }
    @Override
    protected void initViews() {
        setContentView(R.layout.about_us_fragment);
        setTitle("关于我们");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.iv_logo)
    public void onClick() {
        clickTimes.add(Utils.getCurrentTime());
        // The cutoff is the newest tap's time minus clickWindow. Example: taps parsed as 0, 1000,
        // 2000, 3000 and 6000 give a cutoff of 1000. The tap at 0 is dropped and four remain, so
        // the logo becomes clickable again and no dialog opens.
        if (clickTimes.size() >= 5) {
            // Disabled while the taps are checked; it is re-enabled below only when fewer than
            // five taps survive the pruning.
            ivLogo.setClickable(false);
            long recentFiveFirstTime = TimeUtils.parseToLong(clickTimes.get(clickTimes.size() - 1)) - clickWindow;
            Iterator<String> iterator = clickTimes.iterator();
            while (iterator.hasNext()) {
                String time = iterator.next();
                long checkTime = TimeUtils.parseToLong(time);
                /*remove all these out of the time window*/
                if (checkTime < recentFiveFirstTime) {
                    iterator.remove();
                }
            }
            if (clickTimes.size() >= 5) {
                showUrlDialog();
            } else {
                ivLogo.setClickable(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks these views up in the activity's content view, so it must run before ivLogo
        // and version are used below.
        ButterKnife.bind(this);
        // A failed lookup hides the label; otherwise it reads V plus the version name, such as
        // V1.2.
        if (initActionBar().contentEquals("版本号未知")) {
            version.setVisibility(View.GONE);
        } else {
            this.version.setText("V" + initActionBar());
        }
        ivLogo.setClickable(true);
    }
}
