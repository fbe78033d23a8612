/*
 * Starts AccountManager's account chooser with every filter null, for request code 94, so the
 * picked account comes back to LoginActivity's onActivityResult.
 */
package app.ui;

import android.accounts.AccountManager;
import android.view.View;

import it.zalmeren.renda.LoginActivity;

/** Starts the system account chooser; LoginActivity reads the result (94). */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity login;
    public final int actionId;

    public LoginClickListener(LoginActivity login, int actionId) {
        this.login = login;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        this.login.startActivityForResult(AccountManager.newChooseAccountIntent(null, null, null, null, null, null, null), 94);
    }
}
