/*
 * Lists the product groups of one establishment and opens GrupoCadastroFragment, either to create
 * a group or to edit a tapped one. On each resume listarGrupo posts the establishment id, writes
 * the JSON reply into Realm and shows the groups stored there for that establishment, so the list
 * comes from the local database rather than straight from the reply. The host activity must
 * implement OnFragmentInteractionListener; onAttach enforces that, and onResume uses it to hide
 * the drawer toggle before loading.
 */
package br.com.fenriren.mylocalsestabelecimento.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.interfaces.OnFragmentInteractionListener;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Grupo;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProdutoGrupoFragment extends Fragment {

    private static final String GRUPO = "wGrupoGetProdutos.php";

    private ArrayList<Grupo> lstGrupos;
    private LinearLayoutManager lLayout;
    private RecyclerView rView;
    private AdapterListaGrupo adapterListaGrupo;

    private Estabelecimento objEstabelecimento;
    /**
     * Read as an int from the usuario extra and passed on unchanged to GrupoCadastroFragment.
     */
    private int idUsuario;

    private MaterialDialog dialog;
    private OnFragmentInteractionListener mListener;
    private View rootView;

    public ProdutoGrupoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time with a message naming the activity, instead of later when onResume
        // calls showDrawerToggle.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_grupo, container, false);
        lLayout = new LinearLayoutManager(getContext());

        // Values come from the activity's intent extras; objEstabelecimento is required by
        // listarGrupo and is forwarded to the form.
        Bundle bundle = getActivity().getIntent().getExtras();
        if(bundle!=null){
            idUsuario = bundle.getInt("usuario");
            objEstabelecimento = bundle.getParcelable("estabelecimento");
        }

        rView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        Button btnNovoEstabelecimento = (Button) rootView.findViewById(R.id.btn_novo_grupo);

        rView.setLayoutManager(lLayout);

        registerForContextMenu(rView);

        btnNovoEstabelecimento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cadastrarGrupo();
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
            // The drawer toggle is hidden every time this screen becomes visible, before the list
            // is requested.
            mListener.showDrawerToggle(false);
        listarGrupo();
    }

    /**
     * Opens the group form in create mode (edita false) in place of this fragment. The transaction
     * is added to the back stack, so Back returns here and onResume reloads the list.
     * executePendingTransactions runs the replace at once instead of on a later pass of the main
     * thread.
     */
    private void cadastrarGrupo() {
        Fragment newFragment;
        newFragment = new GrupoCadastroFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("usuario", idUsuario);
        bundle.putParcelable("estabelecimento", objEstabelecimento);
        bundle.putBoolean("edita", false);
        newFragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, newFragment);
        transaction.addToBackStack(null);
        transaction.commit();
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    private void listarGrupo() {
        VolleyRequest request = new VolleyRequest();
        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);
                Log.e("onResponse: ", jsonResponse);

                // The list is reset before any Realm work. If the block below fails before
                // setAdapter, the old adapter remains with its own list while lstGrupos is empty.
                lstGrupos = new ArrayList<>();
                try{
                    Realm realm = Realm.getDefaultInstance();
                    // The whole reply is written in one transaction: createOrUpdateAllFromJson
                    // inserts or updates each object in the JSON array by primary key. If it
                    // throws RealmException, the transaction is cancelled and nothing from this
                    // reply is kept, but the query below still runs.
                    realm.beginTransaction();
                    try {
                        realm.createOrUpdateAllFromJson(Grupo.class, jsonResponse);
                        realm.commitTransaction();
                    } catch (RealmException erx) {
                        erx.printStackTrace();
                        realm.cancelTransaction();
                    }

                    // Reads back from Realm, filtered to this establishment, so groups saved by
                    // earlier loads still appear even when this reply failed to store. The results
                    // are copied into lstGrupos, but the items remain Realm-managed objects.
                    RealmResults<Grupo> query = realm.where(Grupo.class).equalTo("id_estabelecimento",objEstabelecimento.getId_estabelecimento()).findAll();
                    for (Grupo obj : query) {
                        lstGrupos.add(obj);
                    }
                    adapterListaGrupo = new AdapterListaGrupo(getContext(), lstGrupos);
                    rView.setAdapter(adapterListaGrupo);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        // Request failures are ignored, and the list stays as it was.
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        };
        HashMap<String, String> map = new HashMap<>();
        map.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

        request.requestUrl(getContext(), GRUPO, listener, error, map);
    }

    /**
     * Adapter over lstGrupos. Each row shows the group name and its id_ordem and opens the edit
     * form on tap.
     */
    public class AdapterListaGrupo extends RecyclerView.Adapter<AdapterListaGrupo.RecyclerViewHolders> {

        private List<Grupo> grupo;
        private int position;

        public AdapterListaGrupo(Context context, ArrayList<Grupo> grupo) {
            this.grupo = grupo;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(final ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_adapter_grupo, null);
            RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
            return rcv;
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
            holder.prodName.setText(grupo.get(position).getGrupo());
            holder.prodId.setText(String.valueOf(grupo.get(position).getId_ordem()));

            // Edit mode passes edita true and the group's id_ordem under the key grupo, the same
            // value shown in prodId. Unlike cadastrarGrupo, the transaction is not executed
            // immediately.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment newFragment;
                    newFragment = new GrupoCadastroFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("usuario", idUsuario);
                    bundle.putParcelable("estabelecimento", objEstabelecimento);
                    bundle.putInt("grupo", (grupo.get(position).getId_ordem()));
                    bundle.putBoolean("edita", true);
                    newFragment.setArguments(bundle);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, newFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });

        }

        @Override
        public int getItemCount() {
            return this.grupo.size();
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView prodName;
            public TextView prodId;

            public RecyclerViewHolders(View itemView) {
                super(itemView);
                prodName = (TextView) itemView.findViewById(R.id.txv_dados_comanda);
                prodId = (TextView) itemView.findViewById(R.id.txv_id_comanda);

                // Row clicks are handled by the listener set in onBindViewHolder, which replaces
                // this one, so this onClick is not reached for bound rows.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

            }
        }

    }

}
