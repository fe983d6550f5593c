/*
 * Parcelable carrier of one int id_pedido and four doubles: valorbruto, taxas, desconto and
 * valortotal. Every value is stored as given. Nothing here computes valortotal from the other
 * three or checks the values against each other.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PedidoSaldo implements Parcelable {
    public PedidoSaldo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int id_pedido, then valorbruto, taxas,
     * desconto and valortotal. A Parcel stores no field names, so swapping two of the doubles
     * would silently exchange their values rather than fail.
     */
    protected PedidoSaldo(Parcel in) {
        id_pedido = in.readInt();
        valorbruto = in.readDouble();
        taxas = in.readDouble();
        desconto = in.readDouble();
        valortotal = in.readDouble();
    }

    public static final Creator<PedidoSaldo> CREATOR = new Creator<PedidoSaldo>() {
        @Override
        public PedidoSaldo createFromParcel(Parcel in) {
            return new PedidoSaldo(in);
        }

        @Override
        public PedidoSaldo[] newArray(int size) {
            return new PedidoSaldo[size];
        }
    };

    public int getId_pedido() {
        return id_pedido;
    }

    public void setId_pedido(int id_pedido) {
        this.id_pedido = id_pedido;
    }

    public double getValorbruto() {
        return valorbruto;
    }

    public void setValorbruto(double valorbruto) {
        this.valorbruto = valorbruto;
    }

    public double getTaxas() {
        return taxas;
    }

    public void setTaxas(double taxas) {
        this.taxas = taxas;
    }

    public double getDesconto() {
        return desconto;
    }

    public void setDesconto(double desconto) {
        this.desconto = desconto;
    }

    public double getValortotal() {
        return valortotal;
    }

    public void setValortotal(double valortotal) {
        this.valortotal = valortotal;
    }

    /**
     * Declared after the methods that use them, which Java allows. They start at 0 and 0.0 when
     * the no-argument constructor is used.
     */
    private int id_pedido;
    private double valorbruto;
    private double taxas;
    private double desconto;
    private double valortotal;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id_pedido);
        dest.writeDouble(valorbruto);
        dest.writeDouble(taxas);
        dest.writeDouble(desconto);
        dest.writeDouble(valortotal);
    }
}
