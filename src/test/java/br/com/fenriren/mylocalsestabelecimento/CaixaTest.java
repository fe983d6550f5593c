/*
 * Robolectric tests that drive the cash register hub of the management screen through the AppTest
 * helpers. A test signs in and opens the hub from the drawer, then taps a tile and works the
 * screen that tile starts. It then checks the JSON rows in the server's state that the app read or
 * wrote. Tests also edit those rows in place before or between steps, so the app's next request
 * sees the change. The caixa helper must run before tile, because tile taps text on the hub that
 * caixa returns, and the manager field is set either by caixa or by a test that signs in on its
 * own.
 */
package br.com.fenriren.mylocalsestabelecimento;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import br.com.fenriren.mylocalsestabelecimento.activity.CaixaActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandaAbrirActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandaFecharCaixa;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandaPedidosActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandaTicketActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandasAlertasActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandasListaActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.ComandasListaPinduraActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.EstabelecimentoGerenciamentoActivity;
import br.com.fenriren.mylocalsestabelecimento.models.Comandas;
import br.com.fenriren.mylocalsestabelecimento.models.Produto;

import com.google.gson.JsonObject;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cash register, its tiles, tabs, tickets, hung tabs, alerts, table orders and
 * the closing of the store.
 */
public class CaixaTest extends AppTest {

    /**
     * Kept as a field so the register-opening test can check, after the dialog, which activity the
     * management screen started.
     */
    private EstabelecimentoGerenciamentoActivity manager;

    /** The owner taps "Caixa" on a register the server reports open. */
    private CaixaActivity caixa(String celular, String senha) {
        // Which tiles the hub later shows depends on this account's role, as the seller test
        // checks with a different phone and password.
        manager = manage(celular, senha, "Bar do Porto");
        drawer(manager, R.id.nav_caixa);
        // Opening the hub waits for the server's register check, so next would find no started
        // intent without this wait; peeking leaves the intent in place for next to take.
        await("the register check", () -> shadowOf(manager).peekNextStartedActivity() != null);
        return next(manager);
    }

    /**
     * Waits for the tile's label so the tap does not miss a tile that is still being drawn, then
     * taps it and returns the activity it started. A is inferred from the caller's variable, so a
     * wrong type fails at the call with a cast error.
     */
    private <A extends Activity> A tile(CaixaActivity caixa, String name) {
        awaitText(caixa, name);
        tap(caixa, name);
        return next(caixa);
    }

