/*
 * Lets staff open a tab for a table, either for a client found by mobile number or for an
 * unregistered one. Both buttons are handled by onClick, which checks the table and phone fields
 * first. The registered path calls buscaCliente, which posts the unmasked number prefixed with
 * "55"; when the reply has no "erro", it passes the returned id_usuario to abreComanda. The
 * unregistered path asks for confirmation, clears the phone and calls abreComanda with 0.
 * abreComanda shows a blocking progress dialog, posts the tab data and, on success, clears both
 * fields and finishes three seconds later.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.utils.Mask;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComandaAbrirActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context = this;
    private Realm realm;
    /**
     * Read from the extras in onCreate; abreComanda reads its id, so the launching Intent must
     * supply it.
     */
    private Estabelecimento objEstabelecimento;
    /**
     * Id of the staff user, sent as id_usuario when a tab is opened; it is not the client id.
     */
    private int idUsuario;
    private EditText edtMesa;
    private EditText edtCelular;
    /**
     * Shared between abreComanda and its listeners; each call replaces it with a new progress
     * dialog.
     */
    private MaterialDialog materialDialog;
    private static final String COMANDA_USUARIO = "wGetPessoas.php";
    private static final String COMANDA_ABRE = "wComandaAbreConta.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_abrir_comanda);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            objEstabelecimento = b.getParcelable("estabelecimento");
            idUsuario = b.getInt("usuario");
        }

        edtMesa = (EditText) findViewById(R.id.edt_comanda_mesa);
        edtCelular = (EditText) findViewById(R.id.edt_comanda_celular);
        // The mask formats the phone as it is typed; buscaCliente strips it again with Mask.unmask
        // before sending.
        edtCelular.addTextChangedListener(Mask.insertfone(edtCelular));

        Button btnClienteSCad = (Button) findViewById(R.id.btn_comanada_sem_cad);
        Button btnCliente = (Button) findViewById(R.id.btn_comanada_abrir);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Both buttons route to onClick, which tells them apart by view id.
        btnClienteSCad.setOnClickListener(this);
        btnCliente.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comanada_sem_cad:
                // A table is required on both paths; an empty field shows an error and stops
                // there.
                if (edtMesa.getText().toString().isEmpty()) {
                    edtMesa.setError("Selcione uma mesa");
                    edtMesa.requestFocus();
                } else {
                    new AlertDialog.Builder(context).setTitle("Abrir Comanda")
                            .setMessage("Cliente não cadastrado!\nSolicite o download do aplicativo e cadastro")
                            .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The phone is cleared and 0 passed, so abreComanda sends no
                                    // id_cliente.
                                    edtCelular.setText("");
                                    abreComanda(0);
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), null)
                            .show();

                }
                break;
            case R.id.btn_comanada_abrir:
                // The phone is checked before the table, so when both are empty only the phone
                // error appears.
                if (edtCelular.getText().toString().isEmpty()) {
                    edtCelular.setError("Informe o celular do cliente");
                    edtCelular.requestFocus();
                } else if (edtMesa.getText().toString().isEmpty()) {
                    edtMesa.setError("Selcione uma mesa");
                    edtMesa.requestFocus();
                } else {
                    buscaCliente();
                }
                break;
        }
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
        if (id == android.R.id.home) {
            Log.d("onOptionsItemSelected: ", "Voltar");
            finish();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private boolean verificaAbertas() {
        boolean result = true;
        return result;
    }

    /**
     * Looks up the client by mobile number and opens the tab for it.
     */
    private void buscaCliente() {

        VolleyRequest vr = new VolleyRequest();
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                String json = String.valueOf(response);
                int id_usuario;
                String erro = "";

                try {

                    JSONArray jObj = new JSONArray(json);
                    JSONObject jObjo = jObj.getJSONObject(0);
                    // getString throws when "erro" is absent; the catch leaves erro empty, so the
                    // success branch runs. If the key is present but empty, an empty Snackbar
                    // shows and the success branch still runs.
                    erro = jObjo.getString("erro");
                    Snackbar.make(edtCelular, erro, Snackbar.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The reply is parsed again here; a missing id_usuario makes getInt throw, which
                // shows "Erro ao obter dados".
                if (erro.isEmpty()) {
                    try {
                        JSONArray jObj = new JSONArray(json);
                        JSONObject jObjo = jObj.getJSONObject(0);
                        id_usuario = jObjo.getInt("id_usuario");

                        abreComanda(id_usuario);

                    } catch (Exception e) {
                        Snackbar.make(edtCelular, "Erro ao obter dados", Snackbar.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                // A network failure only shows a message; no tab is opened.
                Snackbar.make(edtCelular, "Erro ao obter dados", Snackbar.LENGTH_LONG).show();
            }
        };

        HashMap<String, String> params = new HashMap<>();
        // The country code "55" is prefixed to the unmasked number the user typed.
        params.put("celular_cliente", "55" + Mask.unmask(edtCelular.getText().toString()));

        vr.requestUrl(context, COMANDA_USUARIO, responseListener, errorListener, params);
    }

    /**
     * Opens a tab for the selected table; a client id of 0 means an unregistered client.
     */
    private void abreComanda(int id_cliente) {

        // The progress dialog cannot be cancelled; every path in both listeners below dismisses
        // it.
        materialDialog = new MaterialDialog.Builder(context)
                .content("Carregando....")
                .progress(true, 0)
                .cancelable(false)
                .show();

        VolleyRequest vr = new VolleyRequest();
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                String json = String.valueOf(response);
                String erro = "";
                try {
                    JSONArray jObj = new JSONArray(json);
                    JSONObject jObjo = jObj.getJSONObject(0);
                    erro = jObjo.getString("erro");
                    Snackbar.make(edtCelular, erro, Snackbar.LENGTH_LONG).show();
                    materialDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // se não houver erro
                if (erro.isEmpty()) {
                    try {
                        // Dismissed before parsing, so the dialog closes even if "id_controle" is
                        // missing and the catch runs.
                        materialDialog.dismiss();
                        JSONArray jObj = new JSONArray(json);
                        JSONObject jObjo = jObj.getJSONObject(0);
                        // The returned control id is only logged.
                        int resposta = jObjo.getInt("id_controle");
                        Snackbar.make(edtCelular, "Comanda aberta", Snackbar.LENGTH_LONG).show();
                        edtCelular.setText("");
                        edtMesa.setText("");
                        // The 3000 ms delay leaves the "Comanda aberta" Snackbar visible before
                        // the activity finishes.
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 3000);
                        Log.e("onResponse: ", String.valueOf(resposta));
                    } catch (Exception e) {
                        Snackbar.make(edtCelular, "Erro ao obter dados", Snackbar.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                // On a network error the dialog is closed with no message, and the fields keep
                // their text so the user can retry.
                Log.d("onErrorResponse: ", String.valueOf(error));
                materialDialog.dismiss();
            }
        };

        HashMap<String, String> params = new HashMap<>();
        params.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        // The table field's text is sent as id_comanda.
        params.put("id_comanda", edtMesa.getText().toString());
        params.put("id_usuario", String.valueOf(idUsuario));
        // A client id of 0 leaves id_cliente out of the request entirely.
        if (id_cliente != 0) {
            params.put("id_cliente", String.valueOf(id_cliente));
        }
        // Every request from this screen sends the action code "A".
        params.put("acao", "A");
        vr.requestUrl(context, COMANDA_ABRE, responseListener, errorListener, params);
    }
}
