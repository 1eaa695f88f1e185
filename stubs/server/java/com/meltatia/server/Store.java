/*
 * Records are JSON objects kept in named lists, and lookups scan them linearly, comparing string
 * fields through Api.s. All methods synchronize on the store, but find returns the live records,
 * so edits to them change the table. add keeps nextId above any numeric id of up to nine digits,
 * so generated ids never repeat seeded ones.
 */
package com.meltatia.server;

// Stand-in for the app's backend database: the replacement server's in-memory tables of JSON records, filled from seed.json.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private int nextId = 1000;

    /** Seed from the given path, else system property server.seed, else stubs/server/seed.json, else classpath /seed.json. */
    public static Store seeded(String path) throws java.io.IOException {
        Store store = new Store();
        if (path == null) path = System.getProperty("server.seed", "stubs/server/seed.json");
        InputStream in = new File(path).isFile() ? new FileInputStream(path) : Store.class.getResourceAsStream("/seed.json");
        if (in != null) {
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                store.load(r);
            }
        }
        return store;
    }

    public synchronized void load(Reader r) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
            for (JsonElement x : e.getValue().getAsJsonArray()) add(e.getKey(), x.getAsJsonObject());
        }
    }

    private List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) tables.put(name, t = new ArrayList<>());
        return t;
    }

    public synchronized List<JsonObject> all(String name) {
        return new ArrayList<>(table(name));
    }

    /** Records whose fields equal the given key/value pairs. */
    public synchronized List<JsonObject> find(String name, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(name)) {
            boolean match = true;
            for (int i = 0; i < kv.length && match; i += 2) match = Api.s(r, kv[i]).equals(kv[i + 1]);
            if (match) out.add(r);
        }
        return out;
    }

    public JsonObject first(String name, String... kv) {
        List<JsonObject> l = find(name, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    public JsonObject get(String name, String id) {
        return id == null || id.isEmpty() ? null : first(name, "id", id);
    }

    /** Adds the record, giving it a fresh numeric id when it has none. */
    public synchronized JsonObject add(String name, JsonObject r) {
        String id = Api.s(r, "id");
        if (id.isEmpty()) r.addProperty("id", String.valueOf(nextId++));
        else if (id.matches("\\d{1,9}")) nextId = Math.max(nextId, Integer.parseInt(id) + 1);
        table(name).add(r);
        return r;
    }

    public synchronized boolean remove(String name, JsonObject r) {
        return r != null && table(name).removeIf(x -> x == r);
    }

    public synchronized int removeWhere(String name, String... kv) {
        List<JsonObject> l = find(name, kv);
        for (JsonObject r : l) remove(name, r);
        return l.size();
    }

    public synchronized void putBlob(String id, byte[] data) {
        blobs.put(id, data);
    }

    public synchronized byte[] blob(String id) {
        return blobs.get(id);
    }
}
