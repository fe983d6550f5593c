package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model with a no-argument constructor, which Realm needs to create instances.
 */
public class Produto extends RealmObject {
    /**
     * The key is id_produto alone, not combined with id_estabelecimento, so within one Realm an id
     * can belong to only one establishment.
     */
    @PrimaryKey
    private int id_produto;
    private int id_estabelecimento;
    private String produto;
    private int estoque;
    private double valor;
    private String img;
    /**
     * Stored as an int rather than a boolean, like is_bar and is_prodCliente. Its getter is
     * is_ativo(), while the other two use getIs_ prefixes.
     */
    private int is_ativo;
    /**
     * Kept as text; any ordering or comparison by date has to parse it.
     */
    private String ultima_atualizacao;
    private int id_ordem;
    private int quantidade_produtos;
    private String grupo;
    private int is_bar;
    private int is_prodCliente;

    public Produto() {
    }

    public int getId_produto() {
        return id_produto;
    }

    public void setId_produto(int id_produto) {
        this.id_produto = id_produto;
    }

    public int getId_estabelecimento() {
        return id_estabelecimento;
    }

    public void setId_estabelecimento(int id_estabelecimento) {
        this.id_estabelecimento = id_estabelecimento;
    }

    public String getProduto() {
        return produto;
    }

    public void setProduto(String produto) {
        this.produto = produto;
    }

    public int getEstoque() {
        return estoque;
    }

    public void setEstoque(int estoque) {
        this.estoque = estoque;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int is_ativo() {
        return is_ativo;
    }

    public void setIs_ativo(int is_ativo) {
        this.is_ativo = is_ativo;
    }

    public String getUltima_atualizacao() {
        return ultima_atualizacao;
    }

    public void setUltima_atualizacao(String ultima_atualizacao) {
        this.ultima_atualizacao = ultima_atualizacao;
    }

    public int getId_ordem() {
        return id_ordem;
    }

    public void setId_ordem(int id_ordem) {
        this.id_ordem = id_ordem;
    }

    public int getQuantidade_produtos() { return quantidade_produtos; }

    public void setQuantidade_produtos(int quantidade_produtos) { this.quantidade_produtos = quantidade_produtos; }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public int getIs_bar() {
        return is_bar;
    }

    public void setIs_bar(int is_bar) {
        this.is_bar = is_bar;
    }

    public int getIs_prodCliente() {
        return is_prodCliente;
    }

    public void setIs_prodCliente(int is_prodCliente) {
        this.is_prodCliente = is_prodCliente;
    }
}
