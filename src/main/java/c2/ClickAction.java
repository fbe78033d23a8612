/*
 * Starts a screen chosen by actionId from an AppCompatActivity host, always through
 * ClickActionListener.startActivityLogged.
 */
package c2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClickActionListener;
import it.zalmeren.renda.GameHub;
import it.zalmeren.renda.R;
import it.zalmeren.renda.Raspadinha;

/** Opens the scratch card (3), the games (4) or a support e-mail draft (5). */
public final class ClickAction implements View.OnClickListener {
    public final AppCompatActivity host;
    public final int actionId;

    public ClickAction(AppCompatActivity host, int actionId) {
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionId) {
            case 3:
                ClickActionListener.startActivityLogged(this.host, new Intent(this.host, Raspadinha.class));
                return;
            case 4:
                ClickActionListener.startActivityLogged(this.host, new Intent(this.host, GameHub.class));
                return;
            // Any id other than 3 and 4 reaches this branch, not only 5. It builds ACTION_SENDTO
            // on a bare mailto: URI so e-mail apps handle it, with the app name plus " - Suporte"
            // as subject and no recipient.
            default:
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, this.host.getString(R.string.app_name) + " - Suporte");
                ClickActionListener.startActivityLogged(this.host, intent);
        }
    }
}
