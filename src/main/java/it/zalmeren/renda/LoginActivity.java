/*
 * Drives sign-in. onCreate sets up the ad SDK, a configured Intent, Firebase auth, the button
 * listener and the completion callback, and asks for a permission if it is denied. login stores
 * the credentials, starts an email/password sign-in whose result goes to loginListener, and shows
 * a blocking progress dialog. onStart sends an already signed-in user straight to InicioActivity
 * and otherwise shows a warning dialog. onActivityResult handles two request codes: 101 turns
 * returned content URIs into list entries, and 94 reads two string extras and passes them to
 * login.
 */
package it.zalmeren.renda;

import a0.f0_2;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.core.state.a_2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.LoginClickListener;
import app.ui.SdkInitListener;

import com.applovin.exoplayer2.m.p_2;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.safedk.android.utils.Logger;

import d.c_2;
import d.MessageDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class LoginActivity extends AppCompatActivity {
    public static final int defaultFlag;
    public FirebaseAuth authHelper;
    public p_2 loginHelper;

    public a_2 loginListener;
    public final int requestCode = 101;
    public String email = "";
    public HashMap<String, Object> extras = new HashMap<>();
    public String password = "";
    public final Intent intent = new Intent(h2.Constants.decode("", ""));
    public final DatabaseReference accountsRef = FirebaseDatabase.getInstance().getReference(h2.Constants.decode("", ""));

    public Calendar calendar = Calendar.getInstance();

    static {
        defaultFlag = 0;
    }

    /**
     * authHelper and loginListener are only assigned in onCreate, so calling this before onCreate
     * throws a NullPointerException. The progress dialog cannot be dismissed by the user, and this
     * method never closes it.
     */
    public final void login(String e, String p) {
        this.email = e;
        this.password = p;
        this.authHelper.signInWithEmailAndPassword(this.email, this.password).addOnCompleteListener(this, this.loginListener);
        MessageDialog dialog = new MessageDialog(this, 5);
        c_2 progressHelper = dialog.N;
        progressHelper.c = Color.parseColor(h2.Constants.decode("", ""));
        progressHelper.a();
        dialog.setTitleText(h2.Constants.decode("", ""));
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The mediation provider is set before initializeSdk, because the AppLovin SDK reads it at
        // initialization.
        AppLovinSdk.getInstance(getApplicationContext()).setMediationProvider(h2.Constants.decode("", ""));
        AppLovinSdk.getInstance(getApplicationContext()).initializeSdk(new SdkInitListener());
        Button button = (Button) findViewById(R.id.button1);
        this.intent.setType(h2.Constants.decode("", ""));
        this.intent.putExtra(h2.Constants.decode("", ""), true);
        this.authHelper = FirebaseAuth.getInstance();
        button.setOnClickListener(new LoginClickListener(this, 2));
        this.loginHelper = new p_2(this, 10);
        // This instance receives the Task result of every sign-in started by login, so it must
        // exist before the button can trigger one.
        this.loginListener = new a_2(this, 7);
        FirebaseApp.initializeApp(this);
        // Request code 1000 is passed on, but onRequestPermissionsResult only delegates to the
        // superclass, so grant or denial changes nothing in this activity.
        if (ContextCompat.checkSelfPermission(this, h2.Constants.decode("", "")) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{h2.Constants.decode("", "")}, 1000);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            // getCurrentUser is non-null when a session persists from an earlier sign-in, so the
            // login screen is skipped. This activity does not call finish, so back navigation
            // returns to it.
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, new Intent(this, InicioActivity.class)); // Abre o InicioActivity diretamente
        } else {
            String message = h2.Constants.decode("", "");
            Typeface typeface = e4.DialogUtils.typeface;
            e4.DialogUtils.custom(this, message, AppCompatResources.getDrawable(this, R.drawable.ic_sentiment_very_dissatisfied_24px), ContextCompat.getColor(this, R.color.warningColor), ContextCompat.getColor(this, R.color.defaultTextColor)).show();
        }
    }

    /**
     * Wraps Context.startActivity with a debug log line; a null intent is skipped silently instead
     * of throwing.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            // -1 equals Activity.RESULT_OK; any other result, or a null data Intent, leaves
            // nothing to do.
            if (resultCode == -1) {
                ArrayList<Object> tempFileList = new ArrayList<>();
                if (data != null) {
                    // A single pick arrives in getData with no ClipData, while multiple picks
                    // arrive as ClipData items, each resolved through f0_2.e with the application
                    // context. For example, three selected items run the loop for indices 0, 1 and
                    // 2 and add three entries.
                    if (data.getClipData() == null) {
                        tempFileList.add(f0_2.e(getApplicationContext(), data.getData()));
                        return;
                    }
                    int index = 0;
                    while (true) {
                        if (index >= data.getClipData().getItemCount()) {
                            return;
                        }
                        ClipData.Item item = data.getClipData().getItemAt(index);
                        tempFileList.add(f0_2.e(getApplicationContext(), item.getUri()));
                        index += 1;
                    }
                }
            }
        } else if (requestCode == 94) {
            // String.valueOf turns a missing extra into the text "null" rather than null. Any
            // exception, including one from a null data Intent, is swallowed, so the activity
            // stays on screen.
            try {
                login(String.valueOf(data.getStringExtra(h2.Constants.decode("", ""))), String.valueOf(data.getStringExtra(h2.Constants.decode("", ""))));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
