/*
 * Realm-persisted record keyed by id_produto, holding the produto text, valor, estoque,
 * quantidade_produtos, an image string, a grupo string, an ordering int, a ultima_atualizacao
 * string and three int fields named as flags. Each public accessor does no work itself but calls
 * the matching realmGet$ or realmSet$ method from ProdutoRealmProxyInterface. Only those methods
 * read or assign the private fields, so a Realm-managed proxy can override them and serve values
 * from the database. An instance built with new keeps its values in these fields until it is
 * copied into Realm. No method validates, converts or derives any value.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.ProdutoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class Produto extends RealmObject implements ProdutoRealmProxyInterface {
    /**
     * Realm enforces uniqueness on this key, and the int defaults to 0, so two products created
     * without an id would both use key 0 and clash when copied in.
     */
    @PrimaryKey
    private int id_produto;
    private int id_estabelecimento;
    private String produto;
    /**
     * estoque and quantidade_produtos are separate ints that change only through their setters;
     * nothing here links one to the other or adjusts either when the other changes.
     */
    private int estoque;
    /**
     * Price as a double, so cent values are not exact; for example, 0.1 + 0.2 evaluates to
     * 0.30000000000000004.
     */
    private double valor;
    private String img;
    /**
     * is_ativo, is_bar and is_prodCliente are ints, not booleans, and any int is accepted. Only
     * the code that compares them decides what 0, 1 or other values mean.
     */
    private int is_ativo;
    /**
     * Stored as text with no parsing, so comparing two of these compares characters, not instants.
     */
    private String ultima_atualizacao;
    /**
     * Plain int that nothing in this class uses for sorting; any ordering by it happens in the
     * queries or code that read it.
     */
    private int id_ordem;
    private int quantidade_produtos;
    private String grupo;
    private int is_bar;
    private int is_prodCliente;

    /**
     * Public no-argument constructor required by Realm; ints start at 0, valor at 0.0 and Strings
     * at null.
     */
    public Produto() {
    }

    public int getId_produto() {
        return realmGet$id_produto();
    }

    public void setId_produto(int id_produto) {
        realmSet$id_produto(id_produto);
    }

    public int getId_estabelecimento() {
        return realmGet$id_estabelecimento();
    }

    public void setId_estabelecimento(int id_estabelecimento) {
        realmSet$id_estabelecimento(id_estabelecimento);
    }

    public String getProduto() {
        return realmGet$produto();
    }

    public void setProduto(String produto) {
        realmSet$produto(produto);
    }

    public int getEstoque() {
        return realmGet$estoque();
    }

    public void setEstoque(int estoque) {
        realmSet$estoque(estoque);
    }

    public double getValor() {
        return realmGet$valor();
    }

    public void setValor(double valor) {
        realmSet$valor(valor);
    }

    public String getImg() {
        return realmGet$img();
    }

    public void setImg(String img) {
        realmSet$img(img);
    }

    /**
     * Returns the int with no get prefix, unlike getIs_bar and getIs_prodCliente, so tools that
     * pair getX with setX will not match it to setIs_ativo.
     */
    public int is_ativo() {
        return realmGet$is_ativo();
    }

    public void setIs_ativo(int is_ativo) {
        realmSet$is_ativo(is_ativo);
    }

    public String getUltima_atualizacao() {
        return realmGet$ultima_atualizacao();
    }

    public void setUltima_atualizacao(String ultima_atualizacao) {
        realmSet$ultima_atualizacao(ultima_atualizacao);
    }

    public int getId_ordem() {
        return realmGet$id_ordem();
    }

    public void setId_ordem(int id_ordem) {
        realmSet$id_ordem(id_ordem);
    }

    /**
     * Written on a single line, but it follows the same delegation as the other accessors.
     */
    public int getQuantidade_produtos() { return realmGet$quantidade_produtos(); }

    public void setQuantidade_produtos(int quantidade_produtos) { realmSet$quantidade_produtos(quantidade_produtos); }

    public String getGrupo() {
        return realmGet$grupo();
    }

    public void setGrupo(String grupo) {
        realmSet$grupo(grupo);
    }

    public int getIs_bar() {
        return realmGet$is_bar();
    }

    public void setIs_bar(int is_bar) {
        realmSet$is_bar(is_bar);
    }

    public int getIs_prodCliente() {
        return realmGet$is_prodCliente();
    }

    public void setIs_prodCliente(int is_prodCliente) {
        realmSet$is_prodCliente(is_prodCliente);
    }

    /**
     * From here on each override only returns or assigns its own field, with no checks or side
     * effects.
     */
    @Override
    public int realmGet$id_produto() {
        return id_produto;
    }

    @Override
    public void realmSet$id_produto(int id_produto) {
        this.id_produto = id_produto;
    }

    @Override
    public String realmGet$produto() {
        return produto;
    }

    @Override
    public void realmSet$produto(String produto) {
        this.produto = produto;
    }

    @Override
    public double realmGet$valor() {
        return valor;
    }

    @Override
    public void realmSet$valor(double valor) {
        this.valor = valor;
    }

    @Override
    public int realmGet$estoque() {
        return estoque;
    }

    @Override
    public void realmSet$estoque(int estoque) {
        this.estoque = estoque;
    }

    @Override
    public int realmGet$quantidade_produtos() {
        return quantidade_produtos;
    }

    @Override
    public void realmSet$quantidade_produtos(int quantidade_produtos) {
        this.quantidade_produtos = quantidade_produtos;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    @Override
    public String realmGet$grupo() {
        return grupo;
    }

    @Override
    public void realmSet$grupo(String grupo) {
        this.grupo = grupo;
    }

    @Override
    public int realmGet$is_ativo() {
        return is_ativo;
    }

    @Override
    public void realmSet$is_ativo(int is_ativo) {
        this.is_ativo = is_ativo;
    }

    @Override
    public int realmGet$is_bar() {
        return is_bar;
    }

    @Override
    public void realmSet$is_bar(int is_bar) {
        this.is_bar = is_bar;
    }

    @Override
    public int realmGet$id_ordem() {
        return id_ordem;
    }

    @Override
    public void realmSet$id_ordem(int id_ordem) {
        this.id_ordem = id_ordem;
    }

    @Override
    public int realmGet$is_prodCliente() {
        return is_prodCliente;
    }

    @Override
    public void realmSet$is_prodCliente(int is_prodCliente) {
        this.is_prodCliente = is_prodCliente;
    }

    @Override
    public int realmGet$id_estabelecimento() {
        return id_estabelecimento;
    }

    @Override
    public void realmSet$id_estabelecimento(int id_estabelecimento) {
        this.id_estabelecimento = id_estabelecimento;
    }

    @Override
    public String realmGet$ultima_atualizacao() {
        return ultima_atualizacao;
    }

    @Override
    public void realmSet$ultima_atualizacao(String ultima_atualizacao) {
        this.ultima_atualizacao = ultima_atualizacao;
    }
}
