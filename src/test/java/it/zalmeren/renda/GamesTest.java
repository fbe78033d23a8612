/*
 * Robolectric tests for the scratch card, the game hub and the prize-save callbacks, each starting
 * from a fresh signed-in user via Accounts. They drive views with synthetic touches and clicks,
 * drain the main looper so Firebase callbacks run, then check the stored balance, the shown
 * dialogs and the latest toast.
 */
package it.zalmeren.renda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.AdsInitListener;
import app.ui.RaspadinhaInitListener;
import d.MessageDialog;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * Builds a one-pointer MotionEvent with down time and event time both now and metaState 0, and
     * sends it through normal touch dispatch.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void scratchingAndCollectingCreditsTheCardsPrize() {
        String uid = Accounts.signIn(50, "");
        Raspadinha game = Robolectric.buildActivity(Raspadinha.class).setup().get();
        Accounts.idle();
        int prize = Integer.parseInt(((TextView) game.findViewById(R.id.tvNumber)).getText().toString());

        View card = game.findViewById(R.id.scretchcard);
        touch(card, MotionEvent.ACTION_DOWN, 10, 10);
        // Sweeps the card's middle row in 20 px steps from x=10 to just below the width, then
        // lifts at the right edge; exactly one reward dialog is expected afterwards.
        for (int x = 10; x < card.getWidth(); x += 20) {
            touch(card, MotionEvent.ACTION_MOVE, x, card.getHeight() / 2f);
        }
        touch(card, MotionEvent.ACTION_UP, card.getWidth(), card.getHeight() / 2f);
        MessageDialog reward = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The two spaces before the prize are part of the expected title.
        assertEquals("Parab\u00e9ns voc\u00ea ganhou  " + prize, reward.titleView.getText().toString());

        reward.confirmButton.performClick();
        Accounts.idle();
        // The prize read from tvNumber is added to the starting 50, e.g. a prize of 20 must leave
        // 70 stored.
        assertEquals(50 + prize, Accounts.moedas(uid));
        assertEquals("VOC\u00ca GANHOU " + prize, ShadowToast.getTextOfLatestToast());
    }

    /** GameHub's accounts path is a hidden string, so it reads the user's node at the root. */
    private static GameHub hub(int moedas) {
        String uid = Accounts.signIn(moedas, "");
        FirebaseDatabase.getInstance().getReference(uid).setValue(new AppModel(moedas, uid, "", "", "", false, ""));
        Accounts.idle();
        return Robolectric.buildActivity(GameHub.class).setup().get();
    }

    @Test
    public void gameHubWithoutAReadyAdOffersToReinitialiseAds() {
        GameHub hub = hub(70);
        Accounts.idle();
        assertEquals("70", hub.coinsText);

        // With no ad ready, textView2 opens a dialog whose confirm closes it and leaves the
        // AppLovin SDK initialised.
        hub.findViewById(R.id.textView2).performClick();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.confirmButton.performClick();
        assertTrue(!dialog.isShowing());
        assertTrue(AppLovinSdk.getInstance(hub).isInitialized());

        hub.findViewById(R.id.textView).performClick();
        assertEquals(Raspadinha.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedAdLoadsRetryWithADoublingDelayCappedAt64Seconds() {
        GameHub hub = hub(0);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        // Each expected gap is checked against the next scheduled task's delay within 50 ms, then
        // the clock advances by that gap to fire the retry: the delay doubles from 2 s and stays
        // at 64 s.
        for (long seconds : new long[] {2, 4, 8, 16, 32, 64, 64}) {
            assertEquals(seconds * 1000, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis(), 50);
            looper.idleFor(Duration.ofSeconds(seconds));
        }
    }

    @Test
    public void failedPrizeSavesShowTheErrorNotTheWin() {
        Accounts.signIn(0, "");
        Raspadinha game = Robolectric.buildActivity(Raspadinha.class).setup().get();
        // Tasks.forException gives an already failed task, so each listener's error branch runs at
        // once and the toast reads "Erro: " plus that message.
        new RaspadinhaInitListener(game).onComplete(Tasks.forException(new Exception("denied")));
        assertEquals("Erro: denied", ShadowToast.getTextOfLatestToast());
        new AdsInitListener(hub(0)).onComplete(Tasks.forException(new Exception("hub denied")));
        assertEquals("Erro: hub denied", ShadowToast.getTextOfLatestToast());
        InicioActivity home = Robolectric.buildActivity(InicioActivity.class).setup().get();
        new app.ui.WheelPrizeListener(home, 11).onComplete(Tasks.forException(new Exception("wheel denied")));
        assertEquals("Erro: wheel denied", ShadowToast.getTextOfLatestToast());
    }
}
