/*
 * Lists the comandas returned by the server for one establishment, lets the user open a new
 * comanda, and opens a ticket screen for a tapped one. onCreate locks portrait, reads the
 * establishment and user from the extras and wires the open button to ComandaAbrirActivity;
 * onPostResume calls listaComandas every time the screen comes back. listaComandas shows a
 * blocking progress dialog, posts the establishment id, parses the JSON array into Comanda objects
 * with Gson, stores the same JSON in Realm as Comandas and installs a new inner AdapterComandas.
 * The adapter reads the activity's objEstabelecimento and idUsuario when a row is tapped, so both
 * fields must be set before any row exists.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Comanda;
import br.com.fenriren.mylocalsestabelecimento.models.Comandas;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.realm.Realm;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class ComandasListaActivity extends AppCompatActivity {

    private static final String COMANDAS_LISTAR = "wComandaConsultaAbertas.php";
    private RecyclerView mRecyclerView;
    private Context context = this;
    private ArrayList<Comanda> lstComandas;
    private AdapterComandas mAdapter;
    private VolleyRequest request;
    private int idUsuario;
    private MaterialDialog dialog;
    private Estabelecimento objEstabelecimento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comandas_lista);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_comandas);
        Button btnAbrirComanda = (Button) findViewById(R.id.btn_comanada_abrir);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the usuario key is absent, and that 0 is then forwarded to the
            // open and ticket screens.
            objEstabelecimento = extras.getParcelable("estabelecimento");
            idUsuario = extras.getInt("usuario");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(objEstabelecimento.getEstabelecimento());
        }

        assert btnAbrirComanda != null;
        btnAbrirComanda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, ComandaAbrirActivity.class);
                it.putExtra("estabelecimento", objEstabelecimento);
                it.putExtra("usuario", idUsuario);
                startActivity(it);
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every return to the foreground, including after ComandaAbrirActivity or
        // ComandaTicketActivity finish, so the list is fetched again from the server each time.
        listaComandas();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Log.d("onOptionsItemSelected: ", String.valueOf(id));
        if (id == android.R.id.home) {
            Log.d("onOptionsItemSelected: ", "Voltar");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void listaComandas() {
        // Every load builds a new non-cancellable progress dialog, and each listener path
        // dismisses it. One still open from an earlier load is dismissed before it is replaced.
        if (dialog != null) dialog.dismiss();
        dialog = new MaterialDialog.Builder(context)
                .content("Carregando....")
                .cancelable(false)
                .progress(true, 0)
                .show();
        request = new VolleyRequest();

        Response.Listener<Object> listener = new Response.Listener<Object>() {
            public String erro = "";

            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                try {
                    // Dismissed before parsing, so the dialog is gone even when the parse below
                    // throws.
                    dialog.dismiss();
                    // Only the first element is tested for erro. An empty array makes
                    // getJSONObject(0) throw, the outer catch handles it and the old adapter
                    // stays; [{"erro":"x"}] shows x and empties the list.
                    if (new JSONArray(jsonResponse).getJSONObject(0).has("erro")) {
                        erro = new JSONArray(jsonResponse).getJSONObject(0).getString("erro");
                        Snackbar.make(mRecyclerView, erro, Snackbar.LENGTH_LONG).show();
                        lstComandas = new ArrayList<>();
                        try {
                            mAdapter = new AdapterComandas(context, lstComandas);
                            mRecyclerView.setAdapter(mAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Gson gson = new Gson();

                        JsonParser parser = new JsonParser();
                        // Any element Gson cannot map to Comanda throws and is caught below, so
                        // either the whole array is shown or nothing changes.
                        JsonArray jArray = parser.parse(jsonResponse).getAsJsonArray();
                        lstComandas = new ArrayList<>();
                        for (JsonElement obj : jArray) {
                            Comanda comanda = gson.fromJson(obj, Comanda.class);
                            lstComandas.add(comanda);
                        }

                        // The same JSON is also written to Realm as Comandas rows; createOrUpdate
                        // replaces rows with a matching primary key instead of failing on
                        // duplicates.
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        try {
                            realm.createOrUpdateAllFromJson(Comandas.class, jsonResponse);
                            realm.commitTransaction();
                        } catch (RealmException ex) {
                            // A RealmException rolls back this write, but the Gson list built
                            // above is still shown, so the screen can differ from what Realm
                            // holds.
                            realm.cancelTransaction();
                        }
                        realm.close();
                        if (lstComandas.size() > 0) {
                            mAdapter = new AdapterComandas(context, lstComandas);
                            mRecyclerView.setAdapter(mAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }
        };

        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(mRecyclerView, "Erro ao listar comandas", Snackbar.LENGTH_LONG).show();
                // Network or server errors leave the current list and show a fixed message.
                dialog.dismiss();
            }
        };

        HashMap<String, String> map = new HashMap<>();
        // Only the establishment id and the access key are posted; the response is expected to be
        // a JSON array of comanda objects.
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        map.put("keyAccess", "YOUR_ACCESS_KEY");
        request.requestUrl(context, COMANDAS_LISTAR, listener, error, map);
    }

    /**
     * Non-static inner class, so row clicks read the activity's objEstabelecimento and idUsuario
     * and call its getString and startActivity; it can only exist inside a ComandasListaActivity.
     */
    public class AdapterComandas extends RecyclerView.Adapter<AdapterComandas.RecyclerViewHolders> {

        /**
         * The list is held by reference, not copied; listaComandas never changes it after handing
         * it over, and each load installs a new adapter.
         */
        private List<Comanda> comandas;
        private int position;
        private Context context;

        public AdapterComandas(Context context, ArrayList<Comanda> comanda) {
            this.comandas = comanda;
            this.context = context;
        }


        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_comandas, parent, false);
            RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
            return rcv;
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolders holder, final int position) {
            String nome;
            if (comandas.get(position).getNome() != null) {
                nome = comandas.get(position).getNome();
                // Shows only the first word of the name: " Ana Maria " trims to "Ana Maria", the
                // first space is at index 3, giving "Ana"; a single word is kept whole, and a null
                // name shows Cliente sem cadastro.
                if (nome.trim().contains(" ")) {
                    nome = nome.trim().substring(0, nome.trim().indexOf(" "));
                }
            } else {
                nome = "Cliente sem cadastro";
            }

            holder.idComanda.setText(String.valueOf(comandas.get(position).getId_comanda()));
            holder.dadosComanda.setText(nome);
            // The label string and the func value are joined with no separator; a null func prints
            // as null.
            holder.funcComanda.setText(String.format("%s%s", getString(R.string.field_funionario), comandas.get(position).getFunc()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context, ComandaTicketActivity.class);
                    it.putExtra("estabelecimento", objEstabelecimento);
                    it.putExtra("usuario", idUsuario);
                    // Comanda must implement Parcelable for this cast; a failing cast only shows
                    // up when a row is tapped.
                    it.putExtra("comanda", (Parcelable) comandas.get(position));
                    startActivity(it);
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.comandas.size();
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public class RecyclerViewHolders extends RecyclerView.ViewHolder {

            public TextView idComanda;
            public TextView dadosComanda;
            public TextView funcComanda;

            public RecyclerViewHolders(View itemView) {
                super(itemView);
                idComanda = (TextView) itemView.findViewById(R.id.txv_id_comanda);
                dadosComanda = (TextView) itemView.findViewById(R.id.txv_dados_comanda);
                funcComanda = (TextView) itemView.findViewById(R.id.txv_id_funcionario);

            }
        }

    }
}
