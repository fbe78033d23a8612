/*
 * Reloads the interstitial of the held activity, picking the activity's class from actionId: 6
 * means GameHub and 7 means InicioActivity.
 */
package app.ui;

import it.zalmeren.renda.GameHub;
import it.zalmeren.renda.InicioActivity;
import it.zalmeren.renda.Raspadinha;

/** Reloads an activity's interstitial after a failed load. */
public final class AdReloadTask implements Runnable {
    public final Object activity;
    public final int actionId;

    public AdReloadTask(Object activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void run() {
        switch (this.actionId) {
            case 6:
                ((GameHub) this.activity).interstitialAd.loadAd();
                return;
            case 7:
                ((InicioActivity) this.activity).interstitialAd.loadAd();
                return;
            // Every other id lands here and casts to Raspadinha, so a mismatched id throws
            // ClassCastException.
            default:
                ((Raspadinha) this.activity).interstitialAd.loadAd();
        }
    }
}
