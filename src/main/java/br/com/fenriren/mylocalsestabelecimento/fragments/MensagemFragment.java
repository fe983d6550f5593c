/*
 * Fetches the establishment's messages from the server, merges the reply into Realm and lists the
 * stored messages for this establishment, each as sender, text and send date. onCreateView
 * captures the list view and the "estabelecimento" extra before listaMensagens runs, because both
 * the request parameters and the callbacks use them. When the reply's first object carries an
 * "erro" key, its text is shown in a Snackbar and nothing is stored. A network failure, or a reply
 * that cannot be parsed or stored, shows the generic error string instead.
 */
package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Mensagem;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The establishment's messages, stored in Realm and listed from there: sender, text and date.
 */
public class MensagemFragment extends Fragment {

    /**
     * Script name handed to VolleyRequest.requestUrl together with the establishment id.
     */
    private static final String MENSAGENS = "wGetMensagens.php";
    private ListView lista;
    private Estabelecimento objEstabelecimento;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lista, container, false);
        lista = (ListView) rootView.findViewById(R.id.lista);
        // Must be assigned before listaMensagens runs, since both the request parameters and the
        // Realm query read its id.
        objEstabelecimento = getActivity().getIntent().getParcelableExtra("estabelecimento");
        listaMensagens();
        return rootView;
    }

    private void listaMensagens() {
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The catch cancels a write left open by a reply that does not fit the stored model.
                Realm realm = Realm.getDefaultInstance();
                try {
                    // Only the first element is inspected for "erro". A reply that is not a JSON
                    // array, or an empty array, throws here and ends in the catch.
                    JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        Snackbar.make(lista, jsonObject.getString("erro"), Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    realm.beginTransaction();
                    // The whole reply array, not only its first element, is merged into the stored
                    // Mensagem rows. Rows from earlier loads are not removed, so they are listed
                    // as well.
                    realm.createOrUpdateAllFromJson(Mensagem.class, response);
                    realm.commitTransaction();

                    ArrayList<String> linhas = new ArrayList<>();
                    // The list comes from everything stored in Realm for this establishment's id,
                    // not just from this reply.
                    for (Mensagem m : realm.where(Mensagem.class).equalTo("id_estabelecimento", objEstabelecimento.getId_estabelecimento()).findAll()) {
                        linhas.add(String.format("%s: %s\n%s", m.getNome(), m.getMensagem(), m.getData_enviada()));
                    }
                    // Each formatted string becomes one row of the built-in single-text-line item
                    // layout, with its embedded newline.
                    lista.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, linhas));
                } catch (Exception e) {
                    if (realm.isInTransaction()) realm.cancelTransaction();
                    Snackbar.make(lista, getString(R.string.error_generico_retorno), Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers transport and HTTP failures reported by Volley; the reply listener is not
                // called in that case.
                Snackbar.make(lista, getString(R.string.error_generico_retorno), Snackbar.LENGTH_LONG).show();
            }
        };

        HashMap<String, String> params = new HashMap<>();
        // The id is sent as its decimal text, for example 42 becomes "42".
        params.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        new VolleyRequest().requestUrl(getContext(), MENSAGENS, listener, errorListener, params);
    }
}
