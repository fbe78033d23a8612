/*
 * Completion callback for the wheel's save: a failed task shows "Erro: " plus the exception
 * message, and a successful one shows the win.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import e4.DialogUtils;
import it.zalmeren.renda.InicioActivity;

/** The wheel's prize was saved: tells the user what was won. */
public final class WheelPrizeListener implements OnCompleteListener {
    public final InicioActivity activity;
    public final int actionId;

    public WheelPrizeListener(InicioActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            DialogUtils.error(this.activity, "Erro: " + task.getException().getMessage()).show();
            return;
        }
        // The amount comes from activity.pendingCoins at completion time, not from the task's
        // result.
        DialogUtils.success(this.activity, "VOC\u00ca GANHOU " + this.activity.pendingCoins).show();
    }
}
