/*
 * Declares a getter and a setter for each of eight stored values, one boolean and seven strings.
 * They use the same realmGet$/realmSet$ shape that FuncaoRealmProxy implements to read and write
 * its columns.
 */
package io.realm;

public interface CargaDadosRealmProxyInterface {
    public boolean realmGet$atualizar();
    public String realmGet$msgatualizar();
    public String realmGet$msgComanda();
    public String realmGet$versao();
    public String realmGet$ultimaAtualizacao();
    public String realmGet$alertaChat();
    public String realmGet$alertaRegistro01();
    public String realmGet$alertaAviso();
    public void realmSet$atualizar(boolean value);
    public void realmSet$msgatualizar(String value);
    public void realmSet$msgComanda(String value);
    public void realmSet$versao(String value);
    public void realmSet$ultimaAtualizacao(String value);
    public void realmSet$alertaChat(String value);
    public void realmSet$alertaRegistro01(String value);
    public void realmSet$alertaAviso(String value);
}
