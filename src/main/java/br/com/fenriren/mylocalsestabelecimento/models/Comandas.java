/*
 * Realm model of an open tab stored per id_controle. Public accessors go through realmGet$ and
 * realmSet$, which read the plain fields on an unmanaged object. On a managed object Realm's proxy
 * overrides them to use the database. Because of the primary key, storing a tab whose id_controle
 * is already present through createOrUpdate replaces that row instead of adding a second one.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.ComandasRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of an open tab as the open-tabs list stores it, keyed by id_controle.
 */
public class Comandas extends RealmObject implements ComandasRealmProxyInterface {

    /**
     * Unique key: two stored Comandas cannot share an id_controle, and createOrUpdate calls match
     * on it.
     */
    @PrimaryKey
    private int id_controle;
    private int id_comanda;
    private int id_usuario;
    private String data_controle;
    /**
     * Lets queries filter tabs by establishment with equalTo("id_estabelecimento", ...), as the
     * fragments do for messages and products.
     */
    private int id_estabelecimento;
    private String status_comanda;

    /**
     * Realm requires this public no-argument constructor.
     */
    public Comandas() {
    }

    /**
     * Goes through realmGet$ so a managed proxy can read from the database.
     */
    public int getId_controle() {
        return realmGet$id_controle();
    }

    public void setId_controle(int id_controle) {
        realmSet$id_controle(id_controle);
    }

    public int getId_comanda() {
        return realmGet$id_comanda();
    }

    public void setId_comanda(int id_comanda) {
        realmSet$id_comanda(id_comanda);
    }

    public int getId_usuario() {
        return realmGet$id_usuario();
    }

    public void setId_usuario(int id_usuario) {
        realmSet$id_usuario(id_usuario);
    }

    public String getData_controle() {
        return realmGet$data_controle();
    }

    public void setData_controle(String data_controle) {
        realmSet$data_controle(data_controle);
    }

    public int getId_estabelecimento() {
        return realmGet$id_estabelecimento();
    }

    public void setId_estabelecimento(int id_estabelecimento) {
        realmSet$id_estabelecimento(id_estabelecimento);
    }

    public String getStatus_comanda() {
        return realmGet$status_comanda();
    }

    public void setStatus_comanda(String status_comanda) {
        realmSet$status_comanda(status_comanda);
    }

    /**
     * Field-level accessors for unmanaged objects; the public getters and setters depend on them.
     */
    @Override
    public int realmGet$id_controle() {
        return id_controle;
    }

    @Override
    public void realmSet$id_controle(int id_controle) {
        this.id_controle = id_controle;
    }

    @Override
    public int realmGet$id_comanda() {
        return id_comanda;
    }

    @Override
    public void realmSet$id_comanda(int id_comanda) {
        this.id_comanda = id_comanda;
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
    public String realmGet$data_controle() {
        return data_controle;
    }

    @Override
    public void realmSet$data_controle(String data_controle) {
        this.data_controle = data_controle;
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
    public String realmGet$status_comanda() {
        return status_comanda;
    }

    @Override
    public void realmSet$status_comanda(String status_comanda) {
        this.status_comanda = status_comanda;
    }
}
