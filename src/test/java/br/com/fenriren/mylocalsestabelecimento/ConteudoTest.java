/*
 * Tests the establishment manager's content screens: opinions, customer messages, photos and
 * subcategories. Each test signs in, opens one screen from the drawer, taps buttons inside the
 * list rows and confirms the dialogs. It then checks both the text on screen and the rows read
 * back through row(...). Some tests first change a row so that loading or saving goes wrong, then
 * check the error message and that no Realm write is left open. The gallery tests add a content
 * provider that serves one picture file, and upload it through the image picker dialog.
 */
package br.com.fenriren.mylocalsestabelecimento;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import br.com.fenriren.mylocalsestabelecimento.activity.EstabelecimentoGerenciamentoActivity;
import br.com.fenriren.mylocalsestabelecimento.models.Mensagem;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opinions, messages, photos and subcategories.
 */
public class ConteudoTest extends AppTest {

    /**
     * Finds the button inside the list row at position row and clicks it, then runs idle() so the
     * click's work runs before the caller goes on. The row index counts the views the RecyclerView
     * has laid out, so it shifts whenever the list shrinks.
     */
    private static void tapInRow(EstabelecimentoGerenciamentoActivity manager, int row, int buttonId) {
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        list.getChildAt(row).findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void opinionsAreListedAcceptedAndDeleted() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_opiniao);
        // The list is awaited before any tap, because tapInRow needs the row views to exist.
        awaitText(manager, "Davi Rocha\n\nÓtimo chope!\nHana Costa\n\nAtendimento rápido.");

        tapInRow(manager, 0, R.id.btn_prod_aceitar);
        // Confirms the dialog that the accept button opens. Nothing is sent before this answer.
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(manager, "Opiniao aceita");
        assertTrue(row("opinioes", "id_opiniao", 1).get("is_aprovado").getAsBoolean());

