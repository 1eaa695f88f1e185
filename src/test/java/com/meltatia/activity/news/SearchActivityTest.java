/*
 * Drives SearchActivity under Robolectric. Each test builds the activity with a start intent, then
 * types a key and taps the toolbar search button through the search helper. It waits for the
 * asynchronous result list to fill, then clicks its only row. The start intent decides which
 * result sections are visible, and the assertions check the extras handed to the screen that the
 * row opens.
 */
package com.meltatia.activity.news;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.findText;
import static com.meltatia.activity.RootFlow.waitFor;
import static com.meltatia.activity.RootFlow.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.meltatia.R;
import com.meltatia.activity.RootFlow;
import com.meltatia.activity.SignedInTest;
import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.activity.platform.communicate.NegoTemplateContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One keyword search split into sections by result type; each section opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends SignedInTest {

    /**
     * The key is set before the click so the search runs with it. The search button sits in the
     * action bar's custom view, not in the activity content, so that view is the root given to
     * click.
     */
    private SearchActivity search(Intent start, String key) throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, start).setup().get();
        search.searchInput.setText(key);
        click(search.getSupportActionBar().getCustomView(), R.id.tv_toolbar_search);
        return search;
    }

    @Test
    public void instructionTemplateOpensItsContent() throws Exception {
        SearchActivity search = search(new Intent(), "叮嘱");
        assertEquals(View.VISIBLE, search.layoutSeven.getVisibility());
        // Results arrive asynchronously, so the adapter count is polled rather than read once. A
        // count of exactly one also makes position 0 the template row that is clicked next.
        waitFor(() -> search.listFive.getAdapter().getCount() == 1);
        search.listFive.performItemClick(null, 0, 0);
        Intent template = waitForStart(NegoTemplateContentActivity.class);
        assertEquals("202", template.getStringExtra("wptemplate_id"));
        assertEquals("叮嘱模板", template.getStringExtra("title"));
        // Opening a result also finishes the search screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void patientSearchFromThePatientsTabOpensThePatient() throws Exception {
        // A type extra of "1" shows the second layout and hides the third, unlike the plain intent
        // of the first test.
        SearchActivity search = search(new Intent().putExtra("type", "1"), "王");
        assertEquals(View.VISIBLE, search.layoutTwo.getVisibility());
        assertEquals(View.GONE, search.layoutThree.getVisibility());
        waitFor(() -> search.listOne.getAdapter().getCount() == 1);
        assertNotNull(findText(search.listOne.getAdapter().getView(0, null, search.listOne), "王芳"));
        search.listOne.performItemClick(null, 0, 0);
        Intent patient = waitForStart(PatientActivity.class);
        assertEquals("301", patient.getStringExtra("patientId"));
        assertEquals("王芳", patient.getStringExtra("patient_name"));
        assertEquals("1", patient.getStringExtra("state"));
    }
}
