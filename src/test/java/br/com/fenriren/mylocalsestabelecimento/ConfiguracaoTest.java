/*
 * Robolectric tests of the establishment's own settings: the edit form with CEP lookup, geocoded
 * position and camera logo upload, the location check-in, linking questionnaire questions, and the
 * weekly opening hours. Each test opens its screen from the management drawer and sets device
 * state such as permissions, GPS fixes or a camera file through Robolectric shadows. It then acts
 * on the views and checks the server's JSON rows, Realm or the screen text. Some tests edit the
 * server state first, to make a list longer or to make a load or save fail.
 */
package br.com.fenriren.mylocalsestabelecimento;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import br.com.fenriren.mylocalsestabelecimento.activity.EstabelecimentoGerenciamentoActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.HorariosActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.LocalizacaoSettingsActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.QuestionarioSettingsActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.SettingsActivity;
import br.com.fenriren.mylocalsestabelecimento.models.Horarios;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing the establishment, the settings with location and questionnaire, and the
 * opening hours.
 */
public class ConfiguracaoTest extends AppTest {

    private static String campo(Activity activity, int id) {
        // Reads an EditText's current text. It is used inside await because the fields are filled
        // asynchronously.
        return activity.<EditText>findViewById(id).getText().toString();
    }

