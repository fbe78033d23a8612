package withdraw;

import android.content.Context;

import common.DialogUtils;

import it.zalmeren.renda.AppModel;

import q2.a_2;
import q2.b_2;
import q2.o_2;

import s4.i_2;

public final class BalanceLoadCallback implements o_2 {
    public final RedeemAdapter adapter;

    public BalanceLoadCallback(RedeemAdapter redeemAdapter) {
        this.adapter = redeemAdapter;
    }

    @Override // q2.o_2
    public final void b(b_2 error) {
        i_2.e(error, "error");
        Context context = this.adapter.context;
        i_2.b(context);
        DialogUtils.create(context, "DADOS NÃO CARREGADOS").show();
    }

    @Override // q2.o_2
    public final void a(a_2 snapshot) {
        i_2.e(snapshot, "snapshot");
        AppModel appModel = snapshot.a(AppModel.class);
        RedeemAdapter redeemAdapter = this.adapter;
        i_2.b(appModel);
        redeemAdapter.coins = appModel.getMoedas();
    }
}
