/*
 * Click handler for a redeem row: it copies the clicked option's points and value into the
 * adapter, rejects the request with an error dialog when the points exceed the loaded coins, and
 * otherwise opens a MessageDialog with a text field for the PIX key. Confirmation goes to a
 * WithdrawConfirmListener that is given the field, the adapter and the dialog.
 */
package withdraw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import e4.DialogUtils;

import d.MessageDialog;

import it.zalmeren.renda.WithdrawModel;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawClickListener implements View.OnClickListener {
    public final RedeemAdapter.RedeemViewHolder holder;
    public final RedeemAdapter adapter;

    public WithdrawClickListener(RedeemAdapter.RedeemViewHolder redeemViewHolder, RedeemAdapter redeemAdapter) {
        this.holder = redeemViewHolder;
        this.adapter = redeemAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        RedeemAdapter redeemAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(redeemAdapter, "this$1");
        // Uses the row's position from the last layout pass to index the adapter's items.
        int layoutPosition = viewHolder.getLayoutPosition();
        Object pointsItem = redeemAdapter.items.get(layoutPosition);
        Intrinsics.checkNotNull(pointsItem);
        redeemAdapter.selectedPoints = ((WithdrawModel) pointsItem).getPontos();
        Object valueItem = redeemAdapter.items.get(layoutPosition);
        Intrinsics.checkNotNull(valueItem);
        redeemAdapter.selectedValue = ((WithdrawModel) valueItem).getValor();
        String points = redeemAdapter.selectedPoints;
        Intrinsics.checkNotNull(points);
        // The strict comparison lets a withdrawal equal to the balance through: pontos 1000 is
        // rejected with 800 coins and proceeds with 1000; non-numeric pontos makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(points) > redeemAdapter.coins) {
            Context context = redeemAdapter.context;
            Intrinsics.checkNotNull(context);
            DialogUtils.error(context, "Não possui pontos para esse saque").show();
            return;
        }
        // Asks for the PIX key before the withdrawal is requested.
        EditText editText = new EditText(redeemAdapter.context);
        editText.setHint("DIGITE SUA CHAVE PIX");
        MessageDialog messageDialog = new MessageDialog(redeemAdapter.context, 0);
        StringBuilder builder = new StringBuilder("PEDIDO DE SAQUE DE R$ ");
        builder.append(redeemAdapter.selectedValue);
        messageDialog.setTitleText(builder.toString());
        messageDialog.setConfirmText("SACAR");
        messageDialog.cancelText = "Sair";
        // The dialog's button and container may be null at this point; when they are, the
        // visibility changes are skipped, but cancelText and customView are still stored on the
        // dialog.
        View cancelView = messageDialog.cancelButton;
        if (cancelView != null) {
            // 0 is View.VISIBLE, so the cancel button is shown with the Sair label.
            cancelView.setVisibility(0);
            messageDialog.cancelButton.setText(messageDialog.cancelText);
        }
        messageDialog.customView = editText;
        ViewGroup container = messageDialog.customViewContainer;
        if (container != null) {
            container.addView(editText);
            messageDialog.customViewContainer.setVisibility(0);
            // 8 is View.GONE; hiding the content view leaves the container holding the text field
            // as the dialog body.
            messageDialog.contentView.setVisibility(8);
        }
        messageDialog.cancelClickListener = new androidx.constraintlayout.core.state.a_2(messageDialog, 8);
        messageDialog.confirmListener = new WithdrawConfirmListener(editText, redeemAdapter, messageDialog, 6);
        messageDialog.show();
    }
}
