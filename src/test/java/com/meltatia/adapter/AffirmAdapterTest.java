/*
 * Checks AffirmAdapter's rows for a plan's agenda steps: a confirmed step reads as done, only the
 * step right after it can be confirmed, and a confirm tap opens a prompt dialog.
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltatia.R;
import com.meltatia.bean.AffirmInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AffirmAdapterTest {

    @Test
    public void onlyTheAgendaAfterAConfirmedOneCanBeConfirmed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson's lenient reader accepts the unquoted keys and single quotes; step one is
        // confirmed, steps two and three are not and each has interval 7.
        List<AffirmInfo.AgendasEntity> agendas = new Gson().fromJson(
                "[{content:'一',is_confirmed:'1',confirm_date:'2024-03-01'},{content:'二',is_confirmed:'0',interval:'7'},{content:'三',is_confirmed:'0',interval:'7'}]",
                new TypeToken<List<AffirmInfo.AgendasEntity>>() {}.getType());
        AffirmAdapter adapter = new AffirmAdapter(activity, null);
        adapter.setAgendas(agendas, "1", "1");
        FrameLayout parent = new FrameLayout(activity);

        // Each row is built with no view to recycle, and its holder is read back from the row's
        // tag.
        AffirmAdapter$ViewHolder done = (AffirmAdapter$ViewHolder) adapter.getView(0, null, parent).getTag();
        AffirmAdapter$ViewHolder next = (AffirmAdapter$ViewHolder) adapter.getView(1, null, parent).getTag();
        AffirmAdapter$ViewHolder later = (AffirmAdapter$ViewHolder) adapter.getView(2, null, parent).getTag();
        assertEquals("已完成", done.complete.getText().toString());
        // Interval 7 shows as seven days since the previous step.
        assertEquals("距上次7天", next.txtAffirmDayNum.getText().toString());
        assertTrue(next.ensure.isClickable());
        // Step three stays unclickable because the step before it is not confirmed yet.
        assertFalse(later.ensure.isClickable());

        next.ensure.performClick();
        // The confirm tap shows the adapter's own alertDialog with the prompt in tv_content.
        assertTrue(adapter.alertDialog.isShowing());
        TextView prompt = adapter.alertDialog.findViewById(R.id.tv_content);
        assertEquals("是否确认完成该周期？", prompt.getText().toString());
    }
}
