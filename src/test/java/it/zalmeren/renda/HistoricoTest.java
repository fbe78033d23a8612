/*
 * Robolectric tests for the payout history screen. One seeds two records under the user's node and
 * checks the second row's fields; the other leaves the node empty and expects a dialog whose
 * confirm closes the screen.
 */
package it.zalmeren.renda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import d.MessageDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoricoTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void storedRecordsShowTheirOwnValues() {
        String uid = Accounts.signIn(0, "");
        // Records sit directly under the uid node, with keys r1 and r2; the test expects r2's
        // values at adapter position 1.
        FirebaseDatabase.getInstance().getReference(uid).setValue(Map.of(
                "r1", Map.of("chave", "ana@pix.test", "valor", "10", "pontos", "1000", "data", "01/12/2026 10:00:00", "status", "pendente"),
                "r2", Map.of("chave", "123.456", "valor", "50", "pontos", "5000", "data", "02/12/2026 11:00:00", "status", "pago")));
        Historico history = Robolectric.buildActivity(Historico.class).setup().get();
        Accounts.idle();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Measuring and laying out the list by hand gives it a 480x800 area, so view holders exist
        // when findViewHolderForAdapterPosition is called.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("02/12/2026 11:00:00", text(row, R.id.text_date_payment));
        // valor "50" is shown with an R$ prefix and no space.
        assertEquals("R$50", text(row, R.id.text_value_payment));
        assertEquals("123.456", text(row, R.id.textview5));
        assertEquals("pago", text(row, R.id.text_ststus_payment));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyHistoryShowsTheDialogAndCloses() {
        Accounts.signIn(0, "");
        Historico history = Robolectric.buildActivity(Historico.class).setup().get();
        Accounts.idle();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // One confirm click must both close the dialog and finish the activity.
        dialog.confirmButton.performClick();
        assertTrue(!dialog.isShowing());
        assertTrue(history.isFinishing());
    }
}
