/*
 * Realm-persisted record keyed by id_mensagem, holding ids, the mensagem text, enviada_por, two
 * date strings, an is_lida string, and nome and foto_perfil strings. No public getter or setter
 * touches a field directly: each one calls the matching realmGet$ or realmSet$ method of
 * MensagemRealmProxyInterface, and only those methods read or assign the private field. Routing
 * every access through that pair lets a Realm-managed proxy override them and go to the database
 * instead. On an unmanaged instance, such as one built with new, the values live only in these
 * fields.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.MensagemRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class Mensagem extends RealmObject implements MensagemRealmProxyInterface {
    /**
     * Realm requires this key to be unique in the table, and an int left unset defaults to 0, so
     * two new objects copied in without an id would both carry key 0 and clash.
     */
    @PrimaryKey
    private int id_mensagem;
    private int id_estabelecimento;
    private int id_usuario;
    private String mensagem;
    /**
     * data_enviada and data_lida are plain Strings whose format is whatever the caller stores;
     * nothing here parses or compares them.
     */
    private int enviada_por;
    private String data_enviada;
    private String data_lida;
    private String is_lida;
    private String nome;
    private String foto_perfil;

    /**
     * Realm needs a public no-argument constructor to create instances itself; the ints start at 0
     * and the Strings at null.
     */
    public Mensagem() {
    }

    public int getId_mensagem() {
        return realmGet$id_mensagem();
    }

    public void setId_mensagem(int id_mensagem) {
        realmSet$id_mensagem(id_mensagem);
    }

    public int getId_estabelecimento() {
        return realmGet$id_estabelecimento();
    }

    public void setId_estabelecimento(int id_estabelecimento) {
        realmSet$id_estabelecimento(id_estabelecimento);
    }

    public int getId_usuario() {
        return realmGet$id_usuario();
    }

    public void setId_usuario(int id_usuario) {
        realmSet$id_usuario(id_usuario);
    }

    public String getMensagem() {
        return realmGet$mensagem();
    }

    public void setMensagem(String mensagem) {
        realmSet$mensagem(mensagem);
    }

    public int getEnviada_por() {
        return realmGet$enviada_por();
    }

    public void setEnviada_por(int enviada_por) {
        realmSet$enviada_por(enviada_por);
    }

    public String getData_enviada() {
        return realmGet$data_enviada();
    }

    public void setData_enviada(String data_enviada) {
        realmSet$data_enviada(data_enviada);
    }

    public String getData_lida() {
        return realmGet$data_lida();
    }

    public void setData_lida(String data_lida) {
        realmSet$data_lida(data_lida);
    }

    /**
     * Returns the stored String as is, with no conversion to a boolean. Unlike the other getters
     * it has no get prefix, so tools that pair getX with setX will not match it to setIs_lida.
     */
    public String is_lida() { return realmGet$is_lida(); }

    public void setIs_lida(String is_lida) { realmSet$is_lida(is_lida); }

    public String getNome() {
        return realmGet$nome();
    }

    public void setNome(String nome) {
        realmSet$nome(nome);
    }

    public String getFoto_perfil() {
        return realmGet$foto_perfil();
    }

    public void setFoto_perfil(String foto_perfil) { realmSet$foto_perfil(foto_perfil); }

    /**
     * The realmGet$ and realmSet$ overrides from here on only return or assign their field, with
     * no conversion or checks, and they hold no logic of their own.
     */
    @Override
    public int realmGet$id_mensagem() {
        return id_mensagem;
    }

    @Override
    public void realmSet$id_mensagem(int id_mensagem) {
        this.id_mensagem = id_mensagem;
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
    public int realmGet$id_usuario() {
        return id_usuario;
    }

    @Override
    public void realmSet$id_usuario(int id_usuario) {
        this.id_usuario = id_usuario;
    }

    @Override
    public String realmGet$data_enviada() {
        return data_enviada;
    }

    @Override
    public void realmSet$data_enviada(String data_enviada) {
        this.data_enviada = data_enviada;
    }

    @Override
    public String realmGet$data_lida() {
        return data_lida;
    }

    @Override
    public void realmSet$data_lida(String data_lida) {
        this.data_lida = data_lida;
    }

    @Override
    public String realmGet$is_lida() {
        return is_lida;
    }

    @Override
    public void realmSet$is_lida(String is_lida) {
        this.is_lida = is_lida;
    }

    @Override
    public int realmGet$enviada_por() {
        return enviada_por;
    }

    @Override
    public void realmSet$enviada_por(int enviada_por) {
        this.enviada_por = enviada_por;
    }

    @Override
    public String realmGet$mensagem() {
        return mensagem;
    }

    @Override
    public void realmSet$mensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    @Override
    public String realmGet$nome() {
        return nome;
    }

    @Override
    public void realmSet$nome(String nome) {
        this.nome = nome;
    }

    @Override
    public String realmGet$foto_perfil() {
        return foto_perfil;
    }

    @Override
    public void realmSet$foto_perfil(String foto_perfil) {
        this.foto_perfil = foto_perfil;
    }
}
