/*
 * Creates or renames one product group of an establishment by posting its name to one of two
 * server scripts. The view setup reads the establishment, group id and an edit flag from the
 * fragment arguments; in edit mode it fills in the name from the group stored in the local Realm
 * database. The floating button checks that the name is not empty, opens a non-cancellable
 * progress dialog and sends the create or edit request. A reply with sucesso true shows a message
 * and, two seconds later, goes back if the fragment is still attached; every other outcome
 * dismisses the dialog and shows an error.
 */
package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Grupo;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class GrupoCadastroFragment extends Fragment implements View.OnClickListener {

    private static final String GRUPOS_CADASTRO = "wGrupoAddProdutos.php";
    private static final String GRUPOS_EDITAR = "wGrupoEditarProdutos.php";

    private View rootView;
    private LinearLayoutManager lLayout;
    private int idUsuario;
    private Estabelecimento objEstabelecimento;
    private EditText edtDescProd;
    private MaterialDialog carregandoImagem;
    private MaterialDialog dialog;
    /**
     * Created in onCreateView and used by cadastrarGrupo to delay the return after a successful
     * save.
     */
    Handler mHandler;
    /**
     * Decides between the create and edit scripts and whether the name field is filled in from the
     * local database.
     */
    private boolean editaGrupo;
    /**
     * The group's id_ordem, used both for the local lookup and as the key of the edit request.
     */
    private int idGrupo;
    private AlertDialog dialogSelecaoModoImagem;
    public static final int CODIGO_CAMERA = 1;
    private static final int IMG_SDCARD = 2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_grupo_cadastro, container, false);
        lLayout = new LinearLayoutManager(getContext());
        //Instancoa a Handler para a uso da Thread
        mHandler = new Handler();
        //Recupera os dados do estabelecimento
        Bundle bundle = getArguments();
        if (bundle != null) {
            idUsuario = bundle.getInt("usuario");
            objEstabelecimento = bundle.getParcelable("estabelecimento");
            // If the bundle lacks these keys, getInt gives 0 and edita falls back to false, so the
            // screen works in create mode.
            idGrupo = bundle.getInt("grupo");
            editaGrupo = bundle.getBoolean("edita", false);
        }

        edtDescProd = (EditText) rootView.findViewById(R.id.edt_descricao_grupo);


        FloatingActionButton fabSaveProd = (FloatingActionButton) rootView.findViewById(R.id.fab_novo_grupo);
        fabSaveProd.setOnClickListener(this);

        if (editaGrupo) {
            Realm realm = Realm.getDefaultInstance();
            // Looks up the group by id_ordem; its name is copied into the field before
            // realm.close(), since Realm objects cannot be read once their instance is closed.
            Grupo query = realm.where(Grupo.class).equalTo("id_ordem", idGrupo).findFirst();
            edtDescProd.setText(query.getGrupo());
            realm.close();
        }


        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled; any other view reaching this listener is ignored.
        switch (v.getId()) {
            case R.id.fab_novo_grupo:
                validaDados();
        }
    }

    private void validaDados() {
        // Only a truly empty name is rejected, so whitespace passes; the rejection marks the field
        // and sends nothing.
        if (edtDescProd.getText().toString().isEmpty()) {
            edtDescProd.setError(getString(R.string.error_campo_obrigatorio));
            edtDescProd.requestFocus();
        } else if (!editaGrupo) {
            // The dialog is assigned before the request starts, because every listener of the
            // request dismisses it.
            dialog = new MaterialDialog.Builder(getContext())
                    .content("Cadastrando grupo")
                    .progress(true, 0)
                    .cancelable(false)
                    .show();
            cadastrarGrupo();
        } else {
            dialog = new MaterialDialog.Builder(getContext())
                    .content("Alterando grupo")
                    .progress(true, 0)
                    .cancelable(false)
                    .show();
            editarGrupo();
        }

    }


    private void editarGrupo() {
        VolleyRequest request = new VolleyRequest();

        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                Log.e("onResponse: ", jsonResponse);
                try {
                    // The reply must be a JSON array whose first object has a boolean sucesso; any
                    // other shape falls into the catch and shows the edit error.
                    boolean retorno = new JSONArray(jsonResponse).getJSONObject(0).getBoolean("sucesso");
                    if (retorno) {
                        Snackbar.make(rootView, "Grupo salvo com sucesso", Snackbar.LENGTH_LONG).show();
                        dialog.dismiss();
                        // Delays the return by 2000 ms, giving the success message time to show
                        // before the screen is left.
                        Handler mHandler = new Handler();
                        try {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Only while the screen is still shown: a user who already
                                    // left it is not sent back once more.
                                    if (isAdded()) getActivity().onBackPressed();
                                }
                            }, 2000);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        dialog.dismiss();
                        Snackbar.make(rootView, "Erro ao editar grupo", Snackbar.LENGTH_LONG).show();
                    }
                } catch (JSONException e1) {
                    dialog.dismiss();
                    Snackbar.make(rootView, "Erro ao editar grupo", Snackbar.LENGTH_LONG).show();
                    e1.printStackTrace();
                }
            }
        };

        //Listener para tratar o erro de rede
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Snackbar.make(rootView, "Erro ao editar grupo", Snackbar.LENGTH_LONG).show();
            }
        };

        // Same parameters as a create plus id_ordem, which identifies the group being renamed.
        HashMap<String, String> map = new HashMap<>();
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        map.put("grupo", edtDescProd.getText().toString());
        map.put("id_ordem", String.valueOf(idGrupo));
        //Chama o metodo da classe VolleyRequest que faz a requisão dos dados recebe como parametro o contexto da classe, o nome do PHP a ser chamado, listener, error listener e map dos parametros
        request.requestUrl(getContext(), GRUPOS_EDITAR, listener, error, map);
    }

    private void cadastrarGrupo() {
        VolleyRequest request = new VolleyRequest();

        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                try {
                    boolean retorno = new JSONArray(jsonResponse).getJSONObject(0).getBoolean("sucesso");
                    if (retorno) {
                        Snackbar.make(rootView, "Grupo cadastrado com sucesso", Snackbar.LENGTH_LONG).show();
                        dialog.dismiss();
                        // Same delayed return as after an edit, posted on the Handler made in
                        // onCreateView.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isAdded()) getActivity().onBackPressed();
                            }
                        }, 2000);
                    } else {
                        dialog.dismiss();
                        Snackbar.make(rootView, "Erro ao cadastrar grupo", Snackbar.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    dialog.dismiss();
                    Snackbar.make(rootView, "Erro ao cadastrar grupo", Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        };

        //Listener para tratar o erro de rede
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Snackbar.make(rootView, "Erro ao cadastrar grupo", Snackbar.LENGTH_LONG).show();
            }
        };

        // Only the establishment and the typed name are sent; no group id goes with a create.
        HashMap<String, String> map = new HashMap<>();
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        map.put("grupo", edtDescProd.getText().toString());
        //Chama o metodo da classe VolleyRequest que faz a requisão dos dados recebe como parametro o contexto da classe, o nome do PHP a ser chamado, listener, error listener e map dos parametros
        request.requestUrl(getContext(), GRUPOS_CADASTRO, listener, error, map);
    }
}
