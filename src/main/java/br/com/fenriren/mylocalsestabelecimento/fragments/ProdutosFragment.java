/*
 * Downloads the establishment's menu, merges its products into Realm and lists the stored ones for
 * this establishment as group and name, price in Brazilian reais, and stock. The host activity
 * must implement OnFragmentInteractionListener. onAttach casts it, and onResume asks it to show
 * the drawer toggle, so the toggle comes back whenever this screen resumes, including after Back
 * from the groups screen. The "Grupos" button replaces the container with ProdutoGrupoFragment on
 * the back stack. Error replies and failures are reported in a Snackbar, in the same way as in
 * MensagemFragment.
 */
package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.interfaces.OnFragmentInteractionListener;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Produto;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The establishment's menu: its products are downloaded into Realm and listed from there with group,
 * price and stock. "Grupos" opens the product groups on the back stack.
 */
public class ProdutosFragment extends Fragment {

    /**
     * Script name handed to VolleyRequest.requestUrl with the id and the "origem" parameter.
     */
    private static final String LISTA_PRODUTOS_ESTABELECIMENTO = "wGetMenuEstabelecimento.php";
    /**
     * Set in onAttach and used in onResume, which runs after attachment.
     */
    private OnFragmentInteractionListener mListener;
    private Estabelecimento objEstabelecimento;
    private ListView lista;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the interface fails here with a ClassCastException at
        // attach time.
        mListener = (OnFragmentInteractionListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_produtos, container, false);
        // Must be set before atualizaProdutos runs, since the request parameters and the query
        // read its id.
        objEstabelecimento = getActivity().getIntent().getParcelableExtra("estabelecimento");
        lista = (ListView) rootView.findViewById(R.id.lista);
        rootView.findViewById(R.id.btn_grupos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replace plus addToBackStack lets Back return here. This view is rebuilt on
                // return, so onCreateView runs again and the products are fetched again.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new ProdutoGrupoFragment()).addToBackStack(null).commit();
            }
        });
        atualizaProdutos();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the toggle on every resume, undoing the Up arrow a back-stack screen may have set.
        mListener.showDrawerToggle(true);
    }

    private void atualizaProdutos() {
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The catch cancels a write left open by a reply that does not fit the stored model.
                Realm realm = Realm.getDefaultInstance();
                try {
                    // Only the first element is inspected. A non-array or empty reply throws and
                    // lands in the catch.
                    JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        Snackbar.make(lista, jsonObject.getString("erro"), Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    realm.beginTransaction();
                    // Unlike the messages reply, only the "produtos" value of the first object is
                    // stored. getString returns the JSON text of a nested array, and a missing key
                    // throws into the catch.
                    realm.createOrUpdateAllFromJson(Produto.class, jsonObject.getString("produtos"));
                    realm.commitTransaction();

                    // pt-BR currency format, so a price of 12.5 is shown with the R$ symbol and a
                    // decimal comma, as R$ 12,50.
                    NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
                    ArrayList<String> linhas = new ArrayList<>();
                    for (Produto p : realm.where(Produto.class).equalTo("id_estabelecimento", objEstabelecimento.getId_estabelecimento()).findAll()) {
                        // %d needs getEstoque to return an integral type; otherwise String.format
                        // throws and the generic error is shown. An example row is "Bebidas -
                        // Suco" followed by a line with the price, two spaces, "estoque" and the
                        // count.
                        linhas.add(String.format(Locale.getDefault(), "%s - %s\n%s  estoque %d", p.getGrupo(), p.getProduto(), nf.format(p.getValor()), p.getEstoque()));
                    }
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
                // Called for Volley transport or HTTP failures instead of the reply listener.
                Snackbar.make(lista, getString(R.string.error_generico_retorno), Snackbar.LENGTH_LONG).show();
            }
        };

        HashMap<String, String> params = new HashMap<>();
        params.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        // Sent with every menu request alongside the establishment id.
        params.put("origem", "E");
        new VolleyRequest().requestUrl(getContext(), LISTA_PRODUTOS_ESTABELECIMENTO, listener, errorListener, params);
    }
}
