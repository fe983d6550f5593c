/*
 * Mutable value holder with a getter and setter per field and no other behaviour. It covers the
 * same fields as Lancamento except nome, and holds quantidade as an int. Nothing ties it to Realm
 * or Parcelable, so it only carries values between the code that creates it and the code that
 * reads it.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

public class PedidoComanda {
    private int id_lancamento;
    private int id_estabelecimento;
    private int id_comanda;
    private int id_controle;
    private int user_Caixa;
    private String data_controle;
    private String status_comanda;
    private int user_pedido;
    private int id_produto;
    private String produto;
    /**
     * int quantity, so a fractional amount cannot be stored. Multiplying it by valor promotes the
     * result to double, for example 3 * 2.5 = 7.5.
     */
    private int quantidade;
    /**
     * A double amount, so quantidade 3 times valor 0.1 yields 0.30000000000000004 rather than
     * exactly 0.3.
     */
    private double valor;
    private String observ;
    private String status_produto;

    /**
     * Fields start at 0, 0.0 or null until a setter assigns them.
     */
    public PedidoComanda() {
    }

    public int getId_lancamento() {
        return id_lancamento;
    }

    public void setId_lancamento(int id_lancamento) {
        this.id_lancamento = id_lancamento;
    }

    public int getId_estabelecimento() {
        return id_estabelecimento;
    }

    public void setId_estabelecimento(int id_estabelecimento) {
        this.id_estabelecimento = id_estabelecimento;
    }

    public int getId_comanda() {
        return id_comanda;
    }

    public void setId_comanda(int id_comanda) {
        this.id_comanda = id_comanda;
    }

    public int getId_controle() {
        return id_controle;
    }

    public void setId_controle(int id_controle) {
        this.id_controle = id_controle;
    }

    public int getUser_Caixa() {
        return user_Caixa;
    }

    public void setUser_Caixa(int user_Caixa) {
        this.user_Caixa = user_Caixa;
    }

    public String getData_controle() {
        return data_controle;
    }

    public void setData_controle(String data_controle) {
        this.data_controle = data_controle;
    }

    public String getStatus_comanda() {
        return status_comanda;
    }

    public void setStatus_comanda(String status_comanda) {
        this.status_comanda = status_comanda;
    }

    public int getUser_pedido() {
        return user_pedido;
    }

    public void setUser_pedido(int user_pedido) {
        this.user_pedido = user_pedido;
    }

    public int getId_produto() {
        return id_produto;
    }

    public void setId_produto(int id_produto) {
        this.id_produto = id_produto;
    }

    public String getProduto() {
        return produto;
    }

    public void setProduto(String produto) {
        this.produto = produto;
    }

    public int getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(int quantidade) {
        this.quantidade = quantidade;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public String getObserv() {
        return observ;
    }

    public void setObserv(String observ) {
        this.observ = observ;
    }

    public String getStatus_produto() {
        return status_produto;
    }

    /**
     * The parameter is named status_pedido, but the value is stored in status_produto and read
     * back by getStatus_produto.
     */
    public void setStatus_produto(String status_pedido) {
        this.status_produto = status_pedido;
    }
}