    @Test
    public void theEstablishmentIsEditedWithTheAddressOfItsCepAndSaved() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_edicao);
        await("the establishment's data", () -> "Bar do Porto".equals(campo(manager, R.id.edt_est_nome)));
        assertEquals("(13)99000-1000", campo(manager, R.id.edt_est_celular));
        assertEquals("Bares", manager.<Spinner>findViewById(R.id.spn_categoria).getSelectedItem());
        Spinner sedes = manager.findViewById(R.id.spn_sede);
        // The owner's establishments fill the sede spinner later than the form does, so item 2 is
        // awaited.
        await("the owner's establishments", () -> sedes.getAdapter() != null && "Cantina Central".equals(sedes.getAdapter().getItem(2)));

        type(manager, R.id.edt_est_cep, "99999999");
        // The search action on the CEP field starts the lookup; an unknown CEP only shows a
        // message.
        manager.<EditText>findViewById(R.id.edt_est_cep).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText(manager, "CEP não encontrado");
        type(manager, R.id.edt_est_cep, "01001000");
        // The field formats the eight typed digits with a hyphen before the last three.
        assertEquals("01001-000", campo(manager, R.id.edt_est_cep));
        manager.<EditText>findViewById(R.id.edt_est_cep).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the CEP's address", () -> "Praça da Sé".equals(campo(manager, R.id.edt_est_endereco)));
        assertEquals("São Paulo", campo(manager, R.id.edt_est_cidade));

        // An empty name stops the save with a field error.
        type(manager, R.id.edt_est_nome, "");
        manager.findViewById(R.id.fab).performClick();
        assertEquals("Campo obrigatório", manager.<EditText>findViewById(R.id.edt_est_nome).getError().toString());
        type(manager, R.id.edt_est_nome, "Bar da Sé");
        sedes.setSelection(2);
        type(manager, R.id.edt_est_numero, "100");
        // Calling the focus listener with false, as when the number field loses focus, starts
        // geocoding the address. The await watches for the log tag written when it completes.
        manager.findViewById(R.id.edt_est_numero).getOnFocusChangeListener().onFocusChange(manager.findViewById(R.id.edt_est_numero), false);
        await("the address's position", () -> !ShadowLog.getLogsForTag("Longitude: ").isEmpty());
        manager.findViewById(R.id.fab).performClick();
        awaitText(manager, "Estabelecimento salvo com sucesso");
        JsonObject salvo = row("estabelecimentos", "id_estabelecimento", 1);
        assertEquals("Bar da Sé", salvo.get("estabelecimento").getAsString());
        assertEquals("Praça da Sé", salvo.get("endereco").getAsString());
        assertEquals("01001-000", salvo.get("cep").getAsString());
        assertEquals("SP", salvo.get("estado").getAsString());
        assertEquals(1, salvo.get("id_categoria").getAsInt());
        // The phone is saved as its digits alone with 55 in front.
        assertEquals("5513990001000", salvo.get("celularSMS").getAsString());
        assertEquals(-23.5505, salvo.get("latitude").getAsDouble(), 1e-4);
        assertEquals(-46.6333, salvo.get("longitude").getAsDouble(), 1e-4);
        // id_sede 2 follows the spinner selection at index 2.
        assertEquals(2, salvo.get("id_sede").getAsInt());
    }

    @Test
    public void theLogoIsUploadedFromTheCamera() throws Exception {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_edicao);
        await("the establishment's data", () -> "Bar do Porto".equals(campo(manager, R.id.edt_est_nome)));
        // Camera permission is granted so the picker can go straight to the camera intent;
        // mediaStore supplies the path the photo is written to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AtomicReference<String> foto = mediaStore();

        manager.findViewById(R.id.btn_est_upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selecaoImagem_imCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(manager).getNextStartedActivityForResult();
        // With no camera running, the test writes the photo bytes itself before delivering
        // RESULT_OK. The app then uploads the file and stores the returned img path.
        try (FileOutputStream out = new FileOutputStream(foto.get())) {
            out.write(new byte[]{4, 5, 6});
        }
        shadowOf(manager).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        awaitText(manager, "Imagem alterada");
        assertEquals("/img/uploads/1.png", row("estabelecimentos", "id_estabelecimento", 1).get("img").getAsString());
    }

    private SettingsActivity settings() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_configuracoes);
        return next(manager);
    }

    @Test
    public void theLocationCheckInSendsAPreciseFix() {
        // GPS must be enabled and fine location granted before the screen opens; the idle after
        // opening runs the work the screen posted on start.
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SettingsActivity settings = settings();
        tap(settings, "Localização");
        LocalizacaoSettingsActivity localizacao = next(settings);
        idle();

        tap(localizacao, "Check-in");
        awaitText(localizacao, "Aprimorando localização, aguarde.....");
        // A fix with 60 m accuracy is shown on screen, but check-in leaves the stored latitude at
        // -23.934 rather than -23.90.
        shadowOf(locationManager).simulateLocation(fix(-23.90, -46.30, 60));
        idle();
        awaitText(localizacao, "Latitude: -23.9");
        tap(localizacao, "Check-in");
        assertEquals(-23.934, row("estabelecimentos", "id_estabelecimento", 1).get("latitude").getAsDouble(), 0);

        // A 10 m fix is sent exactly and the screen closes; the delta of 0 demands exact values.
        shadowOf(locationManager).simulateLocation(fix(-23.95, -46.33, 10));
        idle();
        tap(localizacao, "Check-in");
        await("the check-in", () -> localizacao.isFinishing());
        assertEquals(-23.95, row("estabelecimentos", "id_estabelecimento", 1).get("latitude").getAsDouble(), 0);
        assertEquals(-46.33, row("estabelecimentos", "id_estabelecimento", 1).get("longitude").getAsDouble(), 0);
    }

    private static Location fix(double latitude, double longitude, float accuracy) {
        // Builds a GPS fix with the given accuracy in metres, stamped with the current time.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void questionsAreLinkedToTheEstablishmentAndUnlinked() {
        SettingsActivity settings = settings();
        tap(settings, "Questionário");
        QuestionarioSettingsActivity questionario = next(settings);
        awaitText(questionario, "Todas as perguntas\nComo foi o atendimento?\n\nA comida estava boa?\n\nVoltaria ao estabelecimento?");

        RecyclerView todas = questionario.findViewById(R.id.recycler_view_perguntas);
        // Checking the second question's box adds one entry to lstPerguntaSelecionada. Saving
        // links id_pergunta 2 once and clears the box.
        todas.getChildAt(1).<CheckBox>findViewById(R.id.chk_add_quest).setChecked(true);
        assertEquals(1, questionario.lstPerguntaSelecionada.size());
        shadowOf(questionario).clickMenuItem(R.id.action_salvar);
        await("the link", () -> rows("perguntas_estabelecimento", "id_pergunta", 2).size() == 1);
        assertFalse(todas.getChildAt(1).<CheckBox>findViewById(R.id.chk_add_quest).isChecked());

        RecyclerView vinculadas = questionario.findViewById(R.id.recycler_view_perguntas_estabelecimento);
        await("the linked questions", () -> texts(vinculadas).equals("Como foi o atendimento?\nA comida estava boa?\n"));
        // Deleting asks for confirmation. Removing the first linked question deletes the
        // id_pergunta 1 link, and removing the remaining one leaves the empty message and no rows.
        vinculadas.getChildAt(0).findViewById(R.id.imb_delete_quest).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(questionario, "Pergunta removida do estabelecimento");
        assertTrue(rows("perguntas_estabelecimento", "id_pergunta", 1).isEmpty());

        await("the list to reload", () -> texts(vinculadas).startsWith("A comida estava boa?"));
        vinculadas.getChildAt(0).findViewById(R.id.imb_delete_quest).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(questionario, "Nenhuma pergunta vinculada ao estabelecimento");
        assertEquals(0, vinculadas.getChildCount());

        // The server fails to link the next one.
        server.state().addProperty("perguntas_estabelecimento", "indisponível");
        // With perguntas_estabelecimento no longer a JSON array, saving the third question shows
        // an error message.
        todas.getChildAt(2).<CheckBox>findViewById(R.id.chk_add_quest).setChecked(true);
        shadowOf(questionario).clickMenuItem(R.id.action_salvar);
        awaitText(questionario, "Erro ao salvar pergunta");
    }

    @Test
    public void questionRowsReusedWhileScrollingShowOnlyTheirOwnImages() {
        // Eight copies of question 2, with ids 4 to 11, make the list long enough to recycle rows
        // while scrolling.
        for (int i = 4; i < 12; i++) {
            JsonObject pergunta = row("perguntas", "id_pergunta", 2).deepCopy();
            pergunta.addProperty("id_pergunta", i);
            pergunta.addProperty("pergunta", "Pergunta " + i);
            server.state().getAsJsonArray("perguntas").add(pergunta);
        }
        SettingsActivity settings = settings();
        tap(settings, "Questionário");
        QuestionarioSettingsActivity questionario = next(settings);
        awaitText(questionario, "Todas as perguntas\nComo foi o atendimento?");

        RecyclerView todas = questionario.findViewById(R.id.recycler_view_perguntas);
        for (int i = 0; i < 20; i++) {
            todas.scrollBy(0, 100);
            idle();
            // After each 100 px scroll, every visible row's image controller must name 1a.png
            // exactly when the row is the first question, so a recycled row keeps no earlier
            // image.
            for (int linha = 0; linha < todas.getChildCount(); linha++) {
                View row = todas.getChildAt(linha);
                String imagem = String.valueOf(row.<SimpleDraweeView>findViewById(R.id.img_quest1).getController());
                assertEquals(texts(row), texts(row).startsWith("Como foi o atendimento?"), imagem.contains("/img/perguntas/1a.png"));
            }
        }
    }

    @Test
    public void aLinkedQuestionThatIsNotStoredIsLeftOut() {
        // With the first question removed from the server's list, the linked list's adapter must
        // end up holding no items.
        server.state().getAsJsonArray("perguntas").remove(0);
        SettingsActivity settings = settings();
        tap(settings, "Questionário");
        QuestionarioSettingsActivity questionario = next(settings);
        awaitText(questionario, "Todas as perguntas\nA comida estava boa?");
        RecyclerView vinculadas = questionario.findViewById(R.id.recycler_view_perguntas_estabelecimento);
        await("the linked questions", () -> vinculadas.getAdapter() != null);
        assertEquals(0, vinculadas.getAdapter().getItemCount());
    }

    @Test
    public void openingHoursAreLoadedIntoTheDaysAndSaved() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_horarios);
        HorariosActivity horarios = next(manager);
        // Sunday being checked shows the stored hours have loaded. Monday is off, so its spinners
        // are disabled.
        await("the stored hours", () -> horarios.<CheckBox>findViewById(R.id.chk_dom).isChecked());
        assertFalse(horarios.<CheckBox>findViewById(R.id.chk_seg).isChecked());
        assertFalse(horarios.findViewById(R.id.spn_manha_ini_seg).isEnabled());
        // The hours are also stored in Realm, with 0 for a closed day.
        Horarios guardado = Realm.getDefaultInstance().where(Horarios.class).equalTo("id_estabelecimento", 1).findFirst();
        assertEquals(0, guardado.getSegunda());
        assertEquals("23:00", guardado.getDomingo_fimN());
        assertEquals("10:00", horarios.<Spinner>findViewById(R.id.spn_manha_ini).getSelectedItem());
        assertEquals("23:00", horarios.<Spinner>findViewById(R.id.spn_noite_fim_ter).getSelectedItem());

        // Checking Monday enables its spinners. Indexes 2 and 5 are expected to save as 08:00 and
        // 23:00, and idle lets the selections take effect before saving.
        horarios.<CheckBox>findViewById(R.id.chk_seg).setChecked(true);
        assertTrue(horarios.findViewById(R.id.spn_manha_ini_seg).isEnabled());
        horarios.<Spinner>findViewById(R.id.spn_manha_ini_seg).setSelection(2);
        horarios.<Spinner>findViewById(R.id.spn_noite_fim_seg).setSelection(5);
        idle();
        tap(horarios, "Salvar");
        awaitText(horarios, "Configurações salvas com sucesso");
        // Days that were not touched keep their loaded times, and the screen closes after a
        // successful save.
        JsonObject salvo = row("horarios", "id_estabelecimento", 1);
        assertEquals(1, salvo.get("segunda").getAsInt());
        assertEquals("08:00", salvo.get("segunda_inicio").getAsString());
        assertEquals("23:00", salvo.get("segunda_fimN").getAsString());
        assertEquals("10:00", salvo.get("domingo_inicio").getAsString());
        assertEquals("18:00", salvo.get("quarta_fimT").getAsString());
        await("the screen to close", () -> horarios.isFinishing());
    }

    @Test
    public void openingHoursThatCannotBeStoredLeaveNoWriteOpen() {
        // A non-numeric day value makes storing fail: Realm's JSON error is shown on screen, and
        // Realm must not stay inside a transaction.
        row("horarios", "id_estabelecimento", 1).addProperty("segunda", "fechado");
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_horarios);
        HorariosActivity horarios = next(manager);
        awaitText(horarios, "Could not create JSON array from string");
        assertFalse(Realm.getDefaultInstance().isInTransaction());
    }
}
