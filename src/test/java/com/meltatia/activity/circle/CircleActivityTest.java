/*
 * Drives the friend-circle feed through praise, comment and both undo actions. A post by doctor
 * "2" is seeded on the server before the feed opens. The actions go through a
 * CircleCommentCallback bound to the screen. After each action the test waits for the first feed
 * item to change, then checks the "comment" table on the server.
 */
package com.meltatia.activity.circle;

import static com.meltatia.activity.RootFlow.click;
import static com.meltatia.activity.RootFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.meltatia.R;
import com.meltatia.activity.RootFlow;
import com.meltatia.activity.SignedInTest;
import com.meltatia.bean.CircleInfo;
import com.meltatia.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friend circle feed with praise, comment, cancelled praise and deleted comment. */
@RunWith(RobolectricTestRunner.class)
public class CircleActivityTest extends SignedInTest {
    /**
     * Assigned inside the test, after the post is seeded, so the feed loads that post.
     */
    private CircleActivity circle;


    /**
     * The feed holds only the seeded post, so item 0 is always it.
     */
    private CircleInfo.DataEntity post() {
        return (CircleInfo.DataEntity) circle.adapter.getItem(0);
    }

    /**
     * Counts the server's "comment" rows for the article with the given type: "1" holds praises
     * and "2" holds comments, as the assertions below show.
     */
    private int onServer(String id, String type) {
        return BackendServer.store().find("comment", "article_id", id, "type", type).size();
    }

    @Test
    public void praiseCommentAndTheirUndo() throws Exception {
        // The post's creator is doctor "2", not the signed-in doctor "1".
        JsonObject article = new JsonObject();
        article.addProperty("creator_id", "2");
        article.addProperty("content", "今天义诊");
        article.addProperty("create_date", "2024-03-06 10:00:00");
        String id = BackendServer.store().add("circle", article).get("id").getAsString();
        circle = Robolectric.buildActivity(CircleActivity.class).setup().get();
        waitFor(() -> circle.adapter.getCount() == 1);
        assertEquals("今天义诊", post().getContent());
        // Actions go through the same callback the feed's item views would use, at list position
        // 0.
        CircleCommentCallback actions = new CircleCommentCallback(circle);

        // Praise changes the item's is_complimented from "0" to "1", adds one compliment and
        // stores one type "1" row.
        actions.praise(id, 0);
        waitFor(() -> "1".equals(post().getIs_complimented()));
        assertEquals(1, post().getCompliment_list().size());
        assertEquals(1, onServer(id, "1"));

        // Comment opens the input bar; sending hides it again before the server answers.
        actions.comment(id, 0);
        assertEquals(View.VISIBLE, circle.llSetCcomment.getVisibility());
        circle.etComment.setText("辛苦了");
        click(circle.getWindow().getDecorView(), R.id.tv_send_comment);
        assertEquals(View.GONE, circle.llSetCcomment.getVisibility());
        waitFor(() -> post().getComment_list().size() == 1);
        assertEquals("辛苦了", post().getComment_list().get(0).getContent());
        // Adding a comment leaves the praise state as it was.
        assertEquals("1", post().getIs_complimented());

        // Calling replyComment with the doctor's own comment id removes that comment both from the
        // item and from the server.
        actions.replyComment(id, "" + post().getComment_list().get(0).getId(), 0);
        waitFor(() -> post().getComment_list().isEmpty());
        assertEquals(0, onServer(id, "2"));
        assertEquals("1", post().getIs_complimented());

        // deleteComment with the praise's id cancels the praise: is_complimented goes back to "0"
        // and the type "1" row is gone.
        actions.deleteComment(id, "" + post().getCompliment_list().get(0).getId(), 0);
        waitFor(() -> "0".equals(post().getIs_complimented()));
        assertTrue(post().getCompliment_list().isEmpty());
        assertEquals(0, onServer(id, "1"));
    }
}
