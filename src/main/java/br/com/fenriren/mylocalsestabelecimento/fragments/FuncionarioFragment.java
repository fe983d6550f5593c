/*
 * Lists, adds and removes the staff of one establishment through three server scripts called with
 * VolleyRequest, showing progress and results in dialogs and Snackbars. The view setup reads the
 * establishment and user from the hosting activity's intent and an optional role from the fragment
 * arguments, then loads the list at once. The list reply carries the plan's staff quota in its
 * first element. That quota is stored on the shared establishment object, sent as the limit when
 * adding someone and shown in the count text. A successful add reloads the whole list, while a
 * successful delete removes that one entry locally and refreshes the adapter, which shares the
 * same list object.
 */
package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.UsuariosEstabeleciemento;
import br.com.fenriren.mylocalsestabelecimento.utils.ImageUtils;
import br.com.fenriren.mylocalsestabelecimento.utils.Mask;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FuncionarioFragment extends Fragment {
    /**
     * Script names handed to VolleyRequest.requestUrl together with each call's parameter map.
     */
    private static final String FUNCIONARIOS = "wGetEstabelecimentoFuncionario.php";
    private static final String FUNCIONARIOS_CADASTRO = "wCadastrarFuncionario.php";
    private static final String FUNCIONARIOS_DELETE = "wDeleteFuncionario.php";
    private View rootView;
    private int idUsuario;
    /**
     * Filled from the activity's extras; its quota field is overwritten by each list reply, so an
     * add request sends the most recently loaded plan limit.
     */
    private Estabelecimento objEstabelecimento;
    private MaterialDialog dialog;
    private RecyclerView rView;
    /**
     * Rebuilt on each list reply; the adapter is given this same list object, so removals made
     * here show up in the adapter.
     */
    private ArrayList<UsuariosEstabeleciemento> lstFuncionarios;
    private AdapterListaFuncionarios adapterListaFuncionario;
    private TextView txvFunQuant;
    private EditText edtCelFun;
    private LinearLayoutManager lLayout;
    /**
     * The role of the staff shown, from the arguments ("caixa", "entregador"); without it the
     * requests name none.
     */
    private String funcao;


    public FuncionarioFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_funcionario, container, false);
        if (getArguments() != null) {
            funcao = getArguments().getString("funcao");
        }
        lLayout = new LinearLayoutManager(getContext());
        // User and establishment come from the hosting activity's intent rather than from the
        // fragment arguments, which only carry the role.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            idUsuario = bundle.getInt("usuario");
            objEstabelecimento = bundle.getParcelable("estabelecimento");
        }

        rView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        Button btnNovoFuncionario = (Button) rootView.findViewById(R.id.btn_novo_funcionario_caixa);
        txvFunQuant = (TextView) rootView.findViewById(R.id.txv_fun_quant);
        edtCelFun = (EditText) rootView.findViewById(R.id.edt_celular_fun);
        // The length check below runs on the field text as the mask leaves it, not on bare digits.
        edtCelFun.addTextChangedListener(Mask.insertfone(edtCelFun));
        rView.setLayoutManager(lLayout);
        this.registerForContextMenu(rView);

        btnNovoFuncionario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything shorter than 13 characters is rejected before any request is made; 13
                // or more is accepted and left for the server to judge.
                if (edtCelFun.getText().toString().length() < 13) {
                    Snackbar.make(v, "Informe o celular no formato (##)00000-0000", Snackbar.LENGTH_LONG).show();
                } else {
                    // The progress dialog cannot be cancelled by the user; each branch of
                    // cadastrarFuncionario's two listeners dismisses it.
                    dialog = new MaterialDialog.Builder(getContext())
                            .content("Cadastrando novo funcionario")
                            .progress(true, 0)
                            .cancelable(false)
                            .show();
                    cadastrarFuncionario();
                }
            }
        });
        // Runs on every view creation, so coming back to this screen fetches the list again.
        listarFuncionarios();
        return rootView;
    }

    //Cadastrar novo funcionario no sistema
    private void cadastrarFuncionario() {
        VolleyRequest request = new VolleyRequest();

        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                try {
                    // The reply is expected as a JSON array whose first object carries either an
                    // erro message or the new id_usuario; any other shape lands in the catch
                    // below.
                    JSONObject jsonObject = new JSONArray(jsonResponse).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        Snackbar.make(rootView, jsonObject.getString("erro"), Snackbar.LENGTH_LONG).show();
                        dialog.dismiss();
                    } else {
                        //Recupera o parametro de id_usuario
                        int retorno = new JSONArray(jsonResponse).getJSONObject(0).getInt("id_usuario");
                        // A zero or negative id counts as a failure even when no erro key is
                        // present.
                        if (retorno > 0) {
                            Snackbar.make(rootView, "Funcionario cadastrado com sucesso", Snackbar.LENGTH_LONG).show();
                            //Recarrega a lista de funcionarios cadastrados
                            listarFuncionarios();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            Snackbar.make(rootView, "Erro ao cadastrar funcionario", Snackbar.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    dialog.dismiss();
                    Snackbar.make(rootView, "Erro ao cadastrar funcionario", Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        };

        //Listener para tratar o erro de rede
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Snackbar.make(rootView, "Erro ao cadastrar funcionario", Snackbar.LENGTH_LONG).show();
            }
        };

        // Parameters: establishment id, the phone as 55 followed by the unmasked field text, the
        // creating user, the plan's staff limit as last loaded, and the role when one is set.
        HashMap<String, String> map = new HashMap<>();
        //Adiciona o id do estabelecimento como parametro
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        //Adiciona o celular do funcionario
        map.put("celular", "55" + Mask.unmask(edtCelFun.getText().toString()));
        //Adiciona o id do usuario que esta criando o cadastro do funcionario
        map.put("id_usuario", String.valueOf(idUsuario));
        //Adiciona o parametro com o numero de funcionarios liberado no plano
        map.put("numFunc", String.valueOf(objEstabelecimento.getQuantidade_funcionarios()));
        if (funcao != null) map.put("funcao", funcao);
        // Both listeners dismiss the progress dialog opened by the button, so this method must
        // only be called after that dialog has been assigned.
        request.requestUrl(getContext(), FUNCIONARIOS_CADASTRO, listener, error, map);
    }

    //Retorna os funcionario cadastrados em um estabelecimento
    private void listarFuncionarios() {
        final VolleyRequest request = new VolleyRequest();
        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                // The quota is read in its own try, so a reply without a planos block still lets
                // the employee list be parsed; the establishment then keeps its previous quota.
                try {
                    //Preenche o objeto estabelecimento com a quantidade de funcionarios liberado
                    objEstabelecimento.setQuantidade_funcionarios(new JSONArray(jsonResponse).getJSONObject(0).getJSONObject("planos").getInt("quantidade_funcionarios"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Element 1 is either the first employee or an erro object; a reply holding
                    // only the plan element throws here and the screen keeps its old list.
                    JSONObject jsonObject = new JSONArray(jsonResponse).getJSONObject(1);
                    if (jsonObject.has("erro")) {
                        String erro = jsonObject.getString("erro");
                        Snackbar.make(rootView, erro, Snackbar.LENGTH_LONG).show();
                    } else {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        // The whole array, plan element included, is mapped to employee objects
                        // and then index 0 is dropped. Example: a reply of the plan plus three
                        // employees parses into four objects and leaves a list of three.
                        JsonArray jArray = parser.parse(jsonResponse).getAsJsonArray();
                        lstFuncionarios = new ArrayList<>();
                        for (JsonElement obj : jArray) {
                            UsuariosEstabeleciemento funcionarios = gson.fromJson(obj, UsuariosEstabeleciemento.class);
                            lstFuncionarios.add(funcionarios);
                        }
                        //remove o primeira posição com os dados do plano
                        lstFuncionarios.remove(0);
                        // Runs after the plan row is removed, so the count matches the staff
                        // actually shown.
                        updateQuantidadeView();
                        // A new adapter is built on each load; deleteFuncionario calls
                        // notifyDataSetChanged on adapterListaFuncionario, so it always acts on
                        // this newest adapter.
                        adapterListaFuncionario = new AdapterListaFuncionarios(getContext(), lstFuncionarios);
                        rView.setAdapter(adapterListaFuncionario);
                    }
                } catch (Exception e) {
                    //Recria a exceção como JSONException e imprime o stack trace
                    try {
                        // The user sees no message in this path, and the previous list and adapter
                        // stay in place.
                        throw new JSONException(e.getMessage());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        e.printStackTrace();
                    }

                }
            }
        };

        //Listener para tratar o erro de rede
        Response.ErrorListener error = new Response.ErrorListener() {
            // Network failures show nothing and leave the list with its last contents.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        };

        HashMap<String, String> map = new HashMap<>();
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        //Chama o metodo da classe VolleyRequest que faz a requisão dos dados recebe como parametro o contexto da classe, o nome do PHP a ser chamado, listener, error listener e map dos parametros
        if (funcao != null) map.put("funcao", funcao);
        request.requestUrl(getContext(), FUNCIONARIOS, listener, error, map);
    }

    //Atualiza o texto de informação sobre a quantidade de funcionario cadastrados informa se chegou ao limite alterando a cor do text para vermelho
    private void updateQuantidadeView() {
        // Shows size against quota: 3 employees on a plan allowing 5 reads "3 de 5".
        txvFunQuant.setText(String.format("Funcionarios cadastrados %d de %d", lstFuncionarios.size(), objEstabelecimento.getQuantidade_funcionarios()));
        // At or above the quota the text turns red, e.g. 5 of 5; a quota of 0 with an empty list
        // is also red, since 0 >= 0.
        if (lstFuncionarios.size() >= objEstabelecimento.getQuantidade_funcionarios())
            txvFunQuant.setTextColor(getResources().getColor(android.R.color.holo_red_light));
        else
            txvFunQuant.setTextColor(getResources().getColor(android.R.color.primary_text_light_nodisable));


    }

    /**
     * Binds each employee's name and photo to a row and handles each row's delete button; as an
     * inner class it reads the fragment's establishment, role and views directly.
     */
    public class AdapterListaFuncionarios extends RecyclerView.Adapter<AdapterListaFuncionarios.RecyclerViewHolders> {
        /**
         * The same list object as the fragment's lstFuncionarios, so removing from either changes
         * what getItemCount reports.
         */
        private List<UsuariosEstabeleciemento> funcionarios;
        private Context context;
        private int position;
        /**
         * Position confirmed in the delete dialog, read by deleteFuncionario when it builds the
         * request.
         */
        private int positionDeleted;

        public AdapterListaFuncionarios(Context context, ArrayList<UsuariosEstabeleciemento> funcionarios) {
            this.funcionarios = funcionarios;
            this.context = context;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the inflater does not apply the row root's layout
            // parameters from the XML.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_pessoas, null);
            RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
            return rcv;
        }

        /**
         * The position is captured final by the click listeners below, so a row's delete dialog
         * acts on the position the row was last bound with.
         */
        @Override
        public void onBindViewHolder(RecyclerViewHolders holder, final int position) {
            holder.usrName.setText(funcionarios.get(position).getNome());
            // Picture loading is wrapped so that a failure in it only prints a trace and the row
            // keeps its name.
            try {
                //Verifica se existe foto de perfil se sim preenche o layout com a imagem
                if (funcionarios.get(position).getFoto_perfil() != null) {
                    Uri uri = Uri.parse("http://images.example" + funcionarios.get(position).getFoto_perfil());
                    // When ImageUtils reports the picture as downloaded, the view gets the cached
                    // file; otherwise it gets the remote address directly.
                    if (ImageUtils.isImageDownloaded(uri)) {
                        holder.usrPhoto.setImageURI(Uri.fromFile(ImageUtils.getCachedImageOnDisk(uri)));
                        Log.d("onBindViewHolder: ", "Imagem em cache");
                    } else {
                        holder.usrPhoto.setImageURI(uri);
                        Log.d("onBindViewHolder: ", "Imagem Url");
                    }
                } else {
                    // Clearing the image matters because holders are reused: without it, a row
                    // with no photo could keep a previous employee's picture.
                    holder.usrPhoto.setImageURI(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //Listener para capiturar o click no botão para remove o usuario
            holder.usrDelete.setOnClickListener(new View.OnClickListener() {
                // The confirmation names the employee and the establishment; only the positive
                // button starts the request.
                @Override
                public void onClick(View v) {
                    //Cria o dialolog para confirmar a remoção do fincionario
                    new AlertDialog.Builder(context)
                            .setMessage(String.format("tem certeza que deseja remover %s como funcionario de %s ?", funcionarios.get(position).getNome(), objEstabelecimento.getEstabelecimento()))
                            .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.e("posicao: ", position + funcionarios.get(position).getNome());
                                    //Marca a position que será removida da lista
                                    positionDeleted = position;
                                    // positionDeleted must be set before this call, because
                                    // deleteFuncionario reads the employee from it straight away.
                                    deleteFuncionario();
                                }
                            })
                            .setNegativeButton(getString(R.string.nao), null)
                            .show();
                }
            });

            //Implementa o click do item da recyclerView
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        //Chama a API para remover o funcionario da lista de funcionario de um estabelecimento
        private void deleteFuncionario() {
            // positionDeleted is read only while the request is built; the reply listeners work on
            // the captured object instead.
            VolleyRequest request = new VolleyRequest();
            // The reply removes this employee, even if another delete changes positionDeleted
            // meanwhile.
            final UsuariosEstabeleciemento funcionario = funcionarios.get(positionDeleted);

            Response.Listener listener = new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    String jsonResponse = String.valueOf(response);
                    try {
                        // Unlike the list and add replies, this reply is parsed as a single JSON
                        // object with a boolean sucesso.
                        boolean retorno = new JSONObject(jsonResponse).getBoolean("sucesso");
                        // On success the captured object is removed from the shared list with
                        // remove(Object), not by index, so the chosen row is the one that goes
                        // even if the list has shifted; then the whole adapter is refreshed and
                        // the count recomputed.
                        if (retorno) {
                            //Remove o funcionario da lista local e atualiza o layout
                            lstFuncionarios.remove(funcionario);
                            adapterListaFuncionario.notifyDataSetChanged();
                            updateQuantidadeView();
                            Snackbar.make(rootView, "Funcionario deletado", Snackbar.LENGTH_LONG).show();
                        } else {
                            Snackbar.make(rootView, "Erro ao deletar funcionario", Snackbar.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The server's outcome is unknown, so the employee stays listed.
                        Snackbar.make(rootView, "Erro ao deletar funcionario", Snackbar.LENGTH_LONG).show();
                    }

                }
            };

            //Listener para tratar o erro de rede
            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Snackbar.make(rootView, "Erro ao deletar funcionario", Snackbar.LENGTH_LONG).show();
                }
            };

            HashMap<String, String> map = new HashMap<>();
            // Sends the id of the employee at positionDeleted, which at this moment is the same
            // object captured above.
            map.put("id_usuario", String.valueOf(funcionarios.get(positionDeleted).getId_usuario()));
            Log.e("deleteFuncionario: ", String.valueOf(lstFuncionarios.get(positionDeleted).getId_usuario()));
            map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
            if (funcao != null) map.put("funcao", funcao);
            request.requestUrl(getContext(), FUNCIONARIOS_DELETE, listener, error, map);
        }
        

        @Override
        public int getItemCount() {
            return funcionarios.size();
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Holds the name, photo and delete button of one row; clicks on the row itself do nothing.
         */
        public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView usrName;
            public ImageView usrPhoto;
            public ImageButton usrDelete;

            public RecyclerViewHolders(View itemView) {
                super(itemView);
                usrName = (TextView) itemView.findViewById(R.id.usr_name);
                usrPhoto = (ImageView) itemView.findViewById(R.id.usr_photo);
                usrDelete = (ImageButton) itemView.findViewById(R.id.btn_usr_delete);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                //nada
            }
        }
    }
}
