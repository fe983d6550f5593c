/*
 * Shows an establishment's menu in a two-column grid, using the establishment and user id passed
 * as Intent extras. Creation binds AdapterMenuCaixa to the grid, then requests the menu through
 * VolleyRequest. The reply's products are upserted into the default Realm, and each stored product
 * of this establishment is stamped with the reported product count. The back key asks for
 * confirmation, sends a logoff request, reopens EstabelecimentoActivity when the screen came from
 * a notification, and finishes. The up arrow finishes without logging off.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.adapter.AdapterMenuCaixa;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Produto;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CaixaActivity extends AppCompatActivity {

    /**
     * Kept as a field so the anonymous listeners and dialog callbacks below can refer to the
     * activity.
     */
    public Context context = this;
    /**
     * Read from the "estabelecimento" extra in onCreate; the title, the menu request and the
     * logoff all read its id or name, so the launching Intent must supply it.
     */
    public Estabelecimento objEstabelecimento;
    public int idUsuario;

    private RecyclerView mRecyclerView;
    private AdapterMenuCaixa mAdapter;
    /**
     * Script names handed to VolleyRequest.requestUrl together with the POST parameters built
     * below.
     */
    private static final String REQUEST_LOGOFF = "wLogOffAtendimento.php";
    private static final String LISTA_PRODUTOS_ESTABELECIMENTO = "wGetMenuEstabelecimento.php";
    /**
     * Stays false unless the Intent has a "notification" extra; onBackPressed reads it to decide
     * whether to start EstabelecimentoActivity before finishing.
     */
    private boolean notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caixa);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_caixa);
        // Extras are read before the adapter is built because the adapter receives the
        // establishment and user id.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            objEstabelecimento = b.getParcelable("estabelecimento");
            idUsuario = b.getInt("usuario");
            if(b.containsKey("notification")){
                notification = b.getBoolean("notification");
            }
        }
        // The adapter is attached before any products are downloaded; atualizaProdutos later fills
        // the Realm asynchronously.
        mAdapter = new AdapterMenuCaixa(context, objEstabelecimento, idUsuario);
        mRecyclerView.setAdapter(mAdapter);

        // Two columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(objEstabelecimento.getEstabelecimento());
        }
        // Runs last so the menu request uses the establishment already read from the extras.
        atualizaProdutos();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int id = item.getItemId();
        Log.d("onOptionsItemSelected: ", String.valueOf(id));
        // The toolbar up arrow only finishes the activity, unlike the back key, which also logs
        // off.
        if (id == android.R.id.home) {
            Log.d("onOptionsItemSelected: ", "Voltar");
            finish();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Asks for confirmation, logs the user off the service and closes the screen.
     */
    @Override
    public void onBackPressed() {
        // Choosing the negative button only closes the dialog, so the user stays on this screen.
        new AlertDialog.Builder(context).setMessage("Deseja realmente Sair?")
                .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The logoff request is sent without waiting for the result; both
                        // listeners only log the server reply or the error.
                        VolleyRequest vr = new VolleyRequest();
                        Response.Listener<String> responseListener = new Response.Listener<String>() {
                            @Override
                            public void onResponse(final String response) {
                                VolleyLog.d("LogoffAtendimento: ", response.toString());
                            }
                        };

                        Response.ErrorListener errorListener = new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(final VolleyError error) {
                                VolleyLog.d("LogoffAtendimento: ", error.toString());
                            }
                        };

                        HashMap<String, String> params = new HashMap<>();
                        params.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
                        params.put("id_usuario", String.valueOf(idUsuario));

                        vr.requestUrl(context, REQUEST_LOGOFF, responseListener, errorListener, params);
                        // When opened from a notification, EstabelecimentoActivity is started with
                        // the same user id before this screen closes.
                        if(notification){
                            Intent it = new Intent(context, EstabelecimentoActivity.class);
                            it.putExtra("usuario", idUsuario);
                            startActivity(it);
                        }

                        // Runs right after the request is queued, so the screen closes whether or
                        // not the logoff succeeds.
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.nao), null)
                .show();
    }

    /**
     * Downloads the menu of the establishment and stores the products locally.
     */
    private void atualizaProdutos() {

        VolleyRequest vr = new VolleyRequest();
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                String json = String.valueOf(response);

                try {
                    // The reply is a JSON array whose first object carries either an "erro"
                    // message or the "itens" and "produtos" entries.
                    JSONArray jObj = new JSONArray(json);
                    JSONObject jObjo = jObj.getJSONObject(0);
                    if (jObjo.has("erro")) {
                        String xErro = jObjo.getString("erro");
                        Log.e("AtualizaProduto: ", xErro);
                    } else {
                        JSONArray jsonArray = jObjo.getJSONArray("itens");
                        // The product count comes from the first element of "itens".
                        JSONObject siObjo = jsonArray.getJSONObject(0);
                        int qtProdutos = siObjo.getInt("quantidade_produtos");
                        // getString returns the JSON text of the "produtos" value, which Realm
                        // parses below.
                        String produtos = jObjo.getString("produtos");
                        Realm realm = Realm.getDefaultInstance();

                        try {
                            realm.beginTransaction();
                            // Upserts each product by its Realm primary key, so products already
                            // stored are updated rather than duplicated.
                            realm.createOrUpdateAllFromJson(Produto.class, produtos);
                            realm.commitTransaction();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Rolls back the partial write; the quantity update below still runs
                            // on whatever rows are stored.
                            realm.cancelTransaction();
                        }
                        // Only this establishment's products are stamped; for example, with
                        // quantidade_produtos 12, every stored product with this
                        // id_estabelecimento gets 12, and other establishments' rows keep their
                        // values.
                        RealmResults<Produto> lstProdutos = realm.where(Produto.class)
                                .equalTo("id_estabelecimento", objEstabelecimento.getId_estabelecimento())
                                .findAll();
                        // Setters on managed Realm objects need an open write transaction, hence
                        // this second transaction.
                        realm.beginTransaction();
                        for (int i = 0; i < lstProdutos.size(); i++) {
                            lstProdutos.get(i).setQuantidade_produtos(qtProdutos);
                        }
                        realm.commitTransaction();
                        realm.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Network failures are ignored; the grid keeps showing what the Realm already holds.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {

            }
        };

        HashMap<String, String> params = new HashMap<>();
        params.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        // The "origem" value "E" is sent with every menu request from this screen.
        params.put("origem", "E");

        vr.requestUrl(context, LISTA_PRODUTOS_ESTABELECIMENTO, responseListener, errorListener, params);
    }
}
