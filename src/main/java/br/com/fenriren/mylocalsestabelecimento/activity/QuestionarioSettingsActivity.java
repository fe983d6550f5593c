/*
 * Lets the user choose which questions are linked to the current establishment, using a set of web
 * requests and a local Realm copy of the questions. onCreate shows a blocking progress dialog and
 * starts two requests in parallel. One stores every question in Realm and shows it in rViewQuest.
 * The other fetches the establishment's linked question ids, resolves them against Realm and shows
 * them in rViewEstabQuest. lstPerguntaSelecionada drives the first menu item and the exit prompt.
 * Saving sends one add request per selected question, and deletarQuestionario sends one removal;
 * each answered change reloads the linked list.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.adapter.AdapterPerguntas;
import br.com.fenriren.mylocalsestabelecimento.models.Pergunta;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionarioSettingsActivity extends AppCompatActivity {

    /**
     * Reassigned with Realm.getDefaultInstance() inside both list callbacks, so it holds whichever
     * instance the most recent response opened.
     */
    private Realm realm;
    /**
     * Holds the activity itself, so the anonymous listeners below can pass it to builders and
     * adapters where their own 'this' would be the listener.
     */
    private Context context = this;
    private ArrayList<Pergunta> lstPerguntas;
    /**
     * Rebuilt from scratch on every reload of the establishment's questions, so it never carries
     * stale entries between responses.
     */
    private ArrayList<Pergunta> lstPerguntasEstab;

    /**
     * Public so other code can add to it; within this class it is only read, cleared after saving,
     * and created at the end of onCreate, before the menu or back handling read it.
     */
    public ArrayList<Pergunta> lstPerguntaSelecionada;
    private AdapterPerguntas questAdapterEstab;
    private AdapterPerguntas questAdapter;
    private RecyclerView rViewEstabQuest;
    private RecyclerView rViewQuest;

    private MaterialDialog dialog;

    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutManagerQuest;

    /**
     * Endpoint names handed to VolleyRequest.requestUrl, one per server operation this screen
     * uses.
     */
    private static final String PERGUNTAS_LISTAR = "wPerguntaGet.php";
    private static final String PERGUNTAS_ESTAB_LISTAR = "wPerguntaEstabelecimentoGet.php";
    private static final String PERGUNTAS_ESTAB_ADD = "wPerguntaEstabelecimentoAdiciona.php";
    private static final String PERGUNTAS_ESTAB_DELETE = "wPerguntaEstabelecimentoExcluir.php";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionario_settings);

        rViewEstabQuest = (RecyclerView) findViewById(R.id.recycler_view_perguntas_estabelecimento);
        rViewQuest = (RecyclerView) findViewById(R.id.recycler_view_perguntas);

        layoutManager = new LinearLayoutManager(this);
        layoutManagerQuest = new LinearLayoutManager(this);

        rViewEstabQuest.setLayoutManager(layoutManager);
        rViewQuest.setLayoutManager(layoutManagerQuest);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Configurar Questionário");
        }

        // Not cancelable, so the screen stays blocked until a response or error callback dismisses
        // it; both list requests dismiss the same dialog.
        dialog = new MaterialDialog.Builder(context)
                .content("Carregando....")
                .cancelable(false)
                .progress(true, 0).show();


        // The full list is requested first, but the two responses may arrive in either order; a
        // successful full-list response always triggers a second linked-list request.
        listarQuestionario();
        listarQuestEstabelecimento();

        lstPerguntaSelecionada = new ArrayList<>();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_questionario, menu);

        // The first item of the inflated menu is visible only while at least one question is
        // selected; exibeOcultaBotaoSalvar re-runs this check.
        if (lstPerguntaSelecionada.size() > 0) {
            menu.getItem(0).setVisible(true);
        } else {
            menu.getItem(0).setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        boolean retorno;

        int id = menuItem.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            retorno = true;

        } else {

            // After saving, control still falls through to the superclass, whose result becomes
            // the return value.
            if (id == R.id.action_salvar) {
                salvarQuestionario();
            }

            retorno = super.onOptionsItemSelected(menuItem);
        }
        return retorno;
    }

    @Override
    public void onBackPressed() {

        // With an unsaved selection, leaving needs confirmation: "yes" calls finish() directly,
        // and "no" only closes the dialog and keeps the activity open.
        if (lstPerguntaSelecionada.size() > 0) {

            new AlertDialog.Builder(context)
                    .setTitle("Sair sem salvar")
                    .setMessage(getString(R.string.message_sair_sem_salvar))
                    .setIcon(R.drawable.ic_icon_app)
                    .setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.nao), null)
                    .show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Método lista as perguntas associadas ao estabelecimento
     */
    private void listarQuestEstabelecimento() {


        VolleyRequest volleyRequest = new VolleyRequest();

        Response.Listener rep = new Response.Listener() {

            String erro = "";

            @Override
            public void onResponse(Object response) {

                // The response arrives as an Object, so it is turned into text before parsing; a
                // body that is not a JSON array throws, and the catch below only prints the trace.
                String r = String.valueOf(response);

                try {

                    if (dialog != null)
                        dialog.dismiss();

                    JSONArray jArrayErro = new JSONArray(r);

                    // The server reports failure as an array whose first object has "erro", and the
                    // list empties. An empty array empties it as well.
                    if (jArrayErro.length() > 0 && jArrayErro.getJSONObject(0).has("erro")) {
                        erro = new JSONArray(r).getJSONObject(0).getString("erro");
                        Snackbar.make(rViewEstabQuest, erro, Snackbar.LENGTH_LONG).show();
                        lstPerguntasEstab = new ArrayList<>();
                        questAdapterEstab = new AdapterPerguntas(lstPerguntasEstab, context, true);
                        rViewEstabQuest.setAdapter(questAdapterEstab);

                    } else {

                        JSONArray jArray = new JSONArray(r);
                        // Only reads from Realm here, so no transaction is opened.
                        realm = Realm.getDefaultInstance();

                        int id_pergunta;

                        lstPerguntasEstab = new ArrayList<>();

                        for (int i = 0; i < jArray.length(); i++) {
                            // Each element must carry an integer "id_pergunta"; if one lacks it,
                            // getInt throws, the loop stops, and the adapter is not replaced.
                            id_pergunta = jArray.getJSONObject(i).getInt("id_pergunta");

                            // This resolves ids only against questions already stored in Realm by
                            // listarQuestionario. Because the two requests run in parallel,
                            // findFirst returns null for an id not stored yet; that id is left out
                            // here, and listarQuestionario reloads this list once it has stored them.
                            Pergunta obj = realm.where(Pergunta.class).equalTo("id_pergunta", id_pergunta)
                                    .findFirst();

                            if (obj != null) lstPerguntasEstab.add(obj);
                        }

                        // A new adapter is built on every reload instead of updating the old one,
                        // so the view always shows exactly lstPerguntasEstab.
                        questAdapterEstab = new AdapterPerguntas(lstPerguntasEstab, context, true);
                        rViewEstabQuest.setAdapter(questAdapterEstab);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Dismissed again after the try block so the dialog also closes when parsing threw
                // before the first dismiss.
                if (dialog != null)
                    dialog.dismiss();

            }
        };

        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is shown on rViewQuest even though this request fills rViewEstabQuest.
                Snackbar.make(rViewQuest, "Erro ao listar perguntas", Snackbar.LENGTH_LONG).show();
                Log.d("listarComandas:", error.toString());
                dialog.dismiss();
            }
        };

        HashMap<String, String> map = new HashMap<>();
        // The establishment id comes from a static field of EstabelecimentoActivity and is sent as
        // text.
        map.put("id_estabelecimento", String.valueOf(EstabelecimentoActivity.ESTABELECIMENTO));
        map.put("keyAccess", "YOUR_ACCESS_KEY");

        volleyRequest.requestUrl(context, PERGUNTAS_ESTAB_LISTAR, rep, error, map);

    }


    /**
     * Método recuperar todos as perguntas
     */
    private void listarQuestionario() {

        VolleyRequest volleyRequest = new VolleyRequest();

        Response.Listener rep = new Response.Listener() {

            String erro = "";

            @Override
            public void onResponse(Object response) {

                String r = String.valueOf(response);

                try {
                    if (dialog != null)
                        dialog.dismiss();

                    JSONArray jArrayErro = new JSONArray(r);

                    // Reads the first element without a length check; an empty array throws here,
                    // the catch prints it, and no list is shown.
                    if (jArrayErro.getJSONObject(0).has("erro")) {
                        erro = new JSONArray(r).getJSONObject(0).getString("erro");
                        Snackbar.make(rViewQuest, erro, Snackbar.LENGTH_LONG).show();

                    } else {

                        lstPerguntas = new ArrayList<>();

                        realm = Realm.getDefaultInstance();

                        // The write runs inside one transaction so a failing parse is rolled back
                        // as a whole rather than stored in part.
                        realm.beginTransaction();

                        try {
                            // Realm's createOrUpdate methods need a primary key on Pergunta:
                            // matching rows are updated and the rest inserted.
                            realm.createOrUpdateAllFromJson(Pergunta.class, r);
                            realm.commitTransaction();
                        } catch (RealmException erro) {
                            // After a rollback, execution continues, and the list below is built
                            // from whatever Realm already held.
                            realm.cancelTransaction();
                        }

                        // findAll returns every stored question, including ones kept in Realm from
                        // earlier responses, not only those in this reply.
                        RealmResults<Pergunta> obj = realm.where(Pergunta.class).findAll();
                        for (Pergunta p : obj) {
                            lstPerguntas.add(p);
                        }

                        // With nothing stored, no adapter is attached and questAdapter keeps its
                        // previous value.
                        if (lstPerguntas.size() > 0) {
                            questAdapter = new AdapterPerguntas(lstPerguntas, context, false);
                            rViewQuest.setAdapter(questAdapter);
                        }
                        // The linked questions are resolved again now that every question is stored.
                        listarQuestEstabelecimento();


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dialog != null)
                    dialog.dismiss();
            }
        };

        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(rViewQuest, "Erro ao listar Perguntas", Snackbar.LENGTH_LONG).show();
                Log.d("listarperguntas:", error.toString());
                dialog.dismiss();
            }
        };

        HashMap<String, String> map = new HashMap<>();
        map.put("keyAccess", "YOUR_ACCESS_KEY");

        volleyRequest.requestUrl(context, PERGUNTAS_LISTAR, rep, error, map);

    }

    /**
     * Método para gravar alterações no questionário
     */
    private void salvarQuestionario() {

        final MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .content("Gravando alterações ....")
                .progress(true, 0)
                .cancelable(false).show();

        // Each selected question gets its own request; the loop variable is final so each listener
        // logs and reports its own question.
        for (final Pergunta pergunta : lstPerguntaSelecionada) {

            VolleyRequest volleyRequest = new VolleyRequest();

            Response.Listener rep = new Response.Listener() {

                String erro = "";

                @Override
                public void onResponse(Object response) {

                    String r = String.valueOf(response);

                    try {

                        JSONArray jArrayErro = new JSONArray(r);

                        // Only the first object of the reply is checked for "erro"; an empty array
                        // throws, and the reload below still runs.
                        if (jArrayErro.getJSONObject(0).has("erro")) {
                            erro = new JSONArray(r).getJSONObject(0).getString("erro");
                            Snackbar.make(rViewEstabQuest, erro, Snackbar.LENGTH_LONG).show();

                        } else {
                            // On success the question is only logged; the visible change comes
                            // from the reload that follows.
                            Log.d("Pergunta : ", pergunta.getId_pergunta()+" Salva");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reloaded once this add has been answered, so the list shows it.
                    listarQuestEstabelecimento();
                }
            };

            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed add is reported. The selection is still cleared below.
                    Log.d("Salva Pergunta:", error.toString());
                    Snackbar.make(rViewEstabQuest, "Erro ao salvar pergunta", Snackbar.LENGTH_LONG).show();
                }
            };

            HashMap<String, String> map = new HashMap<>();
            // Each add request carries the establishment id and one question id, so N selected
            // questions produce N requests and N reloads.
            map.put("id_estabelecimento", String.valueOf(EstabelecimentoActivity.ESTABELECIMENTO));
            map.put("id_pergunta", String.valueOf(pergunta.getId_pergunta()));
            map.put("keyAccess", "YOUR_ACCESS_KEY");

            volleyRequest.requestUrl(context, PERGUNTAS_ESTAB_ADD, rep, error, map);

        }

        // The loop only queues the requests. The dialog closes without waiting for them; each
        // answered add reloads the linked list.
        materialDialog.dismiss();

        // The selection is cleared as soon as the requests are queued, before any answer arrives,
        // so a later failure does not restore it.
        lstPerguntaSelecionada.clear();
        // Refreshes the full-question list so its rows redraw with the selection now empty.
        questAdapter.notifyDataSetChanged();
    }


    /**
     * invalidateOptionsMenu makes Android call onCreateOptionsMenu again, which recomputes the
     * first item's visibility from the current selection.
     */
    public void exibeOcultaBotaoSalvar() {
        invalidateOptionsMenu();
    }

    /**
     * Public entry point that removes one question from the establishment and shows a blocking
     * dialog until the server answers.
     */
    public void deletarQuestionario(final Pergunta pergunta) {

        final MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .content("Enviando alterações ....")
                .progress(true, 0)
                .cancelable(false).show();

        VolleyRequest volleyRequest = new VolleyRequest();

        Response.Listener rep = new Response.Listener() {

            String erro = "";

            @Override
            public void onResponse(Object response) {

                String r = String.valueOf(response);
                // Dismissed before parsing, so the dialog closes even when the reply cannot be
                // read.
                materialDialog.dismiss();

                try {

                    // Only the first object of the reply is inspected, both for "erro" and for
                    // "sucesso".
                    JSONObject jArrayErro = new JSONArray(r).getJSONObject(0);

                    if (jArrayErro.has("erro")) {
                        erro = new JSONArray(r).getJSONObject(0).getString("erro");
                        Snackbar.make(rViewEstabQuest, erro, Snackbar.LENGTH_LONG).show();

                    } else {

                        // "sucesso" must be present and boolean; if it is missing, getBoolean
                        // throws into the catch. When it is false, nothing is shown and the list
                        // is not reloaded.
                        if (jArrayErro.getBoolean("sucesso")) {
                            Snackbar.make(rViewEstabQuest, "Pergunta removida do estabelecimento", Snackbar.LENGTH_LONG).show();
                            listarQuestEstabelecimento();

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reported on rViewQuest, and the dialog is dismissed here because the response
                // listener never runs on a network error.
                Snackbar.make(rViewQuest, "Erro ao remover a pergunta", Snackbar.LENGTH_LONG).show();
                Log.d("Deleta Pergunta:", error.toString());
                materialDialog.dismiss();
            }
        };

        HashMap<String, String> map = new HashMap<>();
        map.put("id_estabelecimento", String.valueOf(EstabelecimentoActivity.ESTABELECIMENTO));
        map.put("id_pergunta", String.valueOf(pergunta.getId_pergunta()));
        map.put("keyAccess", "YOUR_ACCESS_KEY");

        volleyRequest.requestUrl(context, PERGUNTAS_ESTAB_DELETE, rep, error, map);
    }
}
