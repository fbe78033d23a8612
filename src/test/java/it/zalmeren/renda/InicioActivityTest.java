/*
 * Robolectric tests for the home screen: a wheel spin that credits and shows the prize, a blocked
 * status whose dialog closes the app, and three links that start other screens.
 */
package it.zalmeren.renda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import d.MessageDialog;

@RunWith(RobolectricTestRunner.class)
public class InicioActivityTest {

    /**
     * Signs in with the given balance and status before building the activity, then idles so its
     * database reads have arrived.
     */
    private static InicioActivity home(int moedas, String status) {
        Accounts.signIn(moedas, status);
        InicioActivity activity = Robolectric.buildActivity(InicioActivity.class).setup().get();
        Accounts.idle();
        return activity;
    }

    @Test
    public void spinCreditsTheChosenItemAndShowsIt() {
        String uid = Accounts.signIn(100, "");
        InicioActivity activity = Robolectric.buildActivity(InicioActivity.class).setup().get();
        Accounts.idle();
        TextView coins = activity.findViewById(R.id.text_coins);
        assertEquals("100", coins.getText().toString());
        assertEquals(10, activity.wheelItems.size());

        activity.findViewById(R.id.playBtn).performClick();
        // Five seconds of clock let the wheel finish, and the following idle runs the save
        // callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Accounts.idle();

        // pendingCoins holds the won amount as text; the stored balance, the coins label and the
        // toast must agree, e.g. 100 plus 30 gives 130.
        int won = Integer.parseInt(activity.pendingCoins);
        assertEquals(100 + won, Accounts.moedas(uid));
        assertEquals(String.valueOf(100 + won), coins.getText().toString());
        assertEquals("VOC\u00ca GANHOU " + won, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockedAccountDialogClosesTheApp() {
        // Status "bloqueado" makes the home screen show its blocking dialog on start.
        InicioActivity activity = home(100, "bloqueado");
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.confirmButton.performClick();
        assertTrue(!dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenGamesRewardsAndProfile() {
        InicioActivity activity = home(0, "");
        int[] links = {R.id.linear_game, R.id.linear_pagar, R.id.linear_perfil};
        Class<?>[] targets = {GameHub.class, Rewards.class, Profile.class};
        // Each click must start the class at the same index of targets.
        for (int i = 0; i < links.length; i++) {
            activity.findViewById(links[i]).performClick();
            assertEquals(targets[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
