/*
 * Lets an establishment manage the subcategories it is linked to, within the limit its plan
 * allows. The establishment arrives as the Parcelable "estabelecimento" extra on the host
 * activity's intent. onCreateView starts two independent requests: one lists the linked
 * subcategories and the plan limit into lstSubcategorias and the RecyclerView, the other loads all
 * categories and fills the spinner with the subcategories of the establishment's own category,
 * held in lstSubcategoriasArray. Adding sends the spinner's choice and then lists again on
 * success; deleting a row through the inner adapter removes it locally after a success reply.
 * updateQuantidadeView shows the used and allowed counts and turns red at the limit.
 */
package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Categoria;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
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

public class SubcategoriaFragment extends Fragment {

    /**
     * Endpoint names, passed unchanged to VolleyRequest.requestUrl.
     */
    private static final String CATEGORIA = "wGetCategorias.php";

    private static final String SUBCATEGORIAS = "wGetEstabelecimentoSubcategoria.php";

    private static final String SUBCATEGORIAS_DELETE = "wEstabelecimentoDeletarSubcategoria.php";

    private static final String SUBCATEGORIAS_CADASTRO = "wEstabelecimentoCadastrarSubcategoria.php";

    private Spinner spnSubcategoria;

    /**
     * lstSubcategorias holds the linked subcategories shown in the list and stays null until the
     * first listing callback. lstSubcategoriasArray holds the ones the category offers, in spinner
     * order shifted by one.
     */
    private ArrayList<Categoria.Subcategoria> lstSubcategorias, lstSubcategoriasArray;

    private TextView txtSubQuant;

    private Estabelecimento objEstabelecimento;

    /**
     * Index 0 is the placeholder "Subcategoria", so spinner position p maps to
     * lstSubcategoriasArray index p - 1.
     */
    private ArrayList<String> lstStringSubCategoria;

    /**
     * Replaced by a new adapter on each successful listing; the delete callback notifies whatever
     * this field holds at that moment.
     */
    private AdapterListaSubcategorias adapterListaSubcategoria;

    private RecyclerView rView;

    private LinearLayoutManager lLayout;

    private MaterialDialog dialog;

    private View rootView;

