/*
 * Runs Gson against the reply beans on the plain JVM, without Robolectric. The tests build or
 * parse JSON in the server's field names and check that nested lists, such as step articles, plan
 * agendas and circle comments, map into the right classes and survive a serialize and parse round
 * trip.
 */
package com.meltatia.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ReplyMappingTest {
    private final Gson gson = new Gson();

    @Test
    public void templateDetailsSentByThePlanComeBackWithTheirArticles() {
        FormworkInfo.DataEntity.ArticleEntity article = new FormworkInfo.DataEntity.ArticleEntity();
        article.setArticle_id("7");
        article.setArticle_title("Diet");
        FormworkInfo.DataEntity step = new FormworkInfo.DataEntity();
        step.setContent("Check");
        step.setInterval("3");
        step.setInterval_type("1");
        step.setSort("0");
        step.setArticle_list(new ArrayList<>(Collections.singletonList(article)));
        String details = gson.toJson(Collections.singletonList(step));
        // The serialized step uses the same field names the server sends, so it can be sent as the
        // plan's details.
        assertTrue(details.contains("\"article_list\":[{\"article_id\":\"7\""));

        // The serialized steps are embedded as data in a reply, next to a template list, to show
        // the round trip keeps the article list.
        FormworkInfo reply = gson.fromJson("{\"status\":\"SUCCESS\",\"data\":" + details
                + ",\"template\":[{\"name\":\"T\"}]}", FormworkInfo.class);
        FormworkInfo.DataEntity back = reply.getData().get(0);
        assertEquals("1", back.getInterval_type());
        assertEquals("Diet", back.getArticle_list().get(0).getArticle_title());
        assertEquals("T", reply.getTemplate().get(0).getName());
    }

    @Test
    public void onePlanReplyFillsBothAffirmInfoAndPlanInfo() {
        String json = "{\"status\":\"SUCCESS\",\"data\":[{\"wpplanId\":\"5\",\"wptemplate_id\":\"2\","
                + "\"patient_name\":\"Li\"}],\"agendas\":[{\"agenda_id\":\"9\",\"is_confirmed\":\"0\","
                + "\"article_list\":[{\"article_id\":\"4\",\"article_title\":\"Walk\"}]}]}";
        AffirmInfo affirm = gson.fromJson(json, AffirmInfo.class);
        // The same reply parses into both AffirmInfo and PlanInfo, each reading the plan and
        // agenda fields it declares.
        PlanInfo plan = gson.fromJson(json, PlanInfo.class);
        assertEquals("5", affirm.getData().get(0).getWpplanId());
        assertEquals("Walk", affirm.getAgendas().get(0).getArticle_list().get(0).getArticle_title());
        assertEquals("2", plan.getData().get(0).getWptemplate_id());
        assertEquals("9", plan.getAgendas().get(0).getAgenda_id());
    }

    @Test
    public void circleCommentIdsParseFromTextAndSurviveTheLocalCopy() {
        CircleInfo info = gson.fromJson("{\"status\":\"SUCCESS\",\"data\":[{\"id\":\"1\","
                + "\"comment_list\":[{\"id\":\"12\",\"content\":\"ok\"}],\"compliment_list\":[{\"id\":4}]}]}",
                CircleInfo.class);
        // The copy is made by serializing the data list and parsing it back into DataEntity
        // objects.
        List<CircleInfo.DataEntity> copy = gson.fromJson(gson.toJson(info.getData()),
                new TypeToken<List<CircleInfo.DataEntity>>() { }.getType());
        // The comment id arrives as the text "12" and is read as the number 12, and it still holds
        // after the copy.
        assertEquals(12, copy.get(0).getComment_list().get(0).getId());
        assertEquals("ok", copy.get(0).getComment_list().get(0).getContent());
        assertEquals(4, copy.get(0).getCompliment_list().get(0).getId());
    }
}
