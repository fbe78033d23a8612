/*
 * Shows the signed-in user's email and a live coin count read from the Contas node keyed by the
 * user's uid, and wires four text views to click listeners. The views are held in Kotlin lazies
 * whose lambdas call findViewById, so each view is resolved on its first getValue and cached after
 * that.
 */
package it.zalmeren.renda;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c2.ClickAction;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.ProfileClickListener;
import app.ui.ClickActionListener;

public final class Profile extends AppCompatActivity {
    public static final int defaultFlag;
    public final DatabaseReference accountsRef = FirebaseDatabase.getInstance().getReference("Contas");

    public final Lazy<TextView> textCoins;
    public final Lazy<TextView> emailEt;
    public final Lazy<TextView> btnHistorico;
    public final Lazy<TextView> btnSuport;
    public final Lazy<TextView> btnShare;
    public final Lazy<TextView> btnLogout;

    static {
        defaultFlag = 0;
    }

    /**
     * Each lazy defers its findViewById call. Reading one before setContentView in onCreate would
     * cache null permanently, so no getValue may run in the constructor.
     */
    public Profile() {
        Lazy<TextView> synchronizedLazy = LazyKt.lazy(() -> (TextView) findViewById(R.id.text_coins));
        this.textCoins = synchronizedLazy;
        Lazy<TextView> synchronizedLazy2 = LazyKt.lazy(() -> (TextView) findViewById(R.id.emailEt));
        this.emailEt = synchronizedLazy2;
        Lazy<TextView> synchronizedLazy3 = LazyKt.lazy(() -> (TextView) findViewById(R.id.btn_historico));
        this.btnHistorico = synchronizedLazy3;
        Lazy<TextView> synchronizedLazy4 = LazyKt.lazy(() -> (TextView) findViewById(R.id.btn_suport));
        this.btnSuport = synchronizedLazy4;
        Lazy<TextView> synchronizedLazy5 = LazyKt.lazy(() -> (TextView) findViewById(R.id.btn_share));
        this.btnShare = synchronizedLazy5;
        Lazy<TextView> synchronizedLazy6 = LazyKt.lazy(() -> (TextView) findViewById(R.id.btn_logout));
        this.btnLogout = synchronizedLazy6;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is a raw layout resource id, and it must be set before any lazy view is read below.
        setContentView(2131558430);
        TextView emailView = emailEt.getValue();
        // A signed-in user is required; with none, getEmail and getUid throw a
        // NullPointerException. String.valueOf shows "null" when the account has no email.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        emailView.setText(String.valueOf(user.getEmail()));
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // The listener fires once with the current data and then on every change, so the coin text
        // follows database updates for as long as it stays attached.
        accountsRef.child(currentUser.getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public final void onDataChange(DataSnapshot snapshot) {
                AppModel model = snapshot.getValue(AppModel.class);
                // A missing account node maps to null, which leaves the coin text as laid out.
                if (model == null) {
                    return;
                }
                TextView coinsView = textCoins.getValue();
                coinsView.setText(String.valueOf(model.getMoedas()));
            }

            @Override
            public final void onCancelled(DatabaseError error) {
            }
        });
        btnHistorico.getValue().setOnClickListener(new ProfileClickListener(this, 0));
        btnSuport.getValue().setOnClickListener(new ClickAction(this, 5));
        btnShare.getValue().setOnClickListener(new ClickActionListener(this, 2));
        btnLogout.getValue().setOnClickListener(new ProfileClickListener(this, 1));
    }
}
