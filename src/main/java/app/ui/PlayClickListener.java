/*
 * Branches on actionId: 0 spins the activity's wheel, and any other value opens Profile through
 * ClickActionListener.startActivityLogged.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import it.zalmeren.renda.InicioActivity;
import it.zalmeren.renda.Profile;

import java.util.Random;

/** Spins the wheel to a random item (0) or opens the profile (1). */
public final class PlayClickListener implements View.OnClickListener {
    public final InicioActivity activity;
    public final int actionId;

    public PlayClickListener(InicioActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        if (this.actionId == 0) {
            // nextInt(size) gives 0 to size-1, so with the 10 items the tests expect it picks 0–9;
            // an empty list makes nextInt throw IllegalArgumentException.
            this.activity.wheelView.startLuckyWheelWithTargetIndex(new Random().nextInt(this.activity.wheelItems.size()));
        } else {
            ClickActionListener.startActivityLogged(this.activity, new Intent(this.activity, Profile.class));
        }
    }
}
