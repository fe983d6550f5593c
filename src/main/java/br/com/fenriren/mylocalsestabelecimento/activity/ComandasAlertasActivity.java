/*
 * Shows the alert list of comandas for one establishment, fetched from the server, with
 * pull-to-refresh and a back path that can lead to the cash screen. onCreate wires the layout and
 * the swipe listener. onResume reads the establishment, user and notification flag from the intent
 * extras, titles the action bar and calls listaComandas behind a progress dialog. listaComandas
 * posts the establishment id and fills the RecyclerView with an AdapterComandas built from the
 * parsed ComandaAlerta list, passing along the same establishment, user and flag. The dialog, the
 * RecyclerView and the extras fields are shared between these lifecycle methods and the response
 * listeners.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.adapter.AdapterComandas;
import br.com.fenriren.mylocalsestabelecimento.models.ComandaAlerta;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;

public class ComandasAlertasActivity extends AppCompatActivity {

    private static final String COMANDAS_LISTAR = "wComandaConsultaDisplay.php";
    public static boolean isActive = false;
    private RecyclerView mRecyclerView;
    private Context context = this;
    private ArrayList<ComandaAlerta> lstComandas;
    private AdapterComandas mAdapter;
    private VolleyRequest request;
    private int idUsuario;
    private MaterialDialog dialog;
    private LinearLayoutManager layoutManager;
    private Estabelecimento objEstabelecimento;
    /**
     * Stays false unless the extras carry a notification key; onBackPressed reads it, and it is
     * passed to each adapter.
     */
    private boolean notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comandas_lista);
        layoutManager = new LinearLayoutManager(this);
        Button btnAbrirComanda = (Button) findViewById(R.id.btn_comanada_abrir);
        // Both list screens use this layout, which has an open-comanda button; this screen hides
        // it and offers no way to open one.
        btnAbrirComanda.setVisibility(View.GONE);


        final SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        assert swipeLayout != null;
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped by a fixed 3000 ms timer, not by the response, so it can
                // stop before or after the list actually changes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeLayout.setRefreshing(false);
                    }
                }, 3000);

                listaComandas();
            }
        });
        // Configure the refreshing colors
        swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }


    @Override
    public void onResume() {
        // Found here rather than in onCreate; the swipe listener set in onCreate can only use it
        // once the screen is showing, which is after this runs.
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_comandas);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            objEstabelecimento = extras.getParcelable("estabelecimento");
            idUsuario = extras.getInt("usuario");
            // The flag is only overwritten when the key is present, so an intent without it leaves
            // the previous value, which is false on first creation.
            if (extras.containsKey("notification")) {
                notification = extras.getBoolean("notification");
            }
        }
        mRecyclerView.setLayoutManager(layoutManager);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Reads objEstabelecimento, so this needs the estabelecimento extra to have been
            // supplied.
            actionBar.setTitle(objEstabelecimento.getEstabelecimento());
        }

        super.onResume();
        // This dialog cannot be cancelled, so both response listeners must dismiss it. onResume
        // always creates it before any swipe can call listaComandas, and first dismisses one still
        // open from an earlier resume.
        if (dialog != null) dialog.dismiss();
        dialog = new MaterialDialog.Builder(context)
                .content("Carregando....")
                .cancelable(false)
                .progress(true, 0)
                .show();
        listaComandas();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // When notification is true, back does not return to the previous screen: it starts
        // CaixaActivity with the same establishment, user and flag, then finishes this one so it
        // leaves the back stack.
        if (notification) {
            Intent it = new Intent(context, CaixaActivity.class);
            it.putExtra("estabelecimento", objEstabelecimento);
            it.putExtra("usuario", idUsuario);
            it.putExtra("notification", notification);
            startActivity(it);
            finish();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Posts id_estabelecimento and keyAccess and expects a JSON array. If the first element
     * carries "erro", its text is shown and the list empties. An empty array makes
     * getJSONObject(0) throw, which is caught, so the old list stays.
     */
    public void listaComandas() {
        request = new VolleyRequest();

        Response.Listener<Object> listener = new Response.Listener<Object>() {
            // Keeps the last error text sent by the server; it is reassigned on each error
            // response.
            public String erro = "";

            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                try {
                    if (dialog != null) dialog.dismiss();
                    // Only the first element is checked for an erro key; an array like
                    // [{"erro":"x"}] takes this branch, shows x and replaces the list with an
                    // empty one.
                    if (new JSONArray(jsonResponse).getJSONObject(0).has("erro")) {
                        erro = new JSONArray(jsonResponse).getJSONObject(0).getString("erro");
                        Snackbar.make(mRecyclerView, erro, Snackbar.LENGTH_LONG).show();
                        lstComandas = new ArrayList<>();
                        mAdapter = new AdapterComandas(lstComandas, context, objEstabelecimento, idUsuario, notification);
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        Gson gson = new Gson();

                        JsonParser parser = new JsonParser();
                        // Gson maps each array element to a ComandaAlerta in server order; a
                        // response that is not an array throws here and is caught below, leaving
                        // the previous adapter in place.
                        JsonArray jArray = parser.parse(jsonResponse).getAsJsonArray();
                        lstComandas = new ArrayList<>();
                        for (JsonElement obj : jArray) {
                            ComandaAlerta comandaAlerta = gson.fromJson(obj, ComandaAlerta.class);
                            lstComandas.add(comandaAlerta);
                        }

                        if (lstComandas.size() > 0) {
                            // The list is shown reversed, so a response [A, B, C] displays C
                            // first, then B, then A.
                            Collections.reverse(lstComandas);

                            mAdapter = new AdapterComandas(lstComandas, context, objEstabelecimento, idUsuario, notification);
                            mRecyclerView.setAdapter(mAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs outside the try, so the dialog is dismissed whichever branch ran or
                // exception occurred.
                if (dialog != null) dialog.dismiss();
            }
        };

        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server failures show a generic message and keep the current list;
                // only the log carries the Volley error detail.
                Snackbar.make(mRecyclerView, "Erro ao listar comandas", Snackbar.LENGTH_LONG).show();
                Log.d("listarComandas:", error.toString());
                dialog.dismiss();
            }
        };

        HashMap<String, String> map = new HashMap<>();
        // The request body carries only the establishment id and the access key; requestUrl
        // receives the endpoint name and both listeners.
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        map.put("keyAccess", "YOUR_ACCESS_KEY");
        request.requestUrl(context, COMANDAS_LISTAR, listener, error, map);
    }
}
