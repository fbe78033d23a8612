/*
 * Test helpers over Firebase. signIn creates a uniquely named user, stores an AppModel for it
 * under Contas/uid and returns the uid. read attaches a listener and returns the first snapshot
 * delivered, and idle drains the main looper so queued callbacks run.
 */
package it.zalmeren.renda;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.concurrent.atomic.AtomicReference;

/** Test accounts: a fresh signed-in user with a stored balance, and reads of the database. */
final class Accounts {
    private static int count;

    static String signIn(int moedas, String status) {
        // The counter plus nanoTime keeps each address distinct, e.g. user1 then user2, each
        // followed by the current nanos.
        String email = "user" + (++count) + System.nanoTime() + "@renda.test";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseDatabase.getInstance().getReference("Contas").child(uid)
                .setValue(new AppModel(moedas, uid, email, status, "", false, ""));
        idle();
        return uid;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DataSnapshot read(String path) {
        AtomicReference<DataSnapshot> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // compareAndSet keeps only the first snapshot; later updates from the still
                // attached listener are ignored.
                value.compareAndSet(null, snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // If no data arrives while idling, the result is null, and moedas would then throw
        // NullPointerException.
        idle();
        return value.get();
    }

    static int moedas(String uid) {
        return read("Contas/" + uid).getValue(AppModel.class).getMoedas();
    }
}
