/*
 * RecyclerView adapter that shows a list of HistoryItem records, one layout_payment row each.
 * onCreateViewHolder inflates a row, PaymentViewHolder looks up its four TextViews once, and
 * onBindViewHolder then fills them from the item at the bound position: the value with an R$
 * prefix, the status, the date and the key.
 */
package withdraw;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.HistoryItem;

import it.zalmeren.renda.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor; getItemCount and every bind read it directly, so the
     * adapter must be notified after the caller changes it.
     */
    public final List<HistoryItem> payments;

    @SuppressLint({"ResourceAsColor"})
    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateText;
        public final TextView labelText;
        public TextView statusText;
        public final TextView valueText;

        // Each lookup is checked, so a layout missing any of the four ids throws when the holder
        // is built rather than later during binding.
        public PaymentViewHolder(View view) {
            super(view);
            View dateView = view.findViewById(R.id.text_date_payment);
            Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.id.text_date_payment)");
            this.dateText = (TextView) dateView;
            View valueView = view.findViewById(R.id.text_value_payment);
            Intrinsics.checkNotNullExpressionValue(valueView, "itemView.findViewById(R.id.text_value_payment)");
            this.valueText = (TextView) valueView;
            View labelView = view.findViewById(R.id.textview5);
            Intrinsics.checkNotNullExpressionValue(labelView, "itemView.findViewById(R.id.textview5)");
            this.labelText = (TextView) labelView;
            View statusView = view.findViewById(R.id.text_ststus_payment);
            Intrinsics.checkNotNullExpressionValue(statusView, "itemView.findViewById(R.id.text_ststus_payment)");
            this.statusText = (TextView) statusView;
        }
    }

    public PaymentAdapter(ArrayList payments) {
        this.payments = payments;
    }

    @Override
    public final int getItemCount() {
        return this.payments.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) viewHolder;
        // A null holder passes the cast and is then rejected here.
        Intrinsics.checkNotNullParameter(paymentViewHolder, "holder");
        TextView valueView = paymentViewHolder.valueText;
        List<HistoryItem> list = this.payments;
        Object valueItem = list.get(position);
        // A null list entry throws at this check before any field of that row is set.
        Intrinsics.checkNotNull(valueItem);
        // Concatenation adds no space or formatting, so a value of 25 shows as R$25.
        valueView.setText("R$" + ((HistoryItem) valueItem).getValor());
        TextView statusView = paymentViewHolder.statusText;
        Object statusItem = list.get(position);
        Intrinsics.checkNotNull(statusItem);
        statusView.setText(((HistoryItem) statusItem).getStatus());
        TextView dateView = paymentViewHolder.dateText;
        Object dateItem = list.get(position);
        Intrinsics.checkNotNull(dateItem);
        dateView.setText(((HistoryItem) dateItem).getData());
        TextView labelView = paymentViewHolder.labelText;
        Object labelItem = list.get(position);
        Intrinsics.checkNotNull(labelItem);
        labelView.setText(((HistoryItem) labelItem).getChave());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_payment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new PaymentViewHolder(inflate);
    }
}
