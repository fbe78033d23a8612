/*
 * Screen that rewards the signed-in user for watching interstitial ads. onCreate subscribes to the
 * user's database record through CoinsModelListener, creates and loads the interstitial, and
 * attaches click actions to two text views. When an ad is closed, the next ad is loaded and the
 * balance in coinsText plus Defaults.defaultValue is written back to the user's record. Failed
 * loads are retried after growing delays.
 */
package it.zalmeren.renda;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c2.ClickAction;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.firebase.auth.FirebaseAuth;

import app.ui.AdReloadTask;
import app.ui.AdsInitListener;
import app.ui.ClickActionListener;
import app.ui.CoinsModelListener;
import app.ui.Defaults;

import h2.Constants;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.internal.Intrinsics;

public class GameHub extends AppCompatActivity implements MaxAdListener {
	public MaxInterstitialAd interstitialAd;
	/**
	 * Counts consecutive load failures; it sets the retry delay and is reset when a load succeeds.
	 */
	public double retryCount;
	public String coinsText;
	/**
	 * Resolved once in the constructor, which runs before onCreate uses it.
	 */
	public final DatabaseReference database;

	public static final int ZERO_INDEX;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jogos);
		FirebaseAuth mAuth = FirebaseAuth.getInstance();

		// Needs a signed-in user, because a null result from getCurrentUser makes this line throw.
		this.database.child(mAuth.getInstance().getCurrentUser().getUid())
				.addValueEventListener(new CoinsModelListener(this));
		this.interstitialAd = new MaxInterstitialAd(Constants.decode("", ""), this);
		MaxInterstitialAd ad = this.interstitialAd;
		if (ad == null) {
			Intrinsics.throwUninitializedPropertyAccessException(Constants.decode("", ""));
			throw null;
		} else {
			// The listener is attached before loadAd so the first load reports to this activity.
			ad.setListener(this);
			MaxInterstitialAd localInterstitialAd = interstitialAd;
			if (localInterstitialAd == null) {
				Intrinsics.throwUninitializedPropertyAccessException(Constants.decode("", ""));
				throw null;
			} else {
				localInterstitialAd.loadAd();
				TextView textView = (TextView) findViewById(R.id.textView);
				TextView game1 = (TextView) findViewById(R.id.textView2);
				textView.setOnClickListener(new ClickAction(this, 3));
				game1.setOnClickListener(new ClickActionListener(this, 0));
			} // else
		} // if-else
	} // onCreate

	@Override
	public final void onAdLoaded(MaxAd localmaxAd) {
		// A successful load resets the back-off, so the next failure waits 2 s again.
		retryCount = 0.0D;
	}

	@Override
	public final void onAdHidden(MaxAd maxAd) {
		MaxInterstitialAd ad = this.interstitialAd;
		if (ad == null) {
			Intrinsics.throwUninitializedPropertyAccessException(Constants.decode("", ""));
			throw null;
		} else {
			// Starts loading the next ad at once so one is ready for the next display.
			ad.loadAd();
			FirebaseUser user = FirebaseAuth
					.getInstance().getCurrentUser();
			Intrinsics.checkNotNull(user);
			String uid = user.getUid();
			Intrinsics.checkNotNullExpressionValue(uid, Constants.decode("", ""));
			DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference()
					.child(Constants.decode("", ""))
					.child(uid);
			Intrinsics.checkNotNull(this.coinsText);
			// coinsText must be a decimal integer string here or parseInt throws. With "120", the
			// stored balance becomes 120 plus Defaults.defaultValue.
			int updatedBalance = Integer.parseInt(this.coinsText)
					+ Defaults.defaultValue;
			Map<String, Object> updateMap = new HashMap<>();
			updateMap.put(Constants.decode("", ""), updatedBalance);

			// The write's completion is handed to AdsInitListener.
			usersRef.updateChildren(updateMap)
					.addOnCompleteListener(new AdsInitListener(this));
		}
	}

	@Override
	public final void onAdDisplayed(MaxAd ad) {
	}

	@Override
	public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
		MaxInterstitialAd ad = this.interstitialAd;
		if (ad == null) {
			Intrinsics.throwUninitializedPropertyAccessException(Constants.decode("", ""));
			throw null;
		} else {
			// Requests a fresh ad so a later display has one to show.
			ad.loadAd();
		}
	}

	@Override
	public final void onAdClicked(MaxAd ad) {
	}

	@Override
	public final void onAdLoadFailed(String adUnitId, MaxError error) {
		retryCount += 1.0D;
		// Exponential back-off, capped at 2^6 seconds.
		double delay = Math.pow(2.0D,
				(double) (6.0D > retryCount ? retryCount : 6.0D));
		long delayInMillis = TimeUnit.SECONDS.toMillis((long) delay);

		(new Handler()).postDelayed(new AdReloadTask(this, 6),
				delayInMillis);
	}

	/**
	 * Runs before onCreate, so the database reference is ready when the subscription is made.
	 */
	public GameHub() {
		this.retryCount = 0.0D;

		DatabaseReference reference = FirebaseDatabase.getInstance()
				.getReference(Constants.decode("", ""));
		this.database = reference;

	}

	static {
		ZERO_INDEX = 0;
	}
}
