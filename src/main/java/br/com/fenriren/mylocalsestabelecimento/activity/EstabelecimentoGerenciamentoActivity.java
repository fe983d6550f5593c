/*
 * Hosts the management screen for one establishment: a navigation drawer whose selections either
 * swap fragments into R.id.container or start other activities, most of them gated by a role check
 * against Funcao records stored in Realm. The establishment and user id come from the launching
 * intent's extras and are reused as request parameters and intent extras throughout. Opening the
 * cash register is a chain of three Volley requests (check whether it is open, fetch the day's
 * opening hours, then open it) that share the progress dialog field and the weekday field and must
 * run in that order. Leaving through back with an empty back stack asks for confirmation, sends a
 * logoff request and finishes. Another request fetches the establishment's QR code link and offers
 * to send it by mail.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.fragments.AdministradorFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.ClientePedidoFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.EntregadorFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.EstabelecimentoDadosFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.EstabelecimentoEditarFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.FuncionarioCaixaFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.FuncionarioFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.ImagemFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.MensagemFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.OpiniaoFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.ProdutosFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.SACFragment;
import br.com.fenriren.mylocalsestabelecimento.fragments.SubcategoriaFragment;
import br.com.fenriren.mylocalsestabelecimento.interfaces.OnFragmentInteractionListener;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Funcao;
import br.com.fenriren.mylocalsestabelecimento.utils.ImageUtils;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnFragmentInteractionListener so hosted fragments can switch the drawer indicator
 * through showDrawerToggle.
 */
public class EstabelecimentoGerenciamentoActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, OnFragmentInteractionListener {

    /**
     * Kept as a field so the anonymous listeners below can reach the activity as a Context; inside
     * them a bare this would refer to the listener object.
     */
    private Context context = this;
    /**
     * Set only from the "estabelecimento" parcelable extra in onCreate; its id is sent with every
     * request and the role check reads it, so those paths need it to be non-null.
     */
    private Estabelecimento objEstabelecimento;
    /**
     * Read with getInt, so it is 0 when the launching intent carries no "usuario" extra.
     */
    private int idUsuario;
    /**
     * One progress dialog shared across the register-opening chain: verificaCaixaAberto and
     * buscaHorarioFuncionamento each assign a new one, and the later callbacks dismiss whichever
     * is current.
     */
    private MaterialDialog dialog;
    private ActionBarDrawerToggle toggle;
    /**
     * Also used as the anchor view for every Snackbar shown from network callbacks.
     */
    public NavigationView navigationView;
    /**
     * Holds Calendar.DAY_OF_WEEK (1 = Sunday through 7 = Saturday); it is set only in
     * buscaHorarioFuncionamento, and abrirCaixa and the hours parser read it afterwards.
     */
    private int diaSemana;

