/*
 * Robolectric tests work the cart tab (FRAGMENT_8) against the recorded server, with the cart and
 * wallet reseeded where needed. The first test lists two plans and filters them on the device,
 * checking that no new cart request is sent. It then deletes one plan and pays the rest partly
 * from the wallet through the payment page. The second test covers a cart the wallet pays in full,
 * with no payment page. Both end on the result page and lead to the sell-plan tab (FRAGMENT_3).
 * openCart waits for the expected count label and at least one bound row.
 */
package com.branebex.smartcare.fragments.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.dialogs.PaymentCartDialog;
import com.branebex.smartcare.fragments.SellWarranty;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.Recorded;

/** The cart: view, filter on the device, delete, wallet split, pay, the result page. */
@Config(qualifiers = "h1500dp")
public class CartTest extends AppTestBase {

    /** Two plans; filters work on the device; one is deleted; the rest is paid partly from the wallet. */
    @Test
    public void filterDeleteAndPayInPaymentPage() throws Exception {
        // The retailer's cart is seeded with both pending plans, and the wallet is set to 1000.
        restartServer(seed -> {
            seed.getAsJsonObject("carts").add("101", JsonParser.parseString("[9002, 9003]"));
            seed.getAsJsonArray("wallets").get(0).getAsJsonObject().addProperty("balance", 1000.0);
        });
        HomeActivity home = signIn();
        View cart = openCart(home, "TOTAL: 2");
        RecyclerView rows = cart.findViewById(R.id.sold_kits_rcv);
        assertEquals(list("Arjun Mehta", "Kavya Iyer"), customers(rows));
        assertEquals("ID: EW9002", text(rows.getChildAt(0), R.id.warranty_id));
        assertEquals("Pending", text(rows.getChildAt(0), R.id.payment_status));
        TextView badge = home.findViewById(R.id.cart).findViewById(R.id.cart_count);
        assertEquals("2", badge.getText().toString());
        // Premium 799 + 1599 = 2398. The wallet pays 1000, leaving 2398 - 1000 = 1398 for the
        // gateway.
        assertEquals("Warranty premium: ₹2,398", text(cart, R.id.text_total_premium_amount));
        waitUntil("the wallet split", () -> text(cart, R.id.text_wallet_amount).equals("Payment from wallet:₹1,000"));
        assertEquals("Amount to be paid from payment gateway: ₹1,398", text(cart, R.id.text_amount_to_be_paid));

        // The cart request count is taken here. An equal count after the filters shows they ran on
        // the device only.
        int loads = server.requests("careplan/cart/view-from-cart").size();
        pick(cart.findViewById(R.id.duration), "DAY");
        waitUntil("today's plan", () -> customers(rows).equals(list("Kavya Iyer")));
        pick(cart.findViewById(R.id.duration), "TOTAL");
        pick(cart.findViewById(R.id.filter), "CUSTOMER NAME");
        assertTrue(cart.findViewById(R.id.search_ll).isShown());
        ((TextView) cart.findViewById(R.id.svc_search_edit_text)).setText("arj");
        waitUntil("the named plan", () -> customers(rows).equals(list("Arjun Mehta")));
        // The cross clears the search, and both plans return.
        cart.findViewById(R.id.cross_btn).performClick();
        waitUntil("both plans", () -> customers(rows).size() == 2);
        assertEquals(loads, server.requests("careplan/cart/view-from-cart").size());

        // Deleting sends remove-from-cart with order id 9002 and reloads the cart. The new split
        // is 1599 - 1000 = 599.
        row(rows, "Arjun Mehta").findViewById(R.id.ll_delete).performClick();
        waitUntil("the cart reloaded", () -> text(cart, R.id.cart_count).equals("TOTAL: 1"));
        Recorded delete = server.lastRequest("careplan/cart/remove-from-cart");
        assertEquals("{\"retailer_id\":101,\"order_ids\":[9002]}", delete.bodyText());
        assertEquals(list(9003), server.cartOf(101));
        waitUntil("the badge", () -> "1".equals(badge.getText().toString()));
        waitUntil("the new split", () -> text(cart, R.id.text_amount_to_be_paid).equals("Amount to be paid from payment gateway: ₹599"));

        cart.findViewById(R.id.proceed_to_pay_tv).performClick();
        // The payment page is opened in the cart fragment's child fragment manager.
        WebView page = paymentPage(fragment(home, "FRAGMENT_8").getChildFragmentManager());
        assertEquals("{\"warranty_ids\":[9003],\"use_wallet\":true}", server.lastRequest("careplan/pay/cart").bodyText());
        payOnPage(page, server.lastPaymentLink());
        // The result page replaces the main header. The cart is emptied, the badge reads 0 and the
        // wallet is spent to 0.
        waitUntil("the result page", () -> cart.findViewById(R.id.payment_response_page).isShown());
        assertFalse(cart.findViewById(R.id.ll_main_header).isShown());
        assertEquals("0", badge.getText().toString());
        assertTrue(server.kit(9003).get("paid").getAsBoolean());
        assertEquals(list(), server.cartOf(101));
        assertEquals(0, server.walletOf(11).get("balance").getAsInt());

        cart.findViewById(R.id.return_home).performClick();
        waitUntil("the sell plan tab", () -> fragment(home, "FRAGMENT_3") instanceof SellWarranty && fragment(home, "FRAGMENT_3").isResumed());
    }

    /** When the wallet covers the cart there is no payment page; "sell new" leads to the sell plan tab. */
    @Test
    public void walletCoversCartWithoutPaymentPage() {
        // In the default seed the cart holds plan 9002 (799) and the wallet holds 2500, so the
        // gateway part is 0 and 2500 - 799 = 1701 is left.
        HomeActivity home = signIn();
        View cart = openCart(home, "TOTAL: 1");
        waitUntil("the wallet split", () -> text(cart, R.id.text_amount_to_be_paid).equals("Amount to be paid from payment gateway: ₹0"));
        cart.findViewById(R.id.proceed_to_pay_tv).performClick();
        waitUntil("the result page", () -> cart.findViewById(R.id.payment_response_page).isShown());
        assertEquals("paid", server.lastPaymentLink().get("status").getAsString());
        assertEquals(799, server.lastPaymentLink().get("wallet_amount").getAsInt());
        // No PaymentCartDialog was ever added, because the wallet paid the whole cart.
        assertNull(fragment(home, "FRAGMENT_8").getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentCartDialog).findFirst().orElse(null));
        assertTrue(server.kit(9002).get("paid").getAsBoolean());
        assertEquals(1701, server.walletOf(11).get("balance").getAsInt());
        cart.findViewById(R.id.sell_new_warranty).performClick();
        waitUntil("the sell plan tab", () -> fragment(home, "FRAGMENT_3") instanceof SellWarranty && fragment(home, "FRAGMENT_3").isResumed());
    }

    // ------------------------------------------------------------------ helpers

    View openCart(HomeActivity home, String count) {
        // Both conditions must hold, so a wrong expected count makes the wait time out instead of
        // returning a stale view.
        home.findViewById(R.id.cart).performClick();
        waitUntil("the cart", () -> {
            Fragment f = fragment(home, "FRAGMENT_8");
            return f != null && f.getView() != null && text(f.getView(), R.id.cart_count).equals(count)
                    && ((RecyclerView) f.getView().findViewById(R.id.sold_kits_rcv)).getChildCount() > 0;
        });
        return fragment(home, "FRAGMENT_8").getView();
    }
}
