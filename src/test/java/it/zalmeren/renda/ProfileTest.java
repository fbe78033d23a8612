/*
 * Robolectric checks of the Profile screen. The @Before step signs in with a balance of 320 and
 * builds the activity. The tests then read its views and the intents its buttons start: the
 * history screen, a mailto support message, a fixed share text, and a logout that clears the user
 * and finishes the screen. The last test builds several screens for a freshly created account that
 * has nothing stored yet.
 */
package it.zalmeren.renda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Profile profile;

    @Before
    public void open() {
        Accounts.signIn(320, "");
        profile = Robolectric.buildActivity(Profile.class).setup().get();
        Accounts.idle();
    }

    /**
     * getNextStartedActivity pops Robolectric's queue of started intents, so each click gets its
     * own intent, or null if it started none.
     */
    private Intent click(int id) {
        profile.findViewById(id).performClick();
        return shadowOf(profile).getNextStartedActivity();
    }

    @Test
    public void showsTheAccountAndOpensHistoryAndSupport() {
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getEmail(), ((TextView) profile.findViewById(R.id.emailEt)).getText().toString());
        // The shown balance is the first argument given to Accounts.signIn in open().
        assertEquals("320", ((TextView) profile.findViewById(R.id.text_coins)).getText().toString());
        assertEquals(Historico.class.getName(), click(R.id.btn_historico).getComponent().getClassName());
        Intent support = click(R.id.btn_suport);
        assertEquals(Intent.ACTION_SENDTO, support.getAction());
        assertEquals("mailto", support.getData().getScheme());
    }

    @Test
    public void shareTextIsTheInviteWithItsIndentAndBlankEdgeLinesRemoved() {
        Intent share = click(R.id.btn_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Venha conhecer o\nRenda\nDownload via google Play\n"
                + "https://play.google.com/store/apps/details?id=it.zalmeren.renda", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void logoutSignsOutAndClosesTheApp() {
        profile.findViewById(R.id.btn_logout).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void screensOpenBeforeTheAccountNodeIsWritten() {
        // A unique address keeps account creation from failing as already registered against an
        // address the process-wide auth instance already holds.
        String email = "new" + System.nanoTime() + "@renda.test";
        // In the auth stub, creating the account also makes it the current user, while nothing is
        // yet stored for its uid.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        FirebaseDatabase.getInstance().getReference("payout").setValue(Map.of("status", "aberto"));
        FirebaseDatabase.getInstance().getReference("Rewards").setValue(Map.of("a", new WithdrawModel("10", "1000", "PIX 10")));
        Profile fresh = Robolectric.buildActivity(Profile.class).setup().get();
        Robolectric.buildActivity(InicioActivity.class).setup();
        Robolectric.buildActivity(GameHub.class).setup();
        Robolectric.buildActivity(Raspadinha.class).setup();
        RecyclerView list = Robolectric.buildActivity(Rewards.class).setup().get().findViewById(R.id.recyclerView_lrd);
        Accounts.idle();
        // The row is bound, the test idles, and the row is bound again, so values delivered
        // through main-looper posts reach the row before the click.
        RewardsTest.row(list, 0);
        Accounts.idle();
        assertEquals(email, ((TextView) fresh.findViewById(R.id.emailEt)).getText().toString());
        RewardsTest.row(list, 0).performClick();
        // With no stored balance, the PIX reward that costs 1000 is refused with the same toast as
        // an over-balance withdrawal in RewardsTest.
        assertEquals("N\u00e3o possui pontos para esse saque", ShadowToast.getTextOfLatestToast());
    }
}
