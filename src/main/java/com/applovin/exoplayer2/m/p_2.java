/*
 * Bundles several unrelated callbacks into one class: the int field c picks the behavior that
 * execute and onComplete run, and d holds the object that each behavior casts and acts on. Whoever
 * constructs it must pair c with a d of the matching type, or the cast in the chosen branch throws
 * ClassCastException. then turns a Firebase Messaging registration Bundle into a token string or
 * an IOException. onDefaultDisplayChanged and a send their work straight to d without reading c.
 */
package com.applovin.exoplayer2.m;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import it.zalmeren.renda.InicioActivity;
import it.zalmeren.renda.LoginActivity;
import withdraw.RedeemAdapter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.internal.Intrinsics;

import rubikstudio.library.LuckyWheelView;

public final class p_2 implements m_2.b_2.a_2, q.b_2.a_2, Continuation, OnCompleteListener, LuckyWheelView.a_2 {
    // Selects which callback this instance stands for
    public final int c;
    /**
     * This is the target of every callback, and its runtime type must be the one that the branch
     * picked by c casts to.
     */
    public final Object d;

    public p_2(Object result, int i) {
        this.c = i;
        this.d = result;
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        // Passes the display to the static m_2.a with d cast to m_2; c is not read here.
        m_2.a((m_2) d, display);
    }

    @Override
    public Object execute() {
        switch (this.c) {
            // Any c other than 2, 3 or 4 lands here and treats d as o.k_2: each element that b.k()
            // returns is passed to c.b with the constant 1, and the method returns null.
            default:
                for (i.s_2 type : ((o.k_2) this.d).b.k()) {
                    ((o.k_2) this.d).c.b(type, 1);
                }
                return null;
            // Cases 2 and 4 return whatever d's own method produces, while case 3 runs i_3.a() and
            // returns null.
            case 2:
                return ((p.d_2) this.d).c();
            case 3:
                ((o.i_2) this.d).i_3.a();
                return null;
            case 4:
                return ((p.c_2) this.d).h();
        }
    }

    @Override
    public Object then(Task task) {
        try {
            // getResult(IOException.class) throws the task's failure directly when that failure is
            // an IOException, and the catch below rethrows anything that escapes unchanged.
            Bundle result = (Bundle) task.getResult(IOException.class);
            if (result == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            } else {
                // Lookup order is registration_id first, then unregistered, and the first non-null
                // value is returned as the result.
                String string = result.getString("registration_id");
                if (string == null) {
                    string = result.getString("unregistered");
                    if (string == null) {
                        String string2 = result.getString("error");
                        // An empty error maps to INSTANCE_ID_RESET, and a non-empty one becomes
                        // the message, so error "X" gives IOException("X"). A missing error is
                        // logged with the whole bundle and reported as SERVICE_NOT_AVAILABLE.
                        if ("".equals(string2)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (string2 != null) {
                            throw new IOException(string2);
                        } else {
                            Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                }
                return string;
            }
        } catch (Throwable thrown) {
            // rethrow$ lets checked exceptions such as IOException leave then even though it
            // declares none, and its return value is never reached.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.c) {
            // Any c other than 8 and 10 treats d as a RedeemAdapter and shows a success or error
            // dialog on its context, with the task exception's message as the error text.
            default:
                RedeemAdapter redeemAdapter = (RedeemAdapter) d;
                Context context = redeemAdapter.context;
                Intrinsics.checkNotNull(context);
                if (!task.isSuccessful()) {
                    e4.DialogUtils.error(context, "Erro: " + task.getException().getMessage()).show();
                    break;
                }
                e4.DialogUtils.success(context, "SAQUE REALIZADO").show();
                break;
            case 8:
                ((ScheduledFuture) d).cancel(false);
                return;
            case 10:
                final LoginActivity loginActivity = (LoginActivity) d;
                // After a sign-in task, case 10 either stores an account record for the current
                // user and moves on, or shows the failure message.
                TelephonyManager telephonyManager = (TelephonyManager) loginActivity.getSystemService(h2.Constants.decode("", ""));
                loginActivity.calendar = Calendar.getInstance();
                boolean successful = task.isSuccessful();
                String message;
                // message falls back to "" only when the task carries no exception, and a null
                // getMessage() is rejected by checkNotNull before the error dialog.
                if (task.getException() != null) {
                    Throwable exception = task.getException();
                    Intrinsics.checkNotNull(exception);
                    message = exception.getMessage();
                } else {
                    message = "";
                }
                if (successful) {
                    String characters = h2.Constants.decode("", "");
                    StringBuilder builder = new StringBuilder();
                    // Draws characters until the code is five long, and since nextFloat is below 1
                    // the index stays inside the set: 10 characters and a draw of 0.57 give index
                    // 5.
                    while (builder.length() < 5) {
                        builder.append(characters.charAt((int) (new Random().nextFloat() * characters.length())));
                    }
                    String randomCode = builder.toString();
                    // A fresh map replaces any earlier extras, and it collects the email, the uid,
                    // the random code, 2000, the upper-cased SIM country and the formatted current
                    // time.
                    loginActivity.extras = new HashMap<>();
                    com.google.firebase.auth.FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    Intrinsics.checkNotNull(user);
                    loginActivity.extras.put(h2.Constants.decode("", ""), user.getEmail());
                    user = FirebaseAuth.getInstance().getCurrentUser();
                    Intrinsics.checkNotNull(user);
                    loginActivity.extras.put(h2.Constants.decode("", ""), user.getUid());
                    loginActivity.extras.put(h2.Constants.decode("", ""), h2.Constants.decode("", ""));
                    loginActivity.extras.put(h2.Constants.decode("", ""), randomCode);
                    loginActivity.extras.put(h2.Constants.decode("", ""), 2000);
                    loginActivity.extras.put(h2.Constants.decode("", ""), telephonyManager.getSimCountryIso().toUpperCase(Locale.getDefault()));
                    loginActivity.extras.put(h2.Constants.decode("", ""), new SimpleDateFormat(h2.Constants.decode("", ""), Locale.getDefault()).format(loginActivity.calendar.getTime()));
                    user = FirebaseAuth.getInstance().getCurrentUser();
                    Intrinsics.checkNotNull(user);
                    // Writes the record under the user's uid, and the next screen starts without
                    // waiting for that write to finish.
                    loginActivity.accountsRef.child(user.getUid()).setValue(loginActivity.extras);
                    // Retargets the activity's own Intent to InicioActivity and reuses it to start
                    // the next screen.
                    loginActivity.getIntent().setClass(loginActivity.getApplicationContext(), InicioActivity.class);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(loginActivity, loginActivity.getIntent());
                } else {
                    Context applicationContext = loginActivity.getApplicationContext();
                    Intrinsics.checkNotNull(message);
                    e4.DialogUtils.error(applicationContext, message).show();
                }
                return;
        }
    }

    @Override
    public void a(int index) {
        InicioActivity activity = (InicioActivity) this.d;
        activity.pendingCoins = ((g5.a_2) activity.wheelItems.get(index)).a;
        activity.interstitialAd.showAd();
    }

    /**
     * Logs the call, returns without starting anything when intent is null, and lets
     * BrandSafetyUtils inspect the intent before startActivity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        if (intent == null)
            return;

        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        context.startActivity(intent);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler sees no checked
        // exception while the given Throwable is thrown as is.
        throw (T) thrown;
    }
}
