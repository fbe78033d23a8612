// Stand-in for Firebase Auth's FirebaseAuth: in-memory e-mail/password sign-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Accounts exist only in these maps for the life of the process, and nothing is checked against a
 * server.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Returns an already completed task holding the FirebaseUser, while the real API completes
     * later with an AuthResult.
     */
    public Task<Object> signInWithEmailAndPassword(String email, String password) {
        String error = check(email, password);
        if (error == null && !users.containsKey(email)) {
            error = "No account exists for this e-mail address.";
        } else if (error == null && !passwords.get(email).equals(password)) {
            error = "The password is wrong.";
        }
        return finish(error, email);
    }

    public Task<Object> createUserWithEmailAndPassword(String email, String password) {
        String error = check(email, password);
        if (error == null && users.containsKey(email)) {
            error = "This e-mail address is already registered to another account.";
        }
        if (error == null) {
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 28; i++) {
                uid.append(CHARS.charAt(random.nextInt(CHARS.length())));
            }
            passwords.put(email, password);
            users.put(email, new FirebaseUser(uid.toString(), email));
        }
        return finish(error, email);
    }

    public void signOut() {
        currentUser = null;
    }

    private static String check(String email, String password) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
            return "The e-mail address is badly formed.";
        }
        if (password == null || password.length() < 6) {
            return "The password must be at least 6 characters long.";
        }
        return null;
    }

    private Task<Object> finish(String error, String email) {
        if (error != null) {
            return Tasks.forException(new Exception(error));
        }
        currentUser = users.get(email);
        return Tasks.forResult(currentUser);
    }
}
