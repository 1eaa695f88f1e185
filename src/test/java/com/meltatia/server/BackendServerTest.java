/*
 * Runs requests end to end against BackendServer on the local host, using the app's RequestManager
 * sender and the app's bean classes. The value BackendServer.start returns becomes the port in
 * Constant.url. send adds userId, sends the request and pumps the main looper until the listener
 * holds a reply, then parses that reply with Gson. The tests cover an empty list, a template being
 * created, listed and removed, and paging by page_index and page_size.
 */
package com.meltatia.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.Gson;
import com.meltatia.bean.PediaInfo;
import com.meltatia.bean.PlanListInfo;
import com.meltatia.bean.TemplateListInfo;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.RequestManager;
import java.time.Duration;
import java.util.HashMap;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared rules of the server's replies, through the app's own sender and beans. */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {
    @Before
    public void start() throws Exception {
        Constant.url = "http://127.0.0.1:" + BackendServer.start(0);
        // This is the same id that send puts in every request as userId.
        Preference.putString("preference_id", "1");
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /**
     * kv holds flat key/value pairs. An odd count throws ArrayIndexOutOfBoundsException at kv[i +
     * 1], and a "userId" key passed here overrides the default "1".
     */
    private static <T> T send(String path, Class<T> bean, String... kv) throws Exception {
        // A one-element array lets the anonymous listener hand the reply out; a plain local could
        // not be assigned from inside it.
        final JSONObject[] reply = new JSONObject[1];
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", "1");
        for (int i = 0; i < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        RequestManager.getInstance().createSender(RuntimeEnvironment.getApplication(), new DataListener<JSONObject>() {
            // Errors are dropped, so a failed request only shows up as the assertNotNull below
            // failing with the path as its message.
            public void onErrorHappened(String code, String desc) {
            }

            public void onDataChanged(JSONObject data, String tag) {
                reply[0] = data;
            }
        }).sendRequest(path, params, "t");
        // The loop runs at most 400 rounds. Each round advances the main looper 20 ms, so posted
        // reply callbacks run, and sleeps 5 ms of real time so the server can answer. That caps
        // the wait at roughly 2 s of real time.
        for (int i = 0; i < 400 && reply[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        assertNotNull(path, reply[0]);
        // The reply goes through its JSON text, so the bean's Gson field mapping decides what is
        // read.
        return new Gson().fromJson(reply[0].toString(), bean);
    }

    @Test
    public void emptyListParsesAsAnEmptyList() throws Exception {
        PlanListInfo plans = send("/query/user_wpplan_list", PlanListInfo.class, "type", "1", "filter", "2");
        assertEquals(0, plans.getData().size());
    }

    @Test
    public void createdTemplateIsListedUntilRemoved() throws Exception {
        // The reply to the create call is parsed but not checked; only the list calls below are
        // asserted.
        send("/new/user_wptemplate", TemplateListInfo.class, "name", "术后随访", "type", "1", "is_share", "0", "details", "[]");
        TemplateListInfo mine = send("/query/user_wptemplate_list", TemplateListInfo.class, "type", "1");
        assertEquals(1, mine.getData().size());
        assertEquals("术后随访", mine.getData().get(0).getName());
        // The template is removed by the id the list returned, not by its name.
        send("/rm/user_wptemplate", TemplateListInfo.class, "wptemplateId", mine.getData().get(0).getId());
        assertEquals(0, send("/query/user_wptemplate_list", TemplateListInfo.class, "type", "1").getData().size());
    }

    @Test
    public void listsArePagedByIndexAndSize() throws Exception {
        for (int i = 0; i < 3; i++) send("/new/user_wparticle", PediaInfo.class, "title", "a" + i, "type", "1", "images", "[]");
        // Three articles with a page size of 2 give 2 on page 1 and the remaining 1 on page 2.
        // This shows that page_index counts from 1.
        assertEquals(2, send("/query/user_wparticle_list", PediaInfo.class, "type", "1", "page_index", "1", "page_size", "2").getData().size());
        assertEquals(1, send("/query/user_wparticle_list", PediaInfo.class, "type", "1", "page_index", "2", "page_size", "2").getData().size());
    }
}
