/*
 * Stores the reward on the Raspadinha, closes the dialog and shows the interstitial if it is
 * ready. Otherwise it shows a non-cancelable retry dialog whose confirm goes to
 * RaspadinhaInitListener.
 */
package app.ui;

import d.MessageDialog;
import it.zalmeren.renda.Raspadinha;

/** "Coletar": keeps the card's prize and shows the interstitial that pays it. */
public final class CollectPrizeListener implements MessageDialog.OnConfirmListener {
    public final Raspadinha raspadinha;
    public final int reward;
    public final int actionId;

    public CollectPrizeListener(Raspadinha raspadinha, int reward, int actionId) {
        this.raspadinha = raspadinha;
        this.reward = reward;
        this.actionId = actionId;
    }

    @Override
    public void onConfirm(MessageDialog dialog) {
        Raspadinha raspadinha = this.raspadinha;
        // The reward is set before the ad branch, so it is stored whether or not an ad shows.
        raspadinha.aproximatenumber = this.reward;
        dialog.close(false);
        if (raspadinha.interstitialAd.isReady()) {
            raspadinha.interstitialAd.showAd();
            return;
        }
        MessageDialog retry = new MessageDialog(raspadinha, 3);
        retry.setCancelable(false);
        retry.setTitleText("AN\u00daNCIO N\u00c3O CARREGADO");
        retry.setConfirmText("TENTAR NOVAMENTE");
        retry.confirmListener = new RaspadinhaInitListener(raspadinha);
        retry.show();
    }
}
