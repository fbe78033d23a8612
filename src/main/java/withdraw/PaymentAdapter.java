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

import s4.i_2;

public final class PaymentAdapter extends RecyclerView.Adapter {
    public final List<HistoryItem> payments;

    @SuppressLint({"ResourceAsColor"})
    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateText;
        public final TextView labelText;
        public TextView statusText;
        public final TextView valueText;

        public PaymentViewHolder(View view) {
            super(view);
            View dateView = view.findViewById(R.id.text_date_payment);
            i_2.d(dateView, "itemView.findViewById(R.id.text_date_payment)");
            this.dateText = (TextView) dateView;
            View valueView = view.findViewById(R.id.text_value_payment);
            i_2.d(valueView, "itemView.findViewById(R.id.text_value_payment)");
            this.valueText = (TextView) valueView;
            View labelView = view.findViewById(R.id.textview5);
            i_2.d(labelView, "itemView.findViewById(R.id.textview5)");
            this.labelText = (TextView) labelView;
            View statusView = view.findViewById(R.id.text_ststus_payment);
            i_2.d(statusView, "itemView.findViewById(R.id.text_ststus_payment)");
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
        i_2.e(paymentViewHolder, "holder");
        // The item's values are not read; fixed texts are shown.
        TextView valueView = paymentViewHolder.valueText;
        List<HistoryItem> list = this.payments;
        Object valueItem = list.get(position);
        i_2.b(valueItem);
        valueView.setText("R$null");
        TextView statusView = paymentViewHolder.statusText;
        Object statusItem = list.get(position);
        i_2.b(statusItem);
        statusView.setText(null);
        TextView dateView = paymentViewHolder.dateText;
        Object dateItem = list.get(position);
        i_2.b(dateItem);
        dateView.setText(null);
        TextView labelView = paymentViewHolder.labelText;
        Object labelItem = list.get(position);
        i_2.b(labelItem);
        labelView.setText(null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        i_2.e(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_payment, viewGroup, false);
        i_2.d(inflate, "view");
        return new PaymentViewHolder(inflate);
    }
}
