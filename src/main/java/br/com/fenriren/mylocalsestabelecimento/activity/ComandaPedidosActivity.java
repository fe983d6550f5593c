/*
 * Shows an establishment's order items in three swipeable tabs. Each tab fetches the items for one
 * status filter from a web service and groups them under per-table headers. The activity opens
 * Realm and reads the establishment, the user and a notification flag from the extras. It then
 * sets up a ViewPager whose SectionsPagerAdapter creates PlaceholderFragment pages numbered 1 to
 * 3. Each fragment maps its number to a status code and calls listaPedidos both when its view is
 * created and on swipe-to-refresh; it reads objEstabelecimento straight from the hosting activity.
 * When opened from a notification, back navigation leads to CaixaActivity instead of the previous
 * screen.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.adapter.AdapterPedidos;
import br.com.fenriren.mylocalsestabelecimento.adapter.SimpleSectionedRecyclerViewAdapter;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.PedidoComanda;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComandaPedidosActivity extends AppCompatActivity {

    /**
     * The server answers with a JSON array that is either an error object in first position or a
     * list of order items.
     */
    private static final String PEDIDOS_LISTAR = "wComandaPedidosPendentes.php";
    private Context context = this;
    private Realm realm;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private Estabelecimento objEstabelecimento;
    /**
     * False when the extra is absent; when true, onBackPressed opens CaixaActivity instead of
     * popping the back stack.
     */
    private boolean notification;
    private int idUsuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comanda_alertas);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mViewPager = findViewById(R.id.container);
        assert mViewPager != null;
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // With a limit of 1 the neighbouring page is also created, so opening on the first tab
        // builds two fragments, and each fires its own request from onCreateView.
        mViewPager.setOffscreenPageLimit(1);

        final TabLayout tabLayout = findViewById(R.id.tabs);
        assert tabLayout != null;
        tabLayout.setupWithViewPager(mViewPager);

        // The binding is repeated in a Runnable queued on the TabLayout, so it runs once more
        // after the current setup work has finished.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(mViewPager);
            }
        });

        // If the stored schema needs migration, the whole local Realm file is deleted and reopened
        // empty, trading any stored objects for an instance that opens with the current schema.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(context).build();
        try {
            realm = Realm.getInstance(realmConfiguration);
        } catch (RealmMigrationNeededException e) {
            Realm.deleteRealm(realmConfiguration);
            realm = Realm.getInstance(realmConfiguration);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            objEstabelecimento = extras.getParcelable("estabelecimento");
            idUsuario = extras.getInt("usuario");
            notification = extras.getBoolean("notification");
        }


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The establishment extra must be present: the title here and every fragment request
            // read it.
            actionBar.setTitle(objEstabelecimento.getEstabelecimento());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The returned flag tells the framework whether the item was handled; the Up arrow is
        // routed through onBackPressed so the notification rule applies to it too.
        boolean executado = false;

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                executado = true;
                break;
            default:
                executado = super.onOptionsItemSelected(item);
                break;
        }

        return executado;
    }

    @Override
    public void onBackPressed() {
        if(notification==true){
            // The same establishment, user and flag extras are passed on, and finish removes this
            // screen so going back from CaixaActivity does not return here.
            Intent it = new Intent(context, CaixaActivity.class);
            it.putExtra("estabelecimento", objEstabelecimento);
            it.putExtra("usuario",idUsuario);
            it.putExtra("notification",notification);
            startActivity(it);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Public so other components holding this activity can show a message anchored to the pager.
     */
    public void notificacao(String mensagem){
        Snackbar.make(mViewPager,mensagem,Snackbar.LENGTH_LONG).show();
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Converts the zero-based page position into the section numbers 1 to 3 that the
            // fragment's switch expects.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Stays null for any position outside 0 to 2, which the pager never asks for because
            // getCount is 3.
            String pagTitle = null;
            switch (position) {
                case 0:
                    pagTitle = "Pendentes";
                    break;
                case 1:
                    pagTitle = "Todas";
                    break;
                case 2:
                    pagTitle = "Entregues";
                    break;
            }
            return pagTitle;
        }
    }

    /**
     * Static with an empty constructor so the framework can recreate it; the section number
     * travels only in the arguments bundle set by newInstance.
     */
    public static class PlaceholderFragment extends Fragment {

        private static final String ARG_SECTION_NUMBER = "section_number";
        private RecyclerView.LayoutManager layoutManager;
        private RecyclerView mRecyclerView;
        private AdapterPedidos mAdapter;
        private MaterialDialog dialog;
        private VolleyRequest request;
        private ArrayList<PedidoComanda> lstPedidoComandas;
        private ArrayList<SimpleSectionedRecyclerViewAdapter.Section> sections;
        /**
         * Status filter sent to the server and passed to AdapterPedidos; "P" by default and
         * overwritten in onCreateView from the section number.
         */
        private String view = "P";

        public PlaceholderFragment() {
        }

        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_comanda_alertas, container, false);
            layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_comandas);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setHasFixedSize(true);

            final SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipe_container);
            assert swipeLayout != null;
            swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner is stopped after a fixed 3000 ms, whether or not the request has
                    // finished; the progress dialog opened by listaPedidos shows the real loading
                    // state.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeLayout.setRefreshing(false);
                        }
                    }, 3000);
                    // Refresh reuses the filter chosen in onCreateView, so each tab always reloads
                    // its own status.
                    listaPedidos(view);
                }
            });

            // Define as cores dos objetos durante a animação referente ao 'Refresh'
            swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);

            // Section 1 maps to "P", 2 to "T" and 3 to "E", matching the tab titles Pendentes,
            // Todas and Entregues.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    view = "P";
                    break;
                case 2:
                    view = "T";
                    break;
                case 3:
                    view = "E";
                    break;
            }

            Log.d("Tab: ", String.valueOf(getArguments().getInt(ARG_SECTION_NUMBER)));

            listaPedidos(view);


            return rootView;
        }


        public void listaPedidos(final String view) {

            request = new VolleyRequest();

            // The dialog cannot be cancelled by the user; every branch of the listener, its catch
            // and the error listener dismiss it.
            dialog = new MaterialDialog.Builder(getActivity()).content("Carregando....").progress(true, 0).cancelable(false).show();

            // Reset before the request is sent, so an error reply sees an empty list.
            lstPedidoComandas = new ArrayList<>();

            Response.Listener listener = new Response.Listener() {

                public String erro = "";

                @Override
                public void onResponse(Object response) {
                    String jsonResponse = String.valueOf(response);


                    try {
                        JSONArray jsonArray = new JSONArray(jsonResponse);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        if (jsonObject.has("erro")) {
                            erro = jsonObject.getString("erro");
                            Snackbar.make(mRecyclerView, erro, Snackbar.LENGTH_LONG).show();

                            // Because the list was just reset, this installs an AdapterPedidos
                            // over an empty list, which removes any rows left from an earlier
                            // load.
                            if(lstPedidoComandas.size()==0) {
                                mAdapter = new AdapterPedidos(getActivity(), lstPedidoComandas, ((ComandaPedidosActivity) getActivity()).objEstabelecimento, PlaceholderFragment.this, view);
                                mRecyclerView.setAdapter(mAdapter);
                            }
                            Log.d("ListaPedidos: ", String.valueOf(lstPedidoComandas.size()));
                            mAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            Gson gson = new Gson();
                            JsonParser parser = new JsonParser();

                            // On success the whole response array is parsed, with every element
                            // read as a PedidoComanda, not just the first.
                            JsonArray jArray = parser.parse(jsonResponse).getAsJsonArray();

                            lstPedidoComandas = new ArrayList<>();
                            PedidoComanda pedidoComanda = new PedidoComanda();


                            for (JsonElement obj : jArray) {
                                // A single element that fails to convert is skipped, and the rest
                                // are still listed.
                                try {
                                    pedidoComanda = gson.fromJson(obj, PedidoComanda.class);
                                    lstPedidoComandas.add(pedidoComanda);
                                } catch (Exception nf) {
                                    nf.printStackTrace();
                                }
                            }

                            sections = new ArrayList<>();


                            // cont always equals i, so it is the list position before which a
                            // header is inserted.
                            int cont = 0;

                            // A header "Mesa <id>" is added at the first item and wherever
                            // id_comanda differs from the previous item. Example: ids 4,4,9,4 give
                            // headers at 0 "Mesa 4", 2 "Mesa 9" and 3 "Mesa 4", so the server must
                            // return items grouped by comanda to get one header per table.
                            for (int i = 0; i < lstPedidoComandas.size(); i++) {
                                if(i==0) {
                                    sections.add(new SimpleSectionedRecyclerViewAdapter.Section(cont, "Mesa " + lstPedidoComandas.get(i).getId_comanda()));
                                } else {
                                    if(lstPedidoComandas.get(i).getId_comanda()!=lstPedidoComandas.get(i-1).getId_comanda()) {
                                        sections.add(new SimpleSectionedRecyclerViewAdapter.Section(cont, "Mesa " + lstPedidoComandas.get(i).getId_comanda()));
                                    }
                                }
                                cont = cont+1;
                            }

                            // AdapterPedidos gets this fragment and the status filter along with
                            // the list and the establishment.
                            mAdapter = new AdapterPedidos(getActivity(), lstPedidoComandas, ((ComandaPedidosActivity) getActivity()).objEstabelecimento, PlaceholderFragment.this, view);

                            // The array is sized to the section count so toArray fills it instead
                            // of allocating a new one.
                            SimpleSectionedRecyclerViewAdapter.Section[] dummy = new SimpleSectionedRecyclerViewAdapter.Section[sections.size()];
                            // Wraps mAdapter, inserting headers inflated from R.layout.section
                            // with their text in R.id.section_text at the positions given by
                            // sections.
                            SimpleSectionedRecyclerViewAdapter mSectionedAdapter = new SimpleSectionedRecyclerViewAdapter(getActivity(), R.layout.section, R.id.section_text, mAdapter);
                            mSectionedAdapter.setSections(sections.toArray(dummy));
                            mRecyclerView.setAdapter(mSectionedAdapter);
                        }
                    } catch (Exception e) {
                        // Any parse failure only logs and closes the dialog, leaving the
                        // previously set adapter on screen.
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                }

            };

            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    Snackbar.make(mRecyclerView, getString(R.string.error_generico_retorno), Snackbar.LENGTH_LONG).show();
                }

            };

            HashMap<String, String> map = new HashMap<>();
            // The cast requires the fragment to be attached to a ComandaPedidosActivity; the
            // establishment id is read from that activity's field.
            map.put("id_estabelecimento", String.valueOf(((ComandaPedidosActivity) getActivity()).objEstabelecimento.getId_estabelecimento()));
            map.put("keyAccess", "YOUR_KEY_ACCESS");
            // status_produto carries this tab's filter code, "P", "T" or "E".
            map.put("status_produto", view);

            request.requestUrl(getActivity(), PEDIDOS_LISTAR, listener, error, map);

        }


    }

}