    /** Opens the list and comes back to it before its first load is answered; no progress dialog stays. */
    private <A extends Activity> A tileComingBackWhileLoading(CaixaActivity caixa, String name, String text) {
        awaitText(caixa, name);
        A lista;
        // The list is opened and resumed by comeBack inside one synchronized block on server,
        // which is how the resume lands before the first load is answered, as the doc comment
        // above describes.
        synchronized (server) {
            lista = tile(caixa, name);
            comeBack(lista);
        }
        // Waiting for the row text first makes the dialog check run after the list has loaded, not
        // before any dialog appeared.
        awaitText(lista, text);
        // The check fails while any dialog recorded by ShadowDialog is still showing, so a
        // progress dialog left open by either load makes this wait time out.
        await("every progress dialog to close", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) return false;
            return true;
        });
        return lista;
    }

    @Test
    public void aClosedRegisterIsOpenedAfterConfirmingWithTodaysHours() {
        // With caixa_aberto false, the drawer item asks to confirm opening the register instead of
        // going straight to the hub.
        row("estabelecimentos", "id_estabelecimento", 1).addProperty("caixa_aberto", false);
        manager = manageAsOwner();

        drawer(manager, R.id.nav_caixa);
        awaitText(manager, "Confirma a abertura  do caixa para esse dia?");
        answer(DialogInterface.BUTTON_POSITIVE);
        await("the register to open", () -> shadowOf(manager).peekNextStartedActivity() != null);

        // getNextStartedActivity consumes the intent that the await above only peeked at.
        assertEquals(CaixaActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
        JsonObject estabelecimento = row("estabelecimentos", "id_estabelecimento", 1);
        assertTrue(estabelecimento.get("caixa_aberto").getAsBoolean());
        // After confirming, the register is open and caixa_aberto_por holds the signed-in user's
        // id, 1 here.
        assertEquals(1, estabelecimento.get("caixa_aberto_por").getAsInt());
    }

    @Test
    public void theHubStoresTheMenuShowsTheTilesOfTheRoleAndLogsOffOnLeaving() {
        CaixaActivity caixa = caixa("11990000001", "dono123");
        awaitText(caixa, "Fechar Loja");
        // Products reach Realm after the hub appears, so the count of 3 is awaited. Each stored
        // product then carries quantidade_produtos 3, equal to that count.
        await("the menu download", () -> Realm.getDefaultInstance().where(Produto.class).equalTo("id_estabelecimento", 1).findAll().size() == 3);
        for (Produto produto : Realm.getDefaultInstance().where(Produto.class).equalTo("id_estabelecimento", 1).findAll()) {
            assertEquals(3, produto.getQuantidade_produtos());
        }

        // Back on the hub asks to confirm leaving. Confirming records exactly one logoff row for
        // user 1 and finishes the activity.
        caixa.onBackPressed();
        awaitText(caixa, "Deseja realmente Sair?");
        answer(DialogInterface.BUTTON_POSITIVE);
        await("the logoff", () -> rows("logoffs", "id_usuario", 1).size() == 1);
        assertTrue(caixa.isFinishing());
    }

    @Test
    public void aMenuThatCannotBeStoredLeavesNoWriteOpen() {
        // A non-numeric stock value makes storing the menu fail. The tabs list must still load,
        // and Realm must not be left inside a transaction.
        row("produtos", "id_produto", 2).addProperty("estoque", "quarenta");
        ComandasListaActivity lista = tile(caixa("11990000001", "dono123"), "Lançamentos");
        awaitText(lista, "5\nDavi\nFuncionário: Carla");
        assertFalse(Realm.getDefaultInstance().isInTransaction());
    }

    @Test
    public void aSellerHasNoTileToCloseTheStore() {
        CaixaActivity caixa = caixa("11990000005", "vendedor123");
        // Waiting for a tile the seller does have proves the tiles are drawn, so the absence check
        // cannot pass just because nothing has loaded yet.
        awaitText(caixa, "Alertas");
        assertFalse(texts(caixa).contains("Fechar Loja"));
    }

    @Test
    public void opensTabsForAClientOrUnregisteredAndRefusesATakenTable() {
        ComandaAbrirActivity abrir = tile(caixa("11990000001", "dono123"), "Abrir Comanda");

        type(abrir, R.id.edt_comanda_celular, "11990000008");
        // With no table typed, the form stops at a field error on the table field.
        tap(abrir, "Abrir comanda");
        assertEquals("Selcione uma mesa", abrir.<android.widget.EditText>findViewById(R.id.edt_comanda_mesa).getError().toString());
        type(abrir, R.id.edt_comanda_mesa, "12");
        tap(abrir, "Abrir comanda");
        awaitText(abrir, "Comanda aberta");
        // The new tab is found by id_comanda 12, the table that was typed. It belongs to the
        // client found by phone (id 8), with the signed-in user (id 1) as employee.
        JsonObject comanda = row("comandas", "id_comanda", 12);
        assertEquals(8, comanda.get("id_usuario").getAsInt());
        assertEquals(1, comanda.get("id_funcionario").getAsInt());

        // An unknown phone is refused with a message, and the tab can then be opened only as
        // unregistered.
        type(abrir, R.id.edt_comanda_celular, "11990000099");
        type(abrir, R.id.edt_comanda_mesa, "13");
        tap(abrir, "Abrir comanda");
        awaitText(abrir, "Cliente não cadastrado");

        // Table 5 already has an open tab, so the unregistered tab is refused even after
        // confirming.
        type(abrir, R.id.edt_comanda_mesa, "5");
        tap(abrir, "Cliente sem cadastro");
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(abrir, "A mesa 5 já tem uma comanda aberta");

        type(abrir, R.id.edt_comanda_mesa, "14");
        tap(abrir, "Cliente sem cadastro");
        answer(DialogInterface.BUTTON_POSITIVE);
        // An unregistered tab is stored with id_usuario 0.
        await("the unregistered tab", () -> row("comandas", "id_comanda", 14) != null);
        assertEquals(0, row("comandas", "id_comanda", 14).get("id_usuario").getAsInt());
    }

    @Test
    public void openTabsAreListedStoredAndOpenTheirTicket() {
        // Each row shows the table, then the client and employee, or the unregistered label.
        ComandasListaActivity lista = tileComingBackWhileLoading(caixa("11990000001", "dono123"), "Lançamentos", "Davi");
        awaitText(lista, "5\nDavi\nFuncionário: Carla");
        awaitText(lista, "7\nCliente sem cadastro");
        // Both open tabs of establishment 1 are also stored in Realm.
        assertEquals(2, Realm.getDefaultInstance().where(Comandas.class).equalTo("id_estabelecimento", 1).findAll().size());

        tap(lista, "Davi");
        // The ticket is started with extra usuario 1; because getIntExtra defaults to 0, a missing
        // extra would fail this check.
        Intent ticket = shadowOf(lista).getNextStartedActivity();
        assertEquals(ComandaTicketActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals(1, ticket.getIntExtra("usuario", 0));
    }

    @Test
    public void theTicketTotalsTheItemsAndClosesTheTabPaid() {
        ComandasListaActivity lista = tile(caixa("11990000001", "dono123"), "Lançamentos");
        awaitText(lista, "Davi");
        tap(lista, "Davi");
        ComandaTicketActivity ticket = next(lista);

        // The total is awaited because the items load after the screen opens. The substring check
        // then matches the table, client and item lines in that order.
        awaitText(ticket, "Total R$ 59,00");
        String texto = texts(ticket);
        assertTrue(texto, texto.contains("Mesa 5\nDavi Rocha\n2 x Chope  R$ 9,50\n1 x Porção de fritas  R$ 25,00"));
        // Closing needs confirmation. The server's control row 1 becomes status F with fechada_por
        // set to the signed-in user, and the ticket finishes.
        tap(ticket, "Fechar conta");
        answer(DialogInterface.BUTTON_POSITIVE);
        await("the tab to close", () -> ticket.isFinishing());
        assertEquals("F", row("comandas", "id_controle", 1).get("status_comanda").getAsString());
        assertEquals(1, row("comandas", "id_controle", 1).get("fechada_por").getAsInt());
    }

    @Test
    public void refusedItemsStayOutOfTheTotalAndATabIsHung() {
        ComandasListaActivity lista = tile(caixa("11990000001", "dono123"), "Lançamentos");
        awaitText(lista, "Cliente sem cadastro");
        tap(lista, "Cliente sem cadastro");
        ComandaTicketActivity ticket = next(lista);

        // The refused item is listed with the cancelled mark but left out of the total: R$ 28,50
        // does not include its R$ 15,00.
        awaitText(ticket, "1 x Caipirinha  R$ 15,00  (cancelado)");
        assertTrue(texts(ticket).contains("Total R$ 28,50"));
        // Hanging the tab after confirmation sets status_comanda to P on control row 2 and
        // finishes the ticket.
        tap(ticket, "Pindurar");
        answer(DialogInterface.BUTTON_POSITIVE);
        await("the tab to be hung", () -> ticket.isFinishing());
        assertEquals("P", row("comandas", "id_controle", 2).get("status_comanda").getAsString());
    }

    @Test
    public void hungTabsShowTheirAmountsAndAreClosedByTheSignedInUser() {
        ComandasListaPinduraActivity pinduras = tileComingBackWhileLoading(caixa("11990000001", "dono123"), "Pinduras Pendentes", "Hana Costa");
        // The hung-tab row shows table, client, phone, time and amount, and the ticket opened from
        // it totals the same R$ 63,00.
        awaitText(pinduras, "2\nHana Costa\n+55(11)99000-0008\n2026-12-16 21:00\nR$ 63,00");

        tap(pinduras, "Hana Costa");
        ComandaTicketActivity ticket = next(pinduras);
        awaitText(ticket, "Total R$ 63,00");
        // A hung tab closes like an open one: status F, with fechada_por set to user 1.
        tap(ticket, "Fechar conta");
        answer(DialogInterface.BUTTON_POSITIVE);
        await("the hung tab to close", () -> ticket.isFinishing());
        assertEquals("F", row("comandas", "id_controle", 3).get("status_comanda").getAsString());
        assertEquals(1, row("comandas", "id_controle", 3).get("fechada_por").getAsInt());
    }

    @Test
    public void alertsListTheTabsWithOrdersWaitingAndOpenTheOrders() {
        ComandasAlertasActivity alertas = tileComingBackWhileLoading(caixa("11990000001", "dono123"), "Alertas", "Davi Rocha");
        // Both tabs with a waiting order are listed, table 7 above table 5, each with its count of
        // waiting orders.
        awaitText(alertas, "7\nCliente sem cadastro\n1 pedido(s) aguardando\n2026-12-17 19:30\n5\nDavi Rocha\n1 pedido(s) aguardando");

        tap(alertas, "Davi Rocha");
        Intent pedidos = shadowOf(alertas).getNextStartedActivity();
        assertEquals(ComandaPedidosActivity.class.getName(), pedidos.getComponent().getClassName());
        // Tapping an alert starts the orders screen with extra usuario 1.
        assertEquals(1, pedidos.getIntExtra("usuario", 0));

        // Every waiting order is handled there; back on the alerts none is left.
        for (JsonObject lancamento : rows("lancamentos", "status_produto", "P")) lancamento.addProperty("status_produto", "A");
        // Coming back reloads the alerts from the changed state. With no order left in P, the list
        // shows its empty message and the recycler has no rows.
        comeBack(alertas);
        awaitText(alertas, "Nenhum alerta");
        assertEquals(0, alertas.<RecyclerView>findViewById(R.id.recycler_view_comandas).getChildCount());
    }

    /** The view of the orders screen's tab: 0 pending, 1 all, 2 delivered. */
    private static View aba(ComandaPedidosActivity pedidos, int tab) {
        // The view is looked up again on every call, so callers inside await see the fragment's
        // current view after a reload.
        return pedidos.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    @Test
    public void tableOrdersAreListedByTableAndAcceptedRefusedAndDelivered() {
        ComandaPedidosActivity pedidos = tile(caixa("11990000001", "dono123"), "Pedidos");
        // Pending orders are grouped by table: two chopes for table 5 and three for table 7, each
        // with accept and refuse buttons.
        await("the pending orders", () -> texts(aba(pedidos, 0)).contains("Mesa 5\nChope\nR$ 9,50\n2\nAceitar\nRecusar\nMesa 7\nChope\nR$ 9,50\n3"));

        // Accepting the first pending order sets lancamento 1 to A. The pending tab then reloads,
        // and the full text is compared so that no stale table 5 row can remain.
        tap(aba(pedidos, 0), "Aceitar");
        await("the order to be accepted", () -> "A".equals(row("lancamentos", "id_lancamento", 1).get("status_produto").getAsString()));
        awaitText(pedidos, "Pedido Aceito");
        await("the pending tab to reload", () -> texts(aba(pedidos, 0)).equals("Pedidos\nMesa 7\nChope\nR$ 9,50\n3\nAceitar\nRecusar\n"));

        // Refusing the only order left sets lancamento 4 to C and leaves the pending tab with its
        // empty message.
        tap(aba(pedidos, 0), "Recusar");
        await("the order to be refused", () -> "C".equals(row("lancamentos", "id_lancamento", 4).get("status_produto").getAsString()));
        awaitText(pedidos, "Nenhum pedido");

        ((ComandaPedidosActivity.PlaceholderFragment) pedidos.getSupportFragmentManager().getFragments().get(1)).listaPedidos("T");
        await("all orders", () -> texts(aba(pedidos, 1)).startsWith("Pedidos\nMesa 5\nChope\nR$ 9,50\n2\nEntregar"));
        tap(aba(pedidos, 1), "Entregar");
        await("the order to be delivered", () -> "E".equals(row("lancamentos", "id_lancamento", 1).get("status_produto").getAsString()));
        awaitText(pedidos, "Pedido Entregue");
    }

    @Test
    public void recycledOrderRowsShowTheirOwnStatusAndObservation() {
        // Twelve copies of cancelled order 5, with ids 100 to 111 and an observation, are added to
        // control row 1 so the list is long enough to scroll and recycle rows.
        for (int i = 0; i < 12; i++) {
            JsonObject cancelado = row("lancamentos", "id_lancamento", 5).deepCopy();
            cancelado.addProperty("id_lancamento", 100 + i);
            cancelado.addProperty("id_controle", 1);
            cancelado.addProperty("observ", "Sem gelo");
            server.state().getAsJsonArray("lancamentos").add(cancelado);
        }
        ComandaPedidosActivity pedidos = tile(caixa("11990000001", "dono123"), "Pedidos");
        ((ComandaPedidosActivity.PlaceholderFragment) pedidos.getSupportFragmentManager().getFragments().get(1)).listaPedidos("T");
        await("all orders", () -> texts(aba(pedidos, 1)).contains("Mesa 5"));

        // Scrolled down, the rows of the last table reuse those of the cancelled orders.
        for (int i = 0; i < 20; i++) {
            // idle after each 200 px scroll lets the RecyclerView lay out and bind the rows coming
            // into view.
            aba(pedidos, 1).<RecyclerView>findViewById(R.id.recycler_view_comandas).scrollBy(0, 200);
            idle();
        }
        String texto = texts(aba(pedidos, 1));
        // The last rows must show table 7's own accept and refuse buttons and the Caipirinha's
        // Cancelado label, with no observation carried over from recycled rows.
        assertTrue(texto, texto.endsWith("Mesa 7\nChope\nR$ 9,50\n3\nAceitar\nRecusar\nCaipirinha\nR$ 15,00\n1\nCancelado\n"));
    }

    @Test
    public void anOrderThatChangedMeanwhileIsReported() {
        ComandaPedidosActivity pedidos = tile(caixa("11990000001", "dono123"), "Pedidos");
        awaitText(pedidos, "Mesa 7");
        // The order changes to C on the server after the list has loaded, so accepting it meets a
        // status the screen did not show, and the server's refusal text is displayed.
        row("lancamentos", "id_lancamento", 1).addProperty("status_produto", "C");

        tap(pedidos, "Aceitar");
        awaitText(pedidos, "O pedido não pode passar de C para A");
    }

    @Test
    public void closingTheStoreWaitsForOpenTabsThenSendsTheReport() {
        CaixaActivity caixa = caixa("11990000001", "dono123");
        awaitText(caixa, "Fechar Loja");
        // Confirming the close finishes the hub and starts the closing screen.
        tap(caixa, "Fechar Loja");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(caixa.isFinishing());
        ComandaFecharCaixa fechar = next(caixa);
        // With two tabs still open, the screen reports them, totals only table 9 (19.00) and
        // disables the close button.
        awaitText(fechar, "2 comanda(s) aberta(s): feche-as antes de fechar o caixa\nMesa 9\n19.00\nTotal\n19.00");
        assertFalse(fechar.<Button>findViewById(R.id.btn_fechar_estabelecimento).isEnabled());

        // Closing both tabs on the server and restarting the screen with a copy of its intent,
        // extras included, lets the close go through.
        row("comandas", "id_controle", 1).addProperty("status_comanda", "F");
        row("comandas", "id_controle", 2).addProperty("status_comanda", "F");
        Intent again = new Intent(fechar.getIntent());
        ComandaFecharCaixa fechada = start(ComandaFecharCaixa.class, again);
        // All three tables now count: 59.00 + 28.50 + 19.00 = 106.50, and the establishment's
        // caixa_aberto is false.
        awaitText(fechada, "Caixa fechado\nMesa 5\n59.00\nMesa 7\n28.50\nMesa 9\n19.00\nTotal\n106.50");
        assertFalse(row("estabelecimentos", "id_estabelecimento", 1).get("caixa_aberto").getAsBoolean());

        // The report goes out as an email intent. Its first recipient is checked, and its text
        // must hold the total as the JSON field valor.
        tap(fechada, "Enviar relatório por e-mail");
        Intent email = shadowOf(fechada).getNextStartedActivity();
        assertEquals("ana@bar.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("\"valor\": \"106.50\""));
    }
}
