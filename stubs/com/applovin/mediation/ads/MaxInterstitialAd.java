// Stand-in for the AppLovin MAX interstitial: a plain ad stand-in, no network; shows and closes at once.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private static final MaxError ERROR = new MaxError() {
    };
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final MaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.ad = new MaxAd() {
        };
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (adUnitId.isEmpty()) {
            main.post(() -> listener.onAdLoadFailed(adUnitId, ERROR));
            return;
        }
        ready = true;
        main.post(() -> listener.onAdLoaded(ad));
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows nothing: onAdDisplayed and then onAdHidden arrive on successive main-loop turns, while
     * a real interstitial stays up until the user closes it.
     */
    public void showAd() {
        if (!ready) {
            main.post(() -> listener.onAdDisplayFailed(ad, ERROR));
            return;
        }
        ready = false;
        main.post(() -> {
            listener.onAdDisplayed(ad);
            main.post(() -> listener.onAdHidden(ad));
        });
    }
}
