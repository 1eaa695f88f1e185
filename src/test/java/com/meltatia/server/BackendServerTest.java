package com.meltatia.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class BackendServerTest {
    private int port;

    @Before
    public void setUp() throws Exception {
        port = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private byte[] post(String path, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return read(c.getInputStream());
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private JsonObject call(String path, String fields) throws Exception {
        String body = "{\"userId\":\"1\",\"treeId\":\"7\",\"sign\":\"s\"" + fields + "}";
        return JsonParser.parseString(new String(post(path, "application/json", body), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void createdTemplateIsListedUntilRemoved() throws Exception {
        String id = call("/new/user_wptemplate", ",\"name\":\"术后随访\",\"type\":\"1\",\"is_share\":\"0\",\"details\":\"[]\"").get("id").getAsString();
        JsonArray mine = call("/query/user_wptemplate_list", ",\"type\":\"1\"").getAsJsonArray("data");
        assertEquals(1, mine.size());
        assertEquals("术后随访", mine.get(0).getAsJsonObject().get("name").getAsString());

        assertEquals("SUCCESS", call("/rm/user_wptemplate", ",\"wptemplateId\":\"" + id + "\"").get("status").getAsString());
        assertEquals(0, call("/query/user_wptemplate_list", ",\"type\":\"1\"").getAsJsonArray("data").size());
    }

    @Test
    public void listsArePagedByIndexAndSize() throws Exception {
        for (int i = 0; i < 3; i++) call("/new/user_wparticle", ",\"title\":\"a" + i + "\",\"type\":\"1\",\"images\":\"[]\"");
        assertEquals(2, call("/query/user_wparticle_list", ",\"type\":\"1\",\"page_index\":\"1\",\"page_size\":\"2\"").getAsJsonArray("data").size());
        assertEquals(1, call("/query/user_wparticle_list", ",\"type\":\"1\",\"page_index\":\"2\",\"page_size\":\"2\"").getAsJsonArray("data").size());
    }

    @Test
    public void stoppedPlanMovesFromRunningToFinished() throws Exception {
        String id = call("/new/user_wpplan", ",\"name\":\"p\",\"status\":\"1\",\"patientId\":\"301\",\"manager_type\":\"1\",\"temp_type\":\"1\",\"details\":\"[]\"")
                .get("id").getAsString();
        call("/change/user_wpplan_status", ",\"wpplanId\":\"" + id + "\",\"status\":\"3\"");
        assertEquals(0, call("/query/user_wpplan_list", ",\"type\":\"1\",\"filter\":\"1\"").getAsJsonArray("data").size());
        assertEquals(id, call("/query/user_wpplan_list", ",\"type\":\"1\",\"filter\":\"2\"").getAsJsonArray("data").get(0).getAsJsonObject()
                .get("wpplanId").getAsString());
    }

    @Test
    public void uploadedFileIsServedAtReturnedUrl() throws Exception {
        String body = "--b\r\nContent-Disposition: form-data; name=\"userId\"\r\n\r\n1\r\n--b\r\nContent-Disposition: form-data; name=\"file\"; "
                + "filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\nPNG-BYTES\r\n--b--\r\n";
        JsonObject reply = JsonParser.parseString(new String(post("/update/upload_file", "multipart/form-data; boundary=b", body),
                StandardCharsets.UTF_8)).getAsJsonObject();
        assertArrayEquals("PNG-BYTES".getBytes(StandardCharsets.UTF_8), read(new URL(reply.get("url").getAsString()).openStream()));
    }
}
