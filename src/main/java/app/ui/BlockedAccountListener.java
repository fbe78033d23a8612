/*
 * Closes the dialog given to the constructor, not the one passed to onConfirm, then finishes this
 * activity and the activities below it in its task.
 */
package app.ui;

import android.app.Activity;

import d.MessageDialog;

/** The blocked-account dialog's confirm: closes the dialog and the app. */
public final class BlockedAccountListener implements MessageDialog.OnConfirmListener {
    public final int actionId;
    public final Activity activity;
    public final MessageDialog dialog;

    public BlockedAccountListener(int actionId, Activity activity, MessageDialog dialog) {
        this.actionId = actionId;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(MessageDialog messageDialog) {
        this.dialog.close(false);
        this.activity.finishAffinity();
    }
}
