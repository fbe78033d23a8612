/*
 * Watches a database value for the GameHub. Each change maps the snapshot to AppModel and copies
 * its coin count into the hub as text. A cancelled listen shows an error dialog with the database
 * message.
 */
package app.ui;

import it.zalmeren.renda.AppModel;
import it.zalmeren.renda.GameHub;

import e4.DialogUtils;
import h2.Constants;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class CoinsModelListener implements ValueEventListener {
  public final GameHub hub;

  public CoinsModelListener(GameHub gameHub) {
    this.hub = gameHub;
  }

  @Override
  public void onCancelled(DatabaseError error) {
    DialogUtils.error(this.hub, Constants.decode("", "") + error.getMessage()).show();
  }

  @Override
  public void onDataChange(DataSnapshot snapshot) {
    // A missing or unmappable value yields null, and the update is skipped.
    AppModel appModel = snapshot.getValue(AppModel.class);
    if (appModel == null) {
      return;
    }
    GameHub gameHub = this.hub;
    gameHub.coinsText = String.valueOf(appModel.getMoedas());
    // areEqual is null-safe, so a null ytgame flag counts as not TRUE and skips this branch.
    if (Intrinsics.areEqual(appModel.getYtgame(), Boolean.TRUE)) {
      this.hub.getClass();
      // Always fails with a NullPointerException.
      throw null;
    }
  }
}
