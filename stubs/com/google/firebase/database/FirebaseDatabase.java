// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory tree with listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * All data sits in one in-memory tree held by this singleton; unlike the real database, nothing is
 * sent to a server or kept on disk.
 */
public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final List<Map.Entry<List<String>, ValueEventListener>> listeners = new ArrayList<>();
    private Object root;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(List.of());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(join(List.of(), path));
    }

    static List<String> join(List<String> base, String path) {
        List<String> parts = new ArrayList<>(base);
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return List.copyOf(parts);
    }

    void listen(List<String> path, ValueEventListener l) {
        listeners.add(Map.entry(path, l));
        post(l, read(root, path));
    }

    void write(Map<List<String>, Object> writes) {
        Object old = root;
        // Values go through Gson, which reads an object's fields directly, while the real client
        // maps its public getters and fields, so stored key names follow field names here.
        writes.forEach((path, value) -> root = with(root, path, 0, plain(GSON.toJsonTree(value))));
        for (Map.Entry<List<String>, ValueEventListener> entry : listeners) {
            Object value = read(root, entry.getKey());
            if (!Objects.equals(read(old, entry.getKey()), value)) {
                post(entry.getValue(), value);
            }
        }
    }

    private static void post(ValueEventListener l, Object value) {
        new Handler(Looper.getMainLooper()).post(() -> l.onDataChange(new DataSnapshot(value)));
    }

    private static Object read(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return node;
    }

    // Nodes are never changed in place, so old trees stay valid for snapshots and comparison.
    private static Object with(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        if (node instanceof Map<?, ?> map) {
            map.forEach((k, v) -> copy.put((String) k, v));
        }
        Object child = with(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            copy.remove(path.get(i));
        } else {
            copy.put(path.get(i), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private static Object plain(JsonElement e) {
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isString()) {
                return p.getAsString();
            }
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 0x1p53 ? (Object) (long) d : (Object) d;
        }
        Map<String, Object> map = new TreeMap<>();
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> map.put(en.getKey(), plain(en.getValue())));
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                map.put(String.valueOf(i), plain(e.getAsJsonArray().get(i)));
            }
        }
        map.values().removeIf(Objects::isNull);
        return map.isEmpty() ? null : map;
    }
}
