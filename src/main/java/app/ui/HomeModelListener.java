/*
 * Keeps the start screen in step with a database value. Each change maps the snapshot to AppModel,
 * stores the coin count, shows it, and checks the account status. A status different from the
 * decoded constant opens a non-cancelable dialog handled by BlockedAccountListener. A matching
 * status can reveal a location line. Cancellation is ignored.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.widget.TextView;

import it.zalmeren.renda.AppModel;
import it.zalmeren.renda.InicioActivity;

import d.MessageDialog;
import h2.Constants;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class HomeModelListener implements ValueEventListener {
  public final InicioActivity activity;

  public HomeModelListener(InicioActivity inicioActivity) {
    this.activity = inicioActivity;
  }

  /**
   * Database errors or revoked access produce no feedback here.
   */
  @Override
  public void onCancelled(DatabaseError error) {
  }

  @Override
  @SuppressLint("")
  public void onDataChange(DataSnapshot snapshot) {
    AppModel appModel = snapshot.getValue(AppModel.class);
    if (appModel == null) {
      return;
    }
    InicioActivity inicioActivity = this.activity;
    // The coin count is kept as a string on the activity before it is written into coinsText.
    inicioActivity.currentCoins = String.valueOf(appModel.getMoedas());
    TextView textView = this.activity.coinsText;
    textView.setText(this.activity.currentCoins);
    String status = appModel.getStatus();
    String local = appModel.getLocal();
    if (!Intrinsics.areEqual(status, Constants.decode("", ""))) {
      // The dialog cannot be dismissed by back or outside taps, so its confirm listener is the
      // only way to leave it.
      MessageDialog dialog = new MessageDialog(this.activity, 3);
      dialog.setTitleText(Constants.decode("", ""));
      dialog.setConfirmText(Constants.decode("", ""));
      InicioActivity inicioActivity2 = this.activity;
      dialog.confirmListener = new BlockedAccountListener(10, inicioActivity2, dialog);
      dialog.setCancelable(false);
      dialog.show();
    }
    // This is evaluated separately from the check above, using the same decoded constant, so at
    // most one of the two branches applies per update.
    if (Intrinsics.areEqual(status, Constants.decode("", ""))) {
      // The XOR with true negates the comparison: the location line is shown only when local
      // differs from the decoded constant.
      if (true ^ Intrinsics.areEqual(local, Constants.decode("", ""))) {
        // localTextView is read through getValue and cast to TextView each time. Visibility 0 is
        // View.VISIBLE, and the text is a decoded prefix followed by the model's local value.
        Object value = this.activity.localTextView.getValue();
        ((TextView) value).setVisibility(0);
        Object value2 = this.activity.localTextView.getValue();
        ((TextView) value2).setText(Constants.decode("", "") + appModel.getLocal());
      }
    }
  }
}