    public SubcategoriaFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_subcategoria, container, false);

        lLayout = new LinearLayoutManager(getContext());

        // Read from the activity's intent rather than fragment arguments; every request below uses
        // this object's ids.
        Bundle bundle = getActivity().getIntent().getExtras();

        if (bundle != null)
            objEstabelecimento = bundle.getParcelable("estabelecimento");

        rView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        Button btnNovoEstabelecimento = (Button) rootView.findViewById(R.id.btn_add_subcategoria);

        txtSubQuant = (TextView) rootView.findViewById(R.id.txv_fun_quant);

        spnSubcategoria = (Spinner) rootView.findViewById(R.id.spn_subcategoria);

        rView.setLayoutManager(lLayout);

        registerForContextMenu(rView);

        btnNovoEstabelecimento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the placeholder label, not a real subcategory.
                if (spnSubcategoria.getSelectedItemPosition() == 0) {
                    Snackbar.make(v, "Selecione uma subcategoria", Snackbar.LENGTH_LONG).show();
                } else {
                    // Compares the local list with the plan limit from the last listing. For
                    // example, 3 linked with a limit of 3 shows the maximum message and sends
                    // nothing. lstSubcategorias must already have been set by a listing callback.
                    if (lstSubcategorias.size() < objEstabelecimento.getQuantidade_subcategorias()) {
                        // Only the add callbacks dismiss this dialog.
                        dialog = new MaterialDialog.Builder(getContext())
                                .content("Cadastrando nova subcategoria")
                                .progress(true, 0)
                                .cancelable(false)
                                .show();

                        cadastrarSubcategoria();
                    } else {
                        Snackbar.make(rootView, "Máximo de subcategorias cadastradas", Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        });

        // The listing is asynchronous and its callback runs later on the main thread. The spinner
        // of every new view is filled, also when an earlier listing on this instance finished.
        listarSubcategorias();

        carregaSpinner();

        return rootView;
    }

    private void carregaSpinner() {
        VolleyRequest request = new VolleyRequest();

        Response.Listener response = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);

                ArrayList<Categoria> lstCategoria = new ArrayList<>();

                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                // The whole reply must be a JSON array of categories, and each element is mapped
                // by Gson.
                JsonArray jArray = parser.parse(jsonResponse).getAsJsonArray();

                for (JsonElement obj : jArray) {
                    Categoria categoria = gson.fromJson(obj, Categoria.class);
                    lstCategoria.add(categoria);
                }

                try {
                    // Takes the first category whose id equals the establishment's. When none
                    // matches and nothing was loaded before, the loop below meets a null list, and
                    // the catch leaves the spinner without an adapter.
                    for (Categoria cat : lstCategoria) {
                        if (cat.getId_categoria() == objEstabelecimento.getId_categoria()) {
                            lstSubcategoriasArray = cat.getLstSubCategoria();
                            break;
                        }
                    }

                    lstStringSubCategoria = new ArrayList<>();
                    lstStringSubCategoria.add("Subcategoria");

                    for (Categoria.Subcategoria obj : lstSubcategoriasArray) {
                        lstStringSubCategoria.add(obj.getSubCategoria());
                    }

                    ArrayAdapter<String> adaperSubCategoria = new ArrayAdapter<String>(
                            getContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            lstStringSubCategoria);

                    spnSubcategoria.setAdapter(adaperSubCategoria);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Errors are ignored, so the spinner keeps whatever adapter it had, if any.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        };

        // No parameters are sent; the reply lists every category.
        request.requestUrl(getContext(), CATEGORIA, response, errorListener, null);
    }

    private void cadastrarSubcategoria() {

        VolleyRequest request = new VolleyRequest();

        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);

                try {
                    // Expects an array whose first object has a boolean "sucesso". An empty array
                    // or a missing field throws JSONException, which is handled like a refusal.
                    JSONArray ja = new JSONArray(jsonResponse);
                    JSONObject jo = ja.getJSONObject(0);

                    boolean retorno = jo.getBoolean("sucesso");

                    if (retorno) {
                        Snackbar.make(rootView, "Subcategoria cadastrada com sucesso", Snackbar.LENGTH_LONG).show();
                        // Lists again instead of appending locally, so both the rows and the plan
                        // limit come from the server.
                        listarSubcategorias();
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        Snackbar.make(rootView, "Erro ao cadastrar subcategoria", Snackbar.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    dialog.dismiss();
                    Snackbar.make(rootView, "Erro ao cadastrar subcategoria", Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Snackbar.make(rootView, "Erro ao cadastrar subcategoria", Snackbar.LENGTH_LONG).show();
            }
        };

        HashMap<String, String> map = new HashMap<>();
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        // The minus one skips the placeholder: position 2 sends the id at lstSubcategoriasArray
        // index 1.
        map.put("id_subcategoria", String.valueOf(lstSubcategoriasArray.get(spnSubcategoria.getSelectedItemPosition() - 1).getId_subcategoria()));
        request.requestUrl(getContext(), SUBCATEGORIAS_CADASTRO, listener, error, map);
    }

    private void listarSubcategorias() {
        VolleyRequest request = new VolleyRequest();

        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                // Stays empty unless the first element carries an "erro" key, and that choice
                // decides whether rows are parsed below.
                String erro = "";

                try {
                    // First pass: reads the plan limit from "planos" in the first element. On any
                    // failure it only logs, and the previous limit is kept.
                    JSONArray jArray = new JSONArray(jsonResponse);
                    JSONObject jo = jArray.getJSONObject(0);
                    JSONObject jPlano = jo.getJSONObject("planos");

                    objEstabelecimento.setQuantidade_subcategorias(jPlano.getInt("quantidade_subcategorias"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Second pass: when the first element has "erro", its text is shown and the list
                // is emptied. The table and the count label are then left as they were.
                try {
                    JSONArray jArray = new JSONArray(jsonResponse);
                    JSONObject jo = jArray.getJSONObject(0);

                    erro = jo.getString("erro");
                    lstSubcategorias = new ArrayList<>();

                    Snackbar.make(rootView, erro, Snackbar.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Needs a non-empty array, because the first element is removed after parsing.
                // Each element is mapped by Gson to a subcategory.
                if (erro.isEmpty()) {

                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonArray jArray = parser.parse(jsonResponse).getAsJsonArray();

                    lstSubcategorias = new ArrayList<>();

                    Categoria.Subcategoria subcategorias;

                    for (JsonElement obj : jArray) {
                        subcategorias = gson.fromJson(obj, Categoria.Subcategoria.class);
                        lstSubcategorias.add(subcategorias);
                    }

                    // o primeiro elemento traz os dados do plano, não uma subcategoria
                    lstSubcategorias.remove(0);

                    updateQuantidadeView();

                    // The adapter receives this same list object, so its removals also change the
                    // size read by updateQuantidadeView.
                    adapterListaSubcategoria = new AdapterListaSubcategorias(getContext(), lstSubcategorias);

                    rView.setAdapter(adapterListaSubcategoria);
                }
            }
        };

        // A failed first listing leaves an empty list, as an "erro" reply does.
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (lstSubcategorias == null) lstSubcategorias = new ArrayList<>();
            }
        };

        HashMap<String, String> map = new HashMap<>();
        // The establishment id is the only parameter; the reply carries both the plan and the
        // rows.
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

        request.requestUrl(getContext(), SUBCATEGORIAS, listener, error, map);
    }


    /**
     * An inner, non-static class, so it reaches the fragment's rootView, objEstabelecimento,
     * adapterListaSubcategoria and updateQuantidadeView.
     */
    public class AdapterListaSubcategorias extends RecyclerView.Adapter<AdapterListaSubcategorias.RecyclerViewHolders> {
        private Context context;
        private int position;
        private int positionDeleted;
        private List<Categoria.Subcategoria> subcategorias;

        public AdapterListaSubcategorias(Context context, ArrayList<Categoria.Subcategoria> subcategorias) {
            this.subcategorias = subcategorias;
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
            holder.usrName.setText(subcategorias.get(position).getSubCategoria());

            holder.usrDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new AlertDialog.Builder(context)
                            .setMessage(String.format("tem certeza que deseja remover a subcategoria %s ?", subcategorias.get(position).getSubCategoria()))
                            .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Log.e("posicao: ", position + subcategorias.get(position).getSubCategoria());

                                            // Kept on the adapter because deleteSubcategoria reads
                                            // the row there, for the request and for the
                                            // asynchronous response.
                                            positionDeleted = position;

                                            deleteSubcategoria();
                                        }
                                    }
                            )
                            .setNegativeButton(getString(R.string.nao), null)
                            .show();
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        /**
         * Deletes the row at positionDeleted: it sends that row's id with the establishment id and
         * removes the row only on a success reply.
         */
        private void deleteSubcategoria() {
            VolleyRequest request = new VolleyRequest();
            // The reply removes this subcategory, even if another delete changes positionDeleted
            // meanwhile.
            final Categoria.Subcategoria subcategoria = subcategorias.get(positionDeleted);

            Response.Listener listener = new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    String jsonResponse = String.valueOf(response);

                    try {
                        // This endpoint answers with a single JSON object, unlike the array
                        // replies of the listing and add endpoints.
                        JSONObject jo = new JSONObject(jsonResponse);

                        boolean retorno = jo.getBoolean("sucesso");

                        if (retorno) {
                            // Removed by object, not index. The list is the fragment's
                            // lstSubcategorias, so the count drops: 3 of 3 becomes 2 of 3 and the
                            // label leaves red.
                            subcategorias.remove(subcategoria);
                            adapterListaSubcategoria.notifyDataSetChanged();
                            updateQuantidadeView();
                            Snackbar.make(rootView, "Subcategoria deletada", Snackbar.LENGTH_LONG).show();
                        } else {
                            Snackbar.make(rootView, "Erro ao deletar subcategoria", Snackbar.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The server's outcome is unknown, so the row stays.
                        Snackbar.make(rootView, "Erro ao deletar subcategoria", Snackbar.LENGTH_LONG).show();
                    }
                }
            };

            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Transport errors leave the row in place.
                    Snackbar.make(rootView, "Erro ao deletar subcategoria", Snackbar.LENGTH_LONG).show();
                }
            };

            HashMap<String, String> map = new HashMap<>();
            // Reads the same row as the captured subcategoria, because nothing runs between the
            // two reads.
            map.put("id_subcategoria", String.valueOf(subcategorias.get(positionDeleted).getId_subcategoria()));
            map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

            request.requestUrl(getContext(), SUBCATEGORIAS_DELETE, listener, error, map);
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so removals made by deleteSubcategoria show up here.
            return this.subcategorias.size();
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView usrName;
            public ImageView usrPhoto;
            public ImageButton usrDelete;

            /**
             * Looks up the row views once per holder; onBindViewHolder fills the name and the
             * delete button.
             */
            public RecyclerViewHolders(View itemView) {
                super(itemView);

                usrName = (TextView) itemView.findViewById(R.id.usr_name);
                usrPhoto = (ImageView) itemView.findViewById(R.id.usr_photo);
                usrDelete = (ImageButton) itemView.findViewById(R.id.btn_usr_delete);

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

            }
        }
    }

    private void updateQuantidadeView() {
        // With 2 linked and a limit of 5, this reads "Subcategorias cadastradas 2 de 5".
        txtSubQuant.setText(String.format("Subcategorias cadastradas %d de %d", lstSubcategorias.size(), objEstabelecimento.getQuantidade_subcategorias()));

        // Red once the count reaches or passes the limit. This is the same comparison the add
        // button uses to refuse a new entry.
        if (lstSubcategorias.size() >= objEstabelecimento.getQuantidade_subcategorias())
            txtSubQuant.setTextColor(getResources().getColor(android.R.color.holo_red_light));
        else
            txtSubQuant.setTextColor(getResources().getColor(android.R.color.primary_text_light_nodisable));
    }
}
