/*
 * Parcelable establishment record carrying identity and category ids, contact data, the full
 * address, the description, float coordinates and three count limits.
 * EstabelecimentoDadosFragment, MensagemFragment and ProdutosFragment read it from the activity's
 * "estabelecimento" extra. The first two use its id to request and filter server data. The Parcel
 * constructor and writeToParcel must keep the same 22 fields in the same order and with the same
 * types. A change in one without the other shifts every later value and can make later reads fail.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An establishment as the server sends it, with its plan limits; passed between screens as the
 * "estabelecimento" extra.
 */
public class Estabelecimento implements Parcelable {
    /**
     * The id sent to the server scripts and used in Realm queries by the fragments.
     */
    private int id_estabelecimento;
    private String estabelecimento;
    private String img;
    private String cidade;
    private int id_categoria;
    /**
     * An int flag, not a boolean; it travels through the parcel as an int.
     */
    private int is_estabelecimento;
    private int id_sede;
    private String cnpj;
    private String telefone;
    private String celularSMS;
    private String cep;
    private String endereco;
    private String numero;
    /**
     * May be null; EstabelecimentoDadosFragment prints it as blank in that case.
     */
    private String complemento;
    private String bairro;
    private String estado;
    /**
     * May be null; EstabelecimentoDadosFragment prints an empty line in that case.
     */
    private String descricao;
    /**
     * A float keeps about seven significant digits, so a coordinate such as -23.5505199 holds
     * roughly -23.55052.
     */
    private float latitude;
    private float longitude;
    private int quantidade_subcategorias;
    private int quantidade_admin;
    private int quantidade_funcionarios;

    public Estabelecimento() {
    }

    /**
     * Reads the 22 fields in the exact order writeToParcel writes them: int, three strings, three
     * ints, ten strings, two floats, three ints.
     */
    protected Estabelecimento(Parcel in) {
        id_estabelecimento = in.readInt();
        estabelecimento = in.readString();
        img = in.readString();
        cidade = in.readString();
        id_categoria = in.readInt();
        is_estabelecimento = in.readInt();
        id_sede = in.readInt();
        cnpj = in.readString();
        telefone = in.readString();
        celularSMS = in.readString();
        cep = in.readString();
        endereco = in.readString();
        numero = in.readString();
        complemento = in.readString();
        bairro = in.readString();
        estado = in.readString();
        descricao = in.readString();
        // The coordinates are read with readFloat to match the writeFloat calls.
        latitude = in.readFloat();
        longitude = in.readFloat();
        quantidade_subcategorias = in.readInt();
        quantidade_admin = in.readInt();
        quantidade_funcionarios = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name when getParcelableExtra rebuilds an
     * Estabelecimento.
     */
    public static final Creator<Estabelecimento> CREATOR = new Creator<Estabelecimento>() {
        @Override
        public Estabelecimento createFromParcel(Parcel in) {
            return new Estabelecimento(in);
        }

        @Override
        public Estabelecimento[] newArray(int size) {
            return new Estabelecimento[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor. A field appended here must also be read last there.
        dest.writeInt(id_estabelecimento);
        dest.writeString(estabelecimento);
        dest.writeString(img);
        dest.writeString(cidade);
        dest.writeInt(id_categoria);
        dest.writeInt(is_estabelecimento);
        dest.writeInt(id_sede);
        dest.writeString(cnpj);
        dest.writeString(telefone);
        dest.writeString(celularSMS);
        dest.writeString(cep);
        dest.writeString(endereco);
        dest.writeString(numero);
        dest.writeString(complemento);
        dest.writeString(bairro);
        dest.writeString(estado);
        dest.writeString(descricao);
        // Written as float, so the precision limit noted on the fields carries through every
        // screen hand-off.
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
        dest.writeInt(quantidade_subcategorias);
        dest.writeInt(quantidade_admin);
        // The last value in the parcel; new fields go after it in both methods.
        dest.writeInt(quantidade_funcionarios);
    }

    /**
     * Used for request parameters and Realm filters in the fragments that read this extra.
     */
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public int getId_categoria() {
        return id_categoria;
    }

    public void setId_categoria(int id_categoria) {
        this.id_categoria = id_categoria;
    }

    public int getIs_estabelecimento() {
        return is_estabelecimento;
    }

    public void setIs_estabelecimento(int is_estabelecimento) {
        this.is_estabelecimento = is_estabelecimento;
    }

    public int getId_sede() {
        return id_sede;
    }

    public void setId_sede(int id_sede) {
        this.id_sede = id_sede;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getCelularSMS() {
        return celularSMS;
    }

    public void setCelularSMS(String celularSMS) {
        this.celularSMS = celularSMS;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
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

    /**
     * Returns null when the server sent no complement, which callers must handle.
     */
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

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    /**
     * Returns null when there is no description; EstabelecimentoDadosFragment substitutes an empty
     * string.
     */
    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Returns the float as stored; any precision already lost in the float stays lost.
     */
    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public int getQuantidade_subcategorias() {
        return quantidade_subcategorias;
    }

    public void setQuantidade_subcategorias(int quantidade_subcategorias) {
        this.quantidade_subcategorias = quantidade_subcategorias;
    }

    public int getQuantidade_admin() {
        return quantidade_admin;
    }

    public void setQuantidade_admin(int quantidade_admin) {
        this.quantidade_admin = quantidade_admin;
    }

    public int getQuantidade_funcionarios() {
        return quantidade_funcionarios;
    }

    public void setQuantidade_funcionarios(int quantidade_funcionarios) {
        this.quantidade_funcionarios = quantidade_funcionarios;
    }
}
