/*
 * Watches a database value for the Raspadinha screen and stores the mapped model's coin count on
 * the activity as text. A cancelled listen shows an error dialog.
 */
package app.ui;

import it.zalmeren.renda.AppModel;
import it.zalmeren.renda.Raspadinha;

import e4.DialogUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class RaspadinhaModelListener implements ValueEventListener {
  public final Raspadinha raspadinha;

  public RaspadinhaModelListener(Raspadinha raspadinha) {
    this.raspadinha = raspadinha;
  }

  @Override
  public void onCancelled(DatabaseError error) {
    // The error text is the database message behind an "Erro: " prefix.
    DialogUtils.error(this.raspadinha, new StringBuilder("Erro: ").append(error.getMessage()).toString()).show();
  }

  @Override
  public void onDataChange(DataSnapshot snapshot) {
    AppModel appModel = snapshot.getValue(AppModel.class);
    if (appModel == null) {
      return;
    }
    Raspadinha raspadinha = this.raspadinha;
    // Only the field is updated; no view is refreshed here, so the display depends on other code
    // reading balanceText.
    raspadinha.balanceText = String.valueOf(appModel.getMoedas());
  }
}
