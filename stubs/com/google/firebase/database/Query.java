// Stand-in for Firebase Realtime Database's Query: a path that can be listened to.
package com.google.firebase.database;

import java.util.List;

public class Query {
    final List<String> path;

    Query(List<String> path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener l) {
        FirebaseDatabase.getInstance().listen(path, l);
        return l;
    }
}
