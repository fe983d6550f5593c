/*
 * Tests three manager actions: emailing the establishment's QR code link, sending the contact
 * form, and leaving. Each test signs in as owner, opens the screen from the drawer or presses
 * back, then checks the intent sent out or the record read from the server state.
 */
package br.com.fenriren.mylocalsestabelecimento;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;

import br.com.fenriren.mylocalsestabelecimento.activity.EstabelecimentoGerenciamentoActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The QR code, the contact form and leaving the establishment.
 */
public class OutrosTest extends AppTest {

    @Test
    public void theQrCodeLinkIsSentByEmail() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_qrcode);
        awaitText(manager, "Enviar via e-mail");

        // The button inside the QR code dialog starts an email intent carrying the establishment's
        // link in its text and the establishment's name in its subject.
        ShadowDialog.getLatestDialog().findViewById(R.id.fab_registro).performClick();
        Intent email = shadowOf(manager).getNextStartedActivity();
        assertEquals("Segue código do estabelecimento \nhttp://webserv.app.example/estabelecimento/1", email.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).contains("Bar do Porto"));
    }

    @Test
    public void theContactFormSendsTheSubjectAndMessageWithTheSignedInUser() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_sac);
        awaitText(manager, "Versão 1.0");

        // Spinner index 1 is the subject sent as "Reclamação".
        manager.<Spinner>findViewById(R.id.spSac).setSelection(1);
        type(manager, R.id.etSac, "O pedido demorou");
        tap(manager, "Enviar");
        awaitText(manager, "Mensagem Enviada com Sucesso.");
        JsonObject contato = server.state().getAsJsonArray("contatos").get(0).getAsJsonObject();
        assertEquals("Reclamação", contato.get("assunto").getAsString());
        assertEquals("O pedido demorou", contato.get("mensagem").getAsString());
        // The sender's name and email come from the signed-in user, not from fields on the form.
        assertEquals("Ana Souza", contato.get("nome").getAsString());
        assertEquals("ana@bar.example", contato.get("email").getAsString());
    }

    @Test
    public void leavingAsksThenLogsOff() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        // Back shows a confirmation first. Only the positive answer finishes the manager and
        // records one logoff for user 1 in establishment 1.
        manager.onBackPressed();
        awaitText(manager, "deseja realmente sair?");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(manager.isFinishing());
        await("the logoff", () -> rows("logoffs", "id_estabelecimento", 1).size() == 1);
        assertEquals(1, rows("logoffs", "id_estabelecimento", 1).get(0).get("id_usuario").getAsInt());
    }
}
