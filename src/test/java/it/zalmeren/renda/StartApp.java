/*
 * Runs as a JUnit test with no assertions. It signs out first, since the auth instance is
 * process-wide, then builds LoginActivity and idles. It then prints the activity's class name,
 * button1's label and the toast count with the latest toast text, for a person to read.
 */
package it.zalmeren.renda;

import android.widget.Button;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts the launcher activity signed out, as the device would, and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Accounts.idle();
        System.out.println("Screen: " + login.getClass().getSimpleName());
        System.out.println("Button: " + ((Button) login.findViewById(R.id.button1)).getText());
        System.out.println("Toasts shown: " + ShadowToast.shownToastCount() + ", text: \"" + ShadowToast.getTextOfLatestToast() + "\"");
    }
}
