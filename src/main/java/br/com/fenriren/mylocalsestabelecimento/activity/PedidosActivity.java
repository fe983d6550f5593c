/*
 * Shows an establishment's delivery orders in two swipeable tabs, pending and delivered, each
 * backed by a fragment that loads its list from a web service. The activity reads the
 * establishment and user id from its intent and wires a two-page pager to the tab strip. Selecting
 * a page flips a flag that decides whether the calendar menu item is visible. Each tab fragment
 * posts a request with the establishment id (plus a control date for the delivered tab), then
 * joins the returned balances, addresses and products by order id into order objects for the list
 * adapter. A static field in the fragment class records which tab is showing, and the date picker
 * reads it to reload the delivered tab for a chosen day.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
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
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.adapter.AdapterPedidosEntregas;
import br.com.fenriren.mylocalsestabelecimento.adapter.SimpleSectionedRecyclerViewAdapter;
import br.com.fenriren.mylocalsestabelecimento.models.Endereco;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.PedidoEntrega;
import br.com.fenriren.mylocalsestabelecimento.models.PedidoSaldo;
import br.com.fenriren.mylocalsestabelecimento.models.ProdutoEntrega;
import br.com.fenriren.mylocalsestabelecimento.utils.VerificaDatas;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts the pager and menu and holds the establishment that both tab fragments read by casting
 * their activity to this class.
 */
public class PedidosActivity extends AppCompatActivity {

    /**
     * Script name passed to VolleyRequest.requestUrl by every list load, for both tabs.
     */
    private static final String PEDIDOS_LISTAR = "wPedidoEstabelecimentoListaTodos.php";

    private Context context = this;
    private ViewPager mViewPager;
    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link android.support.v4.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;


