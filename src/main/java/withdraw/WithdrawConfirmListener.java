/*
 * Writes a payout request marked "pendente" under the user's node, then lowers the stored coin
 * balance, with every value taken from the RedeemAdapter's current fields.
 */
package withdraw;

import android.widget.EditText;

import com.applovin.exoplayer2.m.p_2;
import com.google.firebase.database.FirebaseDatabase;

import d.MessageDialog;

import java.util.HashMap;

/** "SACAR": stores the payout request and takes its points off the balance. */
public final class WithdrawConfirmListener implements MessageDialog.OnConfirmListener {
    public final EditText keyField;
    public final RedeemAdapter adapter;
    public final MessageDialog dialog;
    public final int actionId;

    public WithdrawConfirmListener(EditText keyField, RedeemAdapter adapter, MessageDialog dialog, int actionId) {
        this.keyField = keyField;
        this.adapter = adapter;
        this.dialog = dialog;
        this.actionId = actionId;
    }

    @Override
    public void onConfirm(MessageDialog messageDialog) {
        RedeemAdapter adapter = this.adapter;
        // The typed key is saved on the adapter first, so the request carries the text as it is at
        // confirm time.
        adapter.pixKey = this.keyField.getText().toString();
        HashMap<String, Object> request = new HashMap<>();
        request.put("chave", adapter.pixKey);
        request.put("valor", adapter.selectedValue);
        request.put("pontos", adapter.selectedPoints);
        request.put("data", adapter.timestamp);
        request.put("status", "pendente");
        // push() creates a new child key for each request, so repeated confirms add records
        // instead of overwriting one.
        FirebaseDatabase.getInstance().getReference().child(adapter.userId).push().setValue(request);
        HashMap<String, Object> balance = new HashMap<>();
        // The new balance is coins minus selectedPoints parsed as int, e.g. 6000 coins and "5000"
        // points store 1000; a non-numeric value throws NumberFormatException before this update.
        balance.put("moedas", adapter.coins - Integer.parseInt(adapter.selectedPoints));
        adapter.database.child(adapter.userId).updateChildren(balance).addOnCompleteListener(new p_2(adapter, this.actionId));
        this.dialog.close(false);
    }
}
