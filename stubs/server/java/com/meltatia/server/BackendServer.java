/*
 * Every request passes through handle: query parameters are read first, and a POST body (a JSON
 * object or form text) then overwrites matching keys before the path goes to Api.call. A GET under
 * /files/ returns a stored blob with the mime recorded at upload, and any other GET renders an
 * HTML page. Multipart bodies count only at UPLOAD_PATH. A NOT_FOUND status becomes HTTP 404, and
 * a RuntimeException becomes 500 with SERVER_ERROR. Server and store are static and set by start,
 * which stops any running server and reseeds, so earlier records and uploads are lost.
 */
package com.meltatia.server;

// Stand-in for the app's backend server (Constant.url and the web pages under Constant.urlWv): a JDK HttpServer that
// answers the app's JSON paths from an in-memory Store, takes multipart uploads at /update/upload_file, serves the
// uploaded files under /files/ and answers GET pages (/web_view/...) with plain HTML.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final String UPLOAD_PATH = "/update/upload_file";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static Store store;

    /** Usage: BackendServer [port, default 8080] [seed file, default stubs/server/seed.json]. */
    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    /** Starts on the port (0 = a free one) with the default seed and returns the bound port. */
    public static int start(int port) throws IOException {
        return start(port, null);
    }

    public static synchronized int start(int port, String seedPath) throws IOException {
        stop();
        store = Store.seeded(seedPath);
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static Store store() {
        return store;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            Map<String, String> params = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), params);
            if ("GET".equals(ex.getRequestMethod())) {
                String[] parts = path.split("/");
                if (path.startsWith("/files/") && parts.length > 2 && store.blob(parts[2]) != null) {
                    send(ex, 200, Api.s(store.get("file", parts[2]), "mime"), store.blob(parts[2]));
                } else {
                    send(ex, 200, "text/html; charset=UTF-8", page(path, params).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject reply;
            if (type.contains("multipart/form-data")) {
                reply = UPLOAD_PATH.equals(path) ? upload(body, type, params, base) : null;
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                boolean json = text.startsWith("{");
                if (json) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } else {
                    form(text, params);
                }
                reply = new Api(store, params, !json && !text.isEmpty(), base).call(path);
            }
            if (reply == null) reply = Api.status("NOT_FOUND");
            send(ex, reply.has("status") && "NOT_FOUND".equals(Api.s(reply, "status")) ? 404 : 200,
                    "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=UTF-8", "{\"status\":\"SERVER_ERROR\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Multipart: text parts are params, the part named "file" is kept and served back at the returned url. */
    private static JsonObject upload(byte[] body, String contentType, Map<String, String> params, String base) {
        byte[] sep = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = null;
        String fileName = "", mime = "application/octet-stream";
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(body, sep, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) {
                params.put(name, new String(value, StandardCharsets.UTF_8));
            } else if ("file".equals(name)) {
                data = value;
                fileName = file.replaceAll("[^A-Za-z0-9._-]", "_");
                Matcher m = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(head);
                if (m.find()) mime = m.group(1).trim();
            }
            at = next;
        }
        if (data == null) return Api.status("FILE_EMPTY");
        JsonObject f = store.add("file", Api.put(new JsonObject(), "user_id", params.get("userId"), "type", params.get("type"),
                "fileType", params.get("fileType"), "mime", mime, "create_date", Api.now()));
        String id = Api.s(f, "id");
        store.putBlob(id, data);
        f.addProperty("url", base + "/files/" + id + "/" + (fileName.isEmpty() ? "file" : fileName));
        return Api.status("SUCCESS", "url", Api.s(f, "url"), "fId", id);
    }

    /** A plain page for the web views: the work statistics, or the article, agenda, patient notes or doctor the query names. */
    private static String page(String path, Map<String, String> q) {
        String title = path.substring(path.lastIndexOf('/') + 1);
        StringBuilder text = new StringBuilder();
        JsonObject r;
        String articleId = q.containsKey("wparticalId") ? q.get("wparticalId") : q.get("wparticleId");
        if (path.endsWith("/account.php") || path.endsWith("/account_group.php")) {
            // Work statistics of the doctor (type 1) or of the doctor's medical group (type 3), as the app's statistic query counts them.
            String type = path.endsWith("/account.php") ? "1" : "3";
            Map<String, String> params = new HashMap<>();
            params.put("userId", q.get("userId"));
            params.put("type", type);
            JsonObject st = new Api(store, params, false, "").call("/query/doctor_work_statistic").getAsJsonObject("doctor_statistic");
            JsonObject d = store.get("doctor", q.get("userId"));
            title = type.equals("1") ? Api.s(d, "name") : Api.s(store.get("medgroup", Api.s(d, "medical_group_id")), "name");
            text.append("锦旗数 ").append(Api.s(st, "banner_num")).append("\n绑定患者数 ").append(Api.s(st, "bind_patients_num"))
                    .append("\n患者申请数 ").append(Api.s(st, "patient_request_num")).append("\n随访计划数 ").append(Api.s(st, "followup_num"))
                    .append("\n已完成随访数 ").append(Api.s(st, "followup_complete_num"));
        } else if ((r = store.get("article", articleId)) != null) {
            title = Api.s(r, "title");
            text.append(Api.s(r, "content"));
        } else if ((r = store.get("agenda", q.get("wpagenda_id"))) != null) {
            title = Api.s(r, "title");
            text.append(Api.s(r, "execute_date")).append("\n").append(Api.s(r, "patient_name")).append("\n").append(Api.s(r, "content"));
        } else if ((r = store.get("patient", q.get("pId"))) != null) {
            title = Api.s(r, "name");
            for (JsonObject n : store.find("note", "patient_id", Api.s(r, "id"))) {
                text.append(Api.s(n, "medicalDate")).append(" ").append(Api.s(n, "diagnosis")).append(" ").append(Api.s(n, "content")).append("\n");
            }
        } else if ((r = store.get("medgroup", q.get("groupId"))) != null) {
            title = Api.s(r, "name");
            text.append(Api.s(r, "expertise")).append("\n").append(Api.s(r, "description"));
        } else if ((r = store.get("doctor", q.containsKey("doctorId") ? q.get("doctorId") : q.get("userId"))) != null) {
            title = Api.s(r, "name");
            text.append(Api.s(r, "hospital")).append(" ").append(Api.s(r, "department_name")).append("\n").append(Api.s(r, "expertise"))
                    .append("\n").append(Api.s(r, "detail_info"));
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title)
                + "</h1><p>" + esc(text.toString()).replace("\n", "<br>") + "</p></body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?<![A-Za-z])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void form(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.isEmpty() ? "application/octet-stream" : type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
