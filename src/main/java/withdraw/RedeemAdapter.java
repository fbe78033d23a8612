/*
 * RecyclerView adapter that lists WithdrawModel redemption options and holds the state a
 * withdrawal click needs. onCreateViewHolder saves the parent's context and then builds a
 * RedeemViewHolder. That holder's constructor reads the signed-in user's id, records a timestamp,
 * subscribes a BalanceLoadCallback to the user's record under Contas so that coins tracks the
 * stored balance, and attaches a WithdrawClickListener. onBindViewHolder fills in the name, reward
 * and cost text and picks an icon. On a click, the listener reads coins and writes selectedPoints
 * and selectedValue on this adapter.
 */
package withdraw;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import it.zalmeren.renda.R;
import it.zalmeren.renda.WithdrawModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemAdapter extends RecyclerView.Adapter {
    /**
     * Set from the parent in onCreateViewHolder; the holder constructor, BalanceLoadCallback and
     * WithdrawClickListener all read it and need it to be non-null.
     */
    public Context context;
    /**
     * Written by BalanceLoadCallback on each data change and compared against an option's points
     * on click; it stays 0 until the first load.
     */
    public int coins;
    public final DatabaseReference database;
    public final List<WithdrawModel> items;
    public String pixKey;
    /**
     * Filled by WithdrawClickListener from the clicked item before the balance check.
     */
    public String selectedPoints;
    public String selectedValue;
    public String timestamp;
    public String userId;

    public final class RedeemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView pointsText;
        public final TextView rewardText;

        public RedeemViewHolder(View view) {
            super(view);
            View rewardView = view.findViewById(R.id.recompensa);
            Intrinsics.checkNotNullExpressionValue(rewardView, "itemView.findViewById(R.id.recompensa)");
            this.rewardText = (TextView) rewardView;
            View pointsView = view.findViewById(R.id.point);
            Intrinsics.checkNotNullExpressionValue(pointsView, "itemView.findViewById(R.id.point)");
            this.pointsText = (TextView) pointsView;
            View nameView = view.findViewById(R.id.name);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.name)");
            this.nameText = (TextView) nameView;
            com.google.firebase.auth.FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            // With no signed-in user, userId is null, and String.valueOf below turns it into the
            // child key "null".
            RedeemAdapter.this.userId = currentUser != null ? currentUser.getUid() : null;
            Context context = RedeemAdapter.this.context;
            Intrinsics.checkNotNull(context);
            new Dialog(context);
            Date time = Calendar.getInstance().getTime();
            Locale locale = Locale.ENGLISH;
            // The fixed English locale keeps the day/month/year and 24-hour output independent of
            // the device locale; each new holder overwrites the shared value.
            RedeemAdapter.this.timestamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale).format(time);
            // Loads the user's coin balance.
            RedeemAdapter.this.database.child(String.valueOf(RedeemAdapter.this.userId)).addValueEventListener(new BalanceLoadCallback(RedeemAdapter.this));
            // The listener receives both this holder, for its layout position, and the adapter,
            // for the shared fields.
            view.setOnClickListener(new WithdrawClickListener(this, RedeemAdapter.this));
        }
    }

    public RedeemAdapter(ArrayList items) {
        this.items = items;
        // Account records sit under the Contas root; each holder picks its child by user id.
        this.database = FirebaseDatabase.getInstance().getReference("Contas");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return 20L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RedeemViewHolder redeemViewHolder = (RedeemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(redeemViewHolder, "holder");
        TextView nameView = redeemViewHolder.nameText;
        List<WithdrawModel> list = this.items;
        Object nameItem = list.get(position);
        Intrinsics.checkNotNull(nameItem);
        nameView.setText(((WithdrawModel) nameItem).getNome());
        TextView rewardView = redeemViewHolder.rewardText;
        StringBuilder builder = new StringBuilder("R$");
        Object valueItem = list.get(position);
        Intrinsics.checkNotNull(valueItem);
        builder.append(((WithdrawModel) valueItem).getValor());
        rewardView.setText(builder.toString());
        TextView pointsView = redeemViewHolder.pointsText;
        // The cost shows as a negative amount, e.g. pontos 500 gives "-500 RENDACOINS".
        StringBuilder sb = new StringBuilder("-");
        Object pointsItem = list.get(position);
        Intrinsics.checkNotNull(pointsItem);
        sb.append(((WithdrawModel) pointsItem).getPontos());
        sb.append(" RENDACOINS");
        pointsView.setText(sb.toString());
        Object iconItem = list.get(position);
        Intrinsics.checkNotNull(iconItem);
        // The match is case-sensitive (ignoreCase false), so a name containing "paypal" in lower
        // case picks R.drawable.paypal, while "Paypal" falls back to icon_pix_logo.
        boolean isPaypal = StringsKt.contains(((WithdrawModel) iconItem).getNome(), "paypal", false);
        ((ImageView) redeemViewHolder.itemView.findViewById(R.id.imageview1)).setImageResource(isPaypal ? R.drawable.paypal : R.drawable.icon_pix_logo);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reedem_item, viewGroup, false);
        // Stored before the holder is built because the RedeemViewHolder constructor checks it for
        // null and uses it.
        this.context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new RedeemViewHolder(inflate);
    }
}
