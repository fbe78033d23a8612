/*
 * Firebase value listener that rebuilds Rewards.items from the snapshot's children, each mapped to
 * WithdrawModel, then refreshes the adapter; a cancelled read shows the error message.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import e4.DialogUtils;
import it.zalmeren.renda.Rewards;
import it.zalmeren.renda.WithdrawModel;

/** Lists the rewards that can be redeemed. */
public final class RewardsPayListener implements ValueEventListener {
    public final Rewards rewards;

    public RewardsPayListener(Rewards rewards) {
        this.rewards = rewards;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onDataChange(DataSnapshot snapshot) {
        // Clearing first makes each data change replace the list rather than append duplicates.
        this.rewards.items.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            this.rewards.items.add(child.getValue(WithdrawModel.class));
        }
        this.rewards.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Only the error message reaches the user; the list is left as it was.
        DialogUtils.error(this.rewards, error.getMessage()).show();
    }
}
