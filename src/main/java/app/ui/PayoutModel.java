package app.ui;

/** The payout switch: withdrawals are open while its status is "aberto". */
public final class PayoutModel {
    private String status;

    public PayoutModel() {
    }

    public String getStatus() {
        return status;
    }
}
