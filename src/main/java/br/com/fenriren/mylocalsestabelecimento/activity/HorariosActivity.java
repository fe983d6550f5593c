/*
 * Edits the weekly opening hours of one establishment. Each day of the week has a check box that
 * marks it open and six spinners that pick a start and an end time for three shifts. On creation
 * the screen fetches the saved schedule from the server, imports it into Realm and copies the
 * stored row back into the form. Every spinner selection is mirrored into the in-memory horarios
 * object. Saving reads the check boxes and horarios, posts them as form fields, and closes the
 * screen two seconds after a success reply. The check box and spinner listeners must be registered
 * before the fetch reply arrives, because filling the form depends on them to enable spinners and
 * record values.
 */
package br.com.fenriren.mylocalsestabelecimento.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import br.com.fenriren.mylocalsestabelecimento.R;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Horarios;
import br.com.fenriren.mylocalsestabelecimento.utils.VolleyRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Widget state is the single source for the save request: check boxes decide which days are sent,
 * and horarios, fed by the spinner listeners, supplies the times. Realm is used only to hold the
 * fetched schedule long enough to read it back into the widgets.
 */
public class HorariosActivity extends AppCompatActivity {

    /**
     * One check box per day. At save time a checked box is sent as 1 and its day's times are
     * included. An unchecked box is sent as 0 with no times.
     */
    private CheckBox chkDom, chkSeg, chkTer, chkQua, chkQui, chkSex, chkSab;

    /**
     * Forty-two spinners, six per day: a start and an end for each of three shifts. Manha spinners
     * take their entries from listManha, Tarde from listTarde and Noite from listNoite, and each
     * selection is copied into the matching horarios field.
     */
    private Spinner spnDomManhaIni, spnDomManhaFim, spnDomTardeIni, spnDomTardeFim;
    private Spinner spnDomNoiteIni, spnDomNoiteFim, spnSegManhaIni, spnSegManhaFim;
    private Spinner spnSegTardeIni, spnSegTardeFim, spnSegNoiteIni, spnSegNoiteFim;
    private Spinner spnTerManhaIni, spnTerManhaFim, spnTerTardeIni, spnTerTardeFim;
    private Spinner spnTerNoiteIni, spnTerNoiteFim, spnQuaManhaIni, spnQuaManhaFim;
    private Spinner spnQuaTardeIni, spnQuaTardeFim, spnQuaNoiteIni, spnQuaNoiteFim;
    private Spinner spnQuiManhaIni, spnQuiManhaFim, spnQuiTardeIni, spnQuiTardeFim;
    private Spinner spnQuiNoiteIni, spnQuiNoiteFim, spnSexManhaIni, spnSexManhaFim;
    private Spinner spnSexTardeIni, spnSexTardeFim, spnSexNoiteIni, spnSexNoiteFim;
    private Spinner spnSabManhaIni, spnSabManhaFim, spnSabTardeIni, spnSabTardeFim;
    private Spinner spnSabNoiteIni, spnSabNoiteFim;

    /**
     * Besides triggering the save, this button is the anchor view for most snackbars, so it must
     * be looked up before any request can reply.
     */
    private Button btnSalvar;

    /**
     * Initialised with the activity itself when the instance is built. It is handed to
     * VolleyRequest for both the fetch and the save.
     */
    private Context context = HorariosActivity.this;

    /**
     * Opened in onCreate and closed in onDestroy. The fetch reply and preencheCampos both use this
     * same instance, so any reply handled after onDestroy would find it closed.
     */
    private Realm realm;

    /**
     * Script names handed to VolleyRequest.requestUrl: HORARIOS for saving the schedule and
     * HORARIOS_LISTA for loading it. The two requests differ only in this name and their
     * parameters.
     */
    private static final String HORARIOS = "wSetEstabelecimentoHorariosAdmin.php";
    private static final String HORARIOS_LISTA = "wGetHorariosAdmin.php";

