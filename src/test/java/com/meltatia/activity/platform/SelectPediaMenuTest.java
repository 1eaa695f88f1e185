/*
 * Checks that the select-pedia action reaches SelectPediaMenu and that its button opens
 * PediaActivity as a picker. The article picked there must pass back through the menu with the
 * sort_num the menu was opened with.
 */
package com.meltatia.activity.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.meltatia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectPediaMenuTest extends PlatformTestBase {

    @Test
    public void menuOpensByIntentAndRelaysThePickedArticle() throws Exception {
        Intent open = new Intent("com.meltatia.action.SELECT_PEDIA").putExtra("sort_num", "2");
        // Resolving the action through the package manager tests the manifest's intent filter, not
        // only the class.
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0);
        assertEquals(SelectPediaMenu.class.getName(), found.activityInfo.name);
        SelectPediaMenu m = Robolectric.buildActivity(SelectPediaMenu.class, open).setup().get();
        // The article is seeded after the menu opens but before the centre loads, since only the
        // centre's request reads it.
        db.add("article", obj("id", "201", "title", "我的资料", "type", "1", "select_from", "3", "creator_id", "1"));
        m.findViewById(R.id.btn_pedia).performClick();
        Intent pick = next(m);
        PediaActivity p = follow(pick, PediaActivity.class);
        waitFor(() -> p.lv1.getCount() == 1);
        clickRow(p.lv1, 0);
        // The centre's own result code and intent are fed to the menu, which must finish with
        // RESULT_OK and its own sort_num "2".
        shadowOf(m).receiveResult(pick, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertTrue(m.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        assertEquals("201", shadowOf(m).getResultIntent().getStringExtra("wparticleId"));
        assertEquals("2", shadowOf(m).getResultIntent().getStringExtra("sort_num"));
    }
}
