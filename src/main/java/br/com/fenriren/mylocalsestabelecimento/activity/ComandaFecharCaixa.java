/*
 * Loads one establishment's cash-register entries from a web service, lists them, and lets the
 * user email them as a closing report. onCreate reads the establishment and user id from the
 * intent extras, wires the views and calls listaCaixa right away. A successful response fills the
 * list, stores the pretty-printed entries in relatorio and enables or disables the send button
 * from the server's status flag. enviarEmail then builds a Gmail compose intent from relatorio,
 * the establishment name and the user's email looked up in Realm, so its body only has content
 * after listaCaixa has succeeded.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Usuario;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComandaFecharCaixa extends AppCompatActivity {

    /**
     * Endpoint name handed to VolleyRequest.requestUrl; the reply is a JSON array whose first
     * object holds either "erro" or the "lancamentos" array plus a "statusDoCaixa" object.
     */
    private static final String FECHAR_CAIXA = "wComandaFechaCaixa.php";
    private Context context = this;
    private RecyclerView mRecyclerView;
    private Button btnEmail;
    private TextView txvComandasAbertas;
    private AdapterComandasFechar mAdapter;
    /**
     * Set only from the "estabelecimento" extra; if the intent has no extras it stays null, and
     * listaCaixa dereferences it when building the request.
     */
    private Estabelecimento objEstabelecimento;
    /**
     * Defaults to 0 when no extras are present; it is sent to the server and also used as the
     * Realm lookup key in enviarEmail.
     */
    private int idUsuario;
    /**
     * Written only by a successful listaCaixa response and read by enviarEmail as the email body;
     * until then String.format prints it as "null".
     */
    private String relatorio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comanda_fechar);
        // Locking to portrait means rotating the device does not recreate the activity, so
        // onCreate does not send the closing request again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            objEstabelecimento = extras.getParcelable("estabelecimento");
            idUsuario = extras.getInt("usuario");
        }

        btnEmail = findViewById(R.id.btn_fechar_estabelecimento);
        txvComandasAbertas = findViewById(R.id.txv_quant_comandas_abertas);
        mRecyclerView = findViewById(R.id.recycler_view_caixa_fechar);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        // CARREGA A LISTA DO CAIXA

        listaCaixa();
        // listaCaixa later sets this button's enabled state from statusCaixa, or disables it on a
        // network error.
        btnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enviarEmail();
            }
        });

    }

    private void listaCaixa() {

        VolleyRequest request = new VolleyRequest();


        Response.Listener listener = new Response.Listener() {

            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                Log.e("onResponse: ", jsonResponse);


                try {
                    JSONArray jsonArray = new JSONArray(jsonResponse);
                    // Only the first array element is read; both the error object and the data
                    // object are expected in that position.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    if (jsonObject.has("erro")) {
                        String erro = jsonObject.getString("erro");
                        Snackbar.make(btnEmail, erro, Snackbar.LENGTH_LONG).show();
                    } else {

                        try {
                            ArrayList<LancamentoCaixa> lstLancamento = new ArrayList<>();

                            // The same array is read twice: as raw text for the Gson loop below,
                            // and as a JSONArray to build the report text.
                            String arrayLancamentos = jsonObject.getString("lancamentos");

                            // toString(1) pretty-prints with one space of indent per nesting
                            // level, so the emailed report shows one field per line.
                            relatorio = jsonObject.getJSONArray("lancamentos").toString(1);

                            JSONObject statusCaixa = jsonObject.getJSONObject("statusDoCaixa");
                            // A missing "statusDoCaixa" or "statusCaixa" key throws here; the
                            // inner catch then shows the generic error and leaves the list and
                            // button unchanged.
                            Boolean statusComanda = statusCaixa.getBoolean("statusCaixa");

                            // The message is optional; when it is absent the text view keeps
                            // whatever text it already had.
                            if(statusCaixa.has("mensagem")){
                                String mensagem = statusCaixa.getString("mensagem");
                                txvComandasAbertas.setText(mensagem);
                            }

                            Gson gson = new Gson();
                            LancamentoCaixa lancamento;

                            // Gson fills each LancamentoCaixa by matching JSON keys to the field
                            // names valor and descricao; unknown keys are ignored and missing ones
                            // stay null.
                            for (JsonElement obj : new JsonParser().parse(arrayLancamentos).getAsJsonArray()) {
                                lancamento = gson.fromJson(obj, LancamentoCaixa.class);
                                lstLancamento.add(lancamento);
                            }

                            btnEmail.setEnabled(statusComanda);

                            // With no entries no adapter is set, so the RecyclerView keeps its
                            // previous adapter, which on first load is none.
                            if (lstLancamento.size() > 0) {
                                mAdapter = new AdapterComandasFechar(context, lstLancamento);
                                mRecyclerView.setAdapter(mAdapter);
                            }

                        } catch (Exception e) {
                            Snackbar.make(mRecyclerView, "Erro ao fechar estabelecimento", Snackbar.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    Snackbar.make(mRecyclerView, "Erro ao fechar estabelecimento", Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

        };

        // Without the report there is nothing to send.
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                btnEmail.setEnabled(false);
                Snackbar.make(mRecyclerView, "Erro ao fechar estabelecimento", Snackbar.LENGTH_LONG).show();
            }

        };

        HashMap<String, String> map = new HashMap<>();
        // Both ids go to the server as string parameters.
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        map.put("id_usuario", String.valueOf(idUsuario));
        request.requestUrl(context, FECHAR_CAIXA, listener, error, map);

    }

    private void enviarEmail() {
        // A Usuario with idUsuario must be stored in Realm, because findFirst returns null when
        // none matches and its email is read below; the instance opened here is closed at the end
        // of the method.
        Realm realm = Realm.getDefaultInstance();

        Usuario usr = realm.where(Usuario.class).equalTo("id_usuario", idUsuario).findFirst();

        GregorianCalendar calendar = new GregorianCalendar();
        // Date.toString uses the device's default time zone, so the report date is the local date
        // and time when the button was pressed.
        String data = calendar.getTime().toString();

        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("plain/text");
            // The explicit class name targets Gmail's compose screen; if Gmail is not installed,
            // startActivity throws ActivityNotFoundException, which is caught below.
            sendIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { usr.getEmail() });
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, String.format("Envio de Relatório de fechamento de caixa do estabelecimento %s", objEstabelecimento.getEstabelecimento()));
            // The body is a "Dados do dia" line with the date, then the pretty-printed entries
            // starting on the next line.
            sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("Dados do dia %s\n%s",data,relatorio));

            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Snackbar.make(mRecyclerView, "Erro ao abrir Gmail", Snackbar.LENGTH_LONG).show();
            ex.printStackTrace();
        }
        realm.close();
    }


    /**
     * One register entry as the server sends it; valor is kept as a string and displayed
     * unformatted.
     */
    private class LancamentoCaixa {

        private String valor;

        public String getValor() {
            return valor;
        }

        public void setValor(String valor) {
            this.valor = valor;
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }

        private String descricao;

    }

    /**
     * Holds the list it was built with and is never updated in place; listaCaixa replaces the
     * whole adapter on each successful load.
     */
    public class AdapterComandasFechar extends RecyclerView.Adapter<AdapterComandasFechar.RecyclerViewHolders> {

        private List<LancamentoCaixa> lancamentos;
        private int position;

        public AdapterComandasFechar(Context context, ArrayList<LancamentoCaixa> lancamentoCaixas) {
            lancamentos = lancamentoCaixas;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_fechar_caixa, parent, false);
            RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
            return rcv;
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolders holder, int position) {
            DecimalFormat.getCurrencyInstance(new Locale("pt", "BR"));

            // String.valueOf shows a missing description as the text "null" instead of failing.
            holder.descricao.setText(String.valueOf(this.lancamentos.get(position).getDescricao()));
            try {
                holder.valor.setText(this.lancamentos.get(position).getValor());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return this.lancamentos.size();
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Looks up the two TextViews once per inflated row; onBindViewHolder then reuses them for
         * each position.
         */
        public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView descricao,
                    valor;

            public RecyclerViewHolders(View itemView) {
                super(itemView);

                descricao = itemView.findViewById(R.id.txv_fechar_caixa_descricao);
                valor = itemView.findViewById(R.id.txv_fechar_caixa_valor);


                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
            }
        }

    }


}
