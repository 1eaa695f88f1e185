/*
 * Tests the system lists against the store's starting data: departments, their sub-departments
 * with article or template counts, and one department's articles and templates. Each list opens
 * the next with an intent carrying the chosen department id. The type or sort_num the first screen
 * was given also passes down, until the chain ends at an article or a template detail.
 */
package com.meltatia.activity.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.activity.platform.interview.TemplateContentActivity;
import com.meltatia.activity.platform.pedia.MyPediaActivity;
import com.meltatia.activity.platform.pedia.SysDptPediaListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** System departments with their article / template counts, and one department's records. */
@RunWith(RobolectricTestRunner.class)
public class SysListsTest extends PlatformTestBase {

    @Test
    public void systemDepartmentShowsSubDepartmentsWithArticleCounts() throws Exception {
        PediaActivity p = open(PediaActivity.class, "type", "1", "sort_num", "1");
        // Even in picker mode (type "1", sort_num "1"), lv3 lists the store's two system
        // departments.
        waitFor(() -> p.lv3.getCount() == 2);
        clickRow(p.lv3, 0);
        SysDptPediaListActivity a = follow(next(p), SysDptPediaListActivity.class);
        ListView lv = a.findViewById(R.id.lv);
        waitFor(() -> lv.getCount() == 1);
        // The title joins the chosen department's name with the section name.
        assertEquals("内科 - 患教资料", a.getTitle().toString());
        clickRow(lv, 0);
        Intent i = next(a);
        assertEquals(SysPediaActivity.class.getName(), i.getComponent().getClassName());
        // The chosen sub-department's id, 2, is passed on, and sort_num "1" rides along unchanged
        // from the centre.
        assertEquals("2", i.getStringExtra("sysdepartment_id"));
        assertEquals("1", i.getStringExtra("sort_num"));
    }

    @Test
    public void departmentArticlesOpenForReading() throws Exception {
        SysPediaActivity a = open(SysPediaActivity.class, "sysdepartment_id", "2", "sysdepartment_name", "心血管内科");
        ListView lv = a.findViewById(R.id.activity_system_temp_list);
        waitFor(() -> lv.getCount() == 2);
        // Department 2 holds two articles; the title of the first row shows the order the list
        // uses.
        assertEquals("冠心病的二级预防", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_title)).getText().toString());
        clickRow(lv, 0);
        Intent i = next(a);
        assertEquals(MyPediaActivity.class.getName(), i.getComponent().getClassName());
        // Reading opens MyPediaActivity with the first row's article, 102.
        assertEquals("102", i.getStringExtra("wparticleId"));
    }

    @Test
    public void systemDepartmentShowsSubDepartmentsWithTemplateCounts() throws Exception {
        // The template side of the same tree: department 1 has one sub-department.
        SysDptActivity a = open(SysDptActivity.class, "type", "1", "departmentId", "1");
        ListView lv = a.findViewById(R.id.activity_system_temp_list);
        waitFor(() -> lv.getCount() == 1);
        clickRow(lv, 0);
        Intent i = next(a);
        assertEquals(SysTempActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("departmentId"));
        // The template type "1" passes down along with the new department id.
        assertEquals("1", i.getStringExtra("type"));
    }

    @Test
    public void departmentTemplatesOpenTheirDetail() throws Exception {
        SysTempActivity a = open(SysTempActivity.class, "type", "1", "departmentId", "2");
        ListView lv = a.findViewById(R.id.activity_system_temp_list);
        waitFor(() -> lv.getCount() == 1);
        clickRow(lv, 0);
        Intent i = next(a);
        assertEquals(TemplateContentActivity.class.getName(), i.getComponent().getClassName());
        // The single template of department 2 opens its detail by wptemplate_id.
        assertEquals("201", i.getStringExtra("wptemplate_id"));
    }
}
