/*
 * Parcelable record tying one order, through idPedido, to its status, the customer's name,
 * nickname and profile photo, and the full delivery address with coordinates. The Parcel
 * constructor and writeToParcel must list the fields in the same order and with the same types:
 * one int followed by thirteen strings. Any mismatch shifts every value after it. Unlike
 * Estabelecimento, the coordinates are kept as text, so whoever uses them must parse them.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Delivery address of one order (matched to it by idPedido), with the order's status and the customer.
 */
public class Endereco implements Parcelable {
    /**
     * Order id; it is the only int in the parcel and is written first.
     */
    private int idPedido;
    private String statusPedido;
    private String nome;
    private String apelido;
    private String endereco;
    private String numero;
    private String complemento;
    private String bairro;
    private String cidade;
    private String estado;
    private String cep;
    /**
     * Latitude and longitude are strings, not numbers, so parsing and format checks are up to the
     * consumer.
     */
    private String latitude;
    private String longitude;
    /**
     * Written and read last, so a new field added after it must be appended in both places.
     */
    private String fotoPerfil;

    public Endereco() {
    }

    /**
     * Reads one int and then thirteen strings, in the same order as writeToParcel.
     */
    protected Endereco(Parcel in) {
        idPedido = in.readInt();
        statusPedido = in.readString();
        nome = in.readString();
        apelido = in.readString();
        endereco = in.readString();
        numero = in.readString();
        complemento = in.readString();
        bairro = in.readString();
        cidade = in.readString();
        estado = in.readString();
        cep = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        fotoPerfil = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when rebuilding an Endereco from a Parcel
     * or from an intent extra.
     */
    public static final Creator<Endereco> CREATOR = new Creator<Endereco>() {
        @Override
        public Endereco createFromParcel(Parcel in) {
            return new Endereco(in);
        }

        @Override
        public Endereco[] newArray(int size) {
            return new Endereco[size];
        }
    };

    /**
     * Zero means no file descriptors are carried in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the read order of the Parcel constructor field by field.
        dest.writeInt(idPedido);
        dest.writeString(statusPedido);
        dest.writeString(nome);
        dest.writeString(apelido);
        dest.writeString(endereco);
        dest.writeString(numero);
        dest.writeString(complemento);
        dest.writeString(bairro);
        dest.writeString(cidade);
        dest.writeString(estado);
        dest.writeString(cep);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(fotoPerfil);
    }

    public int getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(int idPedido) {
        this.idPedido = idPedido;
    }

    public String getStatusPedido() {
        return statusPedido;
    }

    public void setStatusPedido(String statusPedido) {
        this.statusPedido = statusPedido;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getApelido() {
        return apelido;
    }

    public void setApelido(String apelido) {
        this.apelido = apelido;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getFotoPerfil() {
        return fotoPerfil;
    }

    public void setFotoPerfil(String fotoPerfil) {
        this.fotoPerfil = fotoPerfil;
    }
}
