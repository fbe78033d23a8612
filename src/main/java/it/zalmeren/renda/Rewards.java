/*
 * Shows redeem options in a vertical RecyclerView, gated by the payout node. When the payout
 * status is "aberto", a RewardsPayListener is attached to the Rewards node; any other status shows
 * a notice that cannot be cancelled. A failed read of payout shows an error dialog.
 */
package it.zalmeren.renda;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PayoutModel;
import app.ui.RewardsPayListener;
import app.ui.RewardsCancelListener;

import withdraw.RedeemAdapter;

import java.util.ArrayList;
import java.util.Objects;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import kotlin.text.StringsKt;

public final class Rewards extends AppCompatActivity {
    public RecyclerView recyclerView;
    public DatabaseReference payoutRef;
    public ArrayList items;
    public RedeemAdapter adapter;
    public DatabaseReference rewardsRef = FirebaseDatabase.getInstance().getReference().child("Rewards");

    /**
     * These references are built when the activity object is constructed, before onCreate, so
     * FirebaseDatabase must already be usable at that point.
     */
    public Rewards() {
        FirebaseDatabase.getInstance().getReference("Contas");
        payoutRef = FirebaseDatabase.getInstance().getReference().child("payout");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_lrd);
        RecyclerView rv = this.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.items = new ArrayList<>();
        ArrayList items2 = this.items;
        this.adapter = new RedeemAdapter(items2);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setAdapter(this.adapter);
        // One builder is shared by every payout callback, so each update that is not open reuses
        // the same message and button.
        AlertDialog.Builder builder0 = new AlertDialog.Builder(this);
        this.payoutRef.addValueEventListener(new ValueEventListener() {
            @Override
            public final void onDataChange(DataSnapshot dataSnapshot) {
                // requireNonNull throws a NullPointerException inside the database callback when
                // the payout node is absent.
                PayoutModel payout = Objects.requireNonNull(dataSnapshot.getValue(PayoutModel.class));

                // The comparison is case-sensitive because ignoreCase is false, so "Aberto" counts
                // as closed. Each open update attaches one more listener to the Rewards node.
                if (StringsKt.equals(payout.getStatus(), "aberto", false)) {
                    Rewards.this.rewardsRef.addValueEventListener(new RewardsPayListener(Rewards.this));
                    return;
                }
                AlertDialog.Builder builder = builder0.setMessage("ESTAMOS REALIZANDO OS PAGAMENTOS AGUARDE ATÉ FINALIZARMOS").setCancelable(false);
                // RewardsCancelListener receives this activity, so the OK button can act on it.
                builder.setNegativeButton("OK", new RewardsCancelListener(Rewards.this));
                AlertDialog dialog = builder0.create();
                dialog.setTitle("NÃO PODE SACAR");
                dialog.show();
            }

            @Override
            public final void onCancelled(DatabaseError error) {
                e4.DialogUtils.error(Rewards.this, "Erro ao carregar verificar com o suporte").show();
            }
        });
    }
}
