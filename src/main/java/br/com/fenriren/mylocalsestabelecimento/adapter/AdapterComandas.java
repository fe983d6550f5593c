/*
 * RecyclerView adapter over a list of ComandaAlerta, which it keeps by reference, not by copy.
 * Each row shows the table id, the client name or a fallback, the message and the date. Every row
 * click opens ComandaPedidosActivity with the establishment, user and notification flag given to
 * the constructor. No field of the clicked alert goes into the intent, so every row opens the same
 * state.
 */
package br.com.fenriren.mylocalsestabelecimento.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandaPedidosActivity;
import br.com.fenriren.mylocalsestabelecimento.models.ComandaAlerta;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;

import java.util.ArrayList;

/**
 * Lists the cash register's alerts; tapping one opens the establishment's table orders.
 */
public class AdapterComandas extends RecyclerView.Adapter<AdapterComandas.RecyclerViewHolders> {

    private final ArrayList<ComandaAlerta> alertas;
    private final Context context;
    private final Estabelecimento estabelecimento;
    private final int idUsuario;
    /**
     * Passed through unchanged to ComandaPedidosActivity under the "notification" key.
     */
    private final boolean notification;

    public AdapterComandas(ArrayList<ComandaAlerta> alertas, Context context, Estabelecimento estabelecimento, int idUsuario, boolean notification) {
        this.alertas = alertas;
        this.context = context;
        this.estabelecimento = estabelecimento;
        this.idUsuario = idUsuario;
        this.notification = notification;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself while the row keeps the parent's
        // layout params.
        return new RecyclerViewHolders(LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_alertas, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        ComandaAlerta alerta = alertas.get(position);
        holder.idComanda.setText(String.valueOf(alerta.getId_comanda()));
        // A null name falls back to the same text the ticket screen uses.
        holder.nome.setText(alerta.getNome() != null ? alerta.getNome() : "Cliente sem cadastro");
        holder.mensagem.setText(alerta.getMensagem());
        holder.data.setText(alerta.getData_controle());
        // The listener is set again on every bind because holders are reused for other positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, ComandaPedidosActivity.class);
                it.putExtra("estabelecimento", estabelecimento);
                it.putExtra("usuario", idUsuario);
                it.putExtra("notification", notification);
                // The intent has no FLAG_ACTIVITY_NEW_TASK, so context is expected to be an
                // Activity.
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return alertas.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public TextView idComanda, nome, mensagem, data;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            idComanda = (TextView) itemView.findViewById(R.id.txv_id_comanda);
            nome = (TextView) itemView.findViewById(R.id.txv_nome);
            mensagem = (TextView) itemView.findViewById(R.id.txv_mensagem);
            data = (TextView) itemView.findViewById(R.id.txv_data);
        }
    }
}
