package app.ui;

import it.zalmeren.renda.AppModel;
import it.zalmeren.renda.GameHub;

import e4.DialogUtils;
import h2.Constants;
import q2.o_2;

public final class CoinsModelListener implements o_2 {
  public final GameHub hub;

  public CoinsModelListener(GameHub gameHub) {
    this.hub = gameHub;
  }

  @Override
  public void b(q2.b_2 error) {
    DialogUtils.error(this.hub, Constants.text("", "") + error.b).show();
  }

  @Override
  public void a(q2.a_2 snapshot) {
    AppModel appModel = (AppModel) snapshot.a(AppModel.class);
    GameHub gameHub = this.hub;
    gameHub.coinsText = String.valueOf(appModel.getMoedas());
    if (s4.i_2.a(appModel.getYtgame(), Boolean.TRUE)) {
      this.hub.getClass();
      // Always fails with a NullPointerException.
      throw null;
    }
  }
}
