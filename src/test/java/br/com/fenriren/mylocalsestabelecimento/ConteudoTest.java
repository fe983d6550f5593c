package br.com.fenriren.mylocalsestabelecimento;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import br.com.fenriren.mylocalsestabelecimento.activity.EstabelecimentoGerenciamentoActivity;
import br.com.fenriren.mylocalsestabelecimento.models.Mensagem;

import io.realm.Realm;

import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 20 to 23: opinions, messages, photos and subcategories.
 */
public class ConteudoTest extends AppTest {

    private static void tapInRow(EstabelecimentoGerenciamentoActivity manager, int row, int buttonId) {
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        list.getChildAt(row).findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void opinionsAreListedAcceptedAndDeleted() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_opiniao);
        awaitText(manager, "Davi Rocha\n\nÓtimo chope!\nHana Costa\n\nAtendimento rápido.");

        tapInRow(manager, 0, R.id.btn_prod_aceitar);
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(manager, "Opiniao aceita");
        assertTrue(row("opinioes", "id_opiniao", 1).get("is_aprovado").getAsBoolean());

        await("the accepted opinion to leave the list", () -> !texts(manager).contains("Ótimo chope!"));
        tapInRow(manager, 0, R.id.btn_prod_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(manager, "Opiniao deletada");
        assertNull(row("opinioes", "id_opiniao", 2));
    }

    @Test
    public void messagesAreStoredAndListed() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_mensagem);
        awaitText(manager, "Davi Rocha: Vocês abrem no feriado?\n2026-12-15 10:00\nHana Costa: Tem mesa para seis pessoas?\n2026-12-16 18:30");
        assertEquals(2, Realm.getDefaultInstance().where(Mensagem.class).equalTo("id_estabelecimento", 1).findAll().size());
    }

    @Test
    public void photosAreAcceptedDeletedAndUploadedFromTheCamera() throws Exception {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_fotos);
        await("the photos", () -> manager.<RecyclerView>findViewById(R.id.recycler_view).getChildCount() == 2);

        tapInRow(manager, 1, R.id.btn_img_aceitar);
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(manager, "Imagem aceita");
        assertTrue(row("fotos", "id_foto", 2).get("is_autorizada").getAsBoolean());

        tapInRow(manager, 0, R.id.btn_img_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(manager, "Imagem deletado");
        assertNull(row("fotos", "id_foto", 1));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AtomicReference<String> fotoTirada = mediaStore();
        tap(manager, "Nova foto");
        ShadowDialog.getLatestDialog().findViewById(R.id.selecaoImagem_imCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(manager).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        try (FileOutputStream out = new FileOutputStream(fotoTirada.get())) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(manager).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        await("the upload", () -> row("fotos", "id_foto", 3) != null);
        assertFalse(row("fotos", "id_foto", 3).get("is_autorizada").getAsBoolean());
        await("the list with the new photo", () -> manager.<RecyclerView>findViewById(R.id.recycler_view).getChildCount() == 2);
    }

    @Test
    public void subcategoriesAreAddedUpToThePlanAndDeleted() {
        EstabelecimentoGerenciamentoActivity manager = manage("11990000001", "dono123", "Cantina Central");
        drawer(manager, R.id.nav_subcategorias);
        awaitText(manager, "Nenhuma subcategoria cadastrada");
        Spinner spinner = manager.findViewById(R.id.spn_subcategoria);
        await("the category's subcategories", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 3);
        tap(manager, "Adicionar subcategoria");
        awaitText(manager, "Selecione uma subcategoria");

        spinner.setSelection(2);
        tap(manager, "Adicionar subcategoria");
        awaitText(manager, "Subcategorias cadastradas 1 de 1\nBrasileira");
        assertEquals("[5]", row("estabelecimentos", "id_estabelecimento", 2).get("subcategorias").toString());

        spinner.setSelection(1);
        tap(manager, "Adicionar subcategoria");
        awaitText(manager, "Máximo de subcategorias cadastradas");

        tapInRow(manager, 0, R.id.btn_usr_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(manager, "Subcategoria deletada");
        assertEquals("[]", row("estabelecimentos", "id_estabelecimento", 2).get("subcategorias").toString());
    }
}
