/*
 * Handles two profile-screen clicks, chosen by actionId. Id 0 opens the Historico activity. Any
 * other id signs the user out of Firebase Auth and then calls finishAffinity on the profile
 * activity. Activity launches log through the SafeDK Logger first.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.safedk.android.utils.Logger;

import it.zalmeren.renda.Historico;
import it.zalmeren.renda.Profile;

public final class ProfileClickListener implements View.OnClickListener {
  public final int actionId;
  public final Profile profile;

  public ProfileClickListener(Profile profile, int actionId) {
    this.actionId = actionId;
    this.profile = profile;
  }

  @Override
  public void onClick(View view) {
    switch (this.actionId) {
      // The Intent targets Historico explicitly and is launched from the profile activity's
      // context.
      case 0:
        Profile profile = this.profile;
        startActivityLogged(profile, new Intent(profile, (Class<?>) Historico.class));
        return;
      default:
        // Sign-out happens before finishAffinity, so the Firebase session is already cleared when
        // the activities close.
        Profile profile2 = this.profile;
        FirebaseAuth.getInstance().signOut();
        profile2.finishAffinity();
        return;
    }
  }

  /** Logs the call, then starts the activity; a null intent is ignored. */
  public static void startActivityLogged(Context context, Intent intent) {
    // Logging comes before the null check, so a null intent is still logged.
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    context.startActivity(intent);
  }
}
