/*
 * Declares a realmGet$ and a realmSet$ method for each of six values, four ints and two strings.
 * The shape matches the accessors FuncaoRealmProxy implements for its own interface.
 */
package io.realm;

public interface ComandasRealmProxyInterface {
    public int realmGet$id_controle();
    public int realmGet$id_comanda();
    public int realmGet$id_usuario();
    public String realmGet$data_controle();
    public int realmGet$id_estabelecimento();
    public String realmGet$status_comanda();
    public void realmSet$id_controle(int value);
    public void realmSet$id_comanda(int value);
    public void realmSet$id_usuario(int value);
    public void realmSet$data_controle(String value);
    public void realmSet$id_estabelecimento(int value);
    public void realmSet$status_comanda(String value);
}
