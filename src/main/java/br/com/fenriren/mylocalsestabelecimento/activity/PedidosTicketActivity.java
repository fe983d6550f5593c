/*
 * Shows one delivery order passed in through the intent: its products in a list, its totals as
 * pt-BR currency, and buttons and dialogs that send a new status code for it to the server.
 * onCreate unpacks the order into address, totals and products, picks which buttons to show from
 * the current status, and wires each button to alterarStatusPedido, either directly or through a
 * message dialog that stores its text in mensagem. alterarStatusPedido posts the status with
 * Volley and keeps a blocking progress dialog open until the reply is handled. On success it
 * returns to PedidosActivity after two seconds. The options menu can also open a dialog with a map
 * marker at the customer's coordinates, drawn once the map is ready.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.adapter.AdapterListaPedidosTicket;
import br.com.fenriren.mylocalsestabelecimento.models.Endereco;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.PedidoEntrega;
import br.com.fenriren.mylocalsestabelecimento.models.PedidoSaldo;
import br.com.fenriren.mylocalsestabelecimento.models.ProdutoEntrega;
import br.com.fenriren.mylocalsestabelecimento.utils.VerificaPermissao;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PedidosTicketActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Script name passed to VolleyRequest.requestUrl for every status change; VolleyRequest
     * decides how it becomes a full address.
     */
    private static final String ALTERA_STATUS_PEDIDO = "wPedidoEstabelecimentoStatus.php";

    /**
     * The activity itself, kept as a field so anonymous listeners and dialog builders can use it
     * as their context.
     */
    private Context context                         = this;
    private Endereco objEndereco;
    private Estabelecimento objEstabelecimento;
    /**
     * Totals and products stay null unless the intent carried a pedido; setDataOnView checks both,
     * but the status request and the discount menu read them directly.
     */
    private PedidoSaldo objSaldos                   = null;
    private ArrayList<ProdutoEntrega> lstProdutos   = null;
    private PedidoEntrega pedidos;
    /**
     * Passed back to PedidosActivity on every return and sent as id_usuario in status requests.
     */
    private int idUsuario;
    private RecyclerView rView;
    private TextView txvTaxas,txvDescontos,txvTotal,txvTotalGeral;

    private NumberFormat nf;
    private Handler mHandler;

    /**
     * Shared between alterarStatusPedido and its listeners; every reply path dismisses it, the
     * success path only after the delayed return.
     */
    private MaterialDialog progress;
    /**
     * Text typed in the message dialog; it stays null until a dialog is sent, and once set it is
     * reused by later requests, including the one from btChamar.
     */
    private String mensagem;
    /**
     * Null until onMapReady runs, so setDataOnMap draws nothing before then.
     */
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedidos_ticket);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Bundle bundle = getIntent().getExtras();

        // Extras are optional here, but later code reads pedidos.getEnderecos() directly, so
        // callers must pass a pedido that has an address.
        if(bundle != null){
                pedidos          = bundle.getParcelable("pedido");
                idUsuario        = bundle.getInt("usuario");
                objEstabelecimento = bundle.getParcelable("estabelecimento");
        }

        if(pedidos != null){
            objEndereco = pedidos.getEnderecos();
            objSaldos   = pedidos.getSaldo();
            lstProdutos = pedidos.getProdutos();
        }

        // The title becomes the current title plus the order id, so "Pedido" with id 42 becomes
        // "Pedido 42"; if the address is missing, the exception is caught and the title is left
        // unchanged.
        try {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(String.format(Locale.getDefault(), "%s %d", getSupportActionBar().getTitle(), objEndereco.getIdPedido()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        rView           = (RecyclerView) findViewById(R.id.recycler_view_ticket);
        txvTotalGeral   = (TextView) findViewById(R.id.txv_valor_total_geral);
        txvTaxas        = (TextView) findViewById(R.id.txv_valor_taxas);
        txvDescontos    = (TextView) findViewById(R.id.txv_valor_descontos);
        txvTotal        = (TextView)findViewById(R.id.txv_valor_total);

        Button btAprovar    = (Button) findViewById(R.id.btn_aprovar);
        Button btReprovar   = (Button) findViewById(R.id.btn_reprovar);
        Button btEntregue   = (Button) findViewById(R.id.btn_entregue);
        Button btChamar     = (Button) findViewById(R.id.btn_chamar);

        final LinearLayoutManager lLayout = new LinearLayoutManager(context);

        rView.setLayoutManager(lLayout);

        // Currency format for Brazilian Portuguese, so a value of 12.5 is shown in the R$ 12,50
        // style.
        nf  = DecimalFormat.getCurrencyInstance(new Locale("pt", "BR"));

        ActionBar actionBar = getSupportActionBar();

        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Log.d("pedido: ",pedidos.getEnderecos().getStatusPedido());
        // Once the status is R, F or B, the approve and reject buttons are hidden; only status B
        // also makes the call and delivered buttons visible.
        if(pedidos.getEnderecos().getStatusPedido().equalsIgnoreCase("R") || pedidos.getEnderecos().getStatusPedido().equalsIgnoreCase("F") ||
                pedidos.getEnderecos().getStatusPedido().equalsIgnoreCase("B")){

            if(pedidos.getEnderecos().getStatusPedido().equalsIgnoreCase("B")){
                btChamar.setVisibility(View.VISIBLE);
                btEntregue.setVisibility(View.VISIBLE);
            }

            btAprovar.setVisibility(View.GONE);
            btReprovar.setVisibility(View.GONE);

        }

        // The approve, reject and delivered buttons send B, R and F only after the message dialog
        // is confirmed, while btChamar sends H at once with whatever mensagem already holds.
        if(btAprovar != null){
            btAprovar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    evibeViewChamaCliente("B");
                }
            });
        }

        if(btReprovar != null){

            btReprovar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                   evibeViewChamaCliente("R");
                }
            });
        }


        if(btChamar != null){

            btChamar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alterarStatusPedido("H");
                }
            });
        }

        if(btEntregue != null){

            btEntregue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    evibeViewChamaCliente("F");
                }
            });
        }

        // Runs last so the views found above and nf exist before the totals are formatted.
        setDataOnView();
    }


    /**
     * Fills the totals and the product list; an empty or missing list leaves the RecyclerView
     * without an adapter.
     */
    private void setDataOnView(){

        if(objSaldos != null){
            updateSaldos();
        }

        if(lstProdutos != null && lstProdutos.size()>0){

            try {

                AdapterListaPedidosTicket adapterListaPedidos = new AdapterListaPedidosTicket(context, lstProdutos, objEndereco);
                rView.setAdapter(adapterListaPedidos);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pedidos_produtos, menu);
        return true;
    }

    /**
     * Menu items 0 and 1 are shown only if VerificaPermissao allows the seller for this
     * establishment; this needs objEstabelecimento set and a menu with at least two items.
     */
    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {

        boolean acessaMenu = VerificaPermissao.verificaPermissaoVendedor(objEstabelecimento.getId_estabelecimento());

        menu.getItem(0).setVisible(acessaMenu);
        menu.getItem(1).setVisible(acessaMenu);

        return super.onPrepareOptionsPanel(view, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case android.R.id.home:{
                Log.d("onOptionsItemSelected: ","Voltar");
                onBackPressed();

                break;
            }
            case R.id.action_desconto:{

                // Both branches only show a message; nothing about discounts changes here.
                if(lstProdutos.size()>0){
                    Snackbar.make(rView, R.string.funcionalidade_em_desenvolvimento, Snackbar.LENGTH_SHORT).show();
                }else{
                    Snackbar.make(rView, "Não há produtos!", Snackbar.LENGTH_SHORT).show();
                }

                break;
            }
            case R.id.action_ver_local_mapa:{

                exibeViewMap();

                break;
            }

        }

        // The superclass still receives the item after the cases above have handled it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {

        // Forces icons to be shown in the overflow menu
        if(featureId == 8){

            if(menu != null){

                // The private method is looked up only when the menu class is named MenuBuilder; a
                // missing method is just logged, and any other reflection failure is rethrown
                // unchecked.
                if(menu.getClass().getSimpleName().equals("MenuBuilder")){
                    try{
                        Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible",boolean.class);
                        m.setAccessible(true);

                        m.invoke(menu,true);
                    }
                    catch(NoSuchMethodException e){
                        e.printStackTrace();
                    }
                    catch(Exception e){
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        return super.onMenuOpened(featureId,menu);
    }

    @Override
    public void onBackPressed() {

        // Opens PedidosActivity with the same establishment and user before the default back
        // handling finishes this screen.
        Intent it = new Intent(context, PedidosActivity.class);
        it.putExtra("estabelecimento",objEstabelecimento);
        it.putExtra("usuario",idUsuario);

        startActivity(it);

        super.onBackPressed();
    }

    /**
     * Sends statusPedido for this order and handles the JSON reply, which must be an array whose
     * first object holds either "erro" or a boolean "sucesso".
     */
    private void alterarStatusPedido(final String statusPedido){

        // Neither a touch outside nor back closes it, so the user waits until one of the listener
        // paths below dismisses it.
        progress      = new MaterialDialog.Builder(context)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .content("Enviando solicitação")
                .cancelable(false)
                .show();


        VolleyRequest request = new VolleyRequest();

        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {

                String jsonResponse  = String.valueOf(response);

                Log.d("AlteraStatus: ",jsonResponse);

                try {
                    JSONArray jsonArray        = new JSONArray(jsonResponse);
                    JSONObject jsonObject      = jsonArray.getJSONObject(0);

                    // An "erro" key takes precedence over "sucesso", and its text is shown as is;
                    // any other shape, a parse failure or sucesso false all lead to the same
                    // generic error message.
                    if(jsonObject.has("erro")){

                        String erro = jsonObject.getString("erro");

                        progress.dismiss();
                        Snackbar.make(rView, erro, Snackbar.LENGTH_SHORT).show();

                    }else if(jsonObject.has("sucesso")){

                        boolean sucesso = jsonObject.getBoolean("sucesso");

                        if(sucesso){
                            Snackbar.make(rView, "Pedido atualizado com sucesso", Snackbar.LENGTH_SHORT).show();

                            // Static flag on PedidosActivity.PlaceholderFragment, set before
                            // returning to the list.
                            PedidosActivity.PlaceholderFragment.refresh = true;

                            // The two-second delay keeps the success Snackbar visible; the
                            // progress dialog stays up until the Runnable opens the list and
                            // finishes this activity.
                            mHandler = new Handler();
                            // Returns to the order list after a short delay
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent it = new Intent(context, PedidosActivity.class);
                                    it.putExtra("estabelecimento", objEstabelecimento);
                                    it.putExtra("usuario", idUsuario);
                                    startActivity(it);
                                    progress.dismiss();
                                    finish();
                                }
                            }, 2000);

                        }else{
                            progress.dismiss();
                            Snackbar.make(rView, "Erro ao alterar pedido", Snackbar.LENGTH_SHORT).show();

                        }

                    }else{

                        progress.dismiss();
                        Snackbar.make(rView, "Erro ao alterar pedido", Snackbar.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {

                    progress.dismiss();
                    Snackbar.make(rView, "Erro ao alterar pedido", Snackbar.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progress.dismiss();

                try {
                    // getCause can be null, so the log call is wrapped; the error Snackbar is
                    // shown either way.
                    Log.d("onErrorResponse: ",error.getCause().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Snackbar.make(rView, "Erro ao alterar pedido", Snackbar.LENGTH_SHORT).show();
            }
        };


        // id_estabelecimento comes from the first product and id_pedido from the totals, so this
        // method needs at least one product and non-null totals, and the progress dialog is
        // already showing at this point.
        HashMap<String, String> map = new HashMap<>();

        map.put("keyAccess","YOUR_KEY_ACCESS");
        map.put("id_estabelecimento", String.valueOf(lstProdutos.get(0).getId_estabelecimento()));
        map.put("id_usuario",String.valueOf(idUsuario));
        map.put("id_pedido",String.valueOf(objSaldos.getId_pedido()));
        map.put("status_pedido",statusPedido);

        // mensagem is sent only once a dialog has set it, so an H request made before any dialog
        // leaves it out.
        if (mensagem != null){
            map.put("mensagem",mensagem);
        }

        request.requestUrl(context,ALTERA_STATUS_PEDIDO,listener,error,map);

    }

    /**
     * Writes the four totals through nf and requires objSaldos to be non-null, which setDataOnView
     * checks before calling.
     */
    private void updateSaldos(){

        txvDescontos.setText(nf.format(objSaldos.getDesconto()));
        txvTaxas.setText(nf.format(objSaldos.getTaxas()));
        txvTotal.setText(nf.format(objSaldos.getValorbruto()));
        txvTotalGeral.setText(nf.format(objSaldos.getValortotal()));
    }

    /**
     * Asks for a message to the customer before sending the status; the text is stored in the
     * mensagem field rather than passed along, and alterarStatusPedido reads it from there.
     */
    private void evibeViewChamaCliente(final String status){

        final View view = LayoutInflater.from(context).inflate(R.layout.component_pedido_mensgem, null);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(view);

        final EditText edtMensagem = (EditText) view.findViewById(R.id.edt_mensagem_pedido);

        // For R the field is emptied, so any text the layout starts with is not offered when
        // rejecting.
        if(status.equals("R")){
            edtMensagem.setText("");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(scrollView)
                .setTitle("Mensagem para usuário")
                .setIcon(R.drawable.ic_icon_app)
                .setPositiveButton(getString(R.string.acao_enviar), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        mensagem = edtMensagem.getText().toString();

                        alterarStatusPedido(status);
                    }
                } ).setNegativeButton(getString(R.string.cancel), null);

        AlertDialog alertDialogComandas = builder.create();
        alertDialogComandas.show();
    }

    private void exibeViewMap(){

        LayoutInflater inflater                 = LayoutInflater.from(context);
        try{
            View view                           = inflater.inflate(R.layout.activity_pedido_maps, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            // The fragment is looked up in the activity's fragment manager by R.id.map; if that
            // lookup or getMapAsync throws, the catch below logs it and no dialog is shown.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);


            AlertDialog.Builder builder             = new AlertDialog.Builder(context);

            builder.setView(view)
                    .setTitle("Localização do cliente")
                    .setIcon(R.drawable.ic_icon_app)
                    .setPositiveButton(getString(R.string.action_fechar), null );

            AlertDialog alertDialogComandas         = builder.create();
            alertDialogComandas.show();

            // Draws at once only if an earlier onMapReady already set mMap; otherwise onMapReady
            // draws the marker when getMapAsync delivers the map.
            setDataOnMap();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Keeps the map for later dialogs, switches to hybrid tiles and draws the customer marker.
        mMap = googleMap;

        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        setDataOnMap();
    }

    private void setDataOnMap(){

        if(mMap != null){

            try {

                // Latitude and longitude are stored as strings; a null or unparsable value is
                // caught and nothing is drawn.
                LatLng latLng =new LatLng(Double.parseDouble(objEndereco.getLatitude()),Double.parseDouble(objEndereco.getLongitude()));
                mMap.addMarker(new MarkerOptions().position(latLng).title(objEndereco.getNome()));
                // The camera jumps to the point and then animates to zoom 15 around it; each call
                // adds another marker to the same map.
                mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));


            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
