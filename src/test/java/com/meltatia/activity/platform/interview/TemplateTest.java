/*
 * Covers the follow-up template detail, where a template is used, collected or deleted, and the
 * template editor, which saves new templates with tasks and attached articles, updates them and
 * deletes them. Seeded template 250 has exactly one task, so a list length of 1 in the editor
 * shows the saved tasks were loaded.
 */
package com.meltatia.activity.platform.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.meltatia.R;
import com.meltatia.activity.TextViewActivity;
import com.meltatia.activity.platform.PediaActivity;
import com.meltatia.activity.platform.PlatformTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Follow-up template detail and the template editor. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest extends PlatformTestBase {

    /**
     * Own shared follow-up template with intro text and one task at sort "0" with no articles.
     */
    private void myTemplate() {
        db.add("template", obj("id", "250", "name", "我的模板", "content", "介绍", "type", "1", "select_from", "3", "is_share", "1",
                "user_id", "1", "create_date", "2024-06-01"));
        db.get("template", "250").add("details", com.google.gson.JsonParser.parseString(
                "[{\"content\":\"电话随访\",\"interval\":\"0\",\"interval_type\":\"1\",\"sort\":\"0\",\"article_list\":[]}]"));
    }

    /**
     * System template 201 lists three tasks, and llAddMy shows while user 1 has not collected it.
     */
    @Test
    public void systemTemplateIsUsedForAPlanAndCollectedThenUncollected() throws Exception {
        TemplateContentActivity a = open(TemplateContentActivity.class, "wptemplate_id", "201", "title", "系统随访模板");
        waitFor(() -> a.llAddMy.getVisibility() == View.VISIBLE);
        assertEquals(3, a.listView.getCount());
        // Use passes the template id and the title from the reply on to the plan form.
        click(a.use);
        Intent use = next(a);
        assertEquals(AddPlanActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("201", use.getStringExtra("wptemplate_id"));
        assertEquals("高血压随访模板", use.getStringExtra("wptemplate_title"));
        // Collecting shows delete and writes a collect row; confirming the delete removes only
        // that collect row and brings llAddMy back.
        a.llAddMy.performClick();
        waitFor(() -> a.delete.getVisibility() == View.VISIBLE);
        assertNotNull(db.first("collect", "user_id", "1", "kind", "template", "target_id", "201"));
        a.delete.performClick();
        clickText(a, "确定");
        waitFor(() -> a.llAddMy.getVisibility() == View.VISIBLE);
        assertNull(db.first("collect", "user_id", "1", "kind", "template", "target_id", "201"));
    }

    /**
     * On an own template the title-bar button opens the editor with id 250, and delete removes the
     * template and closes the screen.
     */
    @Test
    public void ownTemplateIsEditedOrDeleted() throws Exception {
        myTemplate();
        TemplateContentActivity a = open(TemplateContentActivity.class, "wptemplate_id", "250");
        waitFor(() -> a.delete.getVisibility() == View.VISIBLE);
        clickTitleRight(a);
        Intent edit = next(a);
        assertEquals(EditTemplateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("250", edit.getStringExtra("wptemplate_id"));
        a.delete.performClick();
        clickText(a, "确定");
        waitFor(a::isFinishing);
        assertNull(db.get("template", "250"));
    }

    /**
     * A new template opens with four rows; tvAddLine adds a fifth, and all five are saved as
     * details even though only the first gets text.
     */
    @Test
    public void newTemplateIsSavedWithItsTasksAndAttachedArticle() throws Exception {
        EditTemplateActivity a = open(EditTemplateActivity.class, "type", "1");
        assertEquals(4, a.lv.getCount());
        a.etName.setText("术后随访");
        a.llContent.performClick();
        Intent intro = next(a);
        assertEquals(TextViewActivity.class.getName(), intro.getComponent().getClassName());
        shadowOf(a).receiveResult(intro, Activity.RESULT_OK, new Intent().putExtra("content", "术后一月内"));
        a.tvAddLine.performClick();
        assertEquals(5, a.lv.getCount());
        View row = a.lv.getAdapter().getView(0, null, a.lv);
        ((EditText) row.findViewById(R.id.ev_form_content)).setText("电话随访");
        // The row's sort icon opens a menu whose article entry starts PediaActivity with a
        // sort_num for that row.
        row.findViewById(R.id.iv_sort).performClick();
        clickText(a, "患教资料");
        Intent pick = next(a);
        assertEquals(PediaActivity.class.getName(), pick.getComponent().getClassName());
        // sort_num is echoed back from the request so the returned article attaches to the row it
        // was picked for, here the first, saved as article_id 101.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("sort_num", pick.getStringExtra("sort_num"))
                .putExtra("wparticleId", "101").putExtra("wparticletitle", "高血压患者的日常饮食"));
        // The title-bar button saves, and the screen finishes once the save is done.
        clickTitleRight(a);
        waitFor(a::isFinishing);
        JsonObject saved = db.first("template", "name", "术后随访");
        assertEquals("术后一月内", s(saved, "content"));
        assertEquals("1", s(saved, "type"));
        JsonObject first = saved.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("电话随访", s(first, "content"));
        assertEquals("101", s(first.getAsJsonArray("article_list").get(0).getAsJsonObject(), "article_id"));
        assertEquals(5, saved.getAsJsonArray("details").size());
    }

    /**
     * With no name the save is refused by a toast during the click, and the store must still hold
     * 2 templates.
     */
    @Test
    public void templateWithoutNameIsRefused() {
        EditTemplateActivity a = open(EditTemplateActivity.class, "type", "2");
        clickTitleRight(a);
        assertEquals("请输入模板名", ShadowToast.getTextOfLatestToast());
        assertEquals(2, db.all("template").size());
    }

    /**
     * Opened with wptemplate_id, the editor loads the name and the one saved task; saving updates
     * row 250 instead of adding a row.
     */
    @Test
    public void savedTemplateIsUpdatedOrDeleted() throws Exception {
        myTemplate();
        EditTemplateActivity a = open(EditTemplateActivity.class, "type", "1", "wptemplate_id", "250");
        waitFor(() -> a.etName.getText().toString().equals("我的模板") && a.lv.getCount() == 1);
        a.etName.setText("新名字");
        clickTitleRight(a);
        waitFor(a::isFinishing);
        assertEquals("新名字", s(db.get("template", "250"), "name"));

        EditTemplateActivity b = open(EditTemplateActivity.class, "type", "1", "wptemplate_id", "250");
        waitFor(() -> b.lv.getCount() == 1);
        // Deleting from the editor asks for a confirm, reports type "delete" in its result intent
        // and removes the row.
        b.tvDelTemplate.performClick();
        clickText(b, "确定");
        waitFor(b::isFinishing);
        assertEquals("delete", shadowOf(b).getResultIntent().getStringExtra("type"));
        assertNull(db.get("template", "250"));
    }
}
