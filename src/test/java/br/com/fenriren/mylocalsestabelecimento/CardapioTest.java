/*
 * Robolectric tests of the menu section of the management screen. They cover the product list,
 * which is drawn from the server's rows and stored in Realm, and the groups screen, where a group
 * is created or renamed. They also cover what happens when the menu cannot be stored. Assertions
 * read screen text, the toolbar's navigation description and the server's group rows.
 */
package br.com.fenriren.mylocalsestabelecimento;

import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import br.com.fenriren.mylocalsestabelecimento.activity.EstabelecimentoGerenciamentoActivity;
import br.com.fenriren.mylocalsestabelecimento.models.Produto;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The menu's products, and the product groups listed, created and renamed.
 */
public class CardapioTest extends AppTest {

    /**
     * Reads the navigation button's description, which is Abrir menu while the drawer toggle shows
     * and something else on the groups screen.
     */
    private static String toggle(EstabelecimentoGerenciamentoActivity manager) {
        return String.valueOf(manager.<Toolbar>findViewById(R.id.toolbar).getNavigationContentDescription());
    }

    @Test
    public void theMenuListsTheProductsAndItsGroupsAreCreatedAndRenamed() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_menu);
        // Each product line is group - name, followed by price and stock. All three products of
        // establishment 1 also land in Realm.
        awaitText(manager, "Bebidas - Chope\nR$ 9,50  estoque 100\nBebidas - Caipirinha\nR$ 15,00  estoque 40\nPetiscos - Porção de fritas\nR$ 25,00  estoque 20");
        assertEquals(3, Realm.getDefaultInstance().where(Produto.class).equalTo("id_estabelecimento", 1).findAll().size());

        tap(manager, "Grupos");
        awaitText(manager, "1\nBebidas\n2\nPetiscos");
        assertNotEquals("Abrir menu", toggle(manager));

        tap(manager, "Novo grupo");
        // Saving with an empty description only sets a field error.
        manager.findViewById(R.id.fab_novo_grupo).performClick();
        assertEquals("Campo obrigatório", manager.<EditText>findViewById(R.id.edt_descricao_grupo).getError().toString());
        type(manager, R.id.edt_descricao_grupo, "Sobremesas");
        manager.findViewById(R.id.fab_novo_grupo).performClick();
        awaitText(manager, "Grupo cadastrado com sucesso");
        // The new group appears with number 4 after the two existing ones.
        awaitText(manager, "1\nBebidas\n2\nPetiscos\n4\nSobremesas");

        // Tapping a group loads its description into the same field, so the next save renames
        // group 1 instead of creating a new one.
        tap(manager, "Bebidas");
        awaitText(manager, "Bebidas");
        assertEquals("Bebidas", manager.<EditText>findViewById(R.id.edt_descricao_grupo).getText().toString());
        type(manager, R.id.edt_descricao_grupo, "Cervejas");
        manager.findViewById(R.id.fab_novo_grupo).performClick();
        awaitText(manager, "1\nCervejas\n2\nPetiscos");
        assertEquals("Cervejas", row("grupos", "id_ordem", 1).get("grupo").getAsString());

        // Back returns to the product list, which now prefixes items with the renamed group and
        // shows the menu toggle again.
        manager.onBackPressed();
        awaitText(manager, "Cervejas - Chope\nR$ 9,50  estoque 100\nCervejas - Caipirinha");
        assertEquals("Abrir menu", toggle(manager));
    }

    @Test
    public void leavingAGroupRightAfterItIsSavedKeepsTheGroupsOnScreen() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_menu);
        awaitText(manager, "Bebidas - Chope");
        tap(manager, "Grupos");
        awaitText(manager, "1\nBebidas\n2\nPetiscos");
        tap(manager, "Bebidas");
        type(manager, R.id.edt_descricao_grupo, "Cervejas");
        manager.findViewById(R.id.fab_novo_grupo).performClick();
        awaitText(manager, "Grupo salvo com sucesso");

        manager.onBackPressed();
        // Running the main looper for three seconds lets any delayed work from the save finish.
        // The groups list, with its Novo grupo button, must still be on screen afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(texts(manager).contains("Novo grupo"));
    }

    @Test
    public void aMenuThatCannotBeStoredLeavesNoWriteOpen() {
        // A non-numeric stock value makes storing fail: the menu shows its error text, and Realm
        // must not stay inside a transaction.
        row("produtos", "id_produto", 2).addProperty("estoque", "quarenta");
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_menu);
        awaitText(manager, "Erro ao obter dados");
        assertFalse(Realm.getDefaultInstance().isInTransaction());
    }
}
