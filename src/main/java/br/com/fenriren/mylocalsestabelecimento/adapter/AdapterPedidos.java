/*
 * Lists the items ordered on comandas, showing product, price in Brazilian currency, quantity, an
 * optional note and buttons that depend on each item's status. Staff use the buttons to accept,
 * refuse or mark an item delivered. A button tap calls alteraStatus, which shows a progress dialog
 * that cannot be cancelled and posts the ids and the new status code through VolleyRequest. On
 * reply it notifies the user through the hosting ComandaPedidosActivity and asks the fragment to
 * reload its list for the same view key. The context must therefore be a ComandaPedidosActivity.
 */
package br.com.fenriren.mylocalsestabelecimento.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandaPedidosActivity;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.PedidoComanda;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class AdapterPedidos extends RecyclerView.Adapter<AdapterPedidos.RecyclerViewHolders> {
    private Context context;
    /**
     * Holds the progress dialog of the most recent request, which the response listeners dismiss.
     */
    private MaterialDialog materialDialog;
    /**
     * A key passed back to fragment.listaPedidos, so the reload refreshes the same list this
     * adapter shows.
     */
    private final String view;
    private int position;
    private final Estabelecimento estabelecimento;
    private final ComandaPedidosActivity.PlaceholderFragment fragment;
    /**
     * Uses the pt-BR currency format, so 12.5 is shown with the R$ symbol and a comma as the
     * decimal separator.
     */
    NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    /**
     * A script name that is handed to VolleyRequest.requestUrl together with the form parameters.
     */
    private static final String PEDIDOS_ALTERA_STATUS = "wComandaAlteraStatusProduto.php";

    /**
     * The list is held by reference and read again at bind time and at click time.
     */
    private List<PedidoComanda> pedidos;

    public AdapterPedidos(Context context, ArrayList<PedidoComanda> pedido, Estabelecimento objEstabelecimento, ComandaPedidosActivity.PlaceholderFragment fragment, String view) {
        this.pedidos = pedido;
        this.context = context;
        estabelecimento = objEstabelecimento;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(final ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_pedidos, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int position) {
        // Any exception while filling the row, such as a null status, is only printed, and the row
        // keeps whatever state was set before the failure. The click listeners below are still
        // attached.
        try{
            holder.pedido.setText(String.valueOf(pedidos.get(position).getProduto()));
            holder.preco.setText(nf.format(pedidos.get(position).getValor()));
            holder.quant.setText(String.valueOf(pedidos.get(position).getQuantidade()));
            // A null note hides the field; an empty string still shows it, blank.
            if (pedidos.get(position).getObserv() != null) {
                holder.obs.setVisibility(View.VISIBLE);
                holder.obs.setText(pedidos.get(position).getObserv());
            } else {
                holder.obs.setVisibility(View.GONE);
            }

            // Status: P = pending, C = cancelled, A = accepted, E = delivered. A recycled row
            // first gets back the layout's state of a pending item.
            holder.itemView.setEnabled(true);
            holder.cancelado.setVisibility(View.GONE);
            holder.btnAceitar.setVisibility(View.VISIBLE);
            holder.btnRecusar.setVisibility(View.VISIBLE);
            holder.btnEntregar.setVisibility(View.GONE);
            holder.btnEntregue.setVisibility(View.GONE);
            // Trace: "A" hides accept and refuse and shows deliver. "E" shows the delivered
            // button. "C" disables the row and shows the cancelled label tilted 15 degrees
            // counterclockwise. Any other code that is not "P" leaves all four buttons hidden.
            if(!pedidos.get(position).getStatus_produto().equals("P")){
                holder.btnAceitar.setVisibility(View.GONE);
                holder.btnRecusar.setVisibility(View.GONE);
                if(pedidos.get(position).getStatus_produto().equals("C")){
                    holder.itemView.setEnabled(false);
                    holder.cancelado.setVisibility(View.VISIBLE);
                    holder.cancelado.setRotation(-15);
                }else if(pedidos.get(position).getStatus_produto().equals("A")){
                    holder.btnEntregar.setVisibility(View.VISIBLE);
                }else if(pedidos.get(position).getStatus_produto().equals("E")){
                    holder.btnEntregue.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The listeners capture the position from bind time, so they act on the item that was at
        // that index when the row was bound. Accept sends A, refuse sends C and deliver sends E.
        holder.btnAceitar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alteraStatus(pedidos.get(position), "A");
            }
        });

        holder.btnRecusar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alteraStatus(pedidos.get(position), "C");
            }
        });

        holder.btnEntregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alteraStatus(pedidos.get(position), "E");
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.pedidos.size();
    }

    /**
     * Needs a non-null estabelecimento and a context that is a ComandaPedidosActivity.
     */
    private void alteraStatus(final PedidoComanda pedido, final String status) {

        // Because the dialog cannot be cancelled, the user cannot dismiss it. Only the response
        // and error listeners close it.
        materialDialog = new MaterialDialog.Builder(context)
                .content("Carregando....")
                .progress(true, 0)
                .cancelable(false)
                .show();

        VolleyRequest request = new VolleyRequest();
        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                // The body is read as a JSON array whose first object carries either an "erro"
                // text or a "sucesso" flag.
                String jsonResponse = String.valueOf(response);
                String erro = "";

                // When the first object has "erro", its text is shown, the list reloads and the
                // dialog closes. When the key is missing, getString throws, the exception is
                // printed and erro stays empty, which hands control to the success check below.
                try {
                    erro = new JSONArray(jsonResponse).getJSONObject(0).getString("erro");
                    ((ComandaPedidosActivity) context).notificacao(erro);
                    fragment.listaPedidos(view);
                    materialDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (erro.isEmpty()) {
                    materialDialog.dismiss();
                    try {
                        // A missing "sucesso" or an unparsable body falls into the catch and shows
                        // the generic error. A false flag shows the same message but does not
                        // reload.
                        Boolean sucesso = new JSONArray(jsonResponse).getJSONObject(0).getBoolean("sucesso");
                        if (sucesso) {
                            // The message follows the requested code: A means accepted, E means
                            // delivered and anything else, which here is C, means refused.
                            if (status.equals("A")) {
                                ((ComandaPedidosActivity) context).notificacao("Pedido Aceito");
                            } else if (status.equals("E")){
                                ((ComandaPedidosActivity) context).notificacao("Pedido Entregue");
                            } else {
                                ((ComandaPedidosActivity) context).notificacao("Pedido Recusado");
                            }
                            fragment.listaPedidos(view);
                        } else {
                            ((ComandaPedidosActivity) context).notificacao(context.getString(R.string.error_generico_retorno));
                        }
                    } catch (Exception e) {
                        ((ComandaPedidosActivity) context).notificacao(context.getString(R.string.error_generico_retorno));
                        e.printStackTrace();
                    }
                }
            }
        };

        // On a network or HTTP failure the dialog closes and the generic error is shown, with no
        // reload.
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                materialDialog.dismiss();
                ((ComandaPedidosActivity) context).notificacao(context.getString(R.string.error_generico_retorno));
            }
        };

        // Every value is sent as a string, and status_produto carries the new code.
        HashMap<String, String> map = new HashMap<>();
        map.put("id_estabelecimento", String.valueOf(estabelecimento.getId_estabelecimento()));
        map.put("id_comanda", String.valueOf(pedido.getId_comanda()));
        map.put("id_controle", String.valueOf(pedido.getId_controle()));
        map.put("id_lancamento", String.valueOf(pedido.getId_lancamento()));
        map.put("status_produto", status);
        request.requestUrl(context, PEDIDOS_ALTERA_STATUS, listener, error, map);
    }

    /**
     * Holds the row's views. Its onClick is empty, so tapping the row outside the buttons does
     * nothing.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView pedido;
        public TextView preco;
        public TextView quant;
        public TextView obs;
        public TextView cancelado;
        public Button btnAceitar;
        public Button btnRecusar;
        public Button btnEntregar;
        public Button btnEntregue;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            pedido = (TextView) itemView.findViewById(R.id.prod_name);
            preco = (TextView) itemView.findViewById(R.id.prod_valor);
            quant = (TextView) itemView.findViewById(R.id.prod_quantidade);
            obs = (TextView) itemView.findViewById(R.id.prod_obs);
            cancelado = (TextView) itemView.findViewById(R.id.txv_cancelado);
            btnAceitar = (Button) itemView.findViewById(R.id.btn_aceitar);
            btnRecusar = (Button) itemView.findViewById(R.id.btn_recusar);
            btnEntregar = (Button) itemView.findViewById(R.id.btn_entregar);
            btnEntregue = (Button) itemView.findViewById(R.id.btn_entregue);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
