package it.zalmeren.renda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Profile profile;

    @Before
    public void open() {
        Accounts.signIn(320, "");
        profile = Robolectric.buildActivity(Profile.class).setup().get();
        Accounts.idle();
    }

    private Intent click(int id) {
        profile.findViewById(id).performClick();
        return shadowOf(profile).getNextStartedActivity();
    }

    @Test
    public void showsTheAccountAndOpensHistoryAndSupport() {
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getEmail(), ((TextView) profile.findViewById(R.id.emailEt)).getText().toString());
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
        assertEquals("Venha conhecer o\nRendaDownload via google Play\n"
                + "https://play.google.com/store/apps/details?id=it.zalmeren.renda", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void logoutSignsOutAndClosesTheApp() {
        profile.findViewById(R.id.btn_logout).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(profile.isFinishing());
    }
}