    public int idUsuario;
    /**
     * Taken from the "estabelecimento" parcelable extra. The action bar title and every request
     * body dereference it, so the launching intent must supply it.
     */
    private Estabelecimento objEstabelecimento;
    /**
     * Drives the visibility of menu item 0 in onCreateOptionsMenu. It is true only while page 1
     * (delivered) is selected.
     */
    private boolean exibeMenu = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comanda_alertas);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        assert mViewPager != null;
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // A limit of 1 with only two pages keeps both fragments alive, so both lists are loaded
        // and stay in memory.
        mViewPager.setOffscreenPageLimit(1);

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        assert tabLayout != null;
        tabLayout.setupWithViewPager(mViewPager);
        // Queued on the UI thread, so the tab binding runs a second time after the current layout
        // work finishes.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(mViewPager);
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            objEstabelecimento = extras.getParcelable("estabelecimento");
            // Defaults to 0 when the "usuario" extra is absent.
            idUsuario = extras.getInt("usuario");
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(objEstabelecimento.getEstabelecimento());
        }


        // Only onPageSelected acts; the other two callbacks are required by the interface and left
        // empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

                Log.d("onPageScrolled: ", String.valueOf(position));
                // Page 0 hides the calendar and marks the pending tab as visible. Any other page
                // shows it and marks delivered ("E"). invalidateOptionsMenu makes the framework
                // rebuild the menu, so onCreateOptionsMenu reads the new exibeMenu value.
                if(position == 0){
                    exibeMenu = false;
                    invalidateOptionsMenu();
                    // Writes the static field shared by every PlaceholderFragment and read by
                    // DatePickerFragment.onDateSet.
                    PlaceholderFragment.viewVisible = "P";
                }else{
                    exibeMenu = true;
                    invalidateOptionsMenu();
                    PlaceholderFragment.viewVisible = "E";
                }


            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pedidos, menu);
        // The calendar item is only shown on the delivered orders tab
        if (exibeMenu) {
            // Index 0 of the inflated menu_pedidos is the item toggled here.
            menu.getItem(0).setVisible(true);
        } else {
            menu.getItem(0).setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {


        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Stays true for the Up button. Every other item returns whatever the superclass reports.
        boolean retorno = true;

        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();

        } else {
            // Opens the date picker. Its onDateSet callback, not this method, triggers the reload
            // of the delivered list.
            if (id == R.id.action_calendar) {

                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");

            }
            retorno = super.onOptionsItemSelected(item);

        }

        return retorno;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void finish() {

        super.finish();
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 yields section 1 (pending, "P") and position 1 yields section 2 (delivered,
         * "E"), which onCreateView and the refresh listener map back to a list type.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns null for any position outside 0 and 1, which cannot occur while getCount
            // returns 2.
            switch (position) {
                case 0:
                    return "Pendentes";
                case 1:
                    return "Entregues";
            }
            return null;
        }
    }

    /**
     * A fragment listing the orders of one tab.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        private RecyclerView mRecyclerView;
        /**
         * Replaced by a fresh list at the start of each load and again once the response has been
         * parsed. The adapter is rebuilt around the final list.
         */
        private ArrayList<PedidoEntrega> lstPedidoEntregas;
        private VolleyRequest request;
        private AdapterPedidosEntregas mAdapter;
        private LinearLayoutManager layoutManager;
        /**
         * Progress dialog for the current load. Each call to listaPedidos overwrites it, and every
         * response path dismisses it.
         */
        private MaterialDialog dialog;
        private ArrayList<SimpleSectionedRecyclerViewAdapter.Section> sections;
        private int contVisible = 0;
        private TextView txvSemPedidos;
        /**
         * Static, so it is shared by both tab fragments and the date picker. Whichever of
         * onCreateView or onPageSelected ran last decides its value.
         */
        public static String viewVisible = "P";
        public static boolean refresh = false;


        public PlaceholderFragment() {

        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number travels in the arguments bundle, so the fragment can read it back
            // in onCreateView and when it refreshes.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_comanda_alertas, container, false);

            layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_comandas);
            TextView txvTitulo = (TextView) rootView.findViewById(R.id.comanda_titulo);
            txvSemPedidos = (TextView) rootView.findViewById(R.id.txv_sem_pedido);
            mRecyclerView.setLayoutManager(layoutManager);
            // Declares that adapter changes do not resize the RecyclerView itself, which lets it
            // skip full relayouts.
            mRecyclerView.setHasFixedSize(true);


            // The title view from the shared layout is never shown in this screen.
            txvTitulo.setVisibility(View.GONE);
            final SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
            assert swipeLayout != null;
            swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Hides the spinner after a fixed 3000 ms, whether or not the request started
                    // on the next line has answered.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            swipeLayout.setRefreshing(false);
                        }
                    }, 3000);
                    // This reloads this fragment's own tab: section 1 is pending, 2 delivered.
                    listaPedidos(getArguments().getInt(ARG_SECTION_NUMBER) == 1 ? "P" : "E", null);
                }
            });
            swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);

            // Each fragment loads its own list once, when its view is created. Any other section
            // number loads nothing.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    viewVisible = "P";
                    listaPedidos(viewVisible, null);
                    break;
                case 2:
                    viewVisible = "E";
                    listaPedidos(viewVisible, null);
                    break;
            }


            Log.d("Tab: ", String.valueOf(getArguments().getInt(ARG_SECTION_NUMBER)));
            return rootView;
        }

        /**
         * Shows a blocking progress dialog, builds the POST map and sends the request. The
         * parameter viewVisible shadows the static field and fixes which list type this particular
         * call requests and renders. data is a yyyy-MM-dd day used only for "E", and null means
         * today.
         */
        public void listaPedidos(final String viewVisible, String data) {
            request = new VolleyRequest();
            // cancelable(false) keeps the dialog up until one of the listeners dismisses it.
            dialog = new MaterialDialog.Builder(getActivity()).
                    content("Carregando....").
                    progress(true, 0).
                    cancelable(false).show();

            lstPedidoEntregas = new ArrayList<>();

            Response.Listener listener = new Response.Listener() {
                public String erro = "";

                @Override
                public void onResponse(Object response) {

                    // The raw response is turned into text before parsing.
                    String jsonResponse = String.valueOf(response);
                    Log.d("Listar Pedidos: ", jsonResponse);

                    try {
                        ArrayList<Endereco> enderecosEntraga = new ArrayList<>();
                        ArrayList<ProdutoEntrega> produtosEntrega = new ArrayList<>();
                        ArrayList<PedidoSaldo> pedidosSaldo = new ArrayList<>();
                        ArrayList<PedidoEntrega> pedidosEntrega = new ArrayList<>();

                        // The body must be a JSON array whose first object carries either an
                        // "erro" message or the three order fields. Anything else throws and ends
                        // in the outer catch.
                        JSONObject jsonObject = new JSONArray(jsonResponse).getJSONObject(0);

                        // Server-side error or empty result: shows the message in a Snackbar,
                        // shows the "no orders" text, and binds an adapter over the list, which is
                        // empty at this point.
                        if (jsonObject.has("erro")) {
                            erro = jsonObject.getString("erro");
                            Snackbar.make(mRecyclerView, erro, Snackbar.LENGTH_SHORT).show();
                            txvSemPedidos.setVisibility(View.VISIBLE);
                            if (lstPedidoEntregas.size() == 0) {
                                mAdapter = new AdapterPedidosEntregas(getActivity(), lstPedidoEntregas, ((PedidosActivity) getActivity()).objEstabelecimento, viewVisible);
                                mRecyclerView.setAdapter(mAdapter);
                            }

                            Log.d("ListaPedidos: ", String.valueOf(lstPedidoEntregas.size()));
                            mAdapter.notifyDataSetChanged();
                            dialog.dismiss();

                        } else {
                            // Success path: hides the "no orders" text and closes the progress
                            // dialog before parsing starts.
                            txvSemPedidos.setVisibility(View.GONE);
                            dialog.dismiss();

                            Gson gson = new Gson();
                            JsonParser parser = new JsonParser();
                            JsonArray jArrayEnderecos;
                            JsonArray jArrayProdutos;
                            JsonArray jArraySaldos;
                            String jsonEnderecos;
                            String jsonPedidos;
                            String jsonSaldos;

                            // Each of these fields holds a JSON array encoded as a string, which
                            // is why it is read with getString and parsed a second time with
                            // Gson's JsonParser.
                            jsonEnderecos = jsonObject.getString("endereco");
                            jsonPedidos = jsonObject.getString("pedidos");
                            jsonSaldos = jsonObject.getString("saldo");

                            jArrayEnderecos = parser.parse(jsonEnderecos).getAsJsonArray();
                            jArrayProdutos = parser.parse(jsonPedidos).getAsJsonArray();
                            jArraySaldos = parser.parse(jsonSaldos).getAsJsonArray();
                            lstPedidoEntregas = new ArrayList<>();


                            // If an element fails to convert, the object from the previous element
                            // (or this blank one, for the first element) is added again. The list
                            // therefore always has one entry per JSON element.
                            ProdutoEntrega produtoEntrega = new ProdutoEntrega();
                            for (JsonElement obj : jArrayProdutos) {
                                try {
                                    produtoEntrega = gson.fromJson(obj, ProdutoEntrega.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                produtosEntrega.add(produtoEntrega);
                            }

                            // Same conversion pattern as the products: one Endereco per element,
                            // with the previous one reused when an element fails.
                            Endereco endereco = new Endereco();
                            for (JsonElement obj : jArrayEnderecos) {
                                try {
                                    endereco = gson.fromJson(obj, Endereco.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                enderecosEntraga.add(endereco);
                            }


                            // The balances decide which orders exist. Addresses and products
                            // matter only when their order id matches a balance.
                            PedidoSaldo saldo = new PedidoSaldo();
                            for (JsonElement obj : jArraySaldos) {
                                try {
                                    saldo = gson.fromJson(obj, PedidoSaldo.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                pedidosSaldo.add(saldo);
                            }

                            // Build each order from its balance, matching address and products by order id
                            for (int i = 0; i < pedidosSaldo.size(); i++) {
                                PedidoEntrega pedido = new PedidoEntrega();
                                pedido.setSaldo(pedidosSaldo.get(i));

                                for (Endereco end : enderecosEntraga) {
                                    // If several addresses share the order id, the last one wins.
                                    // With no match, setEnderecos is never called for this order.
                                    if (pedido.getSaldo().getId_pedido() == end.getIdPedido()) {
                                        pedido.setEnderecos(end);
                                    }
                                }
                                ArrayList<ProdutoEntrega> arrProdutos = new ArrayList<>();

                                for (ProdutoEntrega prod : produtosEntrega) {
                                    // Example: balance id_pedido 7, with products whose ids are 7,
                                    // 7 and 9, gives order 7 a list of two products. The one with
                                    // id 9 goes only to order 9, if a balance for it exists.
                                    if (pedido.getSaldo().getId_pedido() == prod.getId_pedido()) {
                                        arrProdutos.add(prod);
                                    }
                                }
                                pedido.setProdutos(arrProdutos);
                                pedidosEntrega.add(pedido);
                            }


                            // Orders keep the order of the balance array.
                            lstPedidoEntregas = pedidosEntrega;


                            // A new adapter is built on every load rather than notifying the old
                            // one. It receives the list type so rows can render per tab.
                            mAdapter = new AdapterPedidosEntregas(getActivity(), lstPedidoEntregas,
                                    ((PedidosActivity) getActivity()).objEstabelecimento, viewVisible);

                            mRecyclerView.setAdapter(mAdapter);

                        }
                    } catch (Exception e) {
                        // Any JSON or view error during parsing only closes the dialog, and the
                        // previous adapter stays in place.
                        dialog.dismiss();
                        e.printStackTrace();
                    }


                }
            };

            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    dialog.dismiss();
                    // Network and server failures are shown to the user only on the delivered tab.
                    // The pending tab just closes its dialog.
                    if (viewVisible.equalsIgnoreCase("E")) {
                        Snackbar.make(mRecyclerView, getString(R.string.error_generico_retorno), Snackbar.LENGTH_SHORT).show();
                    }
                }
            };

            // Today's date in the same yyyy-MM-dd form that DatePickerFragment produces, used when
            // no day was chosen.
            String dataAtual = VerificaDatas.capturarDataHoraAtual("yyyy-MM-dd");
            Log.d("listaPedidos: ", dataAtual);


            HashMap<String, String> map = new HashMap<>();
            map.put("keyAccess", "YOUR_ACCESS_KEY");
            // The establishment id is read through the host activity, so the fragment must be
            // attached to a PedidosActivity when this runs.
            map.put("id_estabelecimento", String.valueOf(((PedidosActivity) getActivity()).objEstabelecimento.getId_estabelecimento()));

            // Only the delivered list is filtered by day via data_controle. The pending request
            // carries just the access key and establishment id.
            if (viewVisible.equalsIgnoreCase("E")) {
                if(data == null){
                    map.put("data_controle", dataAtual);
                }else{
                    map.put("data_controle", data);
                    Log.d("dataSelecionada: ", data);
                }
            }

            // Sends the request asynchronously. The listeners above run later on the response, so
            // the method returns before the list changes.
            request.requestUrl(getActivity(), PEDIDOS_LISTAR, listener, error, map);

        }

        @Override
        public void onResume() {
            super.onResume();

        }


    }

    /**
     * Date picker for the delivered tab, opened from the calendar menu item. It starts on today
     * and, when a day is set, reloads the delivered list for that day.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            // Calendar.MONTH is zero-based, and DatePickerDialog takes the same zero-based month.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The picker reports a zero-based month, so month 0 is written as 01, and %02d pads
            // day 5 to 05, matching the yyyy-MM-dd form the request expects.
            String data = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day);


            Toast.makeText(getActivity(), String.format(Locale.getDefault(), "Selecionado data %d-%02d-%02d",
                    year, month + 1, day), Toast.LENGTH_LONG).show();

            // Reloads only while the static flag says the delivered tab is showing. Otherwise a
            // chosen date just shows the toast.
            if (PlaceholderFragment.viewVisible.equalsIgnoreCase("E")) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // The manager holds the pending tab's fragment first and the delivered tab's
                // second; the delivered one reloads for the chosen day.
                PlaceholderFragment fragment = ((PlaceholderFragment) fm.getFragments().get(1));
                // The static flag is "E" at this point, so the call requests delivered orders with
                // data_controle set to the chosen day.
                fragment.listaPedidos(PlaceholderFragment.viewVisible,data);
            }

        }
    }

}
