/*
 * Plain holder for a person's id, name, profile photo string and phone number. It is not a Realm
 * model, so Realm never persists or tracks instances, and setters simply replace the field values.
 */
package br.com.fenriren.mylocalsestabelecimento.models;


/**
 * A person linked to an establishment: administrator, employee or client.
 */
public class UsuariosEstabeleciemento {
    /**
     * Stays 0 until setId_usuario is called; nothing checks that it refers to a real user.
     */
    private int id_usuario;
    private String nome;
    private String foto_perfil;
    private String celular;

    public UsuariosEstabeleciemento() {
    }

    public int getId_usuario() {
        return id_usuario;
    }

    public void setId_usuario(int id_usuario) {
        this.id_usuario = id_usuario;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getFoto_perfil() {
        return foto_perfil;
    }

    public void setFoto_perfil(String foto_perfil) {
        this.foto_perfil = foto_perfil;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }
}
