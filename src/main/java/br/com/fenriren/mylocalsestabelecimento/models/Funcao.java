/*
 * Stores one role entry as a Realm row. Each public getter and setter forwards to its realmGet$ or
 * realmSet$ counterpart. On a plain instance that counterpart reads or writes the Java field; on a
 * Realm-managed proxy the overriding counterpart reads or writes the database instead.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.FuncaoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of a user's role ("dono", "admin", "caixa", "vendedor", "entregador") in one
 * establishment, keyed by id_funcao.
 */
public class Funcao extends RealmObject implements FuncaoRealmProxyInterface {

    /**
     * Primary key: copyToRealm fails when another Funcao already has this id_funcao, while
     * copyToRealmOrUpdate replaces the stored row.
     */
    @PrimaryKey
    private int id_funcao;
    private int id_estabelecimento;
    private String funcao;

    public Funcao() {
    }

    public int getId_funcao() {
        return realmGet$id_funcao();
    }

    /**
     * Realm rejects a change to the key once the object is managed, so set it before copying the
     * object into a Realm.
     */
    public void setId_funcao(int id_funcao) {
        realmSet$id_funcao(id_funcao);
    }

    public int getId_estabelecimento() {
        return realmGet$id_estabelecimento();
    }

    public void setId_estabelecimento(int id_estabelecimento) {
        realmSet$id_estabelecimento(id_estabelecimento);
    }

    public String getFuncao() {
        return realmGet$funcao();
    }

    public void setFuncao(String funcao) {
        realmSet$funcao(funcao);
    }

    @Override
    public int realmGet$id_funcao() {
        return id_funcao;
    }

    @Override
    public void realmSet$id_funcao(int id_funcao) {
        this.id_funcao = id_funcao;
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
    public String realmGet$funcao() {
        return funcao;
    }

    @Override
    public void realmSet$funcao(String funcao) {
        this.funcao = funcao;
    }
}
