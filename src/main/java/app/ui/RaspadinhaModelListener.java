package app.ui;

import it.zalmeren.renda.AppModel;
import it.zalmeren.renda.Raspadinha;

import e4.DialogUtils;
import q2.o_2;

public final class RaspadinhaModelListener implements o_2 {
  public final Raspadinha raspadinha;

  public RaspadinhaModelListener(Raspadinha raspadinha) {
    this.raspadinha = raspadinha;
  }

  @Override
  public void b(q2.b_2 error) {
    DialogUtils.error(this.raspadinha, androidx.activity.d_2.j("Erro: ").append(error.b).toString()).show();
  }

  @Override
  public void a(q2.a_2 snapshot) {
    AppModel appModel = (AppModel) snapshot.a(AppModel.class);
    Raspadinha raspadinha = this.raspadinha;
    raspadinha.balanceText = String.valueOf(appModel.getMoedas());
  }
}
