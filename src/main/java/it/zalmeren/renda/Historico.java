package it.zalmeren.renda;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import app.ui.HistoryItem;

import d.MessageDialog;

import h2.Constants;

import java.util.ArrayList;
import java.util.List;

import n2.FirebaseUser;

import q2.DataSnapshot;
import q2.DatabaseError;
import q2.DatabaseReference;
import q2.FirebaseDatabase;
import q2.Query;
import q2.ValueEventListener;

import s4.Intrinsics;

import withdraw.PaymentAdapter;

public final class Historico extends AppCompatActivity {
	private String auth;
	private List<HistoryItem> list;
	private RecyclerView recyclerView;
	private PaymentAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_historico);
		init();
		RecyclerView view = this.recyclerView;
		Intrinsics.b(view);
		view.setLayoutManager(new LinearLayoutManager(this, 1, false));
		ArrayList<HistoryItem> local = new ArrayList<>();
		this.list = local;
		this.adapter = new PaymentAdapter(local);
		view = this.recyclerView;
		Intrinsics.b(view);
		view.setAdapter(this.adapter);
		FirebaseUser user = FirebaseAuth
				.getInstance().f;
		Intrinsics.b(user);
		auth = user.A();

		DatabaseReference reference = FirebaseDatabase.a().b()
				.b(Constants.decode("", ""));
		String userId = this.auth;
		Intrinsics.b(userId);
		Query query = reference.b(userId);
		query.a(new ValueEventListener() {
			@Override
			@SuppressLint("NotifyDataSetChanged")
			public void onDataChange(DataSnapshot snapshot) {
				Intrinsics.e(snapshot, Constants.decode("", ""));
				if (!snapshot.a.c.isEmpty()) {
					for (d3.m_2 dataSnapshot : snapshot.a) {
						snapshot.b.b(dataSnapshot.a.c);
						Object modelValue = z2.a_2.b(d3.i_2.e(dataSnapshot.b).c.getValue(),
								HistoryItem.class);

						Intrinsics.b(modelValue);
						HistoryItem item = (HistoryItem) modelValue;
						List<HistoryItem> list = getList();
						Intrinsics.c(list, Constants.decode("", ""));
						((ArrayList) list).add(item);
					}

					// Tells the adapter there were changes.
					PaymentAdapter paymentAdapter = getAdapter();
					Intrinsics.b(paymentAdapter);
					paymentAdapter.notifyDataSetChanged();
				} else {
					MessageDialog mdialog = new MessageDialog(
							Historico.this, 5);
					mdialog.c(2, false);
					mdialog.setCancelable(false);
					mdialog.i(Constants.decode("", ""));
					mdialog.h(Constants.decode("", ""));
					String dialogBtnTxt = Constants.decode("", "");
					Historico thatAc = Historico.this;

					mdialog.g(dialogBtnTxt);
					mdialog.Q = new androidx.constraintlayout.core.state.a_2(thatAc, 5);
					mdialog.show();
				}

			}

			@Override
			public void onCancelled(DatabaseError error) {
				Intrinsics.e(error, Constants.decode("", ""));
				Toast.makeText(Historico.this, Constants.decode("", "") + error.b,
						0)
						.show();
				Historico.this.finish();
			}
		});
	}

	public final PaymentAdapter getAdapter() {
		return this.adapter;
	}

	public final String getAuth() {
		return this.auth;
	}

	public final List<HistoryItem> getList() {
		return this.list;
	}

	private final void init() {
		this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
	}

	public final void setAdapter(PaymentAdapter paymentAdapter) {
		this.adapter = paymentAdapter;
	}

	public final void setAuth(String string) {
		this.auth = string;
	}

	public final void setList(List<HistoryItem> list) {
		this.list = list;
	}
}
