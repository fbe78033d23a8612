/*
 * Serves as both a Firebase task listener and a dialog confirm. The target is cast to the class
 * each method needs, so an instance must be built with a target of the matching class.
 */
package androidx.constraintlayout.core.state;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import d.MessageDialog;
import it.zalmeren.renda.Historico;
import it.zalmeren.renda.InicioActivity;
import it.zalmeren.renda.LoginActivity;

/** Sign-in completion (7), the empty-history confirm (5) and the withdrawal's cancel (8). */
public final class a_2 implements OnCompleteListener, MessageDialog.OnConfirmListener {
    public final Object target;
    public final int actionId;

    public a_2(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void onComplete(Task task) {
        LoginActivity login = (LoginActivity) this.target;
        if (task.isSuccessful()) {
            LoginActivity.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(login, new Intent(login, InicioActivity.class));
        } else {
            // A failed task shows no error here; it tries to create the account with the same
            // email and password, and that result goes to login.loginHelper.
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(login.email, login.password)
                    .addOnCompleteListener(login, login.loginHelper);
        }
    }

    @Override
    public void onConfirm(MessageDialog dialog) {
        // The dialog always closes; only actionId 5 also finishes the Historico target.
        dialog.close(false);
        if (this.actionId == 5) {
            ((Historico) this.target).finish();
        }
    }
}
