/*
 * Tests sign-in, the establishment list, the drawer each role sees and the establishment data
 * shown to the owner. Sign-in stores the user and its roles (Funcao) in Realm and passes the user
 * id to the list as the "usuario" extra. Tapping an establishment starts the manager with that
 * establishment as a Parcelable and sets the static EstabelecimentoActivity.ESTABELECIMENTO. The
 * manager's drawer then shows only the items that user's role allows.
 */
package br.com.fenriren.mylocalsestabelecimento;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.EditText;

import br.com.fenriren.mylocalsestabelecimento.activity.EstabelecimentoActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.EstabelecimentoGerenciamentoActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.LoginActivity;
import br.com.fenriren.mylocalsestabelecimento.models.Estabelecimento;
import br.com.fenriren.mylocalsestabelecimento.models.Funcao;
import br.com.fenriren.mylocalsestabelecimento.models.Usuario;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign in, choose an establishment, the role-based drawer and the establishment's data.
 */
public class EntradaTest extends AppTest {

    @Test
    public void signInStoresTheUserAndListsItsEstablishments() {
        EstabelecimentoActivity list = signIn("11990000001", "dono123");

        assertEquals(1, list.getIntent().getIntExtra("usuario", 0));
        assertEquals("Ana Souza", Realm.getDefaultInstance().where(Usuario.class).equalTo("id_usuario", 1).findFirst().getNome());
        awaitText(list, "Bar do Porto\nSantos");
        awaitText(list, "Cantina Central\nSão Paulo");
        // The owner has one role record in each of the two establishments, so the two counts add
        // up to 2.
        assertEquals(2, Realm.getDefaultInstance().where(Funcao.class).equalTo("id_estabelecimento", 1).findAll().size()
                + Realm.getDefaultInstance().where(Funcao.class).equalTo("id_estabelecimento", 2).findAll().size());

        // Renamed by an edit; the list shows it on coming back.
        row("estabelecimentos", "id_estabelecimento", 2).addProperty("estabelecimento", "Cantina do Porto");
        // comeBack makes the list reload, so the renamed establishment replaces the old name
        // instead of being added beside it.
        comeBack(list);
        awaitText(list, "Cantina do Porto\nSão Paulo");
        assertFalse(texts(list).contains("Cantina Central"));

        tap(list, "Cantina do Porto");
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(EstabelecimentoGerenciamentoActivity.class.getName(), started.getComponent().getClassName());
        // The tap also records the chosen establishment's id in a static field, here 2.
        assertEquals(2, EstabelecimentoActivity.ESTABELECIMENTO);
        assertEquals(1, started.getIntExtra("usuario", 0));
        assertEquals("Cantina do Porto", ((Estabelecimento) started.getParcelableExtra("estabelecimento")).getEstabelecimento());
    }

    @Test
    public void signInMasksTheMobileAndReportsMistakes() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        EditText celular = login.findViewById(R.id.edt_login_celular);
        EditText senha = login.findViewById(R.id.edt_login_senha);

        celular.setText("11990000001");
        // The mobile mask groups eleven digits as two, five and four.
        assertEquals("(11)99000-0001", celular.getText().toString());
        tap(login, "Entrar");
        // With an empty password the form stops at the field error and makes no sign-in request.
        assertEquals("Campo obrigatório", senha.getError().toString());

        senha.setText("errada");
        tap(login, "Entrar");
        awaitText(login, "Celular ou senha inválidos");
        // A rejected sign-in starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aUserWithoutRolesIsToldSo() {
        EstabelecimentoActivity list = signIn("11990000004", "cliente123");
        awaitText(list, "Nenhum estabelecimento vinculado a este usuário");
    }

    @Test
    public void ownerSeesEveryDrawerItemAndTheEstablishmentsData() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();

        Menu menu = ((NavigationView) manager.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            assertTrue(menu.getItem(i).getTitle() + " hidden from the owner", menu.getItem(i).isVisible());
        }
        String dados = texts(manager);
        assertTrue(dados, dados.contains("Bar do Porto\nRua do Comércio, 42 Loja 1\nCentro\nSantos-SP\nCEP 11010-000"));
    }

    @Test
    public void cashierSignedInAfterTheOwnerSeesOnlyTheUnhiddenItemsAndIsDeniedTheOthers() {
        // The owner signs in first so the test can show that the cashier's drawer is built from
        // the cashier's role, not from what the earlier session left behind.
        manageAsOwner();
        EstabelecimentoGerenciamentoActivity manager = manage("11990000003", "caixa123", "Bar do Porto");

        Menu menu = ((NavigationView) manager.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            int id = menu.getItem(i).getItemId();
            // Each item must be visible exactly when it is the cash register or the contact item.
            assertEquals(menu.getItem(i).getTitle().toString(), id == R.id.nav_caixa || id == R.id.nav_sac, menu.getItem(i).isVisible());
        }
        drawer(manager, R.id.nav_funcionarios);
        assertEquals("Perfil de Usuário sem acesso ao menu selecionado!", ShadowToast.getTextOfLatestToast());
        // A denied item shows only a toast. The manager stays open.
        assertFalse(manager.isFinishing());
    }

    @Test
    public void aUserThatCannotBeStoredIsNotSignedInAndLeavesNoWriteOpen() {
        // Gives is_app a string value for the owner before sign-in. The test expects the user not
        // to be stored, an error to be shown and no Realm transaction left open.
        row("usuarios", "id_usuario", 1).addProperty("is_app", "sim");
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.edt_login_celular, "11990000001");
        type(login, R.id.edt_login_senha, "dono123");
        tap(login, "Entrar");
        awaitText(login, "Erro ao obter dados");
        assertFalse(Realm.getDefaultInstance().isInTransaction());
    }
}
