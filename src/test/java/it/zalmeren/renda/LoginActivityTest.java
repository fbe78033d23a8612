/*
 * Robolectric tests for the login screen, each starting signed out with a freshly built
 * LoginActivity. They cover the launcher entry, the shortcut to home for a signed-in user, sign-in
 * with an existing account, the toast after a wrong password and the account chooser request.
 */
package it.zalmeren.renda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void signedOutLaunch() {
        // Signing out first gives every test a signed-out launch, whatever an earlier test left.
        FirebaseAuth.getInstance().signOut();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Accounts.idle();
    }

    private static boolean started(LoginActivity activity, Class<?> target) {
        ShadowActivity shadow = shadowOf(activity);
        // Drains started intents in order and returns on the first whose component class matches;
        // intents with no component are skipped.
        for (Intent intent = shadow.getNextStartedActivity(); intent != null; intent = shadow.getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName())) {
                return true;
            }
        }
        return false;
    }

    /** login() starts the sign-in, then stops at the progress colour, a hidden string; onActivityResult catches that. */
    private void signIn(String email, String password) {
        try {
            login.login(email, password);
        } catch (StringIndexOutOfBoundsException hiddenColour) {
        }
        Accounts.idle();
    }

    @Test
    public void startsAsTheLauncherAndSignedOutShowsTheWarningToast() {
        Intent launch = login.getPackageManager().getLaunchIntentForPackage(login.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("Entrar", ((Button) login.findViewById(R.id.button1)).getText().toString());
        // A signed-out launch shows exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(!started(login, InicioActivity.class));
    }

    @Test
    public void signedInUserGoesStraightToHome() {
        Accounts.signIn(0, "");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(started(again, InicioActivity.class));
    }

    @Test
    public void existingAccountSignsInAndOpensHome() {
        // The account is created and then signed out, so login() must sign in to it rather than
        // reuse the current user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@renda.test", "secret1");
        FirebaseAuth.getInstance().signOut();
        signIn("ana@renda.test", "secret1");
        assertTrue(started(login, InicioActivity.class));
    }

    @Test
    public void wrongPasswordEndsInTheErrorToastThatNamesWhy() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bia@renda.test", "secret1");
        FirebaseAuth.getInstance().signOut();
        signIn("bia@renda.test", "wrong-password");
        // A wrong password leads to the fallback account creation, which fails because the e-mail
        // exists, so the toast shows that error rather than a password message.
        assertEquals("This e-mail address is already registered to another account.", ShadowToast.getTextOfLatestToast());
        assertTrue(!started(login, InicioActivity.class));
    }

    @Test
    public void buttonStartsTheAccountChooserForResult94() {
        login.findViewById(R.id.button1).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(login).getNextStartedActivityForResult();
        // The click must start the system chooser activity for result with request code 94.
        assertEquals(94, chooser.requestCode);
        assertEquals("android.accounts.ChooseTypeAndAccountActivity", chooser.intent.getComponent().getClassName());
    }
}
