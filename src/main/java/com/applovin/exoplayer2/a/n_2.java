package com.applovin.exoplayer2.a;

import android.app.Activity;

import d.MessageDialog;

/** The blocked-account dialog's confirm: closes the dialog and the app. */
public final class n_2 implements MessageDialog.OnConfirmListener {
    public final int c;
    public final Activity activity;
    public final MessageDialog dialog;

    public n_2(int c, Activity activity, MessageDialog dialog) {
        this.c = c;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(MessageDialog messageDialog) {
        this.dialog.close(false);
        this.activity.finishAffinity();
    }
}
