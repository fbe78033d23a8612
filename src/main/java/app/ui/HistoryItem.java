/*
 * Holds five strings named like the keys that WithdrawConfirmListener writes; getters cover chave,
 * valor, data and status.
 */
package app.ui;

/** A payout request as stored in the user's history. */
public final class HistoryItem {
    private String chave;
    private String valor;
    private String pontos;
    private String data;
    private String status;

    public HistoryItem() {
    }

    public String getChave() {
        return chave;
    }

    public String getValor() {
        return valor;
    }

    public String getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
