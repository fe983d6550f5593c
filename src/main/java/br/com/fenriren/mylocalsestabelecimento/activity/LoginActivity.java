/*
 * Signs the user in from the mobile number and password. The button checks that both fields are
 * filled and then calls login. login shows a blocking progress dialog and sends the unmasked
 * number and the password through VolleyRequest. Both listeners close the dialog first. A reply
 * whose first object has no "erro" is written to Realm as Usuario rows, and its id_usuario is
 * passed to EstabelecimentoActivity.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Usuario;
import br.com.fenriren.mylocalsestabelecimento.utils.Mask;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sign-in with mobile and password. The user the server returns is stored in Realm, and the
 * establishments of that user are listed next.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Script name handed to VolleyRequest.requestUrl.
     */
    private static final String LOGIN = "wLogin.php";
    private Context context = this;
    private EditText edtCelular;
    private EditText edtSenha;
    /**
     * Kept as a field so both response listeners can dismiss the dialog that login opened.
     */
    private MaterialDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        edtCelular = (EditText) findViewById(R.id.edt_login_celular);
        edtSenha = (EditText) findViewById(R.id.edt_login_senha);
        // The mobile field gets the watcher from Mask.insertfone. login passes the field's text
        // through Mask.unmask before sending it.
        edtCelular.addTextChangedListener(Mask.insertfone(edtCelular));
        Button btnEntrar = (Button) findViewById(R.id.btn_login);

        btnEntrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mobile field is checked first, so when both are empty only it gets the error
                // and the focus.
                if (edtCelular.getText().toString().isEmpty()) {
                    edtCelular.setError(getString(R.string.error_campo_obrigatorio));
                    edtCelular.requestFocus();
                } else if (edtSenha.getText().toString().isEmpty()) {
                    edtSenha.setError(getString(R.string.error_campo_obrigatorio));
                    edtSenha.requestFocus();
                } else {
                    login();
                }
            }
        });
    }

    private void login() {
        // cancelable(false) stops the user from closing the dialog, so every reply path must call
        // dismiss.
        dialog = new MaterialDialog.Builder(context).content("Entrando....").progress(true, 0).cancelable(false).show();
        VolleyRequest request = new VolleyRequest();

        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so the dialog also closes when the reply cannot be
                // read.
                dialog.dismiss();
                // The catch cancels a write left open by a reply that does not fit the stored model.
                Realm realm = Realm.getDefaultInstance();
                try {
                    JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        Snackbar.make(edtCelular, jsonObject.getString("erro"), Snackbar.LENGTH_LONG).show();
                    } else {
                        realm.beginTransaction();
                        // Each element of the array becomes a Usuario row, and no rows are deleted
                        // first. If the insert throws, the catch cancels the open write.
                        realm.createAllFromJson(Usuario.class, response);
                        realm.commitTransaction();

                        Intent it = new Intent(context, EstabelecimentoActivity.class);
                        // id_usuario comes from the first element and goes under the "usuario" key
                        // that EstabelecimentoActivity reads. This screen does not finish, so it
                        // stays underneath.
                        it.putExtra("usuario", jsonObject.getInt("id_usuario"));
                        startActivity(it);
                    }
                } catch (Exception e) {
                    if (realm.isInTransaction()) realm.cancelTransaction();
                    Snackbar.make(edtCelular, getString(R.string.error_generico_retorno), Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Snackbar.make(edtCelular, getString(R.string.error_generico_retorno), Snackbar.LENGTH_LONG).show();
            }
        };

        HashMap<String, String> params = new HashMap<>();
        // The digits from Mask.unmask are prefixed with "55". For example, "123" is sent as
        // "55123".
        params.put("celular", "55" + Mask.unmask(edtCelular.getText().toString()));
        params.put("senha", edtSenha.getText().toString());
        request.requestUrl(context, LOGIN, listener, errorListener, params);
    }
}
