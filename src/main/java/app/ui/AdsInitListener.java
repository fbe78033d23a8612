/*
 * Serves both as a message-dialog confirm handler and as a completion handler for a Play services
 * task, and reports outcomes as dialogs on the GameHub. Confirming closes the dialog and starts
 * AppLovin setup. A finished task shows either an error with the exception message or a success
 * dialog.
 */
package app.ui;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import d.MessageDialog;
import e4.DialogUtils;
import h2.Constants;
import it.zalmeren.renda.GameHub;

public final class AdsInitListener implements OnCompleteListener, MessageDialog.OnConfirmListener {
  public final GameHub hub;

  public AdsInitListener(GameHub gameHub) {
    this.hub = gameHub;
  }

  @Override
  public void onConfirm(MessageDialog dialog) {
    GameHub gameHub = this.hub;
    dialog.close(false);
    AppLovinSdk.getInstance(gameHub).setMediationProvider(Constants.decode("", ""));
    AppLovinSdk.getInstance(gameHub).initializeSdk(new SdkInitListener());
    // This is checked right after initializeSdk is called, so the error dialog appears whenever
    // the SDK does not yet report itself initialized at that moment.
    if (!AppLovinSdk.getInstance(gameHub).isInitialized()) {
      DialogUtils.error(gameHub, Constants.decode("", "")).show();
    }
  }

  @Override
  public void onComplete(Task task) {
    GameHub gameHub = this.hub;
    if (!task.isSuccessful()) {
      DialogUtils.error(gameHub, "Erro: " + task.getException().getMessage()).show();
      return;
    }
    DialogUtils.success(gameHub, Constants.decode("", "")).show();
  }
}
