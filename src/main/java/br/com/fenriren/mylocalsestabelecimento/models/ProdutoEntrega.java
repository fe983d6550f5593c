/*
 * Carries one product line of an order as a mutable bean that Android can pass between components
 * through a Parcel. writeToParcel flattens the fourteen fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so both lists must
 * change together. Getters and setters only copy values in and out with no checks, so ids,
 * quantities and prices accept zero, negatives or null strings.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ProdutoEntrega implements Parcelable {

    private int id_lancamento;
    private int id_pedido;
    private int id_produto;
    private String produto;
    private int quantidade;
    /**
     * Written with writeDouble and read with readDouble, so the exact double value survives the
     * round trip.
     */
    private double valor;
    /**
     * Kept as text; nothing here parses it or checks its format.
     */
    private String data_controle;
    private String status_produto;
    private String observ;
    private int id_estabelecimento;
    private int id_usuario;
    private int id_endereco;

    private String status_pedido;
    private String nome_status;

    /**
     * Leaves every int and double at 0 and every String at null until setters fill them.
     */
    public ProdutoEntrega() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, because a Parcel stores no field
     * names. Reading id_pedido before id_lancamento would silently swap the two ids, and a
     * readDouble at an int position would misread every value after it.
     */
    protected ProdutoEntrega(Parcel in) {
        id_lancamento = in.readInt();
        id_pedido = in.readInt();
        id_produto = in.readInt();
        // readString gives back null when null was written, so a missing string field stays null
        // after the trip.
        produto = in.readString();
        quantidade = in.readInt();
        valor = in.readDouble();
        data_controle = in.readString();
        status_produto = in.readString();
        observ = in.readString();
        id_estabelecimento = in.readInt();
        id_usuario = in.readInt();
        id_endereco = in.readInt();
        status_pedido = in.readString();
        nome_status = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild a ProdutoEntrega from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<ProdutoEntrega> CREATOR = new Creator<ProdutoEntrega>() {
        @Override
        public ProdutoEntrega createFromParcel(Parcel in) {
            return new ProdutoEntrega(in);
        }

        // Returns an array of the requested size whose slots all start as null.
        @Override
        public ProdutoEntrega[] newArray(int size) {
            return new ProdutoEntrega[size];
        }
    };

    public int getId_lancamento() {
        return id_lancamento;
    }

    public void setId_lancamento(int id_lancamento) {
        this.id_lancamento = id_lancamento;
    }

    public int getId_pedido() {
        return id_pedido;
    }

    public void setId_pedido(int id_pedido) {
        this.id_pedido = id_pedido;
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

    public String getData_controle() {
        return data_controle;
    }

    public void setData_controle(String data_controle) {
        this.data_controle = data_controle;
    }

    public String getStatus_produto() {
        return status_produto;
    }

    public void setStatus_produto(String status_produto) {
        this.status_produto = status_produto;
    }

    public String getObserv() {
        return observ;
    }

    public void setObserv(String observ) {
        this.observ = observ;
    }

    public int getId_estabelecimento() {
        return id_estabelecimento;
    }

    public void setId_estabelecimento(int id_estabelecimento) {
        this.id_estabelecimento = id_estabelecimento;
    }

    public int getId_usuario() {
        return id_usuario;
    }

    public void setId_usuario(int id_usuario) {
        this.id_usuario = id_usuario;
    }

    public int getId_endereco() {
        return id_endereco;
    }

    public void setId_endereco(int id_endereco) {
        this.id_endereco = id_endereco;
    }

    public String getStatus_pedido() {
        return status_pedido;
    }

    public void setStatus_pedido(String status_pedido) {
        this.status_pedido = status_pedido;
    }

    public String getNome_status() {
        return nome_status;
    }

    public void setNome_status(String nome_status) {
        this.nome_status = nome_status;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special-content flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. A new field needs a write here and a
     * read there at the same position. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id_lancamento);
        dest.writeInt(id_pedido);
        dest.writeInt(id_produto);
        dest.writeString(produto);
        dest.writeInt(quantidade);
        dest.writeDouble(valor);
        dest.writeString(data_controle);
        dest.writeString(status_produto);
        dest.writeString(observ);
        dest.writeInt(id_estabelecimento);
        dest.writeInt(id_usuario);
        dest.writeInt(id_endereco);
        dest.writeString(status_pedido);
        dest.writeString(nome_status);
    }
}
