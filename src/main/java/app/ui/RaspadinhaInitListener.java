/*
 * Acts as the confirm handler for a Raspadinha dialog and as the completion handler for a task.
 * Confirming closes the dialog, sets AppLovin's mediation provider, starts SDK setup, and reports
 * an error if the SDK is not yet initialized. Task completion shows either the exception message
 * or a win message containing the activity's aproximatenumber.
 */
package app.ui;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import d.MessageDialog;
import e4.DialogUtils;
import it.zalmeren.renda.Raspadinha;

public final class RaspadinhaInitListener implements OnCompleteListener, MessageDialog.OnConfirmListener {
  public final Raspadinha raspadinha;

  public RaspadinhaInitListener(Raspadinha raspadinha) {
    this.raspadinha = raspadinha;
  }

  @Override
  public void onConfirm(MessageDialog dialog) {
    Raspadinha raspadinha = this.raspadinha;
    dialog.close(false);
    // The mediation provider is set before initializeSdk so the setup call uses it.
    AppLovinSdk.getInstance(raspadinha).setMediationProvider("max");
    AppLovinSdk.getInstance(raspadinha).initializeSdk(new SdkInitListener());
    if (!AppLovinSdk.getInstance(raspadinha).isInitialized()) {
      DialogUtils.error(raspadinha, "ERRO AO CARREGAR ADS NO APP").show();
    }
  }

  @Override
  public void onComplete(Task task) {
    Raspadinha raspadinha = this.raspadinha;
    if (!task.isSuccessful()) {
      // On failure, the task's exception message is shown after an "Erro: " prefix.
      DialogUtils.error(raspadinha, "Erro: " + task.getException().getMessage()).show();
      return;
    }
    // aproximatenumber is read when the task completes, not when this listener was created.
    DialogUtils.success(raspadinha, "VOC\u00ca GANHOU " + raspadinha.aproximatenumber).show();
  }
}
