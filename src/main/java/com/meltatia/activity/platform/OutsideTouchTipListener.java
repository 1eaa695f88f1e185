/*
 * Shows a short toast through the menu's application context saying that tapping outside the
 * window closes it; this click closes nothing itself.
 */
package com.meltatia.activity.platform;

import android.view.View;
import android.widget.Toast;

class OutsideTouchTipListener implements View.OnClickListener {
    final SelectPediaMenu menu;

    OutsideTouchTipListener(SelectPediaMenu m) {
        menu = m;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(menu.getApplicationContext(), "提示：点击窗口外部关闭窗口！"
                , Toast.LENGTH_SHORT).show();
    }
}