    /**
     * Read from the intent extras under the key "estabelecimento". Its id is the one key shared by
     * the fetch, the Realm lookup and the save. It stays null when the intent carries no extras.
     */
    private Estabelecimento estabelecimento;
    /**
     * Loaded from the pref_manha, pref_tarde and pref_noite string arrays. A spinner position is
     * used directly as an index into these arrays, so each array must list the same entries, in
     * the same order, as the spinners it serves.
     */
    private String[] listManha, listTarde, listNoite;
    /**
     * Created with new and never added to Realm, so it lives only in memory. It holds the latest
     * selection reported by each spinner, and enviaHorarios reads it when building the save
     * request.
     */
    private Horarios horarios;
    /**
     * Assigned only after a successful save, where it schedules finish.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horarios);

        horarios = new Horarios();
        realm = Realm.getDefaultInstance();

        // The establishment arrives as a Parcelable. Everything that builds a request later calls
        // getId_estabelecimento on it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            estabelecimento = extras.getParcelable("estabelecimento");
        }

        chkDom = (CheckBox) findViewById(R.id.chk_dom);
        chkSeg = (CheckBox) findViewById(R.id.chk_seg);
        chkTer = (CheckBox) findViewById(R.id.chk_ter);
        chkQua = (CheckBox) findViewById(R.id.chk_qua);
        chkQui = (CheckBox) findViewById(R.id.chk_qui);
        chkSex = (CheckBox) findViewById(R.id.chk_sex);
        chkSab = (CheckBox) findViewById(R.id.chk_sab);

        // Sunday's spinners use the ids without a day suffix, while every other day appends its
        // suffix, for example spn_manha_ini_seg.
        spnDomManhaIni = (Spinner) findViewById(R.id.spn_manha_ini);
        spnDomManhaFim = (Spinner) findViewById(R.id.spn_manha_fim);
        spnDomTardeIni = (Spinner) findViewById(R.id.spn_tarde_ini);
        spnDomTardeFim = (Spinner) findViewById(R.id.spn_tarde_fim);
        spnDomNoiteIni = (Spinner) findViewById(R.id.spn_noite_ini);
        spnDomNoiteFim = (Spinner) findViewById(R.id.spn_noite_fim);
        spnSegManhaIni = (Spinner) findViewById(R.id.spn_manha_ini_seg);
        spnSegManhaFim = (Spinner) findViewById(R.id.spn_manha_fim_seg);
        spnSegTardeIni = (Spinner) findViewById(R.id.spn_tarde_ini_seg);
        spnSegTardeFim = (Spinner) findViewById(R.id.spn_tarde_fim_seg);
        spnSegNoiteIni = (Spinner) findViewById(R.id.spn_noite_ini_seg);
        spnSegNoiteFim = (Spinner) findViewById(R.id.spn_noite_fim_seg);
        spnTerManhaIni = (Spinner) findViewById(R.id.spn_manha_ini_ter);
        spnTerManhaFim = (Spinner) findViewById(R.id.spn_manha_fim_ter);
        spnTerTardeIni = (Spinner) findViewById(R.id.spn_tarde_ini_ter);
        spnTerTardeFim = (Spinner) findViewById(R.id.spn_tarde_fim_ter);
        spnTerNoiteIni = (Spinner) findViewById(R.id.spn_noite_ini_ter);
        spnTerNoiteFim = (Spinner) findViewById(R.id.spn_noite_fim_ter);
        spnQuaManhaIni = (Spinner) findViewById(R.id.spn_manha_ini_qua);
        spnQuaManhaFim = (Spinner) findViewById(R.id.spn_manha_fim_qua);
        spnQuaTardeIni = (Spinner) findViewById(R.id.spn_tarde_ini_qua);
        spnQuaTardeFim = (Spinner) findViewById(R.id.spn_tarde_fim_qua);
        spnQuaNoiteIni = (Spinner) findViewById(R.id.spn_noite_ini_qua);
        spnQuaNoiteFim = (Spinner) findViewById(R.id.spn_noite_fim_qua);
        spnQuiManhaIni = (Spinner) findViewById(R.id.spn_manha_ini_qui);
        spnQuiManhaFim = (Spinner) findViewById(R.id.spn_manha_fim_qui);
        spnQuiTardeIni = (Spinner) findViewById(R.id.spn_tarde_ini_qui);
        spnQuiTardeFim = (Spinner) findViewById(R.id.spn_tarde_fim_qui);
        spnQuiNoiteIni = (Spinner) findViewById(R.id.spn_noite_ini_qui);
        spnQuiNoiteFim = (Spinner) findViewById(R.id.spn_noite_fim_qui);
        spnSexManhaIni = (Spinner) findViewById(R.id.spn_manha_ini_sex);
        spnSexManhaFim = (Spinner) findViewById(R.id.spn_manha_fim_sex);
        spnSexTardeIni = (Spinner) findViewById(R.id.spn_tarde_ini_sex);
        spnSexTardeFim = (Spinner) findViewById(R.id.spn_tarde_fim_sex);
        spnSexNoiteIni = (Spinner) findViewById(R.id.spn_noite_ini_sex);
        spnSexNoiteFim = (Spinner) findViewById(R.id.spn_noite_fim_sex);
        spnSabManhaIni = (Spinner) findViewById(R.id.spn_manha_ini_sab);
        spnSabManhaFim = (Spinner) findViewById(R.id.spn_manha_fim_sab);
        spnSabTardeIni = (Spinner) findViewById(R.id.spn_tarde_ini_sab);
        spnSabTardeFim = (Spinner) findViewById(R.id.spn_tarde_fim_sab);
        spnSabNoiteIni = (Spinner) findViewById(R.id.spn_noite_ini_sab);
        spnSabNoiteFim = (Spinner) findViewById(R.id.spn_noite_fim_sab);

        // All widgets are bound before any of the setup calls below touch them.
        btnSalvar = (Button) findViewById(R.id.buttonHorario);

        // Locks all forty-two spinners so that no time can be edited until its day's box is
        // checked. This matches the initial state of the check boxes, whose listeners are only
        // registered on the next line.
        desabilitaCampos();
        // Registered before buscaHorarios so that the setChecked calls in preencheCampos also
        // enable the spinners of each open day.
        listnerCheckBox();

        // The three lists are loaded before the spinner listeners are attached, because those
        // listeners index into them on every selection event.
        listManha = getResources().getStringArray(R.array.pref_manha);
        listTarde = getResources().getStringArray(R.array.pref_tarde);
        listNoite = getResources().getStringArray(R.array.pref_noite);

        // One call per day. Each call wires that day's six spinners to their horarios setters, and
        // from then on any selection, by the user or by seleciona, is recorded.
        controleDomingo();
        controleSegunda();
        controleTerca();
        controleQuarta();
        controleQuinta();
        controleSexta();
        controleSabado();

        // Started last, once both listener sets exist. The reply arrives later through the Volley
        // callback, which fills the form.
        buscaHorarios();

        // The save reads the check boxes and horarios at the moment of the click, so any edits
        // made after the form was filled are sent.
        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enviaHorarios();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the Realm.getDefaultInstance call from onCreate. Each instance that is opened
        // must be closed once.
        realm.close();
    }

    /**
     * Requests the saved schedule for this establishment. On a data reply it imports the rows into
     * Realm and then calls preencheCampos, which reads the row back and fills the widgets.
     */
    private void buscaHorarios() {
        VolleyRequest request = new VolleyRequest();

        Response.Listener response = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                // String.valueOf turns the reply object into text. A null reply becomes the text
                // "null", which fails to parse below.
                String jsonResponse = String.valueOf(response);

                Log.e("onResponse: ", jsonResponse);

                try {
                    // An empty erro means the reply is treated as schedule data. Only the inner
                    // block can set it to something else.
                    String erro = "";
                    // A reply whose first object carries an "erro" key is an error report. For a
                    // data array such as [{"id_estabelecimento":5, ...}], getString throws because
                    // the key is absent, the exception is swallowed here, and erro stays empty so
                    // the import runs.
                    try {
                        JSONArray jsonArray = new JSONArray(jsonResponse);
                        erro = jsonArray.getJSONObject(0).getString("erro");
                        // Shows the server's own text, anchored on chkDom. An "erro" key with an
                        // empty value still shows an empty snackbar, and the data is then
                        // imported.
                        Snackbar.make(chkDom, erro, Snackbar.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // For example, the reply [{"erro":"X"}] sets erro to "X" and skips the import,
                    // while a data array leaves it empty and is imported.
                    if (erro.isEmpty()) {
                        // Realm allows writes only inside a transaction. The import and the commit
                        // must both finish before the form reads the row.
                        realm.beginTransaction();
                        // Parses the whole JSON array into Horarios rows. A row whose primary key
                        // already exists is updated in place, and any other row is inserted.
                        realm.createOrUpdateAllFromJson(Horarios.class, jsonResponse);
                        realm.commitTransaction();
                        // Runs after the commit so that the query in preencheCampos sees the
                        // imported row.
                        preencheCampos();
                    } else {
                        // Shown after the server's text and takes its place, since a newer
                        // snackbar replaces the one showing.
                        Snackbar.make(btnSalvar, "Erro ao gravar configurações", Snackbar.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Also catches Realm errors raised while importing the JSON, for example when
                    // a row does not match the Horarios schema; the open write is then cancelled.
                    if (realm.isInTransaction()) realm.cancelTransaction();
                    // The exception text is shown as it is, so the user sees whatever message
                    // Realm or the JSON code produced.
                    Snackbar.make(btnSalvar, e.getMessage(), Snackbar.LENGTH_LONG).show();
                }
            }
        };

        // A network or server failure is handled silently. The form stays as set up in onCreate,
        // with every box unchecked and every spinner disabled.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        };

        HashMap<String, String> map = new HashMap<>();

        // The establishment id is the only parameter of the fetch. estabelecimento must be
        // non-null by this point.
        map.put("id_estabelecimento", String.valueOf(estabelecimento.getId_estabelecimento()));

        // Asynchronous: this returns at once, and the listeners above run when the reply arrives.
        request.requestUrl(context, HORARIOS_LISTA, response, errorListener, map);
    }

    /**
     * Fills the widgets from the Realm row rather than from the reply text, so the same values
     * that were committed are what the user sees.
     */
    private void preencheCampos() {
        // findFirst returns the first row with this establishment id, or null when none exists.
        Horarios result = realm.where(Horarios.class).equalTo("id_estabelecimento",
                estabelecimento.getId_estabelecimento()).findFirst();

        // With no stored row the form keeps its initial state: all days unchecked and all spinners
        // disabled.
        if (result != null) {
            // Only the value 1 counts as open; 0, 2 or any other number leaves the box unchecked.
            // setChecked fires the listener from listnerCheckBox whenever the state actually
            // changes, and that enables or disables the day's six spinners. Each spinner then shows
            // the stored time, and its selection listener copies it into horarios.
            chkDom.setChecked(result.getDomingo() == 1);
            chkSeg.setChecked(result.getSegunda() == 1);
            chkTer.setChecked(result.getTerca() == 1);
            chkQua.setChecked(result.getQuarta() == 1);
            chkQui.setChecked(result.getQuinta() == 1);
            chkSex.setChecked(result.getSexta() == 1);
            chkSab.setChecked(result.getSabado() == 1);
            // Each call pairs a spinner with the list its own listener indexes into. Pairing a
            // spinner with the wrong list would pick the wrong position.
            seleciona(spnDomManhaIni, listManha, result.getDomingo_inicio());
            seleciona(spnDomManhaFim, listManha, result.getDomingo_fim());
            seleciona(spnDomTardeIni, listTarde, result.getDomingo_inicioT());
            seleciona(spnDomTardeFim, listTarde, result.getDomingo_fimT());
            seleciona(spnDomNoiteIni, listNoite, result.getDomingo_inicioN());
            seleciona(spnDomNoiteFim, listNoite, result.getDomingo_fimN());
            seleciona(spnSegManhaIni, listManha, result.getSegunda_inicio());
            seleciona(spnSegManhaFim, listManha, result.getSegunda_fim());
            seleciona(spnSegTardeIni, listTarde, result.getSegunda_inicioT());
            seleciona(spnSegTardeFim, listTarde, result.getSegunda_fimT());
            seleciona(spnSegNoiteIni, listNoite, result.getSegunda_inicioN());
            seleciona(spnSegNoiteFim, listNoite, result.getSegunda_fimN());
            seleciona(spnTerManhaIni, listManha, result.getTerca_inicio());
            seleciona(spnTerManhaFim, listManha, result.getTerca_fim());
            seleciona(spnTerTardeIni, listTarde, result.getTerca_inicioT());
            seleciona(spnTerTardeFim, listTarde, result.getTerca_fimT());
            seleciona(spnTerNoiteIni, listNoite, result.getTerca_inicioN());
            seleciona(spnTerNoiteFim, listNoite, result.getTerca_fimN());
            seleciona(spnQuaManhaIni, listManha, result.getQuarta_inicio());
            seleciona(spnQuaManhaFim, listManha, result.getQuarta_fim());
            seleciona(spnQuaTardeIni, listTarde, result.getQuarta_inicioT());
            seleciona(spnQuaTardeFim, listTarde, result.getQuarta_fimT());
            seleciona(spnQuaNoiteIni, listNoite, result.getQuarta_inicioN());
            seleciona(spnQuaNoiteFim, listNoite, result.getQuarta_fimN());
            seleciona(spnQuiManhaIni, listManha, result.getQuinta_inicio());
            seleciona(spnQuiManhaFim, listManha, result.getQuinta_fim());
            seleciona(spnQuiTardeIni, listTarde, result.getQuinta_inicioT());
            seleciona(spnQuiTardeFim, listTarde, result.getQuinta_fimT());
            seleciona(spnQuiNoiteIni, listNoite, result.getQuinta_inicioN());
            seleciona(spnQuiNoiteFim, listNoite, result.getQuinta_fimN());
            seleciona(spnSexManhaIni, listManha, result.getSexta_inicio());
            seleciona(spnSexManhaFim, listManha, result.getSexta_fim());
            seleciona(spnSexTardeIni, listTarde, result.getSexta_inicioT());
            seleciona(spnSexTardeFim, listTarde, result.getSexta_fimT());
            seleciona(spnSexNoiteIni, listNoite, result.getSexta_inicioN());
            seleciona(spnSexNoiteFim, listNoite, result.getSexta_fimN());
            seleciona(spnSabManhaIni, listManha, result.getSabado_inicio());
            seleciona(spnSabManhaFim, listManha, result.getSabado_fim());
            seleciona(spnSabTardeIni, listTarde, result.getSabado_inicioT());
            seleciona(spnSabTardeFim, listTarde, result.getSabado_fimT());
            seleciona(spnSabNoiteIni, listNoite, result.getSabado_inicioN());
            seleciona(spnSabNoiteFim, listNoite, result.getSabado_fimN());
        }
    }

    /**
     * Selects the spinner's entry holding the stored time. A time not in the list, such as the
     * null of a closed day, leaves the spinner as it is.
     */
    private void seleciona(Spinner spinner, String[] lista, String horario) {
        // indexOf compares with equals, so the stored text must match a list entry exactly,
        // character for character. For example, with lista {"08:00","09:00"} and horario "09:00",
        // posicao is 1.
        int posicao = Arrays.asList(lista).indexOf(horario);
        if (posicao >= 0) {
            // Moves the spinner to the found entry. A selection event then records that value in
            // horarios through the day's listener.
            spinner.setSelection(posicao);
        }
    }

    /**
     * Gives each day's check box a listener that enables or disables that day's six spinners.
     * Disabling a spinner keeps both its selection and the matching horarios value, but
     * enviaHorarios only sends times for days whose box is checked.
     */
    private void listnerCheckBox() {
        // chkDom governs the six Dom spinners. isChecked carries the new state, so one branch
        // enables them and the other disables them.
        chkDom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    spnDomManhaIni.setEnabled(true);
                    spnDomManhaFim.setEnabled(true);
                    spnDomTardeIni.setEnabled(true);
                    spnDomTardeFim.setEnabled(true);
                    spnDomNoiteIni.setEnabled(true);
                    spnDomNoiteFim.setEnabled(true);
                } else {
                    spnDomManhaIni.setEnabled(false);
                    spnDomManhaFim.setEnabled(false);
                    spnDomTardeIni.setEnabled(false);
                    spnDomTardeFim.setEnabled(false);
                    spnDomNoiteIni.setEnabled(false);
                    spnDomNoiteFim.setEnabled(false);
                }
            }
        });

        // Same toggle for chkSeg and its six Seg spinners.
        chkSeg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    spnSegManhaIni.setEnabled(true);
                    spnSegManhaFim.setEnabled(true);
                    spnSegTardeIni.setEnabled(true);
                    spnSegTardeFim.setEnabled(true);
                    spnSegNoiteIni.setEnabled(true);
                    spnSegNoiteFim.setEnabled(true);
                } else {
                    spnSegManhaIni.setEnabled(false);
                    spnSegManhaFim.setEnabled(false);
                    spnSegTardeIni.setEnabled(false);
                    spnSegTardeFim.setEnabled(false);
                    spnSegNoiteIni.setEnabled(false);
                    spnSegNoiteFim.setEnabled(false);
                }
            }
        });

        // Same toggle for chkTer and the Ter spinners.
        chkTer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    spnTerManhaIni.setEnabled(true);
                    spnTerManhaFim.setEnabled(true);
                    spnTerTardeIni.setEnabled(true);
                    spnTerTardeFim.setEnabled(true);
                    spnTerNoiteIni.setEnabled(true);
                    spnTerNoiteFim.setEnabled(true);
                } else {
                    spnTerManhaIni.setEnabled(false);
                    spnTerManhaFim.setEnabled(false);
                    spnTerTardeIni.setEnabled(false);
                    spnTerTardeFim.setEnabled(false);
                    spnTerNoiteIni.setEnabled(false);
                    spnTerNoiteFim.setEnabled(false);
                }
            }
        });

        // Same toggle for chkQua and the Qua spinners.
        chkQua.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    spnQuaManhaIni.setEnabled(true);
                    spnQuaManhaFim.setEnabled(true);
                    spnQuaTardeIni.setEnabled(true);
                    spnQuaTardeFim.setEnabled(true);
                    spnQuaNoiteIni.setEnabled(true);
                    spnQuaNoiteFim.setEnabled(true);
                } else {
                    spnQuaManhaIni.setEnabled(false);
                    spnQuaManhaFim.setEnabled(false);
                    spnQuaTardeIni.setEnabled(false);
                    spnQuaTardeFim.setEnabled(false);
                    spnQuaNoiteIni.setEnabled(false);
                    spnQuaNoiteFim.setEnabled(false);
                }
            }
        });

        // Same toggle for chkQui and the Qui spinners.
        chkQui.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    spnQuiManhaIni.setEnabled(true);
                    spnQuiManhaFim.setEnabled(true);
                    spnQuiTardeIni.setEnabled(true);
                    spnQuiTardeFim.setEnabled(true);
                    spnQuiNoiteIni.setEnabled(true);
                    spnQuiNoiteFim.setEnabled(true);
                } else {
                    spnQuiManhaIni.setEnabled(false);
                    spnQuiManhaFim.setEnabled(false);
                    spnQuiTardeIni.setEnabled(false);
                    spnQuiTardeFim.setEnabled(false);
                    spnQuiNoiteIni.setEnabled(false);
                    spnQuiNoiteFim.setEnabled(false);
                }
            }
        });

        // Same toggle for chkSex and the Sex spinners.
        chkSex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    spnSexManhaIni.setEnabled(true);
                    spnSexManhaFim.setEnabled(true);
                    spnSexTardeIni.setEnabled(true);
                    spnSexTardeFim.setEnabled(true);
                    spnSexNoiteIni.setEnabled(true);
                    spnSexNoiteFim.setEnabled(true);
                } else {
                    spnSexManhaIni.setEnabled(false);
                    spnSexManhaFim.setEnabled(false);
                    spnSexTardeIni.setEnabled(false);
                    spnSexTardeFim.setEnabled(false);
                    spnSexNoiteIni.setEnabled(false);
                    spnSexNoiteFim.setEnabled(false);
                }
            }
        });

        // Same toggle for chkSab and the Sab spinners. Like the others, it fires both on a user
        // tap and on setChecked from preencheCampos, whenever the state actually changes.
        chkSab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    spnSabManhaIni.setEnabled(true);
                    spnSabManhaFim.setEnabled(true);
                    spnSabTardeIni.setEnabled(true);
                    spnSabTardeFim.setEnabled(true);
                    spnSabNoiteIni.setEnabled(true);
                    spnSabNoiteFim.setEnabled(true);
                } else {
                    spnSabManhaIni.setEnabled(false);
                    spnSabManhaFim.setEnabled(false);
                    spnSabTardeIni.setEnabled(false);
                    spnSabTardeFim.setEnabled(false);
                    spnSabNoiteIni.setEnabled(false);
                    spnSabNoiteFim.setEnabled(false);
                }
            }
        });
    }

    /**
     * Disables all forty-two spinners, six for each of the seven days. A spinner is enabled again
     * only through its day's check box listener.
     */
    private void desabilitaCampos() {
        spnDomManhaIni.setEnabled(false);
        spnDomManhaFim.setEnabled(false);
        spnDomTardeIni.setEnabled(false);
        spnDomTardeFim.setEnabled(false);
        spnDomNoiteIni.setEnabled(false);
        spnDomNoiteFim.setEnabled(false);

        spnSegManhaIni.setEnabled(false);
        spnSegManhaFim.setEnabled(false);
        spnSegTardeIni.setEnabled(false);
        spnSegTardeFim.setEnabled(false);
        spnSegNoiteIni.setEnabled(false);
        spnSegNoiteFim.setEnabled(false);

        spnTerManhaIni.setEnabled(false);
        spnTerManhaFim.setEnabled(false);
        spnTerTardeIni.setEnabled(false);
        spnTerTardeFim.setEnabled(false);
        spnTerNoiteIni.setEnabled(false);
        spnTerNoiteFim.setEnabled(false);

        spnQuaManhaIni.setEnabled(false);
        spnQuaManhaFim.setEnabled(false);
        spnQuaTardeIni.setEnabled(false);
        spnQuaTardeFim.setEnabled(false);
        spnQuaNoiteIni.setEnabled(false);
        spnQuaNoiteFim.setEnabled(false);

        spnQuiManhaIni.setEnabled(false);
        spnQuiManhaFim.setEnabled(false);
        spnQuiTardeIni.setEnabled(false);
        spnQuiTardeFim.setEnabled(false);
        spnQuiNoiteIni.setEnabled(false);
        spnQuiNoiteFim.setEnabled(false);

        spnSexManhaIni.setEnabled(false);
        spnSexManhaFim.setEnabled(false);
        spnSexTardeIni.setEnabled(false);
        spnSexTardeFim.setEnabled(false);
        spnSexNoiteIni.setEnabled(false);
        spnSexNoiteFim.setEnabled(false);

        spnSabManhaIni.setEnabled(false);
        spnSabManhaFim.setEnabled(false);
        spnSabTardeIni.setEnabled(false);
        spnSabTardeFim.setEnabled(false);
        spnSabNoiteIni.setEnabled(false);
        spnSabNoiteFim.setEnabled(false);
    }

    /**
     * Connects each Dom spinner to its horarios setter. onItemSelected stores the list entry at
     * the chosen position. onNothingSelected is left empty, so the last recorded value stays in
     * horarios.
     */
    private void controleDomingo() {
        spnDomManhaIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listManha directly. A spinner with more entries than the
                // array would make this throw ArrayIndexOutOfBoundsException.
                horarios.setDomingo_inicio(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnDomManhaFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setDomingo_fim(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnDomTardeIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Afternoon spinners read from listTarde, not listManha, so their positions must
                // follow the pref_tarde order.
                horarios.setDomingo_inicioT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnDomTardeFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setDomingo_fimT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnDomNoiteIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Night spinners read from listNoite, following the pref_noite order.
                horarios.setDomingo_inicioN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnDomNoiteFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setDomingo_fimN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same wiring for the Seg spinners, into the segunda fields of horarios.
     */
    private void controleSegunda() {
        spnSegManhaIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSegunda_inicio(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSegManhaFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSegunda_fim(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSegTardeIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSegunda_inicioT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSegTardeFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSegunda_fimT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSegNoiteIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSegunda_inicioN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSegNoiteFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSegunda_fimN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same wiring for the Ter spinners, into the terca fields.
     */
    private void controleTerca() {
        spnTerManhaIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setTerca_inicio(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnTerManhaFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setTerca_fim(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnTerTardeIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setTerca_inicioT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnTerTardeFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setTerca_fimT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnTerNoiteIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setTerca_inicioN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnTerNoiteFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setTerca_fimN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same wiring for the Qua spinners, into the quarta fields.
     */
    private void controleQuarta() {
        spnQuaManhaIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuarta_inicio(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnQuaManhaFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuarta_fim(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnQuaTardeIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuarta_inicioT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnQuaTardeFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuarta_fimT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnQuaNoiteIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuarta_inicioN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnQuaNoiteFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuarta_fimN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same wiring for the Qui spinners, into the quinta fields.
     */
    private void controleQuinta() {
        spnQuiManhaIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuinta_inicio(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnQuiManhaFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuinta_fim(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnQuiTardeIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuinta_inicioT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnQuiTardeFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuinta_fimT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnQuiNoiteIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuinta_inicioN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnQuiNoiteFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setQuinta_fimN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same wiring for the Sex spinners, into the sexta fields.
     */
    private void controleSexta() {
        spnSexManhaIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSexta_inicio(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSexManhaFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSexta_fim(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSexTardeIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSexta_inicioT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSexTardeFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSexta_fimT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSexNoiteIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSexta_inicioN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSexNoiteFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSexta_fimN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same wiring for the Sab spinners, into the sabado fields.
     */
    private void controleSabado() {
        spnSabManhaIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSabado_inicio(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSabManhaFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSabado_fim(listManha[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSabTardeIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSabado_inicioT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSabTardeFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSabado_fimT(listTarde[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSabNoiteIni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                horarios.setSabado_inicioN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSabNoiteFim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Last of the forty-two listeners. All of them write into the single horarios
                // instance that enviaHorarios reads.
                horarios.setSabado_fimN(listNoite[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds one form-field map from the check boxes and horarios, posts it to the save script,
     * and interprets the reply.
     */
    private void enviaHorarios() {
        VolleyRequest request = new VolleyRequest();

        Response.Listener response = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                // The reply becomes text the same way as in buscaHorarios, then is parsed as a
                // JSON array whose first object reports the outcome.
                String jsonResponse = String.valueOf(response);

                Log.e("onResponse: ", jsonResponse);

                try {
                    // A reply that is not a JSON array throws JSONException here and falls through
                    // to the error snackbar below.
                    JSONArray jsonArray = new JSONArray(jsonResponse);

                    // Boolean.parseBoolean is true only for "true" in any letter case. "1", "yes"
                    // or a missing value all count as failure. A missing "sucesso" key throws
                    // JSONException instead, which shows the same error message.
                    boolean result = Boolean.parseBoolean(jsonArray.getJSONObject(0).getString("sucesso"));

                    // Only a parsed true counts as success. Anything else leaves the screen open
                    // for another try.
                    if (result) {
                        Snackbar.make(btnSalvar, "Configurações salvas com sucesso", Snackbar.LENGTH_LONG).show();

                        // new Handler() binds to the Looper of the thread running this callback,
                        // so the delayed finish runs on that same thread.
                        mHandler = new Handler();

                        // The background thread does nothing but post to mHandler. The two-second
                        // delay, 2000 ms, gives the success snackbar time to show before the
                        // screen closes.
                        new Thread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Closing the activity leads to onDestroy, which
                                                // closes realm.
                                                finish();
                                            }
                                        }, 2000);
                                    }
                                }).start();

                    } else {
                        Snackbar.make(btnSalvar, "Erro ao gravar configurações", Snackbar.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // The stack trace goes to the log, and the user sees the generic save error.
                    e.printStackTrace();
                    Snackbar.make(btnSalvar, "Erro ao gravar configurações", Snackbar.LENGTH_LONG).show();
                }
            }
        };

        // A failed save shows the error message and leaves the screen open.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(btnSalvar, "Erro ao gravar configurações", Snackbar.LENGTH_LONG).show();
            }
        };

        // Every value is sent as a string. Key order does not matter, because the map is
        // unordered.
        HashMap<String, String> map = new HashMap<>();

        // Identifies which establishment's schedule is overwritten. This is the same id used for
        // the fetch.
        map.put("id_estabelecimento", String.valueOf(estabelecimento.getId_estabelecimento()));

        // SEGUNDA-FEIRA
        map.put("segunda", String.valueOf(chkSeg.isChecked() ? 1 : 0));
        // Times go into the map only for a checked day. For example, if chkSeg is unchecked the
        // map gets segunda=0 and no segunda_* keys at all.
        if (chkSeg.isChecked()) {
            // The values come from horarios, which holds the last selection each spinner reported.
            // A spinner changed while its day was unchecked still sends that value once the box is
            // checked.
            map.put("segunda_inicio", horarios.getSegunda_inicio());
            map.put("segunda_fim", horarios.getSegunda_fim());

            map.put("segunda_inicioT", horarios.getSegunda_inicioT());
            map.put("segunda_fimT", horarios.getSegunda_fimT());

            map.put("segunda_inicioN", horarios.getSegunda_inicioN());
            map.put("segunda_fimN", horarios.getSegunda_fimN());
        }

        // TERÇA-FEIRA
        map.put("terca", String.valueOf(chkTer.isChecked() ? 1 : 0));
        // Same rule for chkTer: the flag is always sent, and the six times only when the box is
        // checked.
        if (chkTer.isChecked()) {
            map.put("terca_inicio", horarios.getTerca_inicio());
            map.put("terca_fim", horarios.getTerca_fim());

            map.put("terca_inicioT", horarios.getTerca_inicioT());
            map.put("terca_fimT", horarios.getTerca_fimT());

            map.put("terca_inicioN", horarios.getTerca_inicioN());
            map.put("terca_fimN", horarios.getTerca_fimN());
        }

        // QUARTA-FEIRA
        map.put("quarta", String.valueOf(chkQua.isChecked() ? 1 : 0));
        // Same rule for chkQua.
        if (chkQua.isChecked()) {
            map.put("quarta_inicio", horarios.getQuarta_inicio());
            map.put("quarta_fim", horarios.getQuarta_fim());

            map.put("quarta_inicioT", horarios.getQuarta_inicioT());
            map.put("quarta_fimT", horarios.getQuarta_fimT());

            map.put("quarta_inicioN", horarios.getQuarta_inicioN());
            map.put("quarta_fimN", horarios.getQuarta_fimN());
        }

        // QUINTA-FEIRA
        map.put("quinta", String.valueOf(chkQui.isChecked() ? 1 : 0));
        // Same rule for chkQui.
        if (chkQui.isChecked()) {
            map.put("quinta_inicio", horarios.getQuinta_inicio());
            map.put("quinta_fim", horarios.getQuinta_fim());

            map.put("quinta_inicioT", horarios.getQuinta_inicioT());
            map.put("quinta_fimT", horarios.getQuinta_fimT());

            map.put("quinta_inicioN", horarios.getQuinta_inicioN());
            map.put("quinta_fimN", horarios.getQuinta_fimN());
        }

        // SEXTA-FEIRA
        map.put("sexta", String.valueOf(chkSex.isChecked() ? 1 : 0));
        // Same rule for chkSex.
        if (chkSex.isChecked()) {
            map.put("sexta_inicio", horarios.getSexta_inicio());
            map.put("sexta_fim", horarios.getSexta_fim());

            map.put("sexta_inicioT", horarios.getSexta_inicioT());
            map.put("sexta_fimT", horarios.getSexta_fimT());

            map.put("sexta_inicioN", horarios.getSexta_inicioN());
            map.put("sexta_fimN", horarios.getSexta_fimN());
        }

        // SÁBADO
        map.put("sabado", String.valueOf(chkSab.isChecked() ? 1 : 0));
        // Same rule for chkSab.
        if (chkSab.isChecked()) {
            map.put("sabado_inicio", horarios.getSabado_inicio());
            map.put("sabado_fim", horarios.getSabado_fim());

            map.put("sabado_inicioT", horarios.getSabado_inicioT());
            map.put("sabado_fimT", horarios.getSabado_fimT());

            map.put("sabado_inicioN", horarios.getSabado_inicioN());
            map.put("sabado_fimN", horarios.getSabado_fimN());
        }

        // DOMINGO
        map.put("domingo", String.valueOf(chkDom.isChecked() ? 1 : 0));
        // Same rule for chkDom. Sunday is placed last here, though the order of puts has no effect
        // on the request.
        if (chkDom.isChecked()) {
            map.put("domingo_inicio", horarios.getDomingo_inicio());
            map.put("domingo_fim", horarios.getDomingo_fim());

            map.put("domingo_inicioT", horarios.getDomingo_inicioT());
            map.put("domingo_fimT", horarios.getDomingo_fimT());

            map.put("domingo_inicioN", horarios.getDomingo_inicioN());
            map.put("domingo_fimN", horarios.getDomingo_fimN());
        }

        // Asynchronous, like the fetch. The activity stays usable until the reply arrives, and
        // closes only after a success reply.
        request.requestUrl(context, HORARIOS, response, errorListener, map);
    }
}
