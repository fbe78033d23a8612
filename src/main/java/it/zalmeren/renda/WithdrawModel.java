/*
 * Plain holder for a withdraw option's name, points and value, all stored as strings.
 */
package it.zalmeren.renda;

public final class WithdrawModel {
    private String nome;
    private String pontos;
    private String valor;

    /**
     * The arguments arrive as value, points, name, not in field order. The no-argument constructor
     * leaves all three fields null.
     */
    public WithdrawModel(String valor,String pontos,String nome){
        this.nome=nome;
        this.valor=valor;
        this.pontos=pontos;
    }
    public WithdrawModel(){

    }
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getPontos() {
        return pontos;
    }

    public void setPontos(String pontos) {
        this.pontos = pontos;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

}
