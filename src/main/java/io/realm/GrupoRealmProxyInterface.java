/*
 * Get/set pairs for Grupo's three fields, which GrupoRealmProxy implements and its static helpers
 * call through casts.
 */
package io.realm;

public interface GrupoRealmProxyInterface {
    public int realmGet$id_ordem();
    public void realmSet$id_ordem(int value);
    public int realmGet$id_estabelecimento();
    public void realmSet$id_estabelecimento(int value);
    public String realmGet$grupo();
    public void realmSet$grupo(String value);
}
