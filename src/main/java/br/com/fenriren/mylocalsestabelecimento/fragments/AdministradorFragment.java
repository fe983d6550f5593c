/*
 * Manages the administrators of one establishment: it lists them, adds one by mobile number up to
 * a plan limit, and deletes one after confirmation. The establishment comes from the hosting
 * activity's intent, and every request goes through VolleyRequest.requestUrl with a script name
 * and a form map, answering with a JSON array. listarAdministradores runs when the view is created
 * and after each successful registration; it rebuilds lstAdministradores and a new nested adapter
 * over it, and also updates the establishment's admin limit from the reply. The nested adapter
 * deletes through the same shared list and refreshes the count view, so the limit check on the add
 * button always sees the current size.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class AdministradorFragment extends Fragment {

    /**
     * Script names passed to VolleyRequest.requestUrl for listing, registering and deleting
     * administrators.
     */
    private static final String ADMINISTRADORES = "wGetEstabelecimentoAdministrador.php";
    private static final String ADMINISTRADORES_CADASTRO = "wCadastrarAdministrador.php";
    private static final String ADMINISTRADORES_DELETE = "wDeleteAdministrador.php";

    private RecyclerView rView;
    private LinearLayoutManager lLayout;
    /**
     * Replaced by each successful list response; the nested adapter is built over this same list
     * object, so removing an element here removes its row after a notify call.
     */
    private ArrayList<UsuariosEstabeleciemento> lstAdministradores;
    private AdapterListaAdministradores adapterListaAdministradores;
    /**
     * Read from the intent extras; its quantidade_admin is overwritten whenever a list response
     * carries plan data.
     */
    private Estabelecimento objEstabelecimento;
    private EditText edtCelAdm;
    private View rootView;
    private TextView txvAdmQuant;
    /**
     * Progress dialog shown while a registration is pending; every path of the registration reply
     * and its network error dismisses it.
     */
    private MaterialDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_administradore, container, false);
        this.lLayout = new LinearLayoutManager(getContext());

        // The activity must be started with an "estabelecimento" parcelable; without it
        // objEstabelecimento stays null and the first request that reads its id throws
        // NullPointerException.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            objEstabelecimento = bundle.getParcelable("estabelecimento");
        }

        this.rView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        Button btnNovoEstabelecimento = (Button) rootView.findViewById(R.id.novo_administrador_button);
        this.txvAdmQuant = (TextView) rootView.findViewById(R.id.txv_adm_quant);

        this.edtCelAdm = (EditText) rootView.findViewById(R.id.edt_celular_adm);
        // The length check below measures the field text as shown, including any characters this
        // watcher inserts.
        edtCelAdm.addTextChangedListener(Mask.insertfone(edtCelAdm));

        this.rView.setLayoutManager(lLayout);
        registerForContextMenu(rView);
        this.lstAdministradores = new ArrayList<>();

        btnNovoEstabelecimento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a text shorter than 13 characters is rejected first, then
                // capacity, where with a limit of 3 and 3 listed administrators the maximum
                // message appears and no request is sent.
                if (edtCelAdm.getText().toString().length() < 13) {
                    Snackbar.make(v, "Informe o celular no formato (##)00000-0000", Snackbar.LENGTH_LONG).show();
                } else if (lstAdministradores.size() < objEstabelecimento.getQuantidade_admin()) {
                    // The dialog cannot be cancelled by the user, so it stays up until a reply or
                    // network error from cadastrarAdministrador dismisses it.
                    dialog = new MaterialDialog.Builder(getContext())
                            .content("Cadastrando novo administrador")
                            .progress(true, 0)
                            .cancelable(false)
                            .show();
                    cadastrarAdministrador();
                } else {
                    Snackbar.make(v, "Máximo de administradores cadastrados", Snackbar.LENGTH_LONG).show();
                }
            }
        });
        // The list is requested on each view creation.
        listarAdministradores();
        return rootView;
    }

    /**
     * Sends the establishment id and the number; on success the list is fetched again from the
     * server rather than extended locally.
     */
    private void cadastrarAdministrador() {
        VolleyRequest request = new VolleyRequest();
        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                try {
                    // The register reply is expected to carry its success flag in element 1; a
                    // shorter array or missing key lands in the JSONException branch with the same
                    // error message.
                    boolean retorno = new JSONArray(jsonResponse).getJSONObject(1).getBoolean("sucesso");
                    if (retorno) {
                        Snackbar.make(rootView, "Administrador cadastrado com sucesso", Snackbar.LENGTH_LONG).show();
                        // Reloading before clearing the field means the new row only appears when
                        // that second request returns.
                        listarAdministradores();
                        edtCelAdm.setText("");
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        Snackbar.make(rootView, "Erro ao cadastrar administrador", Snackbar.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    dialog.dismiss();
                    Snackbar.make(rootView, "Erro ao cadastrar administrador", Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        };
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Snackbar.make(rootView, "Erro ao cadastrar administrador", Snackbar.LENGTH_LONG).show();
            }
        };
        HashMap<String, String> map = new HashMap<>();
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        // The digits from Mask.unmask get the prefix 55; if unmask yields 11912345678, the value
        // sent is 5511912345678.
        map.put("celular", "55" + Mask.unmask(edtCelAdm.getText().toString()));
        request.requestUrl(getContext(), ADMINISTRADORES_CADASTRO, listener, error, map);
    }


    /**
     * Element 0 of the reply may carry the plan; element 1 is either an error object or the first
     * administrator.
     */
    private void listarAdministradores() {
        VolleyRequest request = new VolleyRequest();
        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                try {
                    JSONObject jsonPlanos = new JSONArray(jsonResponse).getJSONObject(0);
                    JSONObject jsonObject = new JSONArray(jsonResponse).getJSONObject(1);

                    if (jsonPlanos.has("planos")) {
                        // The limit is updated before the error check, so the plan still applies
                        // when the reply reports an error.
                        objEstabelecimento.setQuantidade_admin(jsonPlanos.getJSONObject("planos").getInt("quantidade_admin"));
                    }

                    // An error reply only shows its message; the current list and adapter are left
                    // as they were.
                    if (jsonObject.has("erro")) {
                        String erro = jsonObject.getString("erro");
                        Snackbar.make(rootView, erro, Snackbar.LENGTH_LONG).show();
                    } else {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        // Gson maps every element, including the plan element at index 0, into
                        // UsuariosEstabeleciemento, which is why index 0 is dropped below.
                        JsonArray jArray = parser.parse(jsonResponse).getAsJsonArray();
                        // A fresh list is created each time, so the new adapter below must be
                        // built over it, and the old adapter's list is no longer the shared one.
                        lstAdministradores = new ArrayList<>();

                        for (JsonElement obj : jArray) {
                            UsuariosEstabeleciemento administradores = gson.fromJson(obj, UsuariosEstabeleciemento.class);
                            lstAdministradores.add(administradores);
                        }
                        // the first element holds the plan data, not an administrator
                        lstAdministradores.remove(0);
                        // Updating the count before the adapter swap uses the new list's size
                        // against the limit just read.
                        updateQunatidadeView();
                        adapterListaAdministradores = new AdapterListaAdministradores(getContext(), lstAdministradores);
                        rView.setAdapter(adapterListaAdministradores);
                    }
                } catch (Exception e) {
                    // Any parse or mapping failure shows one message; the rethrow and catch below
                    // only print both stack traces.
                    Snackbar.make(rootView, "Erro ao obter dados", Snackbar.LENGTH_LONG).show();
                    try {
                        throw new JSONException(e.getMessage());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        e.printStackTrace();
                    }
                }
            }
        };
        // A network failure while listing shows nothing and leaves the current list in place.
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        };
        HashMap<String, String> map = new HashMap<>();
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        request.requestUrl(getContext(), ADMINISTRADORES, listener, error, map);
    }

    private void updateQunatidadeView() {
        // With 2 listed and a limit of 3 the text reads "2 de 3" in the normal color; at 3 of 3 or
        // above it turns red, matching the point where the add button refuses.
        txvAdmQuant.setText(String.format("Usuarios cadastrados %d de %d", lstAdministradores.size(), objEstabelecimento.getQuantidade_admin()));
        if (lstAdministradores.size() >= objEstabelecimento.getQuantidade_admin()) {
            txvAdmQuant.setTextColor(getResources().getColor(android.R.color.holo_red_light));
        } else {
            txvAdmQuant.setTextColor(getResources().getColor(android.R.color.primary_text_light_nodisable));
        }
    }

    /**
     * An inner class, so it reaches the fragment's rootView, objEstabelecimento,
     * lstAdministradores, adapterListaAdministradores and getString directly.
     */
    public class AdapterListaAdministradores extends RecyclerView.Adapter<AdapterListaAdministradores.RecyclerViewHolders> {

        /**
         * Same list object as lstAdministradores when this adapter was built, so removals there
         * show up here.
         */
        private List<UsuariosEstabeleciemento> administradores;
        private int position;
        private Context context;
        private int positionDeleted;

        public AdapterListaAdministradores(Context context, ArrayList<UsuariosEstabeleciemento> administradores) {
            this.administradores = administradores;
            this.context = context;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_pessoas, null);
            RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
            return rcv;
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolders holder, final int position) {
            holder.usrName.setText(administradores.get(position).getNome());
            try {
                // A null photo clears the image so a recycled row does not keep the previous
                // administrator's picture.
                if (administradores.get(position).getFoto_perfil() != null) {
                    String url = "http://api.example" + administradores.get(position).getFoto_perfil();
                    Uri uri = Uri.parse(url);
                    if (ImageUtils.isImageDownloaded(uri)) {
                        holder.usrPhoto.setImageURI(Uri.fromFile(ImageUtils.getCachedImageOnDisk(uri)));
                        Log.d("onBindViewHolder: ", "Imagem em cache");
                    } else {
                        holder.usrPhoto.setImageURI(uri);
                        Log.d("onBindViewHolder: ", "Imagem Url");
                    }
                } else {
                    holder.usrPhoto.setImageURI(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // After confirmation the bound position is kept in positionDeleted, because the delete
            // reads the administrator at that index for its request and its response.
            holder.usrDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog names the administrator bound at this position and the
                    // establishment; only the positive button starts a delete.
                    new AlertDialog.Builder(context)
                            .setMessage(String.format("tem certeza que deseja remover %s como administrador de %s ?",
                                    administradores.get(position).getNome(), objEstabelecimento.getEstabelecimento()))
                            .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.e("posicao: ", position + administradores.get(position).getNome());
                                    positionDeleted = position;
                                    deleteAdministrador();
                                }
                            }).setNegativeButton(getString(R.string.nao), null).show();
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        /**
         * Reads the administrator at positionDeleted, posts its user id with the establishment id,
         * and on success removes that administrator object from the shared list.
         */
        private void deleteAdministrador() {
            VolleyRequest request = new VolleyRequest();
            // The reply removes this administrator, even if another delete changes positionDeleted
            // meanwhile.
            final UsuariosEstabeleciemento administrador = administradores.get(positionDeleted);
            Response.Listener listener = new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    String jsonResponse = String.valueOf(response);
                    try {
                        // The delete reply carries its success flag in element 0, unlike the
                        // register reply, which uses element 1.
                        boolean retorno = new JSONArray(jsonResponse).getJSONObject(0).getBoolean("sucesso");
                        if (retorno) {
                            // The row is removed from the shared list, then the whole adapter
                            // and the count view are refreshed.
                            lstAdministradores.remove(administrador);
                            // A full data-set refresh rebinds every row, so each delete listener
                            // captures its new position after the removal.
                            adapterListaAdministradores.notifyDataSetChanged();
                            Snackbar.make(rootView, "Administrador deletado", Snackbar.LENGTH_LONG).show();
                            updateQunatidadeView();
                        } else {
                            Snackbar.make(rootView, "Erro ao deletar administrador", Snackbar.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // An unparseable response leaves the row, since the server's outcome is
                        // unknown.
                        Snackbar.make(rootView, "Erro ao deletar administrador", Snackbar.LENGTH_LONG).show();
                    }
                }
            };
            // A network failure leaves the row in the list and only shows the error.
            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Snackbar.make(rootView, "Erro ao deletar administrador", Snackbar.LENGTH_LONG).show();
                }
            };
            HashMap<String, String> map = new HashMap<>();
            // The user id comes from the adapter's list at positionDeleted, which is the same
            // element captured above for the reply.
            map.put("id_usuario", String.valueOf(administradores.get(positionDeleted).getId_usuario()));
            Log.e("deleteAdministrador: ", String.valueOf(lstAdministradores.get(positionDeleted).getId_usuario()));
            map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

            // The request carries both ids; the list changes only when a successful reply arrives.
            request.requestUrl(getContext(), ADMINISTRADORES_DELETE, listener, error, map);
        }

        @Override
        public int getItemCount() {
            // Tracks the shared list's size, so a removal plus notify shrinks the list by one row.
            return this.administradores.size();
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Caches the name, photo and delete views of one row; its own click handler does nothing.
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
                // This listener is replaced on each bind by the empty one set in onBindViewHolder.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

            }
        }
    }
}
