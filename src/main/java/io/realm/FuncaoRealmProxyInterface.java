/*
 * Lists the three Funcao accessor pairs that FuncaoRealmProxy implements and that its copy, update
 * and JSON routines call through casts.
 */
package io.realm;

public interface FuncaoRealmProxyInterface {
    public int realmGet$id_funcao();
    public int realmGet$id_estabelecimento();
    public String realmGet$funcao();
    public void realmSet$id_funcao(int value);
    public void realmSet$id_estabelecimento(int value);
    public void realmSet$funcao(String value);
}
