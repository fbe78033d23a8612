package androidx.activity;

import it.zalmeren.renda.GameHub;
import it.zalmeren.renda.InicioActivity;
import it.zalmeren.renda.Raspadinha;

/** Reloads an activity's interstitial after a failed load. */
public final class a_2 implements Runnable {
    public final Object activity;
    public final int c;

    public a_2(Object activity, int c) {
        this.activity = activity;
        this.c = c;
    }

    @Override
    public void run() {
        switch (this.c) {
            case 6:
                ((GameHub) this.activity).interstitialAd.loadAd();
                return;
            case 7:
                ((InicioActivity) this.activity).interstitialAd.loadAd();
                return;
            default:
                ((Raspadinha) this.activity).interstitialAd.loadAd();
        }
    }
}
