/*
 * Screen listing the signed-in user's history entries. onCreate binds the RecyclerView, backs a
 * PaymentAdapter with an ArrayList that is also kept in list, and subscribes to the user's node
 * under a database path. On each data event, every child is converted to a HistoryItem and
 * appended, then the adapter is told to redraw. An event with no children shows a non-cancelable
 * message dialog instead, and a cancelled read shows a toast and closes the screen.
 */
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

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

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
		// Must run first, because recyclerView stays null until init looks it up.
		init();
		RecyclerView view = this.recyclerView;
		Intrinsics.checkNotNull(view);
		// Orientation 1 is vertical, with the items not reversed.
		view.setLayoutManager(new LinearLayoutManager(this, 1, false));
		ArrayList<HistoryItem> local = new ArrayList<>();
		this.list = local;
		// The adapter gets the same list instance, so items later added to list appear after a
		// notify call.
		this.adapter = new PaymentAdapter(local);
		view = this.recyclerView;
		Intrinsics.checkNotNull(view);
		view.setAdapter(this.adapter);
		FirebaseUser user = FirebaseAuth
				.getInstance().getCurrentUser();
		Intrinsics.checkNotNull(user);
		// Requires a signed-in user; checkNotNull throws otherwise.
		auth = user.getUid();

		DatabaseReference reference = FirebaseDatabase.getInstance().getReference()
				.child(Constants.decode("", ""));
		String userId = this.auth;
		Intrinsics.checkNotNull(userId);
		Query query = reference.child(userId);
		query.addValueEventListener(new ValueEventListener() {
			@Override
			@SuppressLint("NotifyDataSetChanged")
			public void onDataChange(DataSnapshot snapshot) {
				Intrinsics.checkNotNullParameter(snapshot, Constants.decode("", ""));
				if (snapshot.hasChildren()) {
					for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
						// getValue maps the child onto HistoryItem and returns null for a child
						// without data, which the next check rejects.
						Object modelValue = dataSnapshot.getValue(HistoryItem.class);

						Intrinsics.checkNotNull(modelValue);
						HistoryItem item = (HistoryItem) modelValue;
						List<HistoryItem> list = getList();
						Intrinsics.checkNotNull(list, Constants.decode("", ""));
						((ArrayList) list).add(item);
					}

					// Tells the adapter there were changes.
					PaymentAdapter paymentAdapter = getAdapter();
					Intrinsics.checkNotNull(paymentAdapter);
					// Redraws every row, since the appended range is not tracked.
					paymentAdapter.notifyDataSetChanged();
				} else {
					MessageDialog mdialog = new MessageDialog(
							Historico.this, 5);
					mdialog.changeType(2, false);
					// Not cancelable, so back presses and taps outside the dialog do not dismiss
					// it.
					mdialog.setCancelable(false);
					mdialog.setTitleText(Constants.decode("", ""));
					mdialog.setContentText(Constants.decode("", ""));
					String dialogBtnTxt = Constants.decode("", "");
					Historico thatAc = Historico.this;

					mdialog.setConfirmText(dialogBtnTxt);
					mdialog.confirmListener = new androidx.constraintlayout.core.state.a_2(thatAc, 5);
					mdialog.show();
				}

			}

			@Override
			public void onCancelled(DatabaseError error) {
				Intrinsics.checkNotNullParameter(error, Constants.decode("", ""));
				// Duration 0 is Toast.LENGTH_SHORT; the database error message is appended to the
				// text.
				Toast.makeText(Historico.this, Constants.decode("", "") + error.getMessage(),
						0)
						.show();
				// Closes the screen, because a cancelled listener receives no further data.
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

	/**
	 * Looks up the RecyclerView, so setContentView must have run first.
	 */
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
