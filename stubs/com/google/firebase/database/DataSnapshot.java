// Stand-in for Firebase Realtime Database's DataSnapshot: an immutable view of one node.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> c) {
        if (value == null) {
            return null;
        }
        if (c.isInstance(value) && !(value instanceof Map)) {
            return c.cast(value);
        }
        return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(value), c);
    }

    public boolean hasChildren() {
        return value instanceof Map;
    }

    /**
     * Children here carry no key, unlike the real snapshot, whose children each report getKey().
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map<?, ?> map) {
            for (Object child : map.values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }
}
