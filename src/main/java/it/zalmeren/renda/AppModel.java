/*
 * Mutable record of one account's values: the moedas count, uid, email, status, invite, the ytgame
 * flag and local, each with a getter and a setter.
 */
package it.zalmeren.renda;

public final class AppModel {
    /**
     * Primitive int, so it is 0 rather than null when not supplied.
     */
    private int moedas;
    private String uid;
    private String email;
    private String status;
    private String invite;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean ytgame;
    private String local;

    /**
     * Takes the values in field order and stores them unchecked; nulls are kept as given.
     */
    public AppModel(int moedas, String uid, String email, String status,
    String invite, Boolean ytgame, String local) {
        this.moedas = moedas;
        this.uid = uid;
        this.email = email;
        this.status = status;
        this.invite = invite;
        this.ytgame = ytgame;
        this.local = local;
    }

    /**
     * Leaves every reference field null and moedas at 0; values then come only from the setters.
     */
    public AppModel() {
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getInvite() {
        return this.invite;
    }

    public final String getLocal() {
        return this.local;
    }

    public final int getMoedas() {
        return this.moedas;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUid() {
        return this.uid;
    }

    public final Boolean getYtgame() {
        return this.ytgame;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setInvite(String invite) {
        this.invite = invite;
    }

    public final void setLocal(String local) {
        this.local = local;
    }

    public final void setMoedas(int moedas) {
        this.moedas = moedas;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setYtgame(Boolean ytgame) {
        this.ytgame = ytgame;
    }
}
