/*
 * Declares get/set pairs for ten Mensagem fields: four int ones (id_mensagem, id_estabelecimento,
 * id_usuario, enviada_por) and six String ones.
 */
package io.realm;

public interface MensagemRealmProxyInterface {
    public int realmGet$id_mensagem();
    public void realmSet$id_mensagem(int value);
    public int realmGet$id_estabelecimento();
    public void realmSet$id_estabelecimento(int value);
    public int realmGet$id_usuario();
    public void realmSet$id_usuario(int value);
    /**
     * data_enviada, data_lida and is_lida are typed as String, not as a date or boolean type.
     */
    public String realmGet$data_enviada();
    public void realmSet$data_enviada(String value);
    public String realmGet$data_lida();
    public void realmSet$data_lida(String value);
    public String realmGet$is_lida();
    public void realmSet$is_lida(String value);
    public int realmGet$enviada_por();
    public void realmSet$enviada_por(int value);
    public String realmGet$mensagem();
    public void realmSet$mensagem(String value);
    public String realmGet$nome();
    public void realmSet$nome(String value);
    public String realmGet$foto_perfil();
    public void realmSet$foto_perfil(String value);
}
