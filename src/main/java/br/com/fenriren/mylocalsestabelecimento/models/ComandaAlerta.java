/*
 * Plain in-memory model of one cash-register alert: the tab and control ids, a name, the alert
 * message and the control date. It has no Realm or Parcelable support.
 */
package br.com.fenriren.mylocalsestabelecimento.models;


/**
 * An alert of the cash register: a tab whose table has orders waiting.
 */
public class ComandaAlerta {
    /**
     * Tab number; id_controle below identifies the specific control record, as it does in Comanda.
     */
    private int id_comanda;
    private int id_controle;
    private String nome;
    private String mensagem;
    private String data_controle;

    public ComandaAlerta() {
    }

    public int getId_comanda() {
        return id_comanda;
    }

    public void setId_comanda(int id_comanda) {
        this.id_comanda = id_comanda;
    }

    public int getId_controle() {
        return id_controle;
    }

    public void setId_controle(int id_controle) {
        this.id_controle = id_controle;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getData_controle() {
        return data_controle;
    }

    public void setData_controle(String data_controle) {
        this.data_controle = data_controle;
    }
}
