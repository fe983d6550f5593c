/*
 * RecyclerView adapter for a delivery order's products. The constructor keeps only the product
 * list. Each bind fills the name, quantity, Brazilian currency value and note of the product at
 * that position.
 */
package br.com.fenriren.mylocalsestabelecimento.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Endereco;
import br.com.fenriren.mylocalsestabelecimento.models.ProdutoEntrega;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The products of one delivery order on its ticket: product, quantity, value and note.
 */
public class AdapterListaPedidosTicket extends RecyclerView.Adapter<AdapterListaPedidosTicket.RecyclerViewHolders> {

    private final ArrayList<ProdutoEntrega> produtos;
    /**
     * The same pt-BR currency format as the ticket screen, so 7.5 shows as R$ 7,50.
     */
    private final NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    public AdapterListaPedidosTicket(Context context, ArrayList<ProdutoEntrega> produtos, Endereco endereco) {
        this.produtos = produtos;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolders(LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_pedidos_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        ProdutoEntrega produto = produtos.get(position);
        holder.nome.setText(produto.getProduto());
        // String.valueOf keeps a numeric quantity from being read by setText(int) as a string
        // resource id.
        holder.quantidade.setText(String.valueOf(produto.getQuantidade()));
        holder.valor.setText(nf.format(produto.getValor()));
        // A null note leaves the text view empty, which also clears the text a reused holder
        // showed before.
        holder.obs.setText(produto.getObserv());
    }

    @Override
    public int getItemCount() {
        return produtos.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public TextView nome, quantidade, valor, obs;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            nome = (TextView) itemView.findViewById(R.id.prod_name);
            quantidade = (TextView) itemView.findViewById(R.id.prod_quantidade);
            valor = (TextView) itemView.findViewById(R.id.prod_valor);
            obs = (TextView) itemView.findViewById(R.id.prod_obs);
        }
    }
}
