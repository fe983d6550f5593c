/*
 * Tests the people lists of the establishment management screen, opened as its owner: each staff
 * role, administrators and clients. Each test moves through the drawer, types phone numbers, taps
 * buttons and answers dialogs with AppTest helpers. It then checks two things: the texts on
 * screen, and the rows of the server's "usuarios" and "funcoes" tables. The expected names, user
 * ids 2, 5, 6, 7 and 8, and the plan limit of 2 per list come from the data the server starts
 * with.
 */
package br.com.fenriren.mylocalsestabelecimento;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.fenriren.mylocalsestabelecimento.activity.EstabelecimentoGerenciamentoActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Staff per role, administrators and clients.
 */
public class PessoasTest extends AppTest {

    /**
     * True when any "funcoes" row of the user gives the role at establishment 1, so a role held at
     * another establishment does not count; a row missing "id_estabelecimento" or "funcao" throws
     * a NullPointerException instead of being skipped.
     */
    private boolean temFuncao(int idUsuario, String funcao) {
        return rows("funcoes", "id_usuario", idUsuario).stream()
                .anyMatch(f -> f.get("id_estabelecimento").getAsInt() == 1 && funcao.equals(f.get("funcao").getAsString()));
    }

    @Test
    public void eachStaffScreenListsAndAddsItsOwnRoleWithinThePlan() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_funcionarios);
        awaitText(manager, "Funcionarios cadastrados 1 de 2\nEva Melo");

        // The cashier screen must show its own count and member, not the sellers list opened just
        // before.
        drawer(manager, R.id.nav_funcionarios_caixa);
        awaitText(manager, "Funcionarios cadastrados 1 de 2\nCarla Dias");
        // Seven digits cannot fill the (##)00000-0000 mask, so the add is refused with the format
        // message.
        type(manager, R.id.edt_celular_fun, "1199000");
        tap(manager, "Adicionar funcionário");
        awaitText(manager, "Informe o celular no formato (##)00000-0000");

        // Eleven digits belonging to user 7 take the second of the 2 slots, giving the expected "2
        // de 2" list and a new "caixa" role row.
        type(manager, R.id.edt_celular_fun, "11990000007");
        tap(manager, "Adicionar funcionário");
        awaitText(manager, "Funcionarios cadastrados 2 de 2\nCarla Dias\nGil Prado");
        assertTrue(temFuncao(7, "caixa"));

        // A third cashier passes the limit of 2, so the role row for user 8 must not have been
        // written.
        type(manager, R.id.edt_celular_fun, "11990000008");
        tap(manager, "Adicionar funcionário");
        awaitText(manager, "Limite do plano atingido");
        assertTrue(!temFuncao(8, "caixa"));
    }

    @Test
    public void employeesWithoutAPhotoShowNoneOnRowsReusedWhileScrolling() {
        for (int i = 0; i < 20; i++) {
            // The copy keeps the edits below from changing user 5's own row; ids 20 to 39 then
            // give 20 photo-less sellers named "Vendedor 0" to "Vendedor 19".
            JsonObject usuario = row("usuarios", "id_usuario", 5).deepCopy();
            usuario.addProperty("id_usuario", 20 + i);
            usuario.addProperty("nome", "Vendedor " + i);
            usuario.remove("foto_perfil");
            server.state().getAsJsonArray("usuarios").add(usuario);
            // Copying role row 5 gives each new user the same role at the same establishment, so
            // all of them join the sellers list.
            JsonObject funcao = row("funcoes", "id_funcao", 5).deepCopy();
            funcao.addProperty("id_funcao", 20 + i);
            funcao.addProperty("id_usuario", 20 + i);
            server.state().getAsJsonArray("funcoes").add(funcao);
        }
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_funcionarios);
        awaitText(manager, "Eva Melo");

        RecyclerView lista = manager.findViewById(R.id.recycler_view);
        // Twenty scrolls of 200 pixels move 4000 pixels down, far enough that the first rows leave
        // the screen and their views can be rebound to new employees.
        for (int i = 0; i < 20; i++) {
            lista.scrollBy(0, 200);
            idle();
        }
        // Eva Melo must be off screen, or her row could still show the photo legitimately.
        assertFalse(texts(manager).contains("Eva Melo"));
        for (int i = 0; i < lista.getChildCount(); i++) {
            // String.valueOf turns a missing controller into "null", which passes; a recycled row
            // that kept the old image would still name user 5's picture.
            String foto = String.valueOf(lista.getChildAt(i).<SimpleDraweeView>findViewById(R.id.usr_photo).getController());
            assertFalse(foto, foto.contains("/img/usuarios/5.png"));
        }
    }

    @Test
    public void aDeliveryPersonIsRemoved() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_funcionarios_entrega);
        awaitText(manager, "Fabio Reis");

        // findViewById gives the first delete button in the view tree, which is Fabio Reis's row,
        // the only one on this list.
        manager.findViewById(R.id.btn_usr_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(manager, "Funcionario deletado");
        assertTrue(!temFuncao(6, "entregador"));
        // The seller role of user 5 must survive, so the delete removed only the delivery role
        // row.
        assertTrue(temFuncao(5, "vendedor"));
    }

    @Test
    public void administratorsAreAddedUpToThePlanAndRemoved() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_administradores);
        awaitText(manager, "Usuarios cadastrados 1 de 2\nBruno Lima");

        type(manager, R.id.edt_celular_adm, "11990000007");
        tap(manager, "Adicionar administrador");
        awaitText(manager, "Usuarios cadastrados 2 de 2\nBruno Lima\nGil Prado");
        assertTrue(temFuncao(7, "admin"));

        // A third administrator is refused with its own message instead of the staff lists'
        // "Limite do plano atingido".
        type(manager, R.id.edt_celular_adm, "11990000008");
        tap(manager, "Adicionar administrador");
        awaitText(manager, "Máximo de administradores cadastrados");

        // The first delete button belongs to Bruno Lima, user 2, the first row of the list.
        manager.findViewById(R.id.btn_usr_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(manager, "Administrador deletado");
        assertTrue(!temFuncao(2, "admin"));
    }

    @Test
    public void clientsAreListedWithoutADeleteButton() {
        EstabelecimentoGerenciamentoActivity manager = manageAsOwner();
        drawer(manager, R.id.nav_clientes);
        awaitText(manager, "Davi Rocha\nHana Costa");
        // Only the first client row's button is checked, through the first match findViewById
        // returns.
        assertEquals(View.GONE, manager.findViewById(R.id.btn_usr_delete).getVisibility());
    }
}
