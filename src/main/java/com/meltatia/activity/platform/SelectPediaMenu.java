/*
 * A full-window menu whose one action opens PediaActivity with type "1" and the sort_num it was
 * started with, under request code 9011. When that pick comes back with RESULT_OK, its data is
 * passed unchanged to this menu's own caller and the menu closes, so the choice goes through in
 * one step. The close button, a touch the views leave unhandled, and a click on the root layout
 * (given an OutsideTouchTipListener) are the ways out.
 */
package com.meltatia.activity.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.meltatia.R;

public class SelectPediaMenu extends Activity implements  View.OnClickListener{
    private Button btnPedia;
    private Button btnClose;
    private LinearLayout layoutRoot;
    /**
     * Overwritten in onCreate by the launching intent's sort_num extra, which is null when the
     * caller set none; onClick forwards whatever is stored at click time.
     */
    private String sortNum = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 9011:
                    // Relay the picked item to whoever opened this menu, then finish so both
                    // screens are gone together.
                    setResult(RESULT_OK,data);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_pedia:
                Intent pedia = new Intent();
                pedia.setClass(SelectPediaMenu.this,PediaActivity.class);
                pedia.putExtra("type","1");
                pedia.putExtra("sort_num",sortNum);
                startActivityForResult(pedia,9011);
                break;
            case R.id.btn_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wz);
        btnPedia = (Button) findViewById(R.id.btn_pedia);
        btnClose = (Button) findViewById(R.id.btn_close);
        layoutRoot = (LinearLayout) findViewById(R.id.layout_wz_menu);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutRoot.setOnClickListener(new OutsideTouchTipListener(this));
        btnClose.setOnClickListener(this);
        btnPedia.setOnClickListener(this);
        sortNum = getIntent().getStringExtra("sort_num");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the event; any touch that reaches the activity itself ends the
        // menu.
        finish();
        return true;
    }
}
