package app.ui;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.applovin.exoplayer2.a.n_2;

import it.zalmeren.renda.AppModel;
import it.zalmeren.renda.InicioActivity;

import d.MessageDialog;
import h2.Constants;
import q2.o_2;

public final class HomeModelListener implements o_2 {
  public final InicioActivity activity;

  public HomeModelListener(InicioActivity inicioActivity) {
    this.activity = inicioActivity;
  }

  @Override
  public void b(q2.b_2 error) {
  }

  @Override
  @SuppressLint("")
  public void a(q2.a_2 snapshot) {
    AppModel appModel = (AppModel) snapshot.a(AppModel.class);
    InicioActivity inicioActivity = this.activity;
    inicioActivity.currentCoins = String.valueOf(appModel.getMoedas());
    TextView textView = this.activity.coinsText;
    textView.setText(this.activity.currentCoins);
    String status = appModel.getStatus();
    String local = appModel.getLocal();
    if (!s4.i_2.a(status, Constants.text("", ""))) {
      MessageDialog dialog = new MessageDialog(this.activity, 3);
      dialog.setTitleText(Constants.text("", ""));
      dialog.setConfirmText(Constants.text("", ""));
      InicioActivity inicioActivity2 = this.activity;
      dialog.confirmListener = new n_2(10, inicioActivity2, dialog);
      dialog.setCancelable(false);
      dialog.show();
    }
    if (s4.i_2.a(status, Constants.text("", ""))) {
      if (true ^ s4.i_2.a(local, Constants.text("", ""))) {
        Object value = this.activity.localTextView.getValue();
        ((TextView) value).setVisibility(0);
        Object value2 = this.activity.localTextView.getValue();
        ((TextView) value2).setText(Constants.text("", "") + appModel.getLocal());
      }
    }
  }
}
