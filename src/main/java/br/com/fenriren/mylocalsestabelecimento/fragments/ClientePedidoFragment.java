/*
 * Lists the establishment's clients in a RecyclerView. onCreateView inflates the layout and sets a
 * linear layout manager. It then asks the server for the clients of the establishment found in the
 * host activity's "estabelecimento" extra. The JSON array reply is checked for "erro" in its first
 * object, and each element is then read with Gson and handed to the nested adapter. That adapter
 * shows each client's name and profile photo on the shared people row, with the delete button
 * hidden.
 */
package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.UsuariosEstabeleciemento;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The establishment's clients: people with orders or tabs there.
 */
public class ClientePedidoFragment extends Fragment {

    /**
     * Script name handed to VolleyRequest.requestUrl.
     */
    private static final String CLIENTES = "wGetClientesEstabelecimento.php";
    private RecyclerView rView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the recycler_view of this layout is used here.
        View rootView = inflater.inflate(R.layout.fragment_opiniao, container, false);
        rView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        rView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The host activity must have been started with an "estabelecimento" extra. The request
        // runs each time the view is created.
        listarClientes((Estabelecimento) getActivity().getIntent().getParcelableExtra("estabelecimento"));
        return rootView;
    }

    private void listarClientes(Estabelecimento objEstabelecimento) {
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        // The RecyclerView is the Snackbar anchor for the server's error text, the
                        // parse error and the network error.
                        Snackbar.make(rView, jsonObject.getString("erro"), Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    ArrayList<UsuariosEstabeleciemento> clientes = new ArrayList<>();
                    for (JsonElement obj : new JsonParser().parse(response).getAsJsonArray()) {
                        clientes.add(new Gson().fromJson(obj, UsuariosEstabeleciemento.class));
                    }
                    // A new adapter replaces the old one on every reply, so the list shows only
                    // the latest clients.
                    rView.setAdapter(new AdapterListaClientes(clientes));
                } catch (Exception e) {
                    Snackbar.make(rView, getString(R.string.error_generico_retorno), Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(rView, getString(R.string.error_generico_retorno), Snackbar.LENGTH_LONG).show();
            }
        };

        HashMap<String, String> params = new HashMap<>();
        params.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        // The only parameter is the establishment id.
        new VolleyRequest().requestUrl(getContext(), CLIENTES, listener, errorListener, params);
    }

    /**
     * The people row layout, without its delete button.
     */
    private static class AdapterListaClientes extends RecyclerView.Adapter<AdapterListaClientes.RecyclerViewHolders> {
        /**
         * Kept by reference, and filled before the adapter is built.
         */
        private final ArrayList<UsuariosEstabeleciemento> clientes;

        AdapterListaClientes(ArrayList<UsuariosEstabeleciemento> clientes) {
            this.clientes = clientes;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerViewHolders(LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_pessoas, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolders holder, int position) {
            holder.usrName.setText(clientes.get(position).getNome());
            // A null photo path clears the image, so a reused row does not keep the previous
            // client's photo. Otherwise the path is appended to a fixed base address.
            if (clientes.get(position).getFoto_perfil() != null) {
                holder.usrPhoto.setImageURI(Uri.parse("http://images.example" + clientes.get(position).getFoto_perfil()));
            } else {
                holder.usrPhoto.setImageURI(null);
            }
        }

        @Override
        public int getItemCount() {
            return clientes.size();
        }

        static class RecyclerViewHolders extends RecyclerView.ViewHolder {
            final TextView usrName;
            final ImageView usrPhoto;

            RecyclerViewHolders(View itemView) {
                super(itemView);
                usrName = (TextView) itemView.findViewById(R.id.usr_name);
                usrPhoto = (ImageView) itemView.findViewById(R.id.usr_photo);
                // Hidden once per holder when it is created, since this list offers no removal.
                itemView.findViewById(R.id.btn_usr_delete).setVisibility(View.GONE);
            }
        }
    }
}
