/*
 * Checks ScheListAdapter rows and the plan status callback that feeds it. The first test builds
 * rows from parsed schedule items and reads them through their view holders. The second drives
 * PlanStatusCallback by hand with a success reply and checks the adapter's canConfirm flag and
 * dialog.
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.meltatia.bean.AffirmInfo;
import com.meltatia.bean.ScheListInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScheListAdapterTest {

    @Test
    public void rowShowsTheScheduleAndOffersCompleteOnlyWhenConfirmIsNeeded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        List<ScheListInfo.DataEntity> items = new ArrayList<>();
        // This item has is_need_confirm "1", so its row must offer the complete button.
        items.add(gson.fromJson("{title:'复诊',execute_date:'2024-03-01',patient_name:'张三',is_need_confirm:'1',type:'2'}", ScheListInfo.DataEntity.class));
        // With is_need_confirm "0" this row hides the complete button.
        items.add(gson.fromJson("{title:'查房',execute_date:'2024-03-02',patient_name:'李四',is_need_confirm:'0',type:'7'}", ScheListInfo.DataEntity.class));
        ScheListAdapter adapter = new ScheListAdapter(activity, items);
        FrameLayout parent = new FrameLayout(activity);

        // Rows are built without a view to recycle, and the holder is taken from each row's tag.
        ScheListAdapter$ViewHolder first = (ScheListAdapter$ViewHolder) adapter.getView(0, null, parent).getTag();
        assertEquals("复诊", first.tvTitle.getText().toString());
        assertEquals("2024-03-01", first.tvTime.getText().toString());
        assertEquals("张三", first.tvModName.getText().toString());
        assertEquals(View.VISIBLE, first.tvCom.getVisibility());

        ScheListAdapter$ViewHolder second = (ScheListAdapter$ViewHolder) adapter.getView(1, null, parent).getTag();
        assertEquals(View.GONE, second.tvCom.getVisibility());
    }

    @Test
    public void confirmedStatusOutsideScheActivityAsksToAddARecord() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScheListAdapter adapter = new ScheListAdapter(activity, new ArrayList<ScheListInfo.DataEntity>());
        // canConfirm starts false, so the assertions below show that the success reply is what
        // sets it.
        adapter.canConfirm = false;
        AffirmInfo info = new Gson().fromJson("{data:[{name:'随访',patient_id:'p1'}],agendas:[]}", AffirmInfo.class);

        // onDataChanged is called directly with a SUCCESS reply under the URL_UPDATE_PLAN_STATUS
        // key, so no request is made.
        new PlanStatusCallback(adapter, info).onDataChanged(new JSONObject("{status:'SUCCESS'}"), "URL_UPDATE_PLAN_STATUS");

        assertTrue(adapter.canConfirm);
        // After the successful status update the adapter raises its dialog asking to add a record.
        assertTrue(adapter.alertDialog.isShowing());
    }
}
