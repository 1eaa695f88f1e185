/*
 * Covers the system department screens of the platform section against the test server. Each test
 * opens an activity with extras, polls until its ListView holds the expected number of rows,
 * clicks a row and checks the class and extras of the Intent started next. The paging test points
 * Constant.url at an unreachable address for one scroll and then restores it, so that a page that
 * failed to load is requested again.
 */
package com.meltatia.activity.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.activity.platform.interview.TemplateContentActivity;
import com.meltatia.activity.platform.pedia.MyPediaActivity;
import com.meltatia.activity.platform.pedia.SysDptPediaListActivity;
import com.meltatia.common.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** System departments with their article / template counts, and one department's records. */
@RunWith(RobolectricTestRunner.class)
public class SysListsTest extends PlatformTestBase {

    @Test
    public void systemDepartmentShowsSubDepartmentsWithArticleCounts() throws Exception {
        PediaActivity p = open(PediaActivity.class, "type", "1", "sort_num", "1");
        // The seeded data gives two sub-departments here.
        waitFor(() -> p.lv3.getCount() == 2);
        clickRow(p.lv3, 0);
        SysDptPediaListActivity a = follow(next(p), SysDptPediaListActivity.class);
        ListView lv = a.findViewById(R.id.lv);
        waitFor(() -> lv.getCount() == 1);
        // The title joins the department name with the kind of list.
        assertEquals("内科 - 患教资料", a.getTitle().toString());
        clickRow(lv, 0);
        Intent i = next(a);
        assertEquals(SysPediaActivity.class.getName(), i.getComponent().getClassName());
        // The clicked sub-department's id is passed on, and sort_num is passed through unchanged.
        assertEquals("2", i.getStringExtra("sysdepartment_id"));
        assertEquals("1", i.getStringExtra("sort_num"));
    }

    @Test
    public void departmentArticlesOpenForReading() throws Exception {
        SysPediaActivity a = open(SysPediaActivity.class, "sysdepartment_id", "2", "sysdepartment_name", "心血管内科");
        ListView lv = a.findViewById(R.id.activity_system_temp_list);
        waitFor(() -> lv.getCount() == 2);
        // Reads the first row's title by asking the adapter for that row's view.
        assertEquals("冠心病的二级预防", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_title)).getText().toString());
        clickRow(lv, 0);
        Intent i = next(a);
        assertEquals(MyPediaActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("102", i.getStringExtra("wparticleId"));
    }

    @Test
    public void systemDepartmentShowsSubDepartmentsWithTemplateCounts() throws Exception {
        SysDptActivity a = open(SysDptActivity.class, "type", "1", "departmentId", "1");
        ListView lv = a.findViewById(R.id.activity_system_temp_list);
        // The seeded data gives one sub-department here.
        waitFor(() -> lv.getCount() == 1);
        clickRow(lv, 0);
        Intent i = next(a);
        assertEquals(SysTempActivity.class.getName(), i.getComponent().getClassName());
        // The clicked row's department id and the incoming type are both passed on.
        assertEquals("2", i.getStringExtra("departmentId"));
        assertEquals("1", i.getStringExtra("type"));
    }

    @Test
    public void departmentTemplatesOpenTheirDetail() throws Exception {
        SysTempActivity a = open(SysTempActivity.class, "type", "1", "departmentId", "2");
        ListView lv = a.findViewById(R.id.activity_system_temp_list);
        // Department 2 has one template before any extra rows are added.
        waitFor(() -> lv.getCount() == 1);
        clickRow(lv, 0);
        Intent i = next(a);
        assertEquals(TemplateContentActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("201", i.getStringExtra("wptemplate_id"));
    }

    @Test
    public void aTemplatePageThatFailedLoadsOnTheNextScroll() throws Exception {
        // Ten more templates in department 2, added to the one already seeded: the first page
        // shows 10 and the full list 11.
        for (int i = 0; i < 10; i++) {
            db.add("template", obj("name", "模板" + i, "type", "1", "select_from", "1", "sysdepartment_id", "2", "user_id", "0",
                    "create_date", "2023-01-1" + i + " 10:00:00"));
        }
        SysTempActivity a = open(SysTempActivity.class, "type", "1", "departmentId", "2");
        ListView lv = a.findViewById(R.id.activity_system_temp_list);
        waitFor(() -> lv.getCount() == 10);
        // Its last visible position 0 equals its count minus one, so the scroll listener treats it
        // as scrolled to the end.
        ListView atEnd = new ListView(a) {
            @Override
            public int getLastVisiblePosition() {
                return 0;
            }

            @Override
            public int getCount() {
                return 1;
            }
        };
        // Obtained through the Robolectric shadow so it can be called directly.
        AbsListView.OnScrollListener scroll = shadowOf(lv).getOnScrollListener();
        String server = Constant.url;
        // Nothing listens on port 1 of the loopback address, so the page request fails.
        Constant.url = "http://127.0.0.1:1";
        scroll.onScrollStateChanged(atEnd, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> "加载失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // Restored before the retry; the count reaches 11 only if the retry asks for the page that
        // failed.
        Constant.url = server;
        scroll.onScrollStateChanged(atEnd, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> lv.getCount() == 11);
    }
}
