/*
 * Robolectric checks of the Rewards screen against the in-memory Firebase stubs. open() seeds a
 * payout status and two rewards, signs in with a given balance and builds the activity. row() lays
 * the list out so its rows exist, and text() and icon() read them. The tests cover the rendered
 * rows, the dialog shown for a closed payout, a withdrawal that stores a request and lowers the
 * balance, and one beyond the balance that only shows a toast.
 */
package it.zalmeren.renda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.m.p_2;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.ui.HistoryItem;
import d.MessageDialog;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    /**
     * Data is written before the activity is built, so each listener's first value already holds
     * it. The database stub keeps children in key order, and the assertions below expect reward a
     * at row 0 and reward b at row 1.
     */
    private static Rewards open(String payoutStatus, int moedas) {
        Map<String, Object> payout = new HashMap<>();
        payout.put("status", payoutStatus);
        FirebaseDatabase.getInstance().getReference("payout").setValue(payout);
        FirebaseDatabase.getInstance().getReference("Rewards").setValue(Map.of(
                "a", new WithdrawModel("10", "1000", "PIX 10"),
                "b", new WithdrawModel("50", "5000", "paypal 50")));
        Accounts.signIn(moedas, "");
        Rewards rewards = Robolectric.buildActivity(Rewards.class).setup().get();
        Accounts.idle();
        return rewards;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imageview1)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Without a measure and a layout, RecyclerView creates no view holders, and
     * findViewHolderForAdapterPosition would return null. The method is package-private so that
     * ProfileTest can reuse it.
     */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void openPayoutListsTheStoredRewards() {
        Rewards rewards = open("aberto", 0);
        RecyclerView list = rewards.findViewById(R.id.recyclerView_lrd);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = row(list, 1);
        assertEquals("paypal 50", text(row, R.id.name));
        // The first WithdrawModel field appears after R$, and the second appears as a negative
        // cost: ("50", "5000", ...) gives R$50 and -5000 RENDACOINS.
        assertEquals("R$50", text(row, R.id.recompensa));
        assertEquals("-5000 RENDACOINS", text(row, R.id.point));
        assertEquals(R.drawable.paypal, icon(row));
        assertEquals(R.drawable.icon_pix_logo, icon(row(list, 0)));
    }

    @Test
    public void closedPayoutShowsTheDialogWhoseOkClosesTheScreen() {
        Rewards rewards = open("fechado", 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("N\u00c3O PODE SACAR", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Accounts.idle();
        assertTrue(rewards.isFinishing());
    }

    /** An open payout and a balance of 1500, with the item's balance read in. */
    private static View withdrawalRow(int position) {
        RecyclerView list = open("aberto", 1500).findViewById(R.id.recyclerView_lrd);
        row(list, position);
        Accounts.idle();
        return row(list, position);
    }

    @Test
    public void withdrawalStoresTheRequestAndLowersTheBalance() {
        // Row 0 costs 1000 of the 1500 coins, so this withdrawal is allowed.
        View reward = withdrawalRow(0);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        reward.performClick();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("PEDIDO DE SAQUE DE R$ 10", dialog.titleView.getText().toString());
        ((EditText) dialog.customView).setText("ana@pix.test");
        dialog.confirmButton.performClick();
        Accounts.idle();

        // The balance drops by the reward's cost: 1500 - 1000 = 500.
        assertEquals(500, Accounts.moedas(uid));
        assertEquals("SAQUE REALIZADO", ShadowToast.getTextOfLatestToast());
        // The first child under the node that Accounts.read returns is taken as the stored
        // request.
        DataSnapshot request = Accounts.read(uid).getChildren().iterator().next();
        // The snapshot stub converts the stored map to HistoryItem through Gson.
        HistoryItem item = request.getValue(HistoryItem.class);
        assertEquals("ana@pix.test", item.getChave());
        assertEquals("10", item.getValor());
        assertTrue(!dialog.isShowing());

        new p_2(((RecyclerView) reward.getParent()).getAdapter(), 6).onComplete(Tasks.forException(new Exception("denied")));
        // Tasks.forException gives an already failed task, so the toast is read right after
        // onComplete, with no idling.
        assertEquals("Erro: denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalBeyondTheBalanceOnlyToasts() {
        // Row 1 costs 5000, which is more than the 1500 balance.
        View reward = withdrawalRow(1);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Counting the shown dialogs first lets the later check prove that the click opened none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        reward.performClick();
        assertEquals("N\u00e3o possui pontos para esse saque", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(1500, Accounts.moedas(uid));
        // A null value means nothing was stored for the account, because the database stub turns
        // an empty node into null.
        assertNull(Accounts.read(uid).getValue(Object.class));
    }
}
