/*
 * Realm model holding the flags and texts of the app's start-up load. Each public getter or setter
 * goes through the matching realmGet$ or realmSet$ method. On an unmanaged instance those methods
 * read and write the plain fields below; on a managed instance Realm's proxy subclass overrides
 * them, so the same calls reach the database. With no @PrimaryKey, Realm cannot merge a second
 * copy in place through createOrUpdate or copyToRealmOrUpdate. Each insert therefore adds another
 * row.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import io.realm.RealmObject;
import io.realm.CargaDadosRealmProxyInterface;

/**
 * Realm model of the data the app loads at start (update and alert messages); it has no primary
 * key.
 */
public class CargaDados extends RealmObject implements CargaDadosRealmProxyInterface {

    /**
     * Stored as a Realm boolean, and false on a freshly constructed object until set.
     */
    private boolean atualizar;
    private String msgatualizar;
    private String msgComanda;
    private String versao;
    private String ultimaAtualizacao;
    private String alertaChat;
    private String alertaRegistro01;
    private String alertaAviso;

    /**
     * Realm needs a public no-argument constructor to build instances and proxies.
     */
    public CargaDados() {
    }

    /**
     * Delegates instead of returning the field, so that a managed proxy can answer from the
     * database.
     */
    public boolean isAtualizar() {
        return realmGet$atualizar();
    }

    /**
     * On a managed object this writes to the database and must run inside a Realm write
     * transaction.
     */
    public void setAtualizar(boolean atualizar) {
        realmSet$atualizar(atualizar);
    }

    public String getMsgatualizar() {
        return realmGet$msgatualizar();
    }

    public void setMsgatualizar(String msgatualizar) {
        realmSet$msgatualizar(msgatualizar);
    }

    public String getMsgComanda() {
        return realmGet$msgComanda();
    }

    public void setMsgComanda(String msgComanda) {
        realmSet$msgComanda(msgComanda);
    }

    public String getVersao() {
        return realmGet$versao();
    }

    public void setVersao(String versao) {
        realmSet$versao(versao);
    }

    public String getUltimaAtualizacao() {
        return realmGet$ultimaAtualizacao();
    }

    public void setUltimaAtualizacao(String ultimaAtualizacao) {
        realmSet$ultimaAtualizacao(ultimaAtualizacao);
    }

    public String getAlertaChat() {
        return realmGet$alertaChat();
    }

    public void setAlertaChat(String alertaChat) {
        realmSet$alertaChat(alertaChat);
    }

    public String getAlertaRegistro01() {
        return realmGet$alertaRegistro01();
    }

    public void setAlertaRegistro01(String alertaRegistro01) {
        realmSet$alertaRegistro01(alertaRegistro01);
    }

    public String getAlertaAviso() {
        return realmGet$alertaAviso();
    }

    public void setAlertaAviso(String alertaAviso) {
        realmSet$alertaAviso(alertaAviso);
    }

    /**
     * Field-level accessors used as-is for unmanaged objects; the public getters and setters above
     * rely on them.
     */
    @Override
    public boolean realmGet$atualizar() {
        return atualizar;
    }

    @Override
    public void realmSet$atualizar(boolean atualizar) {
        this.atualizar = atualizar;
    }

    @Override
    public String realmGet$msgatualizar() {
        return msgatualizar;
    }

    @Override
    public void realmSet$msgatualizar(String msgatualizar) {
        this.msgatualizar = msgatualizar;
    }

    @Override
    public String realmGet$msgComanda() {
        return msgComanda;
    }

    @Override
    public void realmSet$msgComanda(String msgComanda) {
        this.msgComanda = msgComanda;
    }

    @Override
    public String realmGet$versao() {
        return versao;
    }

    @Override
    public void realmSet$versao(String versao) {
        this.versao = versao;
    }

    @Override
    public String realmGet$ultimaAtualizacao() {
        return ultimaAtualizacao;
    }

    @Override
    public void realmSet$ultimaAtualizacao(String ultimaAtualizacao) {
        this.ultimaAtualizacao = ultimaAtualizacao;
    }

    @Override
    public String realmGet$alertaChat() {
        return alertaChat;
    }

    @Override
    public void realmSet$alertaChat(String alertaChat) {
        this.alertaChat = alertaChat;
    }

    @Override
    public String realmGet$alertaRegistro01() {
        return alertaRegistro01;
    }

    @Override
    public void realmSet$alertaRegistro01(String alertaRegistro01) {
        this.alertaRegistro01 = alertaRegistro01;
    }

    @Override
    public String realmGet$alertaAviso() {
        return alertaAviso;
    }

    @Override
    public void realmSet$alertaAviso(String alertaAviso) {
        this.alertaAviso = alertaAviso;
    }
}
