/*
 * Shows one tab's items and total, then closes the tab on the server. onCreate reads the
 * establishment, the user id and the tab from the intent, fills the header, wires both buttons to
 * confirma and calls listaLancamentos. listaLancamentos sends the establishment and control ids
 * through VolleyRequest, reads each element of the JSON array reply into a Lancamento, and shows
 * it as one text row while total sums it. confirma asks yes or no, and yes calls fechaConta, which
 * sends the same ids plus the user and the action code. The screen finishes only when the reply's
 * first object has "sucesso" true.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Comanda;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Lancamento;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ticket of one tab: its table, client, items and total. The tab is closed paid ("F") or hung
 * on credit ("P"); the screen then closes so the list it came from reloads.
 */
public class ComandaTicketActivity extends AppCompatActivity {

    /**
     * Script names handed to VolleyRequest.requestUrl: the first loads the tab's items, the second
     * closes the tab.
     */
    private static final String LANCAMENTOS = "wComandaLancamentos.php";
    private static final String FECHA_CONTA = "wComandaFechaConta.php";
    private Context context = this;
    private Estabelecimento objEstabelecimento;
    private Comanda comanda;
    private int idUsuario;
    private ListView lista;
    private TextView txvTotal;
    /**
     * Brazilian currency formatter shared by the rows and the total, so 12.5 shows as R$ 12,50.
     */
    private NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comanda_ticket);

        // The caller must pass the tab under "comanda". The header lines below and both button
        // texts read it with no null check.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            objEstabelecimento = extras.getParcelable("estabelecimento");
            idUsuario = extras.getInt("usuario");
            comanda = extras.getParcelable("comanda");
        }
        lista = (ListView) findViewById(R.id.lista);
        txvTotal = (TextView) findViewById(R.id.txv_ticket_total);
        ((TextView) findViewById(R.id.txv_ticket_mesa)).setText("Mesa " + comanda.getId_comanda());
        ((TextView) findViewById(R.id.txv_ticket_cliente)).setText(comanda.getNome() != null ? comanda.getNome() : "Cliente sem cadastro");

        // The code chosen here reaches the server unchanged as the acao parameter of fechaConta.
        findViewById(R.id.btn_fechar_conta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirma("Fechar a conta da mesa " + comanda.getId_comanda() + "?", "F");
            }
        });
        findViewById(R.id.btn_pindurar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirma("Pindurar a conta da mesa " + comanda.getId_comanda() + "?", "P");
            }
        });
        // Items load once per screen creation. After a successful close the screen finishes, so
        // nothing here reloads them.
        listaLancamentos();
    }

    /** Quantity times value of each item that was not refused. */
    static double total(ArrayList<Lancamento> lancamentos) {
        // Worked example: items (quantity "2", value 10.0, status null), ("1", 5.0, "C") and ("x",
        // 3.0) give 2*10 + 0 + 0 = 20.0. "C".equals puts the literal first, so a null status
        // counts as a normal item.
        double total = 0;
        for (Lancamento lancamento : lancamentos) {
            if (!"C".equals(lancamento.getStatus_produto())) {
                total += quantidade(lancamento) * lancamento.getValor();
            }
        }
        return total;
    }

    /** quantidade comes as text; a missing or non-numeric one counts as 0. */
    static int quantidade(Lancamento lancamento) {
        try {
            // trim lets " 3 " parse as 3. A null text throws inside the try, and "2.5" throws
            // NumberFormatException, so both come back as 0.
            return Integer.parseInt(lancamento.getQuantidade().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private void listaLancamentos() {
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The reply must be a JSON array, and only its first object is checked for an
                    // "erro" key. An empty array makes getJSONObject(0) throw, which lands in the
                    // catch with the generic message.
                    JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        Snackbar.make(lista, jsonObject.getString("erro"), Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    ArrayList<Lancamento> lancamentos = new ArrayList<>();
                    ArrayList<String> linhas = new ArrayList<>();
                    // The same text is parsed again with Gson so each element maps onto
                    // Lancamento. lancamentos and linhas grow together, so row i always describes
                    // item i.
                    for (JsonElement obj : new JsonParser().parse(response).getAsJsonArray()) {
                        Lancamento lancamento = new Gson().fromJson(obj, Lancamento.class);
                        lancamentos.add(lancamento);
                        // Each row shows the unit value, not quantity times value, e.g. "2 x Suco
                        // R$ 10,00", with "  (cancelado)" appended for status "C".
                        linhas.add(String.format("%d x %s  %s%s", quantidade(lancamento), lancamento.getProduto(),
                                nf.format(lancamento.getValor()), "C".equals(lancamento.getStatus_produto()) ? "  (cancelado)" : ""));
                    }
                    // The rows use the built-in one-line layout, and no click listener is set on
                    // the list.
                    lista.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, linhas));
                    txvTotal.setText("Total " + nf.format(total(lancamentos)));
                } catch (Exception e) {
                    Snackbar.make(lista, getString(R.string.error_generico_retorno), Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        };

        // Called for transport or HTTP failures. The reply listener above is then not called.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(lista, getString(R.string.error_generico_retorno), Snackbar.LENGTH_LONG).show();
            }
        };

        // The server finds the tab by id_controle. id_comanda is only the table number shown in
        // the header.
        HashMap<String, String> params = new HashMap<>();
        params.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        params.put("id_controle", String.valueOf(comanda.getId_controle()));
        new VolleyRequest().requestUrl(context, LANCAMENTOS, listener, errorListener, params);
    }

    /**
     * The negative button has no listener, so "não" just closes the dialog and nothing is sent.
     */
    private void confirma(String mensagem, final String acao) {
        new AlertDialog.Builder(context)
                .setMessage(mensagem)
                .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fechaConta(acao);
                    }
                })
                .setNegativeButton(getString(R.string.nao), null)
                .show();
    }

    /**
     * Sends the close request for the tab loaded above. The acao value is the "F" or "P" passed in
     * from the button through confirma.
     */
    private void fechaConta(String acao) {
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        Snackbar.make(lista, jsonObject.getString("erro"), Snackbar.LENGTH_LONG).show();
                    } else if (jsonObject.getBoolean("sucesso")) {
                        // Finishing returns to the screen that opened this ticket.
                        finish();
                    }
                } catch (Exception e) {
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
        params.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        params.put("id_controle", String.valueOf(comanda.getId_controle()));
        // The signed-in user is sent along with the tab's ids and the action.
        params.put("id_usuario", String.valueOf(idUsuario));
        params.put("acao", acao);
        new VolleyRequest().requestUrl(context, FECHA_CONTA, listener, errorListener, params);
    }
}
