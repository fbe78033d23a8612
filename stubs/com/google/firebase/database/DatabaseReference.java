// Stand-in for Firebase Realtime Database's DatabaseReference: reads and writes one path.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String KEY_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long lastKeyTime;
    private static int keyCounter;

    DatabaseReference(List<String> path) {
        super(path);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(FirebaseDatabase.join(this.path, path));
    }

    /**
     * The last twelve characters count the pushes made within one millisecond, starting from zero,
     * while real push ids use random characters there.
     */
    public DatabaseReference push() {
        long time = System.currentTimeMillis();
        keyCounter = time == lastKeyTime ? keyCounter + 1 : 0;
        lastKeyTime = time;
        return child(encode(time, 8) + encode(keyCounter, 12));
    }

    public Task<Void> setValue(Object value) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        writes.put(path, value);
        FirebaseDatabase.getInstance().write(writes);
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        update.forEach((key, value) -> writes.put(FirebaseDatabase.join(path, key), value));
        FirebaseDatabase.getInstance().write(writes);
        return Tasks.forResult(null);
    }

    private static String encode(long n, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--, n >>>= 6) {
            chars[i] = KEY_CHARS.charAt((int) (n & 63));
        }
        return new String(chars);
    }
}
