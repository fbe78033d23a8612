/*
 * Firebase listener that keeps a RedeemAdapter's coin balance in step with an account record: each
 * data change maps the snapshot to AppModel and copies getMoedas() into the adapter's coins, and a
 * cancelled read shows an error dialog.
 */
package withdraw;

import android.content.Context;

import e4.DialogUtils;

import it.zalmeren.renda.AppModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceLoadCallback implements ValueEventListener {
    public final RedeemAdapter adapter;

    public BalanceLoadCallback(RedeemAdapter redeemAdapter) {
        this.adapter = redeemAdapter;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Context context = this.adapter.context;
        // The adapter's context must already be set; otherwise checkNotNull throws instead of
        // showing the dialog.
        Intrinsics.checkNotNull(context);
        DialogUtils.error(context, "DADOS NÃO CARREGADOS").show();
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        AppModel appModel = snapshot.getValue(AppModel.class);
        // A path with no data maps to null, so coins keeps its previous value, which is 0 before
        // the first load.
        if (appModel == null) {
            return;
        }
        RedeemAdapter redeemAdapter = this.adapter;
        Intrinsics.checkNotNull(appModel);
        redeemAdapter.coins = appModel.getMoedas();
    }
}
