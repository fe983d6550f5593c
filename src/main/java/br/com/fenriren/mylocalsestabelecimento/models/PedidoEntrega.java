/*
 * Parcelable bundle of a list of ProdutoEntrega, one PedidoSaldo and one Endereco, so the three
 * can travel together through an Intent or Bundle. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: the list, then saldo, then enderecos. Changing the order on
 * either side makes every later value be read from the wrong bytes.
 */
package br.com.fenriren.mylocalsestabelecimento.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PedidoEntrega implements Parcelable {
    private ArrayList<ProdutoEntrega> produtos;
    private PedidoSaldo saldo;
    private Endereco enderecos;

    public PedidoEntrega() {
    }

    public ArrayList<ProdutoEntrega> getProdutos() {
        return produtos;
    }

    public void setProdutos(ArrayList<ProdutoEntrega> produtos) {
        this.produtos = produtos;
    }

    public PedidoSaldo getSaldo() {
        return saldo;
    }

    public void setSaldo(PedidoSaldo saldo) {
        this.saldo = saldo;
    }

    public Endereco getEnderecos() {
        return enderecos;
    }

    public void setEnderecos(Endereco enderecos) {
        this.enderecos = enderecos;
    }


    protected PedidoEntrega(Parcel in) {
        // writeTypedList records a null list as length -1, and createTypedArrayList turns that
        // back into null, not into an empty list.
        produtos = in.createTypedArrayList(ProdutoEntrega.CREATOR);
        // Passing each nested class's loader lets Android find its CREATOR. A null saldo or
        // enderecos is written as null and read back as null.
        this.saldo = in.readParcelable(PedidoSaldo.class.getClassLoader());
        this.enderecos = in.readParcelable(Endereco.class.getClassLoader());
    }

    public static final Creator<PedidoEntrega> CREATOR = new Creator<PedidoEntrega>() {
        @Override
        public PedidoEntrega createFromParcel(Parcel in) {
            return new PedidoEntrega(in);
        }

        @Override
        public PedidoEntrega[] newArray(int size) {
            return new PedidoEntrega[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(produtos);
        dest.writeParcelable(saldo, flags);
        dest.writeParcelable(enderecos, flags);
    }
}
