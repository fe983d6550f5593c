package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model; the no-argument constructor is kept because Realm builds instances through it.
 */
public class Mensagem extends RealmObject{
    /**
     * Primary key: two messages with the same id_mensagem cannot both be stored, so a later write
     * with an existing id must go through an update path.
     */
    @PrimaryKey
    private int id_mensagem;
    private int id_estabelecimento;
    private int id_usuario;
    private String mensagem;
    private int enviada_por;
    private String data_enviada;
    private String data_lida;
    /**
     * Read state is text, not a boolean; its getter is is_lida(), not getIs_lida().
     */
    private String is_lida;
    private String nome;
    private String foto_perfil;

    public Mensagem() {
    }

    public int getId_mensagem() {
        return id_mensagem;
    }

    public void setId_mensagem(int id_mensagem) {
        this.id_mensagem = id_mensagem;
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

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public int getEnviada_por() {
        return enviada_por;
    }

    public void setEnviada_por(int enviada_por) {
        this.enviada_por = enviada_por;
    }

    public String getData_enviada() {
        return data_enviada;
    }

    public void setData_enviada(String data_enviada) {
        this.data_enviada = data_enviada;
    }

    public String getData_lida() {
        return data_lida;
    }

    public void setData_lida(String data_lida) {
        this.data_lida = data_lida;
    }

    public String is_lida() { return is_lida; }

    public void setIs_lida(String is_lida) { this.is_lida = is_lida; }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getFoto_perfil() {
        return foto_perfil;
    }

    public void setFoto_perfil(String foto_perfil) { this.foto_perfil = foto_perfil; }
}
