/*
 * Lists the user's establishments and keeps their roles in Realm. onCreate reads the user id and
 * sets the row click. onResume calls listaEstabelecimentos each time the screen comes to the
 * front. The reply is a JSON array whose elements are written to Realm as Funcao rows, replacing
 * all stored ones, and are also read with Gson as Estabelecimento objects into
 * lstEstabelecimentos, in the same order as the rows. A click records the chosen id in the static
 * ESTABELECIMENTO before opening the management screen with the establishment and user.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Funcao;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The establishments where the signed-in user has a role. The roles are stored in Realm for the
 * permission checks; choosing one opens its management screen.
 */
public class EstabelecimentoActivity extends AppCompatActivity {

    /**
     * Script name handed to VolleyRequest.requestUrl.
     */
    private static final String ESTABELECIMENTOS_USUARIO = "wGetEstabelecimentosUsuario.php";
    /**
     * The establishment chosen last; the settings screens read it.
     */
    public static int ESTABELECIMENTO;
    private Context context = this;
    private int idUsuario;
    private ListView lista;
    /**
     * Rebuilt with the adapter rows in the same loop, so a row position is also an index into this
     * list.
     */
    private ArrayList<Estabelecimento> lstEstabelecimentos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_lista);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            idUsuario = extras.getInt("usuario");
        }
        lista = (ListView) findViewById(R.id.lista);
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the list directly, which holds because both were filled
                // from the same reply in the same order.
                Estabelecimento estabelecimento = lstEstabelecimentos.get(position);
                // Set before the next screen starts. Being static, it is shared by every screen in
                // the process.
                ESTABELECIMENTO = estabelecimento.getId_estabelecimento();
                Intent it = new Intent(context, EstabelecimentoGerenciamentoActivity.class);
                it.putExtra("estabelecimento", estabelecimento);
                it.putExtra("usuario", idUsuario);
                startActivity(it);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in onCreate, refreshes both the list and the stored roles when the
        // user comes back.
        listaEstabelecimentos();
    }

    private void listaEstabelecimentos() {
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The catch cancels a write left open by a reply that does not fit the stored model.
                Realm realm = Realm.getDefaultInstance();
                try {
                    JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        Snackbar.make(lista, jsonObject.getString("erro"), Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    // Delete and insert share one transaction, so the stored roles end up exactly
                    // this reply's elements. If the JSON does not fit the model, the catch cancels
                    // and the old rows stay.
                    realm.beginTransaction();
                    realm.delete(Funcao.class);
                    realm.createOrUpdateAllFromJson(Funcao.class, response);
                    realm.commitTransaction();

                    ArrayList<String> nomes = new ArrayList<>();
                    lstEstabelecimentos.clear();
                    // The same array is read a second time, so each element serves both as a
                    // Funcao row and as an Estabelecimento.
                    for (JsonElement obj : new JsonParser().parse(response).getAsJsonArray()) {
                        Estabelecimento estabelecimento = new Gson().fromJson(obj, Estabelecimento.class);
                        lstEstabelecimentos.add(estabelecimento);
                        // Each row shows the name on the first line and the city on the second.
                        nomes.add(estabelecimento.getEstabelecimento() + "\n" + estabelecimento.getCidade());
                    }
                    lista.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, nomes));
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
                Snackbar.make(lista, getString(R.string.error_generico_retorno), Snackbar.LENGTH_LONG).show();
            }
        };

        HashMap<String, String> params = new HashMap<>();
        // The only parameter is the user id from the intent, which is 0 if the extra was missing.
        params.put("id_usuario", String.valueOf(idUsuario));
        new VolleyRequest().requestUrl(context, ESTABELECIMENTOS_USUARIO, listener, errorListener, params);
    }
}
