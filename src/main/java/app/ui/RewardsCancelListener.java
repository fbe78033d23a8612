/*
 * A dialog button handler that cancels the dialog and then finishes the Rewards activity,
 * whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

import it.zalmeren.renda.Rewards;

public final class RewardsCancelListener implements DialogInterface.OnClickListener {
  public final Rewards rewards;

  public RewardsCancelListener(Rewards rewards) {
    this.rewards = rewards;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    Rewards rewards = this.rewards;
    // The dialog is cancelled before finish, so it is dismissed while the activity still exists.
    dialogInterface.cancel();
    rewards.finish();
  }
}
