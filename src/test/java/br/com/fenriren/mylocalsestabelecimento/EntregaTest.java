/*
 * Tests the orders screen and the order ticket. pedidos() opens the orders activity from the
 * manager's drawer. aba() reads the text of tab 0, the pending orders, or tab 1, the delivered
 * orders for the chosen day, which starts as the current day. From a tapped order the list
 * finishes and the ticket opens. Approving, calling or delivering changes the order's status and
 * then finishes the ticket back into a new orders list, which next(...) picks up.
 */
package br.com.fenriren.mylocalsestabelecimento;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.TextView;

import br.com.fenriren.mylocalsestabelecimento.activity.EstabelecimentoGerenciamentoActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.PedidosActivity;
import br.com.fenriren.mylocalsestabelecimento.activity.PedidosTicketActivity;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Delivery orders, pending and delivered by date, and the order's ticket.
 */
public class EntregaTest extends AppTest {

    /**
     * next returns the activity the manager started, so this must run right after the drawer tap.
     */
    private PedidosActivity pedidos(EstabelecimentoGerenciamentoActivity manager) {
        drawer(manager, R.id.nav_pedidos);
        return next(manager);
    }

    /**
     * Uses the tab's position in the fragment manager's list, which the tests treat as 0 for
     * pending and 1 for delivered.
     */
    private static String aba(PedidosActivity pedidos, int tab) {
        return texts(pedidos.getSupportFragmentManager().getFragments().get(tab).getView());
    }

    @Test
    public void pendingOrdersAreListedAndTheDeliveredOnesOfAChosenDay() {
        PedidosActivity pedidos = pedidos(manageAsOwner());
        await("the pending orders", () -> aba(pedidos, 0).contains("1\nDavi Rocha\nAguardando\nRua do Comércio,10\n2\nHana Costa\nAprovado\nAvenida Ana Costa,200"));
        // Before a day is chosen the delivered tab shows the current day, which has no deliveries
        // yet.
        await("today's delivered orders", () -> aba(pedidos, 1).contains("Nenhum pedido"));

        pedidos.<ViewPager>findViewById(R.id.container).setCurrentItem(1);
        shadowOf(pedidos).clickMenuItem(R.id.action_calendar);
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 11, 10);
        answer(DialogInterface.BUTTON_POSITIVE);
        await("the orders delivered on 2026-12-10", () -> aba(pedidos, 1).contains("3\nDavi Rocha\nEntregue\nRua do Comércio,10"));
        // Delivered orders appear only in the delivered tab, never among the pending ones.
        assertFalse(aba(pedidos, 0).contains("Entregue"));
    }

    @Test
    public void pullingThePendingTabRightAfterOpeningReloadsThePendingOrders() throws Exception {
        PedidosActivity pedidos = pedidos(manageAsOwner());
        await("the pending orders", () -> aba(pedidos, 0).contains("1\nDavi Rocha\nAguardando"));
        // Marks order 1 delivered (F) today in the stored data while the list still shows it as
        // pending.
        row("pedidos", "id_pedido", 1).addProperty("status_pedido", "F");
        row("pedidos", "id_pedido", 1).addProperty("data_status", LocalDate.now().toString());

        // The user pulls the pending list down.
        SwipeRefreshLayout swipe = pedidos.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipe_container);
        // The refresh listener is read from the private mListener field and called directly, which
        // triggers the reload a pull-down gesture would trigger.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Order 1 is now delivered, so the reloaded pending tab drops it and keeps order 2.
        await("the reloaded pending orders", () -> !aba(pedidos, 0).contains("Davi Rocha"));
        assertTrue(aba(pedidos, 0).contains("2\nHana Costa\nAprovado"));
    }

    @Test
    public void theTicketShowsTheTotalsTheCustomerOnTheMapAndApprovesWithAMessage() {
        PedidosActivity pedidos = pedidos(manageAsOwner());
        await("the pending orders", () -> aba(pedidos, 0).contains("Davi Rocha"));
        tap(pedidos.getSupportFragmentManager().getFragments().get(0).getView(), "Davi Rocha");
        // Opening a ticket finishes the orders list. The ticket later starts a fresh list.
        assertTrue(pedidos.isFinishing());
        PedidosTicketActivity ticket = next(pedidos);

        String texto = texts(ticket);
        // The subtotal is 2 × 9,50 + 1 × 25,00 = 44,00. Adding the next two amounts, 5,00 and
        // 0,00, gives the total of 49,00.
        assertTrue(texto, texto.contains("Chope\n2\nR$ 9,50\nBem gelado\nPorção de fritas\n1\nR$ 25,00\n\nR$ 44,00\nR$ 5,00\nR$ 0,00\nR$ 49,00\nAprovar\nReprovar"));

        shadowOf(ticket).clickMenuItem(R.id.action_ver_local_mapa);
        idle();
        // In these tests the map fragment's view is a TextView that shows the customer's name and
        // coordinates.
        TextView mapa = (TextView) ticket.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        assertTrue(mapa.getText().toString(), mapa.getText().toString().startsWith("Davi Rocha lat/lng: (-23.9341,-46.3252)"));
        ShadowDialog.getLatestDialog().dismiss();

        tap(ticket, "Aprovar");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_mensagem_pedido)).setText("Saindo em 20 minutos");
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitText(ticket, "Pedido atualizado com sucesso");
        JsonObject pedido = row("pedidos", "id_pedido", 1);
        // Approving sets the status to B and saves the typed text as the order's first message.
        assertEquals("B", pedido.get("status_pedido").getAsString());
        assertEquals("Saindo em 20 minutos", pedido.getAsJsonArray("mensagens").get(0).getAsJsonObject().get("mensagem").getAsString());
        await("the return to the orders", () -> ticket.isFinishing());
    }

    @Test
    public void anApprovedOrderCallsItsCustomerAndIsDeliveredIntoTodaysList() {
        PedidosActivity pedidos = pedidos(manageAsOwner());
        await("the pending orders", () -> aba(pedidos, 0).contains("Hana Costa"));
        tap(pedidos.getSupportFragmentManager().getFragments().get(0).getView(), "Hana Costa");
        PedidosTicketActivity ticket = next(pedidos);
        // An order that is already approved shows no approve button.
        assertFalse(texts(ticket).contains("Aprovar"));

        tap(ticket, "Chamar");
        awaitText(ticket, "Pedido atualizado com sucesso");
        assertEquals("B", row("pedidos", "id_pedido", 2).get("status_pedido").getAsString());
        // Calling the customer keeps the order at B and records a first message with status H.
        assertEquals("H", row("pedidos", "id_pedido", 2).getAsJsonArray("mensagens").get(0).getAsJsonObject().get("status_pedido").getAsString());

        await("the return to the orders", () -> ticket.isFinishing());
        PedidosActivity lista = next(ticket);
        await("the pending orders", () -> aba(lista, 0).contains("Hana Costa"));
        tap(lista.getSupportFragmentManager().getFragments().get(0).getView(), "Hana Costa");
        PedidosTicketActivity deNovo = next(lista);

        tap(deNovo, "Entregue");
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming the delivery sets the status to F. The new list then shows the order under
        // today's deliveries and no longer under pending.
        await("the delivery", () -> "F".equals(row("pedidos", "id_pedido", 2).get("status_pedido").getAsString()));
        await("the return to the orders", () -> deNovo.isFinishing());
        PedidosActivity depois = next(deNovo);
        await("the lists after the delivery", () -> aba(depois, 1).contains("2\nHana Costa\nEntregue") && !aba(depois, 0).contains("Hana Costa"));
    }
}
