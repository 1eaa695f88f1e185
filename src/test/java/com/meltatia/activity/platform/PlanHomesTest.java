/*
 * Tests for the two plan homes, InterviewActivity and CommunicateActivity: which tab shows first,
 * and what each entry of the title-bar menu does. Item 0 starts a screen of the home's type. Item
 * 1 opens an action sheet: its blank-plan entry starts AddPlanActivity, and its use-template entry
 * switches tabs instead. Type "1" marks follow-up and "2" marks instruction throughout.
 */
package com.meltatia.activity.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.meltatia.activity.platform.communicate.CommunicateFragment;
import com.meltatia.activity.platform.interview.AddPlanActivity;
import com.meltatia.activity.platform.interview.EditTemplateActivity;
import com.meltatia.activity.platform.interview.TemplateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The follow-up and instruction homes: plan and template tabs and the "+" menu. */
@RunWith(RobolectricTestRunner.class)
public class PlanHomesTest extends PlatformTestBase {

    /**
     * Returns the first fragment in the manager's list that is not hidden, or null if all are, so
     * with two tabs it tells which one is on screen.
     */
    private static Fragment visible(android.support.v4.app.FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f;
        return null;
    }

    @Test
    public void followUpHomeOpensOnTemplatesAndItsMenuStartsTemplatesAndPlans() {
        InterviewActivity a = open(InterviewActivity.class, "type", "muban", "patientId", "301", "patient_name", "王芳",
                "manager_type", "1");
        // Both tabs are added at once, and the one on screen is told apart only by being not
        // hidden.
        assertEquals(2, a.getSupportFragmentManager().getFragments().size());
        assertTrue(visible(a) instanceof TemplateFragment);
        clickTitleRight(a);
        clickPopupItem(0);
        Intent t = next(a);
        assertEquals(EditTemplateActivity.class.getName(), t.getComponent().getClassName());
        assertEquals("1", t.getStringExtra("type"));
        clickTitleRight(a);
        clickPopupItem(1);
        clickText(a, "创建空白计划");
        Intent p = next(a);
        assertEquals(AddPlanActivity.class.getName(), p.getComponent().getClassName());
        assertEquals("1", p.getStringExtra("type"));
        assertEquals("301", p.getStringExtra("patientId"));
        clickTitleRight(a);
        clickPopupItem(1);
        clickText(a, "使用模板创建计划");
        // The template path starts nothing; it only leaves the templates tab showing.
        assertTrue(visible(a) instanceof TemplateFragment);
    }

    @Test
    public void instructionHomeShowsPlansFirstAndItsMenuStartsInstructionPlans() {
        CommunicateActivity a = open(CommunicateActivity.class);
        // The instruction home opens on the tab that is not CommunicateFragment.
        assertFalse(visible(a) instanceof CommunicateFragment);
        clickTitleRight(a);
        clickPopupItem(0);
        assertEquals("2", next(a).getStringExtra("type"));
        clickTitleRight(a);
        clickPopupItem(1);
        clickText(a, "创建空白计划");
        Intent p = next(a);
        assertEquals(AddPlanActivity.class.getName(), p.getComponent().getClassName());
        assertEquals("2", p.getStringExtra("type"));
        // The instruction plan screen also receives its title as an extra.
        assertEquals("发起叮嘱计划", p.getStringExtra("title"));
        clickTitleRight(a);
        clickPopupItem(1);
        clickText(a, "使用模板创建计划");
        assertTrue(visible(a) instanceof CommunicateFragment);
    }
}
