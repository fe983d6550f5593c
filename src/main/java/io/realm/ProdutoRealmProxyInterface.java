/*
 * Declares a getter and setter pair for every stored Produto field, covering identity, price,
 * stock counts, image, group, several int flags, ordering, owning establishment and a last-update
 * stamp, so each value can be read or written through its own accessor.
 */
package io.realm;

public interface ProdutoRealmProxyInterface {
    public int realmGet$id_produto();
    public void realmSet$id_produto(int value);
    public String realmGet$produto();
    public void realmSet$produto(String value);
    /**
     * The price is a double, so amounts such as 0.1 are stored as binary floating-point
     * approximations.
     */
    public double realmGet$valor();
    public void realmSet$valor(double value);
    public int realmGet$estoque();
    public void realmSet$estoque(int value);
    public int realmGet$quantidade_produtos();
    public void realmSet$quantidade_produtos(int value);
    public String realmGet$img();
    public void realmSet$img(String value);
    public String realmGet$grupo();
    public void realmSet$grupo(String value);
    /**
     * This and the other flags (is_bar, is_prodCliente) are plain ints, so the interface accepts
     * any int value, not only 0 and 1.
     */
    public int realmGet$is_ativo();
    public void realmSet$is_ativo(int value);
    public int realmGet$is_bar();
    public void realmSet$is_bar(int value);
    public int realmGet$id_ordem();
    public void realmSet$id_ordem(int value);
    public int realmGet$is_prodCliente();
    public void realmSet$is_prodCliente(int value);
    public int realmGet$id_estabelecimento();
    public void realmSet$id_estabelecimento(int value);
    /**
     * The last-update value is a String, so no date format is enforced at this level.
     */
    public String realmGet$ultima_atualizacao();
    public void realmSet$ultima_atualizacao(String value);
}
