/*
 * Base for the app's activities that installs a custom action bar view and hides the soft keyboard
 * when a touch lands outside the focused EditText. onCreate sets pan soft-input mode, calls the
 * subclass's initViews, sets up the action bar, calls initData and pushes the activity onto the
 * application's screen manager; onDestroy pops it again and, unless switched off, cancels pending
 * Volley requests. The title-bar setters work on views looked up from the default layout, so they
 * need a support action bar and no earlier setCustomLayout call. Touch handling checks each
 * ACTION_DOWN against the focused field's bounds before passing the event on.
 */
package com.meltatia.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.application.MyApplication;
import com.meltatia.net.VolleyQueueController;
import com.flyco.tablayout.SegmentTabLayout;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Title-bar views; they stay null when there is no support action bar or a custom layout was
     * chosen, and the setters below then throw NullPointerException.
     */
    private TextView titleText;
    private TextView leftText;
    private TextView rightText;
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private ImageView backIcon;
    private SegmentTabLayout tabLayout;
    /**
     * Null until onCreate runs initActionBar, and stays null when the window has no support action
     * bar, so showActionBar, hideActionBar and setActionBarBackground fail then.
     */
    public ActionBar actionBar;

    /**
     * Called from onCreate before the action bar is set up, so setCustomLayout called here still
     * takes effect; initData runs after the action bar is ready.
     */
    protected abstract void initViews();
    protected abstract void initData();
    private View.OnClickListener leftListener;
    private View.OnClickListener rightLayoutListener;
    private View.OnClickListener rightIconListener;
    private View.OnClickListener rightTextListener;
    private View.OnLongClickListener rightLongClickListener;
    /**
     * Layout resource used in place of the default title bar when useDefaultLayout is false; only
     * initActionBar reads it.
     */
    private int customLayoutRes;
    private boolean useDefaultLayout = true;

    // 销毁时取消未完成的网络请求
    private boolean dismissOnDestroy=true;

    public void setDismissOnDestroy(boolean isTrue) {
        this.dismissOnDestroy=isTrue;
    }

    /**
     * Has an effect only if called before initActionBar runs in onCreate, for example from
     * initViews or before super.onCreate; the default title-bar fields then stay null.
     */
    public void setCustomLayout(int id) {
        this.customLayoutRes=id;
        useDefaultLayout=false;
    }

    /**
     * Returns false without touching any field when there is no support action bar; onCreate
     * ignores the result.
     */
    private boolean initActionBar() {
        actionBar = getSupportActionBar();
        if (actionBar == null) {
            return false;
        } else {
            // Custom view is the only display option, so the platform bar's home, title and logo
            // are not shown.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowCustomEnabled(true);
            if (!useDefaultLayout) {
                actionBar.setCustomView(customLayoutRes);
            } else {
                actionBar.setCustomView(R.layout.custom_actionbar);
                titleText = (TextView) actionBar.getCustomView().findViewById(R.id.title_text);
                leftText = (TextView) actionBar.getCustomView().findViewById(R.id.title_left_text);
                rightText = (TextView) actionBar.getCustomView().findViewById(R.id.title_right_text);
                leftIcon = (ImageView) actionBar.getCustomView().findViewById(R.id.title_left_icon);
                backIcon = (ImageView) actionBar.getCustomView().findViewById(R.id.title_back);
                tabLayout = (SegmentTabLayout) actionBar.getCustomView().findViewById(R.id.SegmentTabLayout);
                rightIcon = (ImageView) actionBar.getCustomView().findViewById(R.id.right_menu_icon);
                leftLayout = (LinearLayout) actionBar.getCustomView().findViewById(R.id.title_left_layout);
                rightLayout = (LinearLayout) actionBar.getCustomView().findViewById(R.id.title_right_menu);
                // The title is copied once from the activity title; call refreshTitle after
                // setTitle to update it.
                titleText.setText(getTitle());
                // The left area gets a FinishClickListener bound to this activity only while
                // leftListener is null.
                if (leftListener == null) {
                    leftLayout.setOnClickListener(new FinishClickListener(this));
                }
            }
            return true;
        }
    }

    // 设置actionbar的背景，background自定义
    public void setActionBarBackground(int background) {
        // Sets the drawable on both the custom view and the bar itself; needs actionBar and its
        // custom view to be non-null.
        actionBar.getCustomView().setBackgroundDrawable(getResources().getDrawable(background));
        actionBar.setBackgroundDrawable(getResources().getDrawable(background));
    }

    /*设置右侧图标和点击事件*/
    public void setRightIconWithClick(int res, View.OnClickListener listener) {
        // The click goes to the whole right layout, not just the icon, unlike setRightIconClick.
        rightIcon.setImageResource(res);
        rightLayoutListener = listener;
        rightLayout.setOnClickListener(rightLayoutListener);
    }

    /*设置右侧图标和点击、长按事件*/
    public void setRightIconWithLongClick(int res, View.OnClickListener listener, View.OnLongClickListener mListener) {
        rightIcon.setImageResource(res);
        rightLayoutListener = listener;
        rightLongClickListener = mListener;
        rightLayout.setOnClickListener(rightLayoutListener);
        // Both listeners sit on the right layout, so a tap there fires listener and a long press
        // fires mListener.
        rightLayout.setOnLongClickListener(rightLongClickListener);
    }

    public void setEditTextClick(EditText editText) {
        if (editText != null) {
            // Replaces any click listener the field already has with a FocusEditTextClickListener
            // for this activity and field; null is ignored.
            editText.setOnClickListener(new FocusEditTextClickListener(this, editText));
        }
    }

    //设置右侧可点击的带颜色的文字
    public void setRightTextColored(String rightTitle, int color, View.OnClickListener listener) {

        rightText.setText(rightTitle);
        // color is a resolved color int, not a resource id.
        rightText.setTextColor(color);
        rightTextListener = listener;
        // This listener sits on the text only, while setRightTitle puts its listener on the whole
        // right layout.
        rightText.setOnClickListener(rightTextListener);
    }

    /*设置右侧标题并隐藏右侧图标*/
    public void setRightTitle(String title, View.OnClickListener listener) {

        if (rightIcon != null)
            rightIcon.setVisibility(View.GONE);// 隐藏右侧图标

        rightText.setText(title);
        rightLayoutListener = listener;
        // Tapping anywhere in the right layout fires listener; rightText gets no listener of its
        // own here.
        rightLayout.setOnClickListener(rightLayoutListener);
    }

    /*设置右侧图标及其点击事件*/
    public void setRightIconClick(int iconRes, View.OnClickListener listener) {
        rightIcon.setImageResource(iconRes);
        rightIconListener = listener;
        // Listener on the icon view itself; a listener set on rightLayout by other setters still
        // handles taps elsewhere in the layout.
        rightIcon.setOnClickListener(rightIconListener);
    }

    /*设置右侧图标是否可见*/
    public void setRightIconVisible(boolean isVisible) {
        if (isVisible) {
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }
    }

    /*设置右侧标题是否可见*/
    public void setRightTextVisible(boolean isVisible) {

        if (isVisible) {
            rightText.setVisibility(View.VISIBLE);

        } else {
            rightText.setVisibility(View.GONE);
        }
    }

    /*设置右侧布局监听是否可用*/
    public void setRightLayoutClickable(boolean clickable) {
        // Turning clickability off holds only until the next setOnClickListener on rightLayout,
        // because Android makes a view clickable again when a click listener is set.
        rightLayout.setClickable(clickable);
    }

    public SegmentTabLayout getTabLayout() {
        return this.tabLayout;

    }

    public void setRightLayoutEnabled(boolean param) {
        // Same effect as setRightLayoutClickable; it changes clickability only, not the enabled
        // state or look.
        this.rightLayout.setClickable(param);

    }

    public void showBackButton() {
        backIcon.setVisibility(View.VISIBLE);
    }

    public void showActionBar() {
        actionBar.show();
    }

    public void setRightTextClickable(boolean param) {
        rightText.setClickable(param);
    }

    public void finish() {
        super.finish();
    }

    public void hideActionBar() {
        actionBar.hide();
    }

    public void refreshTitle() {
        // Needs the default title layout; rereads getTitle, so it shows a title changed by
        // setTitle after onCreate.
        titleText.setText(getTitle());
    }

    public boolean isRightLayoutClickable() {
        return rightLayout.isClickable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode shifts the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        initViews();
        // The result is ignored; with no support action bar the title-bar fields just stay null.
        initActionBar();
        initData();
        // 添加activity到栈中管理
        MyApplication application = (MyApplication) getApplication();
        // Each activity is registered here and removed in onDestroy, so the two calls stay paired.
        application.getScreenManager().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // activity从栈中移除
        MyApplication application = (MyApplication) getApplication();
        application.getScreenManager().popActivity(this);
        // Runs only while dismissOnDestroy is true, the default; setDismissOnDestroy(false) keeps
        // queued requests alive after this screen closes.
        if (dismissOnDestroy) {
            if (VolleyQueueController.getInstance()!=null)
            VolleyQueueController.getInstance().cancelAll();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // 点击home图标时，返回上个界面
        if (id == android.R.id.home) {
            // finish runs first, then the item still goes to the superclass handler.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //点击空白隐藏软键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches no view consumed; while anything has focus, the event counts as
        // handled exactly when the keyboard was hidden, and the superclass never sees it.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }


    //根据触摸的位置，来匹配键盘的显示与隐藏
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked only on ACTION_DOWN and before children see the event; the event is always
        // passed on, so the touched view still gets it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, event)) {
                // isTouchOutside returns true only for a non-null EditText, so v is never null
                // here.
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    // 判断触摸区域是否在输入框外
    private boolean isTouchOutside(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Example: a field at window position (40, 300) sized 200 by 60 covers x 40 to 240 and
            // y 300 to 360; a touch at (100, 400) is outside, so the keyboard hides. The bounds
            // are strict, so a touch exactly on an edge also counts as outside.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        } else {
            // Focus on any other view, or no focus at all, never hides the keyboard here.
            return false;
        }
    }

    // 隐藏键盘
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly on screen; a null token
            // is skipped.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