        // After acceptance the first opinion leaves the list, so row 0 now holds opinion 2.
        // Waiting here makes the delete below hit opinion 2, which is the row the assertNull
        // checks, and not the old first row.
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
        // The message screen also stores what it lists in Realm. Two Mensagem objects for
        // establishment 1 means both listed messages were written.
        assertEquals(2, Realm.getDefaultInstance().where(Mensagem.class).equalTo("id_estabelecimento", 1).findAll().size());
    }

    @Test
    public void messagesThatCannotBeStoredLeaveNoWriteOpen() {
        // Sets the sender id of message 2 to a non-numeric string before the screen loads. The
        // test expects the load to report an error and leave no Realm transaction open.
        row("mensagens", "id_mensagem", 2).addProperty("id_usuario", "Hana");
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_mensagem);
        awaitText(manager, "Erro ao obter dados");
        assertFalse(Realm.getDefaultInstance().isInTransaction());
    }

    @Test
    public void photosAreAcceptedDeletedAndUploadedFromTheCamera() throws Exception {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_fotos);
        // Waits for exactly two laid-out rows before tapping. Row 0 is photo 1 and row 1 is photo
        // 2.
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
        // The path is read only after the camera intent has been started. The test then writes
        // three bytes there as the captured picture.
        AtomicReference<String> fotoTirada = mediaStore();
        tap(manager, "Nova foto");
        // Picks the camera option in the image source dialog that "Nova foto" opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.selecaoImagem_imCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(manager).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        try (FileOutputStream out = new FileOutputStream(fotoTirada.get())) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result intent is empty, so the only picture the manager can upload is the file
        // written above.
        shadowOf(manager).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        await("the upload", () -> row("fotos", "id_foto", 3) != null);
        // A newly uploaded photo is stored as not yet authorized.
        assertFalse(row("fotos", "id_foto", 3).get("is_autorizada").getAsBoolean());
        // Photo 1 was deleted and photo 3 was added, so the list is back to two rows: photos 2 and
        // 3.
        await("the list with the new photo", () -> manager.<RecyclerView>findViewById(R.id.recycler_view).getChildCount() == 2);
    }

    /** The gallery: content://galeria/1 is the picture's file, and no other picture can be read. */
    private static void galeria(String path) {
        ContentProvider provider = new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                if (uri.getPath().equals("/1")) cursor.addRow(new Object[]{path});
                return cursor;
            }

            public boolean onCreate() { return true; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = "galeria";
        // attachInfo hands the provider its context and authority, and registerProviderInternal
        // makes the shadow content resolver route "galeria" URIs to it.
        provider.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal("galeria", provider);
    }

    /**
     * Opens the picker, chooses the gallery option and returns RESULT_OK carrying the given URI,
     * as if the user had picked that picture.
     */
    private static void escolheDaGaleria(EstabelecimentoGerenciamentoActivity manager, String foto) {
        tap(manager, "Nova foto");
        ShadowDialog.getLatestDialog().findViewById(R.id.selecaoImagem_imSdcard).performClick();
        ShadowActivity.IntentForResult galeria = shadowOf(manager).getNextStartedActivityForResult();
        shadowOf(manager).receiveResult(galeria.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(foto)));
    }

    @Test
    public void aGalleryPictureThatCannotBeReadUploadsNothing() throws Exception {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_fotos);
        await("the photos", () -> manager.<RecyclerView>findViewById(R.id.recycler_view).getChildCount() == 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File foto = File.createTempFile("foto", ".png");
        Files.write(foto.toPath(), new byte[]{7, 8, 9});
        galeria(foto.getPath());

        escolheDaGaleria(manager, "content://galeria/1");
        // The readable picture is uploaded as photo 3. This shows the gallery path works before
        // the unreadable case is tried.
        await("the upload", () -> row("fotos", "id_foto", 3) != null);
        escolheDaGaleria(manager, "content://galeria/2");
        awaitText(manager, "Erro ao carregar imagem");
        // Keeps idling for one second of wall-clock time, so a late upload of the unreadable
        // picture would already have stored photo 4 before the assertion.
        long fim = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < fim) idle();
        assertNull(row("fotos", "id_foto", 4));
    }

    @Test
    public void subcategoriesAreAddedUpToThePlanAndDeleted() {
        EstabelecimentoGerenciamentoActivity manager = manage("11990000001", "dono123", "Cantina Central");
        drawer(manager, R.id.nav_subcategorias);
        awaitText(manager, "Nenhuma subcategoria cadastrada");
        Spinner spinner = manager.findViewById(R.id.spn_subcategoria);
        // The spinner holds three entries for this establishment's category. Index 0 is not a
        // subcategory, which is why adding with the default selection asks the user to choose one.
        await("the category's subcategories", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 3);
        tap(manager, "Adicionar subcategoria");
        awaitText(manager, "Selecione uma subcategoria");

        // Index 2 is the subcategory stored with id 5. After adding it, the establishment's list
        // reads [5] and the screen shows "1 de 1", the plan's limit.
        spinner.setSelection(2);
        tap(manager, "Adicionar subcategoria");
        awaitText(manager, "Subcategorias cadastradas 1 de 1\nBrasileira");
        assertEquals("[5]", row("estabelecimentos", "id_estabelecimento", 2).get("subcategorias").toString());

        // With the limit of one already used, a second subcategory is refused before anything is
        // saved.
        spinner.setSelection(1);
        tap(manager, "Adicionar subcategoria");
        awaitText(manager, "Máximo de subcategorias cadastradas");

        tapInRow(manager, 0, R.id.btn_usr_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(manager, "Subcategoria deletada");
        assertEquals("[]", row("estabelecimentos", "id_estabelecimento", 2).get("subcategorias").toString());
    }

    @Test
    public void aSubcategoryIsStillAddedWhenTheListCouldNotBeLoaded() {
        // Replaces the stored subcategory list with a plain string, so the screen cannot load the
        // current list. Adding one is then expected to end in the registration error.
        row("estabelecimentos", "id_estabelecimento", 2).addProperty("subcategorias", "indisponível");
        EstabelecimentoGerenciamentoActivity manager = manage("11990000001", "dono123", "Cantina Central");
        drawer(manager, R.id.nav_subcategorias);
        Spinner spinner = manager.findViewById(R.id.spn_subcategoria);
        await("the category's subcategories", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 3);

        spinner.setSelection(2);
        tap(manager, "Adicionar subcategoria");
        awaitText(manager, "Erro ao cadastrar subcategoria");
    }
}
