/*
 * Covers the doctor's own account screens: banners, medical group, service switches, outpatient
 * grid, work statistics and published templates. Screens get their string extras from the local
 * extras helper, load from the test server and are checked once waitFor sees the data arrive.
 * Saves are confirmed by reading rows back through db rather than through the screens.
 */
package com.meltatia.activity.user;

import com.meltatia.ServerTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.activity.news.SearchTemPediaActivity;
import com.meltatia.bean.MedgroupInfo;
import com.meltatia.common.Constant;
import com.meltatia.common.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MedGroupTest extends ServerTestBase {
    /**
     * Arguments alternate key and value, so extras("type", "1") puts type = "1"; with an odd
     * count, kv[i + 1] runs past the array and throws ArrayIndexOutOfBoundsException.
     */
    private static Intent extras(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return new Intent().putExtras(b);
    }

    @Test
    public void myBannersAreListed() throws Exception {
        MyBannerActivity a = open(MyBannerActivity.class, extras("type", "1"));
        // One banner row matches the banner count of 1 that the statistics page reports for the
        // same doctor further down.
        waitFor(() -> a.lv.getCount() == 1);
        assertEquals("我的锦旗", a.getTitle().toString());
    }

    @Test
    public void myMedicalGroupListsMembersByRoleAndOpensTheTeamQrCode() throws Exception {
        // A third member with role "2" is added so that roles 1, 2 and 3 all appear in the list.
        db.add("doctor", obj("id", "3", "name", "周兰", "medical_group_id", "1", "medical_group_role", "2"));
        MyMedGroupActivity a = open(MyMedGroupActivity.class);
        // Four rows means the group header at position 0 plus three members.
        waitFor(() -> a.lv.getCount() == 4);
        // Positions 1 to 3 must carry roles "1", "2" and "3" in that order, so the members are
        // listed sorted by role.
        for (int i = 1; i <= 3; i++) {
            assertEquals("" + i, ((MedgroupInfo.MembersEntity) a.lv.getItemAtPosition(i)).getGroup_role());
        }
        View header = a.lv.getAdapter().getView(0, null, a.lv);
        assertEquals("心内一组", ((TextView) header.findViewById(R.id.tv_name)).getText().toString());
        header.findViewById(R.id.ll_name).performClick();
        Intent qr = next(a);
        assertEquals(QRCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("3", qr.getStringExtra("type"));
    }

    @Test
    public void switchingFollowUpOffIsStoredAfterTheWarning() throws Exception {
        MyServiceActivity a = open(MyServiceActivity.class, extras("title", "我的患者服务", "type", "1", "editable", "1"));
        // Both switches must have finished loading as opened before the follow-up switch is
        // toggled, or the click would turn it on.
        waitFor(() -> a.setServSw.isOpened() && a.followupSw.isOpened());
        assertEquals(View.GONE, a.llIsexh.getVisibility());
        a.followupSw.performClick();
        // Switching follow-up off first raises a warning dialog; the awaited row below shows that
        // btn_dialog_cancel is the button that goes on with turning it off.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_cancel).performClick();
        // The change lands as enable "0" on the service row owned by 1 with type "1" and name "2".
        waitFor(() -> "0".equals(s(db.first("service", "owner", "1", "type", "1", "name", "2"), "enable")));
        assertFalse(a.followupSw.isOpened());
    }

    @Test
    public void outpatientCellTypeIsSaved() throws Exception {
        OutServGridActivity a = open(OutServGridActivity.class);
        waitFor(() -> a.gridView.getAdapter().getCount() == 14);
        // Passing a null view works because the grid's click handler is given the position 0 along
        // with it.
        a.gridView.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ugs_type_2).performClick();
        clickTitleRight(a);
        waitFor(a::isFinishing);
        // Saving writes one row per cell, 14 for doctor 1, and the tapped cell 0 comes back as
        // weekday 1, morning 1 with type "2".
        assertEquals(14, db.find("outpatient", "doctor_id", "1").size());
        assertEquals("2", s(db.find("outpatient", "doctor_id", "1", "weekday", "1", "morning", "1").get(0), "type"));
    }

    @Test
    public void workStatisticsLoadsTheSignedPageOfThisServer() throws Exception {
        WorkStatisticActivity a = open(WorkStatisticActivity.class, extras("title", "我的工作统计", "type", "1"));
        // The URL carries the user id and the sign that Utils.workSign derives from that same id.
        assertEquals(Constant.urlWv + "/hospital/account.php?userId=1&sign=" + Utils.workSign("1"),
                shadowOf(a.wvContent).getLastLoadedUrl());
        // fetch requests the loaded URL from the test server, so the page's name, banner count and
        // bound patient count are checked as served.
        assertTrue(fetch(shadowOf(a.wvContent).getLastLoadedUrl()).contains("<h1>张明</h1><p>锦旗数 1<br>绑定患者数 2<br>"));
        WorkStatisticActivity group = open(WorkStatisticActivity.class, extras("title", "医疗组工作统计", "type", "3"));
        // Type "3" switches the same page to the medical group's name and figures.
        assertTrue(fetch(shadowOf(group.wvContent).getLastLoadedUrl()).contains("<h1>心内一组</h1><p>锦旗数 0<br>绑定患者数 1<br>"));
    }

    @Test
    public void myPublishedTemplatesAreListedAndSearchOpens() throws Exception {
        db.add("template", obj("name", "术后随访", "content", "出院后一周复查", "type", "1", "select_from", "3",
                "is_share", "0", "user_id", "1", "create_date", "2024-03-01 10:00:00"));
        ProgramActivity a = open(ProgramActivity.class);
        assertEquals("the bar shows its tabs, not the app's title", "", a.getTitle().toString());
        // Fragments attach after the activity starts, so the first one, the publish fragment, is
        // awaited before it is cast.
        waitFor(() -> !a.getSupportFragmentManager().getFragments().isEmpty());
        ProgramFragment publish = (ProgramFragment) a.getSupportFragmentManager().getFragments().get(0);
        PrograTwoFragment followup = (PrograTwoFragment) publish.fragments.get(0);
        // The publish fragment's first child is the follow-up list, whose view only exists after
        // it is created, hence the null check.
        waitFor(() -> followup.lv != null && followup.lv.getCount() == 1);
        publish.viewHomeSearch.performClick();
        Intent search = next(a);
        assertEquals(SearchTemPediaActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("1", search.getStringExtra("type"));
    }
}
