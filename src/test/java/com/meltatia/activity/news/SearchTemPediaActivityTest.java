/*
 * Seeds the backend store with two templates and one article for user 1, then searches from a
 * SearchTemPediaActivity started with type "1". It checks that one hit lands in each of the
 * activity's three lists. The add helper turns alternating key/value strings into a JSON row
 * before storing it under the given table.
 */
package com.meltatia.activity.news;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.meltatia.R;
import com.meltatia.activity.RootFlow;
import com.meltatia.activity.SignedInTest;
import com.meltatia.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scheme search puts the doctor's templates and articles in three lists by scheme type. */
@RunWith(RobolectricTestRunner.class)
public class SearchTemPediaActivityTest extends SignedInTest {

    private static void add(String table, String... kv) {
        JsonObject r = new JsonObject();
        // Keys and values alternate. With an odd-length argument list, kv[i + 1] runs past the end
        // on the last key and throws.
        for (int i = 0; i < kv.length; i += 2) r.addProperty(kv[i], kv[i + 1]);
        BackendServer.store().add(table, r);
    }

    @Test
    public void searchFindsTheDoctorsOwnSchemes() throws Exception {
        add("template", "name", "我的随访方案", "type", "1", "user_id", "1", "select_from", "3");
        add("template", "name", "我的叮嘱方案", "type", "2", "user_id", "1", "select_from", "3");
        add("article", "title", "我的方案文章", "type", "1", "creator_id", "1", "select_from", "3");
        SearchTemPediaActivity search = Robolectric.buildActivity(SearchTemPediaActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        search.searchInput.setText("方案");
        click(search.getSupportActionBar().getCustomView(), R.id.tv_toolbar_search);
        // The first and third lists are polled together because their results may arrive at
        // different times. listTwo is checked once both have filled.
        waitFor(() -> search.listOne.getAdapter().getCount() == 1 && search.listThree.getAdapter().getCount() == 1);
        assertEquals(1, search.listTwo.getAdapter().getCount());
    }
}
