/*
 * Holds an establishment id and its name as a plain mutable pair with no validation; the id
 * defaults to 0 and the name to null.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

public class Sede {

    private int id_estabelecimento;
    private String estabelecimento;

    public int getId_estabelecimento() {
        return id_estabelecimento;
    }

    public void setId_estabelecimento(int id_estabelecimento) {
        this.id_estabelecimento = id_estabelecimento;
    }

    public String getEstabelecimento() {
        return estabelecimento;
    }

    public void setEstabelecimento(String estabelecimento) {
        this.estabelecimento = estabelecimento;
    }
}