    //URL's
    private static final String QR_CODE = "wGetClienteQRCode.php";
    private static final String LOGOFF_ATENDIMENTO = "wLogOffAtendimento.php";
    private static final String REQUEST_CONSULTA_CAIXA_ABERTO = "wComandaConsultaCaixaAberto.php";
    private static final String REQUEST_HORARIOS = "wGetHorariosAdmin.php";
    private static final String REQUEST_ABRIR_CAIXA = "wComandaAbreCaixa.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait before the layout is inflated.
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_estabelecimento_gerenciamento);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Bundle extras = getIntent().getExtras();
        // Without extras both objEstabelecimento and idUsuario keep their defaults (null and 0);
        // the header try block below catches the failures this causes there.
        if (extras != null) {
            idUsuario = extras.getInt("usuario");
            objEstabelecimento = extras.getParcelable("estabelecimento");
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer; syncState afterwards draws
        // the indicator in the drawer's current state.
        toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        if (drawer != null) {
            drawer.setDrawerListener(toggle);
        }
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(this);
        }

        View headerView;

        try {
            headerView = navigationView.inflateHeaderView(R.layout.nav_header_estabelecimento);
        } catch (RuntimeException e) {
            // Fresco not initialized yet: initialize it and inflate again
            Fresco.initialize(this);
            e.printStackTrace();
            headerView = navigationView.inflateHeaderView(R.layout.nav_header_estabelecimento);
        }

        headerView.findViewById(R.id.imageView);
        SimpleDraweeView imgUsuario = (SimpleDraweeView) headerView.findViewById(R.id.imageView);

        TextView nameUsuario = (TextView) headerView.findViewById(R.id.name_user);
        TextView emailUsuario = (TextView) headerView.findViewById(R.id.email_user);
        try {

            // Swaps the image path segment from the small variant to the large one, e.g.
            // "/img/mini/a.jpg" becomes "/img/grd/a.jpg", then prefixes the backend host to build
            // the full address.
            String urlImagemTratada = objEstabelecimento.getImg().replace("/mini/", "/grd/");
            Uri uri = Uri.parse("http://api.backend.example" + urlImagemTratada);

            // A copy already in the disk cache is decoded straight from its file path; otherwise
            // setImageURI has the Fresco view fetch the address itself.
            if (ImageUtils.isImageDownloaded(uri)) {
                imgUsuario.setImageDrawable(Drawable.createFromPath(ImageUtils.getCachedImageOnDisk(uri).getPath()));
                Log.d("LoadImage: ", "Cache");
            } else {
                imgUsuario.setImageURI(uri);
                Log.d("LoadImage: ", "url");
            }
            // The header's name and email views are reused to show the establishment name and its
            // city.
            nameUsuario.setText(objEstabelecimento.getEstabelecimento());
            emailUsuario.setText(objEstabelecimento.getCidade());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (drawer != null) {
            // The drawer starts open, so the menu is the first thing shown over the default
            // fragment.
            drawer.openDrawer(Gravity.START);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The default data fragment is committed without addToBackStack, so back from it goes
        // straight to the exit prompt in onBackPressed.
        fragmentTransaction.replace(R.id.container, new EstabelecimentoDadosFragment());
        fragmentTransaction.commit();

        // Evaluated once at creation: menu items are hidden by their position in the menu, not by
        // id, so reordering the menu resource changes which entries this hides.
        Boolean hasAcesso = verificaPermissao();
        // item 18 is left visible for every profile
        navigationView.getMenu().getItem(0).setVisible(hasAcesso);
        navigationView.getMenu().getItem(1).setVisible(hasAcesso);
        navigationView.getMenu().getItem(2).setVisible(hasAcesso);
        navigationView.getMenu().getItem(3).setVisible(hasAcesso);
        navigationView.getMenu().getItem(4).setVisible(hasAcesso);
        navigationView.getMenu().getItem(5).setVisible(hasAcesso);
        navigationView.getMenu().getItem(6).setVisible(hasAcesso);
        navigationView.getMenu().getItem(7).setVisible(hasAcesso);
        navigationView.getMenu().getItem(8).setVisible(hasAcesso);
        navigationView.getMenu().getItem(9).setVisible(hasAcesso);
        navigationView.getMenu().getItem(10).setVisible(hasAcesso);
        navigationView.getMenu().getItem(11).setVisible(hasAcesso);
        navigationView.getMenu().getItem(12).setVisible(hasAcesso);
        navigationView.getMenu().getItem(13).setVisible(hasAcesso);
        navigationView.getMenu().getItem(14).setVisible(hasAcesso);
        navigationView.getMenu().getItem(15).setVisible(hasAcesso);
        navigationView.getMenu().getItem(16).setVisible(hasAcesso);
        navigationView.getMenu().getItem(17).setVisible(hasAcesso);
        navigationView.getMenu().getItem(19).setVisible(hasAcesso);
        navigationView.getMenu().getItem(20).setVisible(hasAcesso);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back presses are handled in three tiers: close an open drawer first, then pop a fragment
        // back stack entry, and only when the stack is empty ask to leave.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            FragmentManager fragment = getSupportFragmentManager();
            if (fragment.getBackStackEntryCount() > 0) {
                try {
                    // popBackStack is asynchronous, so the count read on the next line still
                    // includes the entry being popped; count - 1 therefore indexes that entry and
                    // the log names it.
                    fragment.popBackStack();

                    Log.e("onBackPressed: ", String.valueOf(fragment.getBackStackEntryAt(fragment.getBackStackEntryCount() - 1)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // Shown only when nothing is on the back stack; it cannot be dismissed by touching
                // outside because setCancelable is false.
                new AlertDialog.Builder(context)
                        .setIcon(R.drawable.ic_icon_app)
                        .setTitle("Sair do estabelecimento")
                        .setMessage("deseja realmente sair?\nVocê não receberá mais avisos do estabelecimento.")
                        .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Logoff is only queued here and finish runs immediately after, so
                                // the logoff response reaches nothing but the log.
                                logoffatendiemnto();
                                finish();
                            }
                        })
                        .setNegativeButton(getString(R.string.nao), null)
                        .setCancelable(false)
                        .show();
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button pops one back stack entry when there is one and consumes the
            // event either way, so it never falls through to the superclass.
            case android.R.id.home:
                FragmentManager fm = getSupportFragmentManager();
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A transaction is started for every selection but committed only by the cases that
        // replace the container; the cases that start activities or show a Toast leave it
        // uncommitted, which has no effect.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        int id = item.getItemId();
        Intent it;

        switch (id) {
            // Asks the server whether the register is open, with no verificaPermissao check.
            case R.id.nav_caixa:

                verificaCaixaAberto();
                break;

            case R.id.nav_funcionarios_caixa:
                // Every gated case repeats the Realm role check at click time, so a role change
                // stored after onCreate applies here even though the menu visibility was fixed at
                // creation.
                if (verificaPermissao()) {
                    // Replacements made in this switch are not added to the back stack, so back
                    // from these fragments reaches the exit prompt unless the back stack holds
                    // other entries.
                    fragmentTransaction.replace(R.id.container, new FuncionarioCaixaFragment());
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.nav_funcionarios_entrega:
                if (verificaPermissao()) {

                    fragmentTransaction.replace(R.id.container, new EntregadorFragment());
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.nav_clientes:

                if (verificaPermissao()) {

                    fragmentTransaction.replace(R.id.container, new ClientePedidoFragment());
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.nav_funcionarios:
                if (verificaPermissao()) {

                    fragmentTransaction.replace(R.id.container, new FuncionarioFragment());
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.nav_administradores:
                if (verificaPermissao()) {

                    fragmentTransaction.replace(R.id.container, new AdministradorFragment());
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.nav_menu:
                if (verificaPermissao()) {

                    fragmentTransaction.replace(R.id.container, new ProdutosFragment());
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.nav_pedidos:
                if (verificaPermissao()) {

                    // The orders screen receives both the establishment and the user id, as the
                    // cash register screen does; settings and hours below receive only the
                    // establishment.
                    it = new Intent(this, PedidosActivity.class);
                    it.putExtra("estabelecimento", objEstabelecimento);
                    it.putExtra("usuario", idUsuario);
                    startActivity(it);
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.nav_opiniao:
                if (verificaPermissao()) {

                    fragmentTransaction.replace(R.id.container, new OpiniaoFragment());
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.nav_mensagem:
                if (verificaPermissao()) {

                    fragmentTransaction.replace(R.id.container, new MensagemFragment());
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.nav_fotos:
                if (verificaPermissao()) {
                    fragmentTransaction.replace(R.id.container, new ImagemFragment());
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.nav_subcategorias:

                if (verificaPermissao()) {
                    fragmentTransaction.replace(R.id.container, new SubcategoriaFragment());
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.nav_edicao:

                if (verificaPermissao()) {
                    fragmentTransaction.replace(R.id.container, new EstabelecimentoEditarFragment());
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.nav_configuracoes:
                if (verificaPermissao()) {

                    it = new Intent(this, SettingsActivity.class);
                    it.putExtra("estabelecimento", objEstabelecimento);
                    startActivity(it);
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.nav_horarios:
                if (verificaPermissao()) {
                    it = new Intent(this, HorariosActivity.class);
                    it.putExtra("estabelecimento", objEstabelecimento);
                    startActivity(it);
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.nav_qrcode:
                if (verificaPermissao()) {
                    // The QR flow is asynchronous: this only sends the request, and the mail
                    // dialog appears when the response arrives.
                    BuscaQrCode();
                } else {
                    Toast.makeText(context, "Perfil de Usuário sem acesso ao menu selecionado!", Toast.LENGTH_LONG).show();
                }
                break;

            // Support is available to every profile, with no role check.
            case R.id.nav_sac:
                fragmentTransaction.replace(R.id.container, new SACFragment());
                fragmentTransaction.commit();
                break;

            default:
                // Any menu id without a case only shows the in-development message.
                Toast.makeText(context, R.string.funcionalidade_em_desenvolvimento, Toast.LENGTH_LONG).show();
                break;
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer closes after every selection, and returning true marks the tapped item as
        // selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Returns true when any Funcao row stored for this establishment has the role "dono" or
     * "admin", compared ignoring case; with no rows, or none of those roles, it returns false. For
     * example, rows "caixa" and "Admin" give true at the second row.
     */
    private boolean verificaPermissao() {

        // Each call opens its own Realm instance, and every return path closes it before
        // returning, so the results are not read after closing.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Funcao> funcao = realm.where(Funcao.class)
                .equalTo("id_estabelecimento", objEstabelecimento.getId_estabelecimento()).findAll();

        if (funcao.size() != 0) {
            for (int i = 0; i < funcao.size(); i++) {
                if (funcao.get(i).getFuncao().equalsIgnoreCase("dono") || funcao.get(i).getFuncao().equalsIgnoreCase("admin")) {
                    realm.close();
                    return true;
                }
            }
            realm.close();
            return false;
        } else {
            realm.close();
            return false;
        }
    }

    /**
     * Called through OnFragmentInteractionListener; passing false hides the drawer icon on the
     * toolbar, and passing true restores it.
     */
    @Override
    public void showDrawerToggle(boolean showDrawerToggle) {
        toggle.setDrawerIndicatorEnabled(showDrawerToggle);

    }

    /**
     * First step of opening the register: asks the server whether a register is open for this
     * establishment and user, then either goes to CaixaActivity or offers to open one.
     */
    private void verificaCaixaAberto() {
        // Not cancelable, so it stays up until one of the response branches below dismisses it.
        dialog = new MaterialDialog.Builder(context).content("Carregando dados .....").progress(true, 0).cancelable(false).show();
        VolleyRequest requestCaixa = new VolleyRequest();

        Response.Listener responseListener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);

                try {
                    // Responses are expected as a JSON array whose first object carries either an
                    // "erro" or a "mensagem" key; a reply that does not parse goes to the catch
                    // and shows the generic error.
                    JSONObject jsonObject = new JSONArray(jsonResponse).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        String erro = jsonObject.getString("erro");
                        Snackbar.make(navigationView, erro, Snackbar.LENGTH_LONG).show();
                        dialog.dismiss();

                    } else if (jsonObject.has("mensagem")) {
                        dialog.dismiss();

                        // Only this exact message text, compared case-sensitively, leads to the
                        // open-register prompt; any other message is treated as a register already
                        // open and goes to CaixaActivity.
                        if (!jsonObject.getString("mensagem").equals("DESEJA Abrir o CAIXA?")) {

                            Intent it = new Intent(context, CaixaActivity.class);
                            it.putExtra("estabelecimento", objEstabelecimento);
                            it.putExtra("usuario", idUsuario);
                            startActivity(it);

                        } else {
                            new AlertDialog.Builder(context)
                                    .setTitle("Abrir Caixa")
                                    .setIcon(R.drawable.ic_poll)
                                    .setMessage("Confirma a abertura  do caixa para esse dia?")
                                    .setPositiveButton("Abrir Caixa", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialoginterface, int which) {
                                            // Confirming continues the chain by fetching today's
                                            // hours, which in turn calls abrirCaixa.
                                            buscaHorarioFuncionamento();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), null)
                                    .show();
                        }
                    }

                } catch (Exception e) {
                    Snackbar.make(navigationView, "Erro ao obter dados", Snackbar.LENGTH_LONG).show();
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        };

        HashMap<String, String> paramCaixa = new HashMap<>();
        paramCaixa.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        paramCaixa.put("id_usuario", String.valueOf(idUsuario));

        requestCaixa.requestUrl(context, REQUEST_CONSULTA_CAIXA_ABERTO, responseListener, errorListener, paramCaixa);

    }

    /**
     * Last step of the chain: sends today's opening and closing times with the weekday and, on
     * success, opens CaixaActivity. It relies on buscaHorarioFuncionamento having set diaSemana
     * and shown the progress dialog it dismisses.
     */
    private void abrirCaixa(String inicio, String fim) {

        VolleyRequest requestCaixa = new VolleyRequest();

        Response.Listener responseListener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String jsonResponse = String.valueOf(response);

                Log.e("onResponse: ", jsonResponse);
                try {
                    // Dismissed before parsing so the progress dialog closes even when the body
                    // fails to parse.
                    dialog.dismiss();
                    JSONObject jsonObject = new JSONArray(jsonResponse).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        String erro = jsonObject.getString("erro");
                        Snackbar.make(navigationView, erro, Snackbar.LENGTH_LONG).show();

                    } else if (jsonObject.has("sucesso")) {

                        String retorno = jsonObject.getString("sucesso");
                        // A "PRIMEIRO_CAIXA" result only shows the returned text and stays on this
                        // screen; any other success text also opens CaixaActivity.
                        if (retorno.equalsIgnoreCase("PRIMEIRO_CAIXA")) {
                            Snackbar.make(navigationView, retorno, Snackbar.LENGTH_LONG).show();
                        } else {
                            Snackbar.make(navigationView, retorno, Snackbar.LENGTH_LONG).show();

                            // A Handler built with no arguments binds to the looper of the thread
                            // running this callback; the 2000 ms delay leaves the success Snackbar
                            // visible before CaixaActivity covers it.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent it = new Intent(context, CaixaActivity.class);
                                    it.putExtra("estabelecimento", objEstabelecimento);
                                    it.putExtra("usuario", idUsuario);
                                    startActivity(it);
                                }
                            }, 2000);
                        }
                    } else {
                        Snackbar.make(navigationView, "Erro ao obter dados", Snackbar.LENGTH_LONG).show();
                        // Replies with neither "erro" nor "sucesso" are logged indented by one
                        // space for inspection.
                        Log.d("onResponse: ", jsonObject.toString(1));
                    }
                } catch (Exception e) {
                    Snackbar.make(navigationView, "Erro ao obter dados", Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Snackbar.make(navigationView, "Erro ao obter dados", Snackbar.LENGTH_LONG).show();
            }
        };

        HashMap<String, String> paramCaixa = new HashMap<>();
        paramCaixa.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        paramCaixa.put("id_usuario", String.valueOf(idUsuario));
        // Converts the Calendar weekday to a zero-based value: Sunday 1 is sent as "0", Saturday 7
        // as "6".
        paramCaixa.put("semana", String.valueOf(diaSemana - 1));
        paramCaixa.put("semana_inicio", inicio);
        paramCaixa.put("semana_fimN", fim);

        requestCaixa.requestUrl(context, REQUEST_ABRIR_CAIXA, responseListener, errorListener, paramCaixa);
    }

    /**
     * Middle step of the chain: records today's weekday, fetches the establishment's weekly hours
     * and picks the pair of fields for that day before calling abrirCaixa with them.
     */
    private void buscaHorarioFuncionamento() {
        // Replaces the field's dialog; abrirCaixa's callbacks dismiss this one, so it stays up
        // across both requests on the success path.
        dialog = new MaterialDialog.Builder(context).content("Carregando dados .....").progress(true, 0).cancelable(false).show();
        VolleyRequest requestHorario = new VolleyRequest();
        Calendar now = new GregorianCalendar();
        // Set before the request is sent so both the response parser and abrirCaixa see the same
        // day even if the response arrives after midnight.
        diaSemana = now.get(Calendar.DAY_OF_WEEK);
        Log.e("abrirCaixa: ", String.valueOf(diaSemana));

        Response.Listener responseListener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {

                String jsonResponse = String.valueOf(response);

                try {
                    JSONObject jsonObject = new JSONArray(jsonResponse).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        String erro = jsonObject.getString("erro");
                        Snackbar.make(navigationView, erro, Snackbar.LENGTH_LONG).show();
                        dialog.dismiss();

                    } else {

                        String dia = "";
                        // Builds the key prefix from the weekday; e.g. Wednesday gives DAY_OF_WEEK
                        // 4, prefix "quarta_", and keys "quarta_inicio" and "quarta_fimN".
                        // DAY_OF_WEEK is always 1 to 7, so one case always matches.
                        switch (diaSemana) {
                            case 1:
                                dia = "domingo_";
                                break;
                            case 2:
                                dia = "segunda_";
                                break;
                            case 3:
                                dia = "terca_";
                                break;
                            case 4:
                                dia = "quarta_";
                                break;
                            case 5:
                                dia = "quinta_";
                                break;
                            case 6:
                                dia = "sexta_";
                                break;
                            case 7:
                                dia = "sabado_";
                                break;
                        }

                        // A missing key for the day makes getString throw, which lands in the
                        // catch and stops the chain before abrirCaixa.
                        String inicio = new JSONArray(jsonResponse).getJSONObject(0).getString(dia + "inicio");
                        String fim = new JSONArray(jsonResponse).getJSONObject(0).getString(dia + "fimN");
                        abrirCaixa(inicio, fim);

                    }

                } catch (Exception e) {
                    dialog.dismiss();
                    Snackbar.make(navigationView, "Erro ao obter dados", Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
            }
        };

        HashMap<String, String> param = new HashMap<>();
        param.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        requestHorario.requestUrl(context, REQUEST_HORARIOS, responseListener, errorListener, param);

    }

    /**
     * Requests the establishment's QR code link and, on success, hands it to enviarQrMail; unlike
     * the register chain it shows no progress dialog.
     */
    private void BuscaQrCode() {

        VolleyRequest request = new VolleyRequest();

        Response.Listener responseListener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {

                String jsonResponse = String.valueOf(response);

                try {
                    JSONObject jsonObject = new JSONArray(jsonResponse).getJSONObject(0);
                    if (jsonObject.has("erro")) {
                        String erro = new JSONArray(jsonResponse).getJSONObject(0).getString("erro");
                        Snackbar.make(navigationView, erro, Snackbar.LENGTH_LONG).show();

                    } else {

                        // The "link_estabelecimento" value is passed through as-is and becomes the
                        // body of the mail.
                        String qrCode = jsonObject.getString("link_estabelecimento");
                        enviarQrMail(qrCode);
                    }
                } catch (Exception e) {
                    Snackbar.make(navigationView, "Erro ao obter dados", Snackbar.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(navigationView, "Erro ao obter dados", Snackbar.LENGTH_LONG).show();
            }
        };

        HashMap<String, String> param = new HashMap<>();
        param.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));

        request.requestUrl(context, QR_CODE, responseListener, errorListener, param);
    }

    /**
     * Reuses the login/registration component layout as an explanation dialog whose floating
     * button opens a mail composer prefilled with the QR link; the parameter is final so the click
     * listener can capture it.
     */
    private void enviarQrMail(final String qrCode) {
        View view = LayoutInflater.from(context).inflate(R.layout.component_login_registro, null);
        FloatingActionButton fabOk = (FloatingActionButton) view.findViewById(R.id.fab_registro);
        TextView title = (TextView) view.findViewById(R.id.txv_title);
        TextView subTitle = (TextView) view.findViewById(R.id.txv_subtitle);
        title.setTextSize(24);
        title.setText(String.format("O QR Code é uma etiqueta de identificação e localização do seu estabelecimento para o cliente. \nSolicite a uma gráfica que efetue a sua impressão e distribuição em vários locais do seu estebelecimento, para que o cliente à encontre fácil."));
        subTitle.setText("Enviar via e-mail");
        fabOk.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_gmail));

        // Wrapped in a ScrollView so the long explanatory title stays reachable on small screens.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(view);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(scrollView);
        // This local dialog shadows the progress dialog field, so showing it leaves the field
        // untouched; nothing here dismisses it, so it stays open after the composer is launched.
        AlertDialog dialog = alertDialog.create();
        dialog.show();

        fabOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setType("plain/text");
                    // Targets one specific compose activity by package and class name; when it is
                    // not installed startActivity throws ActivityNotFoundException, which the
                    // catch turns into a Snackbar on the tapped button.
                    sendIntent.setClassName("com.google.android.gm",
                            "com.google.android.gm.ComposeActivityGmail");
                    // The subject includes the establishment name and the body places the QR link
                    // on its own line after the lead text.
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, String.format("Envio de QRCode do estabelecimento %s para impressão", objEstabelecimento.getEstabelecimento()));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("Segue código do estabelecimento \n%s", qrCode));
                    context.startActivity(sendIntent);

                } catch (ActivityNotFoundException ex) {
                    Snackbar.make(v, "Erro ao abrir Gmail", Snackbar.LENGTH_LONG).show();
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Tells the server this user has stopped attending the establishment; both outcomes are only
     * logged and nothing on screen changes.
     */
    private void logoffatendiemnto() {
        VolleyRequest requestLogoff = new VolleyRequest();

        Response.Listener responseListener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                Log.e("Logoff atendimento", response.toString());
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Logoff atendimento", error.toString());
            }
        };

        HashMap<String, String> paramMesa = new HashMap<>();
        // Sends the same establishment and user pair used by the register check, so
        // objEstabelecimento must still be set when this runs.
        paramMesa.put("id_estabelecimento", String.valueOf(objEstabelecimento.getId_estabelecimento()));
        paramMesa.put("id_usuario", String.valueOf(idUsuario));

        requestLogoff.requestUrl(context, LOGOFF_ATENDIMENTO, responseListener, errorListener, paramMesa);
    }
}
