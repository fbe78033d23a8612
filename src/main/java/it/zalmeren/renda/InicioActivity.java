/*
 * Home screen with a prize wheel, coin display and navigation. The constructor prepares a database
 * reference to the Contas node, an empty list of wheel entries and a lazily looked-up TextView.
 * onCreate then binds the views, subscribes to the user's record through HomeModelListener, fills
 * the wheel with ten entries, attaches click handlers, initializes the AppLovin SDK and loads an
 * interstitial. When that ad is closed, the next one is loaded and pendingCoins plus currentCoins
 * is stored as moedas under Contas/uid, while failed loads are retried with delays that grow with
 * retryCount.
 */
package it.zalmeren.renda;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import c2.ClickAction;

import com.applovin.exoplayer2.m.p_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.auth.FirebaseAuth;

import app.common.SynchronizedLazy;

import app.ui.AdReloadTask;
import app.ui.ClickActionListener;
import app.ui.HomeModelListener;
import app.ui.PlayClickListener;
import app.ui.SdkInitListener;
import app.ui.WheelPrizeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.functions.Function0;

import rubikstudio.library.LuckyWheelView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InicioActivity extends AppCompatActivity
		implements MaxAdListener {
	public static final int ZERO_INDEX;

	public LuckyWheelView wheelView;
	public Button playButton;
	public TextView coinsText;
	/**
	 * The amount added to the balance when an ad closes; it must parse as an int by then.
	 */
	public String pendingCoins;
	public final DatabaseReference database;
	public LinearLayout gameLayout;
	/**
	 * Raw list of wheel entries, empty until onCreate fills it and passes it to the wheel.
	 */
	public ArrayList wheelItems;
	public LinearLayout paymentLayout;
	public LinearLayout profileLayout;
	/**
	 * Starts empty, and parseInt of an empty string throws, so it must hold a number before any ad
	 * closes.
	 */
	public String currentCoins;
	public MaxInterstitialAd interstitialAd;
	/**
	 * Counts consecutive ad load failures and is reset to 0 on a successful load.
	 */
	public double retryCount;

	/**
	 * The lookup is deferred until first use, which must come after setContentView in onCreate.
	 */
	public final SynchronizedLazy localTextView;

	static {
		ZERO_INDEX = 0;
	}

	@Override
	public final void onAdLoaded(MaxAd ad) {
		retryCount = 0.0D;
	}

	@Override
	public final void onAdHidden(MaxAd maxAd) {
		MaxInterstitialAd ad = interstitialAd;
		if (ad == null) {
			Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
			throw null;
		}
		// Begins loading the next ad before the balance update.
		ad.loadAd();
		FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

		Intrinsics.checkNotNull(user);
		String uid = user.getUid();
		Intrinsics.checkNotNullExpressionValue(uid, "getInstance().currentUser!!.uid");
		final DatabaseReference usersRef = FirebaseDatabase
				.getInstance().getReference()
				.child("Contas")
				.child(uid);
		String coins = currentCoins;
		Intrinsics.checkNotNull(coins);
		// Despite its name, this holds the current balance. With currentCoins "100" and
		// pendingCoins "20", 120 is written.
		int reward = Integer
				.parseInt(coins);
		coins = pendingCoins;
		Intrinsics.checkNotNull(coins);

		int _total = reward + Integer.parseInt(coins);
		Map<String, Object> updateMap = new HashMap<>();
		updateMap.put("moedas", _total);

		// Completion is handled by WheelPrizeListener; updateChildren replaces only the moedas
		// child.
		usersRef
				.updateChildren(updateMap)
				.addOnCompleteListener(new WheelPrizeListener(this, 11));
	}

	@Override
	public final void onAdDisplayFailed(MaxAd maxAd,
			MaxError error) {
		MaxInterstitialAd ad = interstitialAd;
		if (ad == null) {
			Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
			throw null;
		}
		// Requests a new ad after a failed display so a later display has one to show.
		ad.loadAd();
	}

	@Override
	public final void onAdDisplayed(MaxAd ad) {
	}

	@Override
	public final void onAdClicked(MaxAd localmaxAd) {
	}

	@Override
	public final void onAdLoadFailed(String adUnitId, MaxError error) {

		this.retryCount += 1.0D;
		// Exponential back-off, capped at 2^6 seconds.
		double delay = Math.pow(2.0D,
				(6.0D > retryCount ? this.retryCount : 6.0D));
		long delayInMillis = TimeUnit.SECONDS.toMillis((long) delay);

		(new Handler()).postDelayed(
				(new AdReloadTask(this, 7)),
				delayInMillis);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);
		wheelView = (LuckyWheelView) findViewById(R.id.wheelView);
		playButton = (Button) this.findViewById(R.id.playBtn);
		coinsText = (TextView) this
				.findViewById(R.id.text_coins);

		LinearLayout gameHrefLayout = findViewById(R.id.linear_ganhar);
		gameLayout = findViewById(R.id.linear_game);
		paymentLayout = findViewById(R.id.linear_pagar);
		profileLayout = findViewById(R.id.linear_perfil);

		// Needs a signed-in user, because a null result from getCurrentUser throws here. The
		// listener stays attached to that user's record.
		database.child(
				FirebaseAuth.getInstance().getCurrentUser()
						.getUid())
				.addValueEventListener(new HomeModelListener(this));
		// Ten entries follow, each given a numeric string and a colour that alternates between
		// roleta01 and roleta02; the order they are added in is the order passed to the wheel.
		g5.a_2 wheelItem1 = new g5.a_2();
		wheelItem1.a = "10";
		wheelItem1.b = ContextCompat.getColor(getApplicationContext(), R.color.roleta01);
		wheelItems.add(wheelItem1);

		g5.a_2 wheelItem2 = new g5.a_2();
		wheelItem2.a = "20";
		wheelItem2.b = ContextCompat.getColor(getApplicationContext(), R.color.roleta02);
		wheelItems.add(wheelItem2);

		g5.a_2 wheelItem3 = new g5.a_2();
		wheelItem3.a = "0";
		wheelItem3.b = ContextCompat.getColor(getApplicationContext(), R.color.roleta01);
		wheelItems.add(wheelItem3);

		g5.a_2 wheelItem4 = new g5.a_2();
		wheelItem4.a = "30";
		wheelItem4.b = ContextCompat.getColor(getApplicationContext(), R.color.roleta02);
		wheelItems.add(wheelItem4);

		g5.a_2 wheelItem5 = new g5.a_2();
		wheelItem5.a = "25";
		wheelItem5.b = ContextCompat.getColor(getApplicationContext(), R.color.roleta01);
		wheelItems.add(wheelItem5);

		g5.a_2 wheelItem6 = new g5.a_2();
		wheelItem6.a = "15";
		wheelItem6.b = ContextCompat.getColor(getApplicationContext(), R.color.roleta02);
		wheelItems.add(wheelItem6);

		g5.a_2 wheelItem7 = new g5.a_2();
		wheelItem7.a = "20";
		wheelItem7.b = ContextCompat.getColor(getApplicationContext(), R.color.roleta01);
		wheelItems.add(wheelItem7);

		g5.a_2 wheelItem8 = new g5.a_2();
		wheelItem8.a = "40";
		wheelItem8.b = ContextCompat.getColor(getApplicationContext(), R.color.roleta02);
		wheelItems.add(wheelItem8);

		g5.a_2 wheelItem9 = new g5.a_2();
		wheelItem9.a = "35";
		wheelItem9.b = ContextCompat.getColor(getApplicationContext(), R.color.roleta01);
		wheelItems.add(wheelItem9);

		g5.a_2 wheelItem10 = new g5.a_2();
		wheelItem10.a = "5";
		wheelItem10.b = ContextCompat.getColor(getApplicationContext(), R.color.roleta02);
		wheelItems.add(wheelItem10);

		LuckyWheelView wheel = wheelView;
		Intrinsics.checkNotNull(wheel);
		// Runs after all ten entries are added, so the wheel receives the full list.
		wheel.setData(wheelItems);
		wheel = wheelView;
		Intrinsics.checkNotNull(wheel);
		// nextInt(7) yields a value from 0 to 6.
		wheel.setRound(new Random().nextInt(7));
		wheel = wheelView;
		Intrinsics.checkNotNull(wheel);
		wheel.setLuckyRoundItemSelectedListener(new p_2(this, 9));
		View view = (View) playButton;
		Intrinsics.checkNotNull(view);
		view.setOnClickListener(new PlayClickListener(this, 0));

		new AlertDialog.Builder(this);

		view = (View) gameLayout;
		Intrinsics.checkNotNull(view);
		view.setOnClickListener(
				(new ClickAction(
						this, 4)));
		view = (View) paymentLayout;
		Intrinsics.checkNotNull(view);
		view.setOnClickListener(
				(new ClickActionListener(
						this, 1)));
		view = (View) profileLayout;
		Intrinsics.checkNotNull(view);
		view.setOnClickListener(
				(new PlayClickListener(
						this, 1)));
		// The mediation provider is set before initializeSdk, which reports to SdkInitListener.
		AppLovinSdk.getInstance(this).setMediationProvider("max");
		AppLovinSdk.getInstance(this).initializeSdk(new SdkInitListener());

		interstitialAd = new MaxInterstitialAd(
				"YOUR_AD_UNIT_ID", this);
		// The listener is attached before the first loadAd so load callbacks reach this activity.
		interstitialAd.setListener(this);
		MaxInterstitialAd ad = interstitialAd;
		if (ad == null) {
			Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
			throw null;
		}
		ad.loadAd();
	}

	public InicioActivity() {
		this.currentCoins = "";
		// Built in the constructor, before onCreate subscribes through it.
		this.database = FirebaseDatabase.getInstance().getReference("Contas");
		this.wheelItems = new ArrayList();
		final class TextViewProvider extends Lambda
				implements Function0 {
			TextViewProvider() {

				super(0);
			}

			@Override
			public Object invoke() {
				return (TextView) InicioActivity.this
						.findViewById(R.id.local);
			}
		}
		// Wraps the lookup in SynchronizedLazy so findViewById runs only on first access, not
		// while the activity is being constructed.
		this.localTextView = (SynchronizedLazy) (new SynchronizedLazy((Function0) (new TextViewProvider())));

	}

}
