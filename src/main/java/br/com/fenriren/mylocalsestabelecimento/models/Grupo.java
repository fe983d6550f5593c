/*
 * Holds one product group as a Realm row. Accessors delegate to realmGet$ and realmSet$, so the
 * same calls work on a detached instance, which uses plain fields, and on a managed proxy, which
 * uses the database and needs writes inside a transaction.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.GrupoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of a product group of one establishment, keyed by id_ordem.
 */
public class Grupo extends RealmObject implements GrupoRealmProxyInterface {

    /**
     * id_ordem is the primary key, so no two groups can share a value even when they belong to
     * different establishments.
     */
    @PrimaryKey
    private int id_ordem;
    /**
     * id_estabelecimento is a plain int column, not a Realm link, so nothing checks that the
     * establishment exists.
     */
    private int id_estabelecimento;
    private String grupo;

    public Grupo() {
    }

    public int getId_ordem() {
        return realmGet$id_ordem();
    }

    public void setId_ordem(int id_ordem) {
        realmSet$id_ordem(id_ordem);
    }

    public int getId_estabelecimento() {
        return realmGet$id_estabelecimento();
    }

    public void setId_estabelecimento(int id_estabelecimento) {
        realmSet$id_estabelecimento(id_estabelecimento);
    }

    public String getGrupo() {
        return realmGet$grupo();
    }

    public void setGrupo(String grupo) {
        realmSet$grupo(grupo);
    }

    @Override
    public int realmGet$id_ordem() {
        return id_ordem;
    }

    @Override
    public void realmSet$id_ordem(int id_ordem) {
        this.id_ordem = id_ordem;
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
    public String realmGet$grupo() {
        return grupo;
    }

    @Override
    public void realmSet$grupo(String grupo) {
        this.grupo = grupo;
    }
}
