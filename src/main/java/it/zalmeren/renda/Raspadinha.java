/*
 * Runs a scratch-card game. setScratchCard picks one of four artwork pairs and a random prize, and
 * once the user scratches past 5% a dialog offers to collect the prize. The activity also loads a
 * Max interstitial and listens to the user's Contas node. When the interstitial closes, onAdHidden
 * reloads it and writes balanceText plus aproximatenumber into the account's moedas field. Failed
 * loads retry with exponential backoff, and a successful load resets the count to zero.
 */
package it.zalmeren.renda;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import c4.a_2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import d.MessageDialog;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import app.ui.AdReloadTask;
import app.ui.CollectPrizeListener;
import app.ui.RaspadinhaInitListener;
import app.ui.RaspadinhaModelListener;
import app.ui.SdkInitListener;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class Raspadinha extends AppCompatActivity implements MaxAdListener {
    public static final int defaultFlag;
    /**
     * This is the amount added to the balance in onAdHidden. It is not assigned in this class, so
     * it stays 0 unless other code sets it.
     */
    public int aproximatenumber;

    /**
     * This must hold a decimal integer when the ad closes, because onAdHidden parses it; this
     * class does not assign it itself.
     */
    public String balanceText;
    static {
        defaultFlag = 0;
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Reloading first keeps an ad ready for the next show, whatever happens to the database
        // write.
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        maxInterstitialAd.loadAd();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        String uid = user.getUid();
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Contas").child(uid);
        String str = this.balanceText;
        // For example, balanceText "120" with aproximatenumber 30 stores 150. Null or non-numeric
        // text throws a NumberFormatException before any write happens.
        int coins = Integer.parseInt(str) + this.aproximatenumber;
        HashMap<String, Object> map = new HashMap<>();
        map.put("moedas", coins);
        databaseReference.updateChildren(map).addOnCompleteListener(new RaspadinhaInitListener(this));
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        maxInterstitialAd.loadAd();
    }

    public int prize;

    public TextView numberText;

    public MessageDialog dialog;
    /**
     * This flag is cleared the first time a card is scratched far enough. This class never sets it
     * back to true, so later cards do not show the dialog again.
     */
    public boolean rewardPending = true;
    public MaxInterstitialAd interstitialAd;
    public boolean scratched;
    public ScratchCardLayout scratchCard;

    /**
     * Counts consecutive load failures, stored as a double for Math.pow; onAdLoaded resets it to
     * 0.
     */
    public double retryAttempt;

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        MessageDialog messageDialog = this.dialog;
        if (messageDialog != null) {
            // Closes any open dialog so it does not remain behind the ad.
            messageDialog.close(false);
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        double retryAttempt = this.retryAttempt + 1.0;
        this.retryAttempt = retryAttempt;
        // Exponential backoff, capped at 2^6 seconds
        long j = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, !(6.0 > retryAttempt) ? 6.0 : retryAttempt));
        // For example, the first failure waits 2 s, the third waits 8 s, and the sixth and every
        // later one wait 64 s. The new Handler binds to the calling thread's Looper.
        new Handler().postDelayed(new AdReloadTask(this, 8), j);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        this.retryAttempt = 0.0d;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raspadinha);
        this.scratchCard = (ScratchCardLayout) findViewById(R.id.scretchcard);
        this.backgroundImage = (ImageView) findViewById(R.id.imgback);
        this.numberText = (TextView) findViewById(R.id.tvNumber);
        this.setScratchCard();
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        FirebaseAuth instance = FirebaseAuth.getInstance();
        FirebaseUser user = instance.getCurrentUser();
        String uid = user.getUid();
        // RaspadinhaModelListener receives every change to the account node. getCurrentUser must
        // be non-null here, or getUid throws.
        db.getReference().child("Contas").child(uid).addValueEventListener(new RaspadinhaModelListener(this));
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.getInstance(this).initializeSdk(new SdkInitListener());
        // The listener is set before loadAd so that load callbacks reach this activity.
        this.interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        this.interstitialAd.setListener(this);
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        maxInterstitialAd.loadAd();
    }

    public ImageView backgroundImage;
    public final void setScratchCard() {
        this.scratchCard.c();
        // Clearing scratched lets the progress callback trigger again for the new card.
        this.scratched = false;
        // nextInt(4) yields 0 to 3, and each value selects a matching sN/ssN pair; for example, 0
        // maps to s1 and ss1.
        int randomCard = new Random().nextInt(4);
        Log.d("ContentValues", "setScretchCard: " + randomCard);
        if (randomCard != 0) {
            if (randomCard != 1) {
                if (randomCard != 2) {
                    if (randomCard == 3) {
                        this.scratchCard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s4));
                        this.backgroundImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss4));
                    }
                } else {
                    this.scratchCard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s3));
                    this.backgroundImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss3));
                }
            } else {
                this.scratchCard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s2));
                this.backgroundImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss2));
            }
        } else {
            this.scratchCard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s1));
            this.backgroundImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss1));
        }

        int min = Integer.parseInt("0");
        int max = Integer.parseInt("60");
        // nextInt(61) gives 0 to 60 inclusive. For example, a draw of 42 sets prize to 42, which
        // is the number shown under the scratch layer.
        this.prize = new Random().nextInt(max - min + 1) + min;
        TextView textView = this.numberText;
        textView.setText(String.valueOf(this.prize));
        ScratchCardLayout layout = this.scratchCard;
        layout.setScratchListener(new a_2() {
            @Override
            public final void c(ScratchCardLayout scratchView, int percent) {
                Log.d("ContentValues", "onScratchProgress: " + percent);
                // Progress above 5 means 6 or more. The scratched flag makes the rest of this
                // block run once per card, even as progress keeps rising.
                if (percent > 5 && !Raspadinha.this.scratched) {
                    Raspadinha.this.scratched = true;
                    Raspadinha.this.scratchCard.c.b();
                    // The reward dialog is shown only once per card
                    if (Raspadinha.this.rewardPending) {
                        Raspadinha.this.rewardPending = false;
                        Raspadinha.this.showRewardDialog();
                    }
                }
            }

            @Override
            public final void a() {
                Log.d("ContentValues", "onScratchStarted: start");
            }

            @Override
            public final void b() {
                Log.d("ContentValues", "onScratchComplete: complete");
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the user leaves it through Coletar. That button runs
     * CollectPrizeListener with the prize amount captured at this moment.
     */
    private final void showRewardDialog() {
        int reward = this.prize;
        MessageDialog dialog = new MessageDialog(this, 5);
        dialog.changeType(2, false);
        dialog.setCancelable(false);
        dialog.setTitleText("Parabéns você ganhou  " + reward);
        dialog.setContentText("Clique em Coletar para adicionar seus pontos");
        CollectPrizeListener b = new CollectPrizeListener(this, reward, 3);
        dialog.setConfirmText("Coletar");
        dialog.confirmListener = b;
        dialog.show();
    }
}
