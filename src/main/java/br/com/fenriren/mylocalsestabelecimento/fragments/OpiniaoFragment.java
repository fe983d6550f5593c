/*
 * Shows the opinions sent to one establishment and lets the user accept or delete each one through
 * remote scripts. On every resume listarOpiniao posts the establishment id, turns the JSON reply
 * into Opiniao objects with Gson and installs a fresh AdapterListaOpiniao over the new list. Each
 * row's accept and delete buttons open a yes/no dialog, and confirming stores the row index and
 * calls acceptOpiniao or deleteOpiniao, which post the opinion and establishment ids. A reply
 * whose first object has sucesso true removes that opinion from the shared list and refreshes the
 * adapter, and any other outcome shows an error Snackbar.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Usuario;
import br.com.fenriren.mylocalsestabelecimento.utils.DownloadImageTask;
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

public class OpiniaoFragment extends Fragment {

    /**
     * Script names handed to VolleyRequest.requestUrl together with a map of parameters; the first
     * lists opinions, the other two accept or delete one.
     */
    private static final String OPINIAO = "wGetOpinioesAdmin.php";
    private static final String OPINIAO_CONFIRMAR = "wEstabelecimentoOpiniaoConfirmar.php";
    private static final String OPINIAO_DELETE = "wEstabelecimentoOpiniaoDeletar.php";

    /**
     * List behind the current adapter, replaced by a new one on each successful load. The adapter
     * keeps this same list object as its opiniao field, so the accept and delete replies, which
     * remove from lstOpiniao, change what the adapter shows.
     */
    private ArrayList<Opiniao> lstOpiniao;
    private LinearLayoutManager lLayout;
    private RecyclerView rView;
    private AdapterListaOpiniao adapterListaOpiniao;

    private View rootView;

    private Estabelecimento objEstabelecimento;
    private Usuario objUsuario;

    private MaterialDialog dialog;

    public OpiniaoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_opiniao, container, false);
        lLayout = new LinearLayoutManager(getContext());

        // The ids come from the hosting activity's intent extras, not from fragment arguments.
        // objEstabelecimento must be set here, because listarOpiniao reads its id on every resume
        // and the accept and delete requests read it too.
        Bundle bundle = getActivity().getIntent().getExtras();
        if(bundle!=null){
            objUsuario = bundle.getParcelable("usuario");
            objEstabelecimento = bundle.getParcelable("estabelecimento");
        }

        rView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        rView.setLayoutManager(lLayout);

        registerForContextMenu(rView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume fetches the list again after returning from another screen, and
        // each load builds a new adapter instead of updating the old one.
        listarOpiniao();
    }

    /**
     * Fetches the opinions for objEstabelecimento. The reply is tried twice: first as an error
     * report whose first object holds an erro text, then, when no such text was read, as an array
     * of opinions.
     */
    private void listarOpiniao() {
        VolleyRequest request = new VolleyRequest();
        Response.Listener listener = new Response.Listener() {
            // Starts empty for every load, since each call creates its own listener; it changes
            // only when the reply's first object carries an erro key.
            public String erro="";

            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                try {
                    // For a reply such as [{"erro":"..."}] the message is shown and the list is
                    // left as it was. For a list of opinions the first object has no erro key,
                    // getString throws, the exception is logged and erro stays empty; an empty
                    // array [] also throws here, at getJSONObject(0).
                    JSONArray json_array = new JSONArray(jsonResponse);
                    erro = json_array.getJSONObject(0).getString("erro");
                    Snackbar.make(rootView, erro, Snackbar.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached for every reply that was not an error report; an empty array gives an
                // empty list and an adapter with zero rows.
                if (erro.isEmpty()) {
                    // A reply that is not an array of opinions is only logged, and the list stays.
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonArray jArray = parser.parse(jsonResponse).getAsJsonArray();
                        // Built fresh on each load; the old list and adapter are dropped once
                        // setAdapter installs the new pair.
                        lstOpiniao = new ArrayList<>();
                        for (JsonElement obj : jArray) {
                            Opiniao opiniao = gson.fromJson(obj, Opiniao.class);
                            lstOpiniao.add(opiniao);
                        }
                        adapterListaOpiniao = new AdapterListaOpiniao(getContext(), lstOpiniao);
                        rView.setAdapter(adapterListaOpiniao);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // Network or HTTP failures are ignored, so the screen keeps whatever list it last showed,
        // or stays empty on the first load.
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        };
        HashMap<String, String> map = new HashMap<>();
        map.put("id_Estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

        request.requestUrl(getContext(), OPINIAO, listener, error, map);
    }

    /**
     * Row model filled by Gson, which sets these fields directly from JSON keys of the same name,
     * so a renamed field stops receiving its value and a key with no matching field is ignored.
     * The adapter reads only nome, telefone, opiniao, foto_perfil and id_opiniao.
     */
    private class Opiniao  {

        private int id_opiniao;
        private String opiniao;
        private String nome;
        private String telefone;
        private int id_estabelecimento;
        private int id_usuario;
        private String apelido;
        private String cpf;
        private String site;
        private String sobre_mim;
        private String data_nascimento;
        private String sexo;
        private String ultima_visita;
        private String foto_perfil;
        private boolean is_aprovado;

        public int getId_opiniao() {
            return id_opiniao;
        }

        public void setId_opiniao(int id_opiniao) {
            this.id_opiniao = id_opiniao;
        }

        public String getOpiniao() {
            return opiniao;
        }

        public void setOpiniao(String opiniao) {
            this.opiniao = opiniao;
        }

        public String getNome() {
            return nome;
        }

        public void setNome(String nome) {
            this.nome = nome;
        }

        public String getTelefone() {
            return telefone;
        }

        public void setTelefone(String telefone) {
            this.telefone = telefone;
        }

        public int getId_estabelecimento() {
            return id_estabelecimento;
        }

        public void setId_estabelecimento(int id_estabelecimento) {
            this.id_estabelecimento = id_estabelecimento;
        }

        public int getId_usuario() {
            return id_usuario;
        }

        public void setId_usuario(int id_usuario) {
            this.id_usuario = id_usuario;
        }

        public String getApelido() {
            return apelido;
        }

        public void setApelido(String apelido) {
            this.apelido = apelido;
        }

        public String getCpf() {
            return cpf;
        }

        public void setCpf(String cpf) {
            this.cpf = cpf;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getSobre_mim() {
            return sobre_mim;
        }

        public void setSobre_mim(String sobre_mim) {
            this.sobre_mim = sobre_mim;
        }

        public String getData_nascimento() {
            return data_nascimento;
        }

        public void setData_nascimento(String data_nascimento) {
            this.data_nascimento = data_nascimento;
        }

        public String getSexo() {
            return sexo;
        }

        public void setSexo(String sexo) {
            this.sexo = sexo;
        }

        public String getUltima_visita() {
            return ultima_visita;
        }

        public void setUltima_visita(String ultima_visita) {
            this.ultima_visita = ultima_visita;
        }

        public String getFoto_perfil() {
            return foto_perfil;
        }

        public void setFoto_perfil(String foto_perfil) {
            this.foto_perfil = foto_perfil;
        }

        public boolean is_aprovado() {
            return is_aprovado;
        }

        public void setIs_aprovado(boolean is_aprovado) {
            this.is_aprovado = is_aprovado;
        }
    }

    /**
     * Adapter over the opinion list that also runs the accept and delete requests; as an inner
     * class it reaches the fragment's rootView, lstOpiniao, adapterListaOpiniao and
     * objEstabelecimento.
     */
    public class AdapterListaOpiniao extends RecyclerView.Adapter<AdapterListaOpiniao.RecyclerViewHolders> {

        private List<Opiniao> opiniao;
        /**
         * Context used for the confirmation dialogs and the image download task; it is the
         * fragment's context at the time of the load.
         */
        private Context context;
        private int position;
        /**
         * Index of the row whose dialog was confirmed last. acceptOpiniao and deleteOpiniao read
         * it to build the request and keep that row's opinion, which is removed on success.
         */
        private int positionSelected;

        public AdapterListaOpiniao(Context context, ArrayList<Opiniao> opiniao) {
            this.opiniao = opiniao;
            this.context = context;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(final ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_opiniao, null);
            RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
            return rcv;
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
            // position is the index at bind time and is captured by both click listeners below.
            // After a removal, notifyDataSetChanged rebinds the visible rows, so their listeners
            // get the shifted indices.
            holder.opnName.setText(opiniao.get(position).getNome());
            holder.opnFone.setText(opiniao.get(position).getTelefone());
            holder.opnDesc.setText(opiniao.get(position).getOpiniao());

            try {
                // The photo path from the reply is appended to a fixed server prefix and loaded by
                // DownloadImageTask. The catch covers exceptions thrown by this line while
                // creating or starting the task, and in that case a broken-image icon is shown.
                new DownloadImageTask(holder.opnPhoto, context, "opiniao").execute("http://webserv.example" + opiniao.get(position).getFoto_perfil());
            }catch (Exception e){
                holder.opnPhoto.setImageResource(R.drawable.ic_broken_image);
                e.printStackTrace();
            }

            holder.opnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The negative button has no listener, so choosing it only closes the dialog
                    // and nothing is sent.
                    new AlertDialog.Builder(context)
                            .setMessage(String.format("tem certeza que deseja remover a opiniao %s de %s ?", opiniao.get(position).getOpiniao(), opiniao.get(position).getNome()))
                            .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Logs the index and the opinion id with no separator, so
                                    // index 2 and id 15 print as 215.
                                    Log.e("posicao: ",position + "" + opiniao.get(position).getId_opiniao());
                                    // The index is stored before the request, which reads the
                                    // opinion at that index and keeps it for the response.
                                    positionSelected = position;
                                    deleteOpiniao();
                                }
                            })
                            .setNegativeButton(getString(R.string.nao), null)
                            .show();
                }
            });

            holder.opnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(context)
                            .setMessage(String.format("Aceitar a opiniao de %s ?", opiniao.get(position).getNome()))
                            .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.e("posicao: ",position + "" + opiniao.get(position).getId_opiniao());
                                    positionSelected = position;
                                    acceptOpiniao();
                                }
                            })
                            .setNegativeButton(getString(R.string.nao), null)
                            .show();
                }
            });
        }

        /**
         * Posts the opinion and establishment ids to OPINIAO_CONFIRMAR for the row at
         * positionSelected. It expects a JSON array whose first object has a boolean sucesso. True
         * removes the opinion and refreshes the list. False, a reply not in that shape, or a
         * network error each show the same failure Snackbar.
         */
        private void acceptOpiniao(){
            VolleyRequest request = new VolleyRequest();
            // The reply removes this opinion, even if another confirmation changes
            // positionSelected meanwhile.
            final Opiniao selecionada = opiniao.get(positionSelected);
            Response.Listener listener = new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    String jsonResponse = String.valueOf(response);
                    try {
                        JSONArray json_array = new JSONArray(jsonResponse);
                        boolean retorno = json_array.getJSONObject(0).getBoolean("sucesso");
                        if (retorno) {
                            // remove(Object) matches with equals, which Opiniao does not override,
                            // so it removes this exact instance wherever it now sits. Example: if
                            // row 0 was removed while this request was pending, the opinion once
                            // at index 3 is found at index 2 and removed.
                            lstOpiniao.remove(selecionada);
                            adapterListaOpiniao.notifyDataSetChanged();
                            Snackbar.make(rootView, "Opiniao aceita", Snackbar.LENGTH_LONG).show();
                        } else {
                            Snackbar.make(rootView, "Erro ao aceitar opiniao", Snackbar.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Snackbar.make(rootView, "Erro ao aceitar opiniao", Snackbar.LENGTH_LONG).show();
                    }
                }
            };
            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Snackbar.make(rootView, "Erro ao aceitar opiniao", Snackbar.LENGTH_LONG).show();
                }
            };

            // Parameters are read from the list at positionSelected; the opinion id is the only
            // per-row value sent.
            HashMap<String, String> map = new HashMap<>();
            map.put("id_opiniao", String.valueOf(opiniao.get(positionSelected).getId_opiniao()));
            Log.e("deleteOpiniao: ", String.valueOf(lstOpiniao.get(positionSelected).getId_opiniao()));
            map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

            request.requestUrl(getContext(), OPINIAO_CONFIRMAR, listener, error, map);
        }

        /**
         * Same flow as acceptOpiniao, but posts to OPINIAO_DELETE and reports deletion. The
         * opinion is captured before the request for the same reason.
         */
        private void deleteOpiniao() {
            VolleyRequest request = new VolleyRequest();
            final Opiniao selecionada = opiniao.get(positionSelected);
            Response.Listener listener = new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    String jsonResponse = String.valueOf(response);
                    try {
                        JSONArray json_array = new JSONArray(jsonResponse);
                        boolean retorno = json_array.getJSONObject(0).getBoolean("sucesso");
                        if (retorno) {
                            lstOpiniao.remove(selecionada);
                            adapterListaOpiniao.notifyDataSetChanged();
                            Snackbar.make(rootView, "Opiniao deletada", Snackbar.LENGTH_LONG).show();
                        } else {
                            Snackbar.make(rootView, "Erro ao deletar opiniao", Snackbar.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Snackbar.make(rootView, "Erro ao deletar opiniao", Snackbar.LENGTH_LONG).show();
                    }
                }
            };
            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Snackbar.make(rootView, "Erro ao deletar opiniao", Snackbar.LENGTH_LONG).show();
                }
            };

            HashMap<String, String> map = new HashMap<>();
            map.put("id_opiniao", String.valueOf(opiniao.get(positionSelected).getId_opiniao()));
            Log.e("deleteOpiniao: ", String.valueOf(lstOpiniao.get(positionSelected).getId_opiniao()));
            // Unlike the accept request, this key is spelled id_Estabelecimento, as in the listing
            // request; the map is sent with its keys as written.
            map.put("id_Estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

            request.requestUrl(getContext(), OPINIAO_DELETE, listener, error, map);
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so removals made through lstOpiniao show up here once
            // notifyDataSetChanged runs.
            return this.opiniao.size();
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Holds the row's views, looked up once per inflated row. The buttons get their listeners
         * in onBindViewHolder, because those listeners need the bound index; the row-level click
         * handler set here does nothing.
         */
        public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView opnName;
            public ImageView opnPhoto;
            public ImageButton opnDelete;
            public ImageButton opnAccept;
            public TextView opnFone;
            public TextView opnDesc;

            public RecyclerViewHolders(View itemView) {
                super(itemView);
                opnName = (TextView) itemView.findViewById(R.id.opn_name);
                opnPhoto = (ImageView) itemView.findViewById(R.id.opn_photo);
                opnDelete = (ImageButton) itemView.findViewById(R.id.btn_prod_delete);
                opnAccept = (ImageButton) itemView.findViewById(R.id.btn_prod_aceitar);
                opnFone = (TextView) itemView.findViewById(R.id.opn_telefone);
                opnDesc = (TextView) itemView.findViewById(R.id.opn_descricao);

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

            }
        }

    }

}
