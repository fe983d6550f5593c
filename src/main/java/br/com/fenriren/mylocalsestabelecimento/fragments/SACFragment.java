/*
 * Builds a contact form that sends a customer-service message for the user whose id arrives as the
 * "usuario" int extra on the host activity's intent. onCreateView inflates the layout, loads that
 * user from the default Realm, shows the app version, fills the subject spinner and wires the two
 * buttons; the Realm opened there is closed in onDestroyView. Sending first checks connectivity,
 * then shows a non-cancelable progress dialog and posts the user's contact data, subject, text,
 * origin and version through VolleyRequest. Both reply callbacks dismiss that dialog; only a
 * success reply removes the fragment, as Cancel does at once.
 */
package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Usuario;
import br.com.fenriren.mylocalsestabelecimento.utils.DetectaConexao;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SACFragment extends Fragment {

    private View view;
    /**
     * Stays 0 when the intent has no extras, and the Realm query then looks up id 0.
     */
    private int idUsuario;
    private Spinner spSac;
    private ArrayAdapter adapter;
    private Realm realm;
    /**
     * Realm's findFirst returns null when no user has the id; the object is read only when Send is
     * pressed.
     */
    private Usuario objUsuario;
    private EditText etSac;
    private Button btEnviar;
    private Button btCancelar;
    private MaterialDialog dialog;
    /**
     * Passed unchanged to VolleyRequest.requestUrl as the endpoint for every message.
     */
    private static final String URL_MSG_SAC = "wContato.php";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sac, container, false);

        spSac = (Spinner) view.findViewById(R.id.spSac);
        etSac = (EditText) view.findViewById(R.id.etSac);
        TextView txvVersao = (TextView) view.findViewById(R.id.txt_versao);
        btEnviar = (Button) view.findViewById(R.id.btSacEnviar);
        btCancelar = (Button) view.findViewById(R.id.btSacCancelar);



        // The id comes from the activity's intent, not from fragment arguments, so it depends on
        // how the host activity was started.
        Bundle bundle = getActivity().getIntent().getExtras();

        if(bundle != null)
            idUsuario = bundle.getInt("usuario");

        // Each onCreateView opens its own instance, and the matching close is in onDestroyView.
        realm = Realm.getDefaultInstance();
        objUsuario = realm.where(Usuario.class)
                .equalTo("id_usuario",idUsuario)
                .findFirst();

        // A versionName of 2.3, for example, is shown as "Versão 2.3".
        txvVersao.setText(String.format("Versão %s",getVersaoApp()));

        carregaSppiner();
        addlisterner();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    /**
     * Asks the package manager for this app's own package; "1.0" is returned only when that lookup
     * throws NameNotFoundException. The same value is sent as id_versao.
     */
    private String getVersaoApp() {

        String versionName = "1.0";
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private void carregaSppiner(){
        // The text of the chosen entry, not its index, is what enviaMensagem sends as the subject.
        String[] opSac = new String[]{"Sugestão","Reclamação","Proposta","Oportunidade","Cadastro Categoria", "Cadastro Sub-Categoria"};
        adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, opSac);
        spSac.setAdapter(adapter);

    }

    private void addlisterner(){

        btEnviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enviaMensagem(objUsuario);
            }
        });
        btCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only this fragment from the activity's fragment manager; the activity
                // itself stays.
                getActivity().getSupportFragmentManager().beginTransaction().remove(SACFragment.this).commit();
            }
        });

    }

    /**
     * Reads the user's fields and the form's current values at send time; no request is made
     * without a connection.
     */
    private void enviaMensagem(Usuario usuario){
        DetectaConexao d = new DetectaConexao(getActivity());

        if (d.existeConexao()) {
            // Not cancelable, so it stays on screen until one of the two callbacks below dismisses
            // it.
            dialog = new MaterialDialog.Builder(getContext())
                    .content("Enviando Mensagem...")
                    .progress(true, 0)
                    .cancelable(false)
                    .show();

            VolleyRequest request = new VolleyRequest();

            // Expects a JSON array whose first object carries a boolean "sucesso". Any other reply
            // shows the error message, and the form stays open.
            Response.Listener listener = new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    String jsonResponse = String.valueOf(response);

                    // Dismissed before parsing, so it closes whether or not the reply can be read.
                    dialog.dismiss();
                    try {
                        JSONArray ja = new JSONArray(jsonResponse);

                        if (ja.length() > 0) {
                            JSONObject jo = ja.getJSONObject(0);

                            if (jo.has("sucesso")) {
                                if (jo.getBoolean("sucesso")) {
                                    Snackbar.make(view,"Mensagem Enviada com Sucesso.",Snackbar.LENGTH_LONG).show();
                                    getActivity().getSupportFragmentManager().beginTransaction().remove(SACFragment.this).commit();
                                } else {
                                    throw new Exception("Houve um erro ao processar a requisição.");
                                }
                            } else {
                                throw new Exception("Houve um erro ao processar a requisição.");
                            }
                        } else {
                            throw new Exception("Houve um erro ao processar a requisição.");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        Snackbar.make(view,"Houve um erro ao processar a requisição.",Snackbar.LENGTH_LONG).show();
                    }
                }
            };

            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    Snackbar.make(view,"Houve um erro ao processar a requisição.",Snackbar.LENGTH_LONG).show();
                }
            };

            HashMap<String, String> map = new HashMap<>();
            map.put("nome",usuario.getNome());
            map.put("email",usuario.getEmail());
            map.put("celular",usuario.getCelular());
            // The selected position is mapped back through the adapter, so position 1 sends
            // "Reclamação".
            map.put("assunto",adapter.getItem(spSac.getSelectedItemPosition()).toString());
            map.put("mensagem",etSac.getText().toString());
            // Constant origin value sent with every message.
            map.put("origem","E");
            map.put("id_versao",getVersaoApp());
            request.requestUrl(getContext(), URL_MSG_SAC, listener, error, map);



        } else {
            // The throw and catch route the offline message through the same log-and-Snackbar path
            // as other errors; no dialog or request is created here.
            try {
                throw new Exception("É necessário estar conectado à internet para executar essa ação.");
            } catch (Exception e) {
                e.printStackTrace();
                Snackbar.make(view, e.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
