/*
 * Shows the open tabs ("pindura" comandas) of one establishment and opens a ticket screen for the
 * one the user taps. onCreate reads the establishment and user id from the launching intent and
 * prepares the list. Every time the screen resumes, listaComandas posts the establishment id to
 * the server and rebuilds AdapterComandas from the reply. The adapter formats each row and passes
 * the establishment, the user id and the tapped comanda on to ComandaTicketActivity, so these
 * three values must be set before any row is tapped.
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
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComandasListaPinduraActivity extends AppCompatActivity {

    /**
     * Endpoint name handed to VolleyRequest.requestUrl together with the POST parameters.
     */
    private static final String COMANDAS_PINDURADAS_LISTAR = "wComandaPinduraLista.php";
    /**
     * The activity itself, kept in a field so the anonymous listeners and the adapter can use it
     * as a Context.
     */
    private Context context = this;
    private RecyclerView mRecyclerView;
    private ArrayList<Comanda> lstComandas;
    private AdapterComandas mAdapter;
    private Estabelecimento objEstabelecimento;
    /**
     * Stays 0 when the intent has no "usuario" extra, because Bundle.getInt defaults to 0; it is
     * only forwarded to the ticket screen.
     */
    private int idUsuario;
    private VolleyRequest request;
    private MaterialDialog dialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comandas_lista);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_comandas);

        // The layout is shared with another comanda list and has an open button, which this screen
        // hides.
        Button btnAbrir = (Button) findViewById(R.id.btn_comanada_abrir);
        btnAbrir.setVisibility(View.GONE);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // onCreate and listaComandas use objEstabelecimento without a null check, so the
            // launching intent must carry the "estabelecimento" parcelable.
            this.objEstabelecimento = extras.getParcelable("estabelecimento");
            this.idUsuario = extras.getInt("usuario");
        }


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(objEstabelecimento.getEstabelecimento());
        }


    }

    /**
     * Reloading here rather than in onCreate refreshes the list each time the user comes back, for
     * example from the ticket screen.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        listaComandas();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        Log.d("onOptionsItemSelected: ", String.valueOf(id));
        // The Up arrow closes this screen and returns to whatever is below it on the back stack.
        if (id == android.R.id.home) {
            Log.d("onOptionsItemSelected: ", "Voltar");
            finish();
            result = true;
        } else
            result = super.onOptionsItemSelected(item);
        return result;
    }

    /**
     * Shows a blocking progress dialog and posts id_estabelecimento to the list endpoint. It then
     * replaces the adapter with the parsed comandas, or with an empty list when the server answers
     * with "erro".
     */
    private void listaComandas() {
        // The dialog is not cancelable. Every path of both listeners dismisses it, and a dialog
        // still open from an earlier load is dismissed before it is replaced.
        if (dialog != null) dialog.dismiss();
        dialog = new MaterialDialog.Builder(context).content("Carregando....").cancelable(false).progress(true, 0).show();
        request = new VolleyRequest();

        Response.Listener listener = new Response.Listener() {
            public String erro = "";

            @Override
            public void onResponse(Object response) {

                String jsonResponse = String.valueOf(response);
                try {
                    // Dismissing before parsing means a bad reply cannot leave the spinner up; the
                    // second dismiss in the catch block repeats this for the failure path.
                    dialog.dismiss();
                    // The reply must be a JSON array whose first object carries either "erro" or
                    // "pindura". Any other shape throws here, and the outer catch only prints the
                    // trace, so the list stays as it was.
                    JSONObject jsonObject = new JSONArray(jsonResponse).getJSONObject(0);
                    if (jsonObject.has("erro")) {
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
                        // getString returns the "pindura" value as text, which Gson parses again.
                        // If that text is not a JSON array, getAsJsonArray throws and the outer
                        // catch leaves the list unchanged.
                        JsonArray jArray = parser.parse(jsonObject.getString("pindura")).getAsJsonArray();
                        lstComandas = new ArrayList<>();
                        for (JsonElement obj : jArray) {
                            // Gson fills each Comanda from the JSON fields that match its field
                            // names.
                            Comanda comanda = gson.fromJson(obj, Comanda.class);
                            lstComandas.add(comanda);
                        }
                        // An empty "pindura" array also replaces the adapter, so rows from an
                        // earlier load do not stay on screen.
                        mAdapter = new AdapterComandas(context, lstComandas);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }
        };
        // On a network or HTTP failure the user sees a generic message and the current rows stay
        // in place.
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(mRecyclerView,"Erro ao listar comandas",Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        };

        HashMap<String, String> map = new HashMap<>();
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

        request.requestUrl(context, COMANDAS_PINDURADAS_LISTAR, listener, error, map);

    }

    /**
     * Binds Comanda objects to rows of component_adapter_comandas_pinduras and handles row taps.
     */
    public class AdapterComandas extends RecyclerView.Adapter<AdapterComandas.RecyclerViewHolders> {
        private List<Comanda> comandas;
        private Context context;
        private int position;

        public AdapterComandas(Context context, ArrayList<Comanda> comanda) {
            this.comandas = comanda;
            this.context = context;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_comandas_pinduras, null);
            RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
            return rcv;
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolders holder, final int position) {
            // Formats the total in Brazilian reais, so 12.5 appears as "R$ 12,50".
            NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            String nome;
            // Comandas without a registered customer come back with no name and get a fixed label.
            if (comandas.get(position).getNome() == null) {
                nome = "Cliente sem cadastro";
            } else {
                nome = comandas.get(position).getNome();
            }
            String celular = comandas.get(position).getCelular();
            String celularFormat;
            try {
                // Splits a country code, area code, number and last four digits. "5511987654321"
                // leaves 9 digits after the fourth character and becomes "+55(11)98765-4321".
                // "551187654321" leaves 8 and becomes "+55(11)8765-4321". A null or too-short
                // value throws, and the raw value is shown instead.
                celularFormat = String.format("+%s(%s)%s-%s", celular.substring(0, 2), celular.substring(2, 4), (celular.substring(4, celular.length()).length() == 9 ? celular.substring(4, 9) : celular.substring(4, 8)), celular.substring(celular.length() - 4, celular.length()));
            } catch (Exception e) {
                celularFormat = celular;
            }

            holder.idComanda.setText(String.valueOf(comandas.get(position).getId_comanda()));
            holder.nome.setText(nome);
            holder.fone.setText(celularFormat);
            holder.data.setText(comandas.get(position).getData_controle());
            holder.valor.setText(nf.format(comandas.get(position).getValortotal()));

            // This listener replaces the one the holder set on itself, because a view keeps only
            // one click listener. Each bind refreshes the captured position for a recycled row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context, ComandaTicketActivity.class);
                    it.putExtra("estabelecimento", objEstabelecimento);
                    it.putExtra("usuario", idUsuario);
                    // The cast requires Comanda to implement Parcelable; the ticket screen reads
                    // it back under the "comanda" key.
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

        public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView idComanda;
            public TextView nome;
            public TextView fone;
            public TextView data;
            public TextView valor;

            public RecyclerViewHolders(View itemView) {
                super(itemView);
                idComanda = (TextView) itemView.findViewById(R.id.txv_id_comanda);
                nome = (TextView) itemView.findViewById(R.id.txv_nome);
                fone = (TextView) itemView.findViewById(R.id.txv_fone);
                data = (TextView) itemView.findViewById(R.id.txv_data);
                valor = (TextView) itemView.findViewById(R.id.txv_valor);

                // Overwritten by the listener set in onBindViewHolder, so this empty onClick does
                // not run once a row has been bound.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {

            }
        }
    }
}
