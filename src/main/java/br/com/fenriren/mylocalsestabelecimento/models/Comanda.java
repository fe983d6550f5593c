/*
 * Parcelable tab record carrying ids, the customer's name and phone, func, the control date, the
 * total value and the status. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. That order is the only link between the two, so adding, removing or
 * reordering a field in one without the other shifts every later value.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tab (comanda) of a table, as the open and hung tab lists show it; passed to the ticket as the
 * "comanda" extra.
 */
public class Comanda implements Parcelable {
    private int id_controle;
    private int id_comanda;
    private int id_usuario;
    private String nome;
    private String celular;
    private String func;
    private String data_controle;
    /**
     * Total of the tab as a double, written and read with writeDouble and readDouble.
     */
    private double valortotal;
    private String status_comanda;

    public Comanda() {
    }

    /**
     * Reads in the same order as writeToParcel: three ints, four strings, one double, one string.
     */
    protected Comanda(Parcel in) {
        id_controle = in.readInt();
        id_comanda = in.readInt();
        id_usuario = in.readInt();
        nome = in.readString();
        celular = in.readString();
        func = in.readString();
        data_controle = in.readString();
        valortotal = in.readDouble();
        status_comanda = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Comanda objects from a Parcel.
     * Without it, unparcelling the extra fails.
     */
    public static final Creator<Comanda> CREATOR = new Creator<Comanda>() {
        @Override
        public Comanda createFromParcel(Parcel in) {
            return new Comanda(in);
        }

        @Override
        public Comanda[] newArray(int size) {
            return new Comanda[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor above.
        dest.writeInt(id_controle);
        dest.writeInt(id_comanda);
        dest.writeInt(id_usuario);
        dest.writeString(nome);
        dest.writeString(celular);
        dest.writeString(func);
        dest.writeString(data_controle);
        dest.writeDouble(valortotal);
        dest.writeString(status_comanda);
    }

    public int getId_controle() {
        return id_controle;
    }

    public void setId_controle(int id_controle) {
        this.id_controle = id_controle;
    }

    public int getId_comanda() {
        return id_comanda;
    }

    public void setId_comanda(int id_comanda) {
        this.id_comanda = id_comanda;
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

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public String getData_controle() {
        return data_controle;
    }

    public void setData_controle(String data_controle) {
        this.data_controle = data_controle;
    }

    public double getValortotal() {
        return valortotal;
    }

    public void setValortotal(double valortotal) {
        this.valortotal = valortotal;
    }

    public String getStatus_comanda() {
        return status_comanda;
    }

    public void setStatus_comanda(String status_comanda) {
        this.status_comanda = status_comanda;
    }
}
