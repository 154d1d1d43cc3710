/*
 * Drives the three-step sale of an extended-warranty plan on Home's sell tab under Robolectric. It
 * taps and types into the real fragments, then checks the requests the test server records and the
 * messages the screen shows. Each test starts with openSellPlan, which signs in and stores the
 * Home activity and its SellWarranty tab in the fields home and sell. Every later helper reads
 * these two fields, and they are replaced whenever Home or the tab is recreated. saveProduct,
 * saveCustomer and toPayment chain the steps so a test can begin at step 2 or 3. Network replies
 * and dialogs arrive asynchronously, so actions idle the main looper and checks go through
 * waitUntil rather than asserting at once.
 */
package com.branebex.smartcare.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.activities.LoginActivity;
import com.branebex.smartcare.dialogs.PaymentCartDialog;
import com.google.gson.JsonObject;
import com.ixnovio.captureimage.CameraImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.kits.NamedValue;
import stubserver.Recorded;

/**
 * server, signIn, waitUntil, fragment, follow, launch, paymentPage and payOnPage are neither
 * defined nor statically imported here, so they come from AppTestBase.
 */
public class SellPlanTest extends AppTestBase {

    /**
     * Set by openSellPlan and replaced by rebuild; str reads its resources, and the permission,
     * scan and camera intents are checked through its shadow.
     */
    private HomeActivity home;
    /**
     * The SellWarranty fragment under the "FRAGMENT_3" tag; step and header look inside it, so it
     * must be reassigned whenever a new instance takes its place.
     */
    private SellWarranty sell;

    /** Lists, pickers, quote with the AC offer, date, scan, photo and gallery uploads; Save & next's rules in order. */
    @Test
    public void productStep() {
        Fragment p = openSellPlan();
        // Row 0 of each spinner is a prompt, so a list counts as loaded only when it has more than
        // one row.
        assertEquals("[Select Category, Air Conditioner, Refrigerator, Washing Machine]", names(p.getView().findViewById(R.id.product_category_spinner)));
        // With nothing filled in, the first rule checked is the promoter, before category or
        // model.
        tap(p, R.id.save_next);
        assertEquals(str(R.string.please_select_canvasserId), snack());
        openPromoters(p);
        pick(p, "PR-202 Meena Das");
        choose(p, R.id.product_category_spinner, "Air Conditioner");
        assertEquals("[Select Sub Category, Split AC, Window AC]", names(p.getView().findViewById(R.id.subproduct_category_spinner)));
        choose(p, R.id.subproduct_category_spinner, "Split AC");
        // Category and sub category are now set, so the next failing rule is the model name.
        tap(p, R.id.save_next);
        assertEquals(str(R.string.please_enter_model_name), snack());
        tap(p, R.id.model_name_ll);
        pick(p, "GIC 12 TTC3 Split");
        // Picking a model fires the SKU details request; its query carries the category ids the
        // spinners were given.
        assertEquals("technology=21&product_type=1", server.lastRequest("zopperassure/sku-details").rawQuery);
        type(p, R.id.price, "29990");
        type(p, R.id.product_code, "GIC12TTC3");
        choose(p, R.id.brand_duration, "2 Years");
        assertEquals("[Select Extended Warranty Duration, 1 Year, 2 Year, 3 Year]", names(p.getView().findViewById(R.id.warranty_type)));
        // The extended-warranty spinner still sits on its prompt row, so Save & next stops here.
        tap(p, R.id.save_next);
        assertEquals("Please Select Extended Warranty Duration", snack());

        choose(p, R.id.warranty_type, "2 Year");
        // The quote arrives asynchronously, so the offer cost is polled instead of read at once.
        waitUntil("premium", () -> text(p, R.id.offer_kit_cost).equals("₹ 2199.00"));
        Recorded quote = server.lastRequest("careplan/premium");
        // The price typed above is sent as given; the "2 Year" choice goes out as duration=24.
        assertEquals("price=29990&category=21&duration=24&business=11&warrantytype=13", quote.rawQuery);
        TextView tablePrice = p.getView().findViewById(R.id.kit_cost);
        assertEquals("₹ 3299.00", tablePrice.getText().toString());
        // The list price stays visible but is drawn with a strike-through, beside the lower offer
        // cost.
        assertTrue((tablePrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        tap(p, R.id.save_next);
        assertEquals(str(R.string.please_choose_purchase_date), snack());

        pickDate(p);
        assertEquals(threeDaysAgo(), text(p, R.id.purchasedate));
        // Camera permission is not granted yet, so this first tap only requests it and starts no
        // scan.
        tap(p, R.id.serial_barcode_image);
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        grantPermissions();
        // With the permission granted, the same tap now launches the ZXing scan intent.
        tap(p, R.id.serial_barcode_image);
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // The scanner's SCAN_RESULT extra becomes the serial number text once the looper runs.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "GD12TTC3X0042").putExtra("SCAN_RESULT_FORMAT", "CODE_128"));
        idle();
        assertEquals("GD12TTC3X0042", text(p, R.id.serial_no));
        type(p, R.id.invoice_no, "INV-2042");
        tap(p, R.id.save_next);
        // The serial photo is never required: saveProduct reaches step 2 with only the invoice
        // photo.
        assertEquals(str(R.string.please_attach_invoice), snack());

        // The invoice goes up as a multipart POST whose first part, "file", holds exactly the
        // bytes the camera wrote.
        byte[] invoice = takeInvoicePhoto(p);
        Recorded upload = server.lastRequest("homeassure/media");
        assertEquals("POST", upload.method);
        assertEquals("file", upload.parts().get(0).name);
        assertArrayEquals(invoice, upload.parts().get(0).content);
        byte[] serial = pickSerialPhoto(p);
        // This is the second upload of the run. In paymentLinkIsPolledUntilPaid, where the invoice
        // is the only upload, the invoice is stored under media/1.jpg.
        assertArrayEquals(serial, server.uploaded("/homeassure/noauth/media/2.jpg"));
        tap(p, R.id.save_next);
        waitUntil("step 2", () -> step("2") != null);
        assertEquals("Step 2/3: Add customer", header());
    }

    /** Name, mobile, address, e-mail and the cached state, city and pincode pickers; Save & next's rules. */
    @Test
    public void customerStep() {
        Fragment c = saveProduct(openSellPlan(), "GIC 12 TTC3 Split", "29990", "2 Years", "2 Year", "₹ 2199.00");
        // The plan price on step 2 is shown without decimals and with two spaces after the rupee
        // sign.
        assertEquals("₹  2199", text(c, R.id.plan_mrp_value));
        tap(c, R.id.save_next);
        assertEquals(str(R.string.please_enter_customer_name), snack());
        type(c, R.id.customer_name, "Nisha Kapoor");
        // A ten-digit number starting with 5 fails the contact format rule; the same number
        // starting with 9 passes below.
        type(c, R.id.contact, "5845012345");
        tap(c, R.id.save_next);
        assertEquals(str(R.string.please_enter_contact_in_correct_format), snack());
        type(c, R.id.contact, "9845012345");
        type(c, R.id.address, "18 Brigade Road");
        // An address with no dot after the @ is rejected as an e-mail.
        type(c, R.id.email, "nisha.kapoor@example");
        tap(c, R.id.save_next);
        assertEquals(str(R.string.email_is_not_valid), snack());
        type(c, R.id.email, "nisha.kapoor@example.com");
        tap(c, R.id.save_next);
        assertEquals(str(R.string.please_select_state), snack());

        tap(c, R.id.city_ll);
        // The city list refuses to open without a state and shows a toast rather than a snackbar.
        assertEquals("Select state first", ShadowToast.getTextOfLatestToast());
        tap(c, R.id.state_ll);
        pick(c, "Maharashtra");
        tap(c, R.id.city_ll);
        pick(c, "Pune");
        // Changing the state after a city was picked clears the city back to its prompt.
        tap(c, R.id.state_ll);
        pick(c, "Karnataka");
        assertEquals("Select city", text(c, R.id.city_spinner));
        tap(c, R.id.city_ll);
        pick(c, "Bengaluru");
        tap(c, R.id.save_next);
        assertEquals(str(R.string.please_select_pin), snack());
        tap(c, R.id.pin_ll);
        pick(c, "560034");
        assertEquals("Karnataka Bengaluru 560034", text(c, R.id.state_spinner) + " " + text(c, R.id.city_spinner) + " " + text(c, R.id.pin_spinner));
        // Two state picks and the city and pin lists were all served by a single locations
        // request.
        assertEquals(1, server.requests("locations").size());
        tap(c, R.id.save_next);
        waitUntil("step 3", () -> step("3") != null);
        assertEquals("Step 3/3: Payment", header());
    }

    /** Wallet unticked, the sale is submitted and a payment link sent; polling ends when the gateway has it paid. */
    @Test
    public void paymentLinkIsPolledUntilPaid() {
        Fragment pay = toPayment("GIC 12 TTC3 Split", "29990", "2 Years", "2 Year", "₹ 2199.00");
        // Wallet balance and wallet share are filled in on arrival; the wallet box starts ticked,
        // which keeps the send-link button disabled.
        assertEquals("Available balance:₹2,500", text(pay, R.id.text_available_balance));
        assertEquals("Payment from wallet:₹1,759", text(pay, R.id.text_wallet_amount));
        assertFalse(pay.getView().findViewById(R.id.send_payment_link_tv).isEnabled());
        // Unticking the wallet moves the whole ₹1,759 to the gateway and enables sending a link.
        tap(pay, R.id.checkbox_wallet);
        assertEquals("Amount to be paid from payment gateway: ₹1,759", text(pay, R.id.text_amount_to_be_paid));
        tap(pay, R.id.send_payment_link_tv);
        waitUntil("payment link", () -> pay.getView().findViewById(R.id.transaction_pending).isShown());

        Recorded sale = server.lastRequest("careplan/kit");
        // The sale is sent with the same Authorization header as the earlier quote.
        assertEquals(server.lastRequest("careplan/premium").header("Authorization"), sale.header("Authorization"));
        JsonObject body = sale.json(), customer = body.getAsJsonObject("customer"), product = body.getAsJsonObject("product");
        // state, city and pincode are printed through JsonElement.toString, so the unquoted 29,
        // 301 and 560034 prove they are sent as JSON numbers, not strings.
        assertEquals("Nisha Kapoor 9845012345 29 301 560034", customer.get("name").getAsString() + " " + customer.get("phone").getAsString() + " "
                + customer.get("state") + " " + customer.get("city") + " " + customer.get("pincode"));
        assertEquals("GIC 12 TTC3 Split GD12TTC3X0042 INV-2042 /homeassure/noauth/media/1.jpg 24", product.get("model").getAsString() + " "
                + product.get("serialnumber").getAsString() + " " + product.get("invoicenumber").getAsString() + " "
                + product.get("invoiceimage").getAsString() + " " + body.get("duration"));
        // The kit id comes from the payment link the server created; the cart, status and success
        // text must all use that id.
        int id = server.lastPaymentLink().getAsJsonArray("kits").get(0).getAsInt();
        assertEquals("{\"warranty_ids\":[" + id + "],\"use_wallet\":false}", server.lastRequest("careplan/pay/cart").bodyText());
        // Sending a link shows the pending state in place and opens no PaymentCartDialog.
        assertTrue(pay.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PaymentCartDialog));

        // Four seconds of fake time pass so the first scheduled status check goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitUntil("status asked", () -> server.lastRequest("careplan/kit/paymentstatus") != null);
        assertEquals("id=" + id, server.lastRequest("careplan/kit/paymentstatus").rawQuery);
        assertFalse(pay.getView().findViewById(R.id.kit_serial_text).isShown());
        server.markKitPaid(id);
        // Each check advances the clock by a second, so polling keeps running until the
        // marked-paid status comes back.
        waitUntil("paid", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return pay.getView().findViewById(R.id.kit_serial_text).isShown();
        });
        assertEquals("Plan " + id + " has been successfully sold to Nisha Kapoor", text(pay, R.id.kit_serial_text));
    }

    /** The wallet pays what it holds, the rest is paid in the payment page, whose script reports back to the app. */
    @Test
    public void walletSplitAndPaymentPage() throws Exception {
        Fragment pay = toPayment("GIC 18 HTC5 Split Inverter", "38990", "1 Year", "4 Year", "₹ 4899.00");
        // The premium is larger than the ₹2,500 balance, so the wallet line is capped at the
        // balance and the gateway takes the remaining ₹1,419.
        assertEquals("Payment from wallet:₹2,500", text(pay, R.id.text_wallet_amount));
        assertEquals("Amount to be paid from payment gateway: ₹1,419", text(pay, R.id.text_amount_to_be_paid));
        tap(pay, R.id.proceed_to_pay_tv);
        WebView web = paymentPage(pay.getChildFragmentManager());
        // Proceed to pay asks for the cart with the wallet used, unlike the link path above.
        assertTrue(server.lastRequest("careplan/pay/cart").bodyText().endsWith("\"use_wallet\":true}"));
        JsonObject link = server.lastPaymentLink();
        assertEquals(1419.0, link.get("amount").getAsDouble(), 0.001);
        payOnPage(web, link);
        assertTrue(pay.getView().findViewById(R.id.congratulations).isShown());
        assertTrue(text(pay, R.id.kit_serial_text).endsWith("has been successfully sold to Nisha Kapoor"));
        // The payment drained the wallet of business 11 to zero.
        assertEquals(0.0, server.walletOf(11).get("balance").getAsDouble(), 0.001);
    }

    /** An expired session when the sale is submitted sends the user to Login. */
    @Test
    public void expiredSessionAtSubmitOpensLogin() {
        Fragment pay = toPayment("GIC 12 TTC3 Split", "29990", "2 Years", "2 Year", "₹ 2199.00");
        // The session is expired only after the quote and lists loaded, so the first rejected call
        // is the sale itself.
        server.expireSessions("STORE101");
        tap(pay, R.id.proceed_to_pay_tv);
        // A 401 on the sale closes Home, opens Login and shows the expiry toast.
        follow(home, LoginActivity.class);
        assertEquals(401, server.lastRequest("careplan/kit").responseCode());
        assertEquals("Sorry your session has been expired, please login again", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }

    /** Arrows and Save & next; going back opens step 1 afresh and rebuilds step 2 from what was saved; a submitted sale locks the way back. */
    @Test
    public void movingBetweenSteps() {
        Fragment p = openSellPlan();
        View left = sell.getView().findViewById(R.id.left_arrow), right = sell.getView().findViewById(R.id.right_arrow);
        assertEquals("Step 1/3: Add product", header());
        // On step 1 both arrows are hidden, so there is no way back and no way forward.
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertEquals(View.INVISIBLE, right.getVisibility());
        saveProduct(p, "GIC 12 TTC3 Split", "29990", "2 Years", "2 Year", "₹ 2199.00");
        assertEquals(View.VISIBLE, left.getVisibility());
        tap(left);
        waitUntil("step 1 again", () -> step("1") != null);
        Fragment back = step("1");
        waitUntil("lists", () -> ((Spinner) back.getView().findViewById(R.id.product_category_spinner)).getCount() > 1);
        // The step 1 that returns has no selections and empty fields: the product must be entered
        // again.
        assertEquals(0, ((Spinner) back.getView().findViewById(R.id.product_category_spinner)).getSelectedItemPosition());
        assertEquals("", text(back, R.id.price) + text(back, R.id.serial_no) + text(back, R.id.invoice_no));
        saveProduct(back, "GIC 12 TTC3 Split", "29990", "2 Years", "2 Year", "₹ 2199.00");
        Fragment pay = saveCustomer(step("2"));
        tap(left);
        waitUntil("back to step 2", () -> step("2") != null);
        // Going back from step 3 rebuilds step 2 with the customer, state and pin that were saved.
        assertEquals("Nisha Kapoor 9845012345 Karnataka 560034", text(step("2"), R.id.customer_name) + " " + text(step("2"), R.id.contact) + " "
                + text(step("2"), R.id.state_spinner) + " " + text(step("2"), R.id.pin_spinner));
        tap(right);
        // The right arrow creates a fresh step 3 instead of returning the earlier one, so the
        // wallet load is awaited again.
        waitUntil("step 3 again", () -> step("3") != null && step("3") != pay);
        Fragment pay2 = step("3");
        waitUntil("wallet", () -> text(pay2, R.id.text_available_balance).length() > 0);
        tap(pay2, R.id.proceed_to_pay_tv);
        waitUntil("sold", () -> pay2.getView().findViewById(R.id.kit_serial_text).isShown());
        // Once the sale is sold the left arrow is gone, not just hidden.
        assertEquals(View.GONE, left.getVisibility());
    }

    /** Sell new warranty while the payment is awaited starts a new sale; the old one asks the gateway no more. */
    @Test
    public void sellNewWarrantyWhileAwaitingPayment() throws Exception {
        Fragment pay = toPayment("GIC 12 TTC3 Split", "29990", "2 Years", "2 Year", "₹ 2199.00");
        tap(pay, R.id.checkbox_wallet);
        tap(pay, R.id.send_payment_link_tv);
        waitUntil("payment link", () -> pay.getView().findViewById(R.id.transaction_pending).isShown());
        int links = server.requests("careplan/pay/cart").size();
        // Three seconds of fake time lets a status request go out, so the new sale starts while
        // that request is pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the old sale goes at once, while its status request is still out
        pay.getView().findViewById(R.id.sell_new_warranty).performClick();
        // Runs the replacement transaction now, so the tab lookup below sees the new SellWarranty.
        home.getSupportFragmentManager().executePendingTransactions();
        waitUntil("a new sale", () -> fragment(home, "FRAGMENT_3") != sell && fragment(home, "FRAGMENT_3").isResumed());
        sell = (SellWarranty) fragment(home, "FRAGMENT_3");
        waitUntil("step 1", () -> step("1") != null);
        // Starting the new sale sent no further cart request for the old kit.
        assertEquals(links, server.requests("careplan/pay/cart").size());
        int polls = server.requests("careplan/kit/paymentstatus").size();
        for (int i = 0; i < 10; i++) {
            // The real sleep gives background replies time to arrive, while each three-second idle
            // fires any poll still scheduled; the count staying fixed shows polling for the old
            // kit stopped.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals(polls, server.requests("careplan/kit/paymentstatus").size());
    }

    /** A sale screen that the system rebuilds on step 2 or on step 3 opens step 1 afresh. */
    @Test
    public void rebuiltScreenOpensStepOne() {
        saveProduct(openSellPlan(), "GIC 12 TTC3 Split", "29990", "2 Years", "2 Year", "₹ 2199.00");
        // Home is recreated while step 2 is showing; the rebuilt tab opens on step 1.
        rebuild();
        assertEquals("Step 1/3: Add product", header());
        // The new step 1 loads its lists again, so loaded must finish before saveProduct uses the
        // spinners.
        saveCustomer(saveProduct(loaded(step("1")), "GIC 12 TTC3 Split", "29990", "2 Years", "2 Year", "₹ 2199.00"));
        rebuild();
        assertEquals("Step 1/3: Add product", header());
    }

    // ------------------------------------------------------------------ the user's path

    /** Signs in; Home opens on the sell-plan tab, whose step 1 loads its lists. */
    private Fragment openSellPlan() {
        // Each call signs in again and resets home and sell; every other helper depends on these
        // two fields.
        home = signIn();
        waitUntil("sell tab", () -> fragment(home, "FRAGMENT_3") != null && fragment(home, "FRAGMENT_3").isResumed());
        sell = (SellWarranty) fragment(home, "FRAGMENT_3");
        waitUntil("step 1", () -> step("1") != null);
        return loaded(step("1"));
    }

    /** Waits for step 1's lists. */
    private Fragment loaded(Fragment p) {
        // Loading counts as finished when the promoters request has gone out, no loading dialog
        // remains and the category list holds more than its prompt row.
        waitUntil("lists", () -> server.lastRequest("zopperassure/promoters") != null
                && p.getChildFragmentManager().findFragmentByTag("RigidLoadingDialog") == null
                && ((Spinner) p.getView().findViewById(R.id.product_category_spinner)).getCount() > 1);
        return p;
    }

    /** The system rebuilds Home, as on rotation; the sell tab is looked up in the new one. */
    private void rebuild() {
        // The old activity is destroyed and a new one resumes, so home is looked up again by
        // excluding the old instance.
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity old = home;
        home = (HomeActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a instanceof HomeActivity && a != old).findFirst().get();
        waitUntil("sell tab", () -> fragment(home, "FRAGMENT_3") != null && fragment(home, "FRAGMENT_3").isResumed());
        sell = (SellWarranty) fragment(home, "FRAGMENT_3");
        waitUntil("step 1", () -> step("1") != null);
    }

    /** Step 1 for an AC of the given model and price; waits for the quote; returns step 2. */
    private Fragment saveProduct(Fragment p, String model, String price, String brandWarranty, String extended, String premium) {
        // The product code is always GIC12TTC3 and the serial is typed, not scanned. Only the
        // invoice photo is taken, since the serial photo is optional.
        openPromoters(p);
        pick(p, "PR-202 Meena Das");
        choose(p, R.id.product_category_spinner, "Air Conditioner");
        choose(p, R.id.subproduct_category_spinner, "Split AC");
        tap(p, R.id.model_name_ll);
        pick(p, model);
        type(p, R.id.price, price);
        type(p, R.id.product_code, "GIC12TTC3");
        choose(p, R.id.brand_duration, brandWarranty);
        choose(p, R.id.warranty_type, extended);
        waitUntil("premium", () -> text(p, R.id.offer_kit_cost).equals(premium));
        pickDate(p);
        type(p, R.id.serial_no, "GD12TTC3X0042");
        type(p, R.id.invoice_no, "INV-2042");
        takeInvoicePhoto(p);
        tap(p, R.id.save_next);
        waitUntil("step 2", () -> step("2") != null);
        return step("2");
    }

    /** Step 2 for Nisha Kapoor of Bengaluru; returns step 3. */
    private Fragment saveCustomer(Fragment c) {
        type(c, R.id.customer_name, "Nisha Kapoor");
        type(c, R.id.contact, "9845012345");
        type(c, R.id.address, "18 Brigade Road");
        type(c, R.id.email, "nisha.kapoor@example.com");
        tap(c, R.id.state_ll);
        pick(c, "Karnataka");
        tap(c, R.id.city_ll);
        pick(c, "Bengaluru");
        tap(c, R.id.pin_ll);
        pick(c, "560034");
        tap(c, R.id.save_next);
        waitUntil("step 3", () -> step("3") != null);
        return step("3");
    }

    /** Steps 1 and 2 done; step 3 with the wallet loaded. */
    private Fragment toPayment(String model, String price, String brandWarranty, String extended, String premium) {
        Fragment pay = saveCustomer(saveProduct(openSellPlan(), model, price, brandWarranty, extended, premium));
        waitUntil("wallet", () -> text(pay, R.id.text_available_balance).length() > 0);
        return pay;
    }

    /** Purchase date three days back, picked in the date dialog. */
    private void pickDate(Fragment p) {
        // The date dialog lives in a DialogFragment tagged "DatePickerFragment" under step 1's
        // child fragment manager.
        tap(p, R.id.date_chooser_image);
        DatePickerDialog dp = (DatePickerDialog) ((DialogFragment) p.getChildFragmentManager().findFragmentByTag("DatePickerFragment")).getDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -3);
        // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so the value
        // passes straight through.
        dp.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        tap(dp.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    /**
     * ISO yyyy-MM-dd, the form productStep expects in the purchase-date field.
     */
    private static String threeDaysAgo() {
        return LocalDate.now().minusDays(3).toString();
    }

    /** Camera choice in the image dialog; the host's camera app writes a JPEG where it is asked to. */
    private byte[] takeInvoicePhoto(Fragment p) {
        // Permissions are granted first so the capture button goes straight to the camera
        // activity.
        grantPermissions();
        tap(p, R.id.upload_images);
        tap(p.getChildFragmentManager().findFragmentByTag("SelectImageFromCameraOrGallery").getView().findViewById(R.id.btn_capture_image));
        Intent toCamera = shadowOf(home).getNextStartedActivity();
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "com.example.camera.Capture";
        // CameraImageActivity needs an app that answers ACTION_IMAGE_CAPTURE; one is registered
        // before it is launched.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        // The app's intent to CameraImageActivity is replayed by launching that activity, which
        // then starts the capture intent with an output URI.
        Activity camera = launch(CameraImageActivity.class, toCamera);
        Intent capture = shadowOf(camera).getNextStartedActivity();
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // These bytes differ from the serial photo's, so the upload assertions can tell the two
        // files apart.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 'i', 'n', 'v', (byte) 0xFF, (byte) 0xD9};
        // The file is written into the camera activity's external pictures directory, under the
        // last path segment of the output URI it asked for.
        write(new File(camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()), jpeg);
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        // CameraImageActivity's result is passed back to Home as the answer to the intent Home
        // started.
        shadowOf(home).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitUntil("invoice uploaded", () -> p.getView().findViewById(R.id.uploaded_image).getVisibility() == View.VISIBLE);
        return jpeg;
    }

    /** Gallery choice in the image dialog; the host's media store knows the picked file's path. */
    private byte[] pickSerialPhoto(Fragment p) {
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 's', 'e', 'r', (byte) 0xFF, (byte) 0xD9};
        File photo = new File(home.getCacheDir(), "IMG_0042.jpg");
        write(photo, jpeg);
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // The provider reads this static path in query, so it must be set before any query reaches
        // it.
        MediaStoreStandIn.path = photo.getPath();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        tap(p, R.id.upload_images_product_serial_number);
        tap(p.getChildFragmentManager().findFragmentByTag("SelectImageFromCameraOrGallery").getView().findViewById(R.id.btn_pick_image));
        Intent toGallery = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK + " image/*", toGallery.getAction() + " " + toGallery.getType());
        shadowOf(home).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(picked));
        waitUntil("serial image uploaded", () -> p.getView().findViewById(R.id.uploaded_image_product_serial_number).getVisibility() == View.VISIBLE);
        return jpeg;
    }

    /** The device's media store, as far as the app asks it: the file path of a picked image. */
    public static class MediaStoreStandIn extends ContentProvider {
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the URI, projection and selection, and always returns one row whose "_data"
            // column holds the picked file's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The user allows camera and media access. */
    private void grantPermissions() {
        // Grants the camera and the Android 13 READ_MEDIA_* permissions together, covering both
        // the scan and the image dialog.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    // ------------------------------------------------------------------ helpers

    private Fragment step(String tag) {
        // Steps are child fragments of sell tagged "1", "2" and "3". A fragment that is not yet
        // resumed or is being replaced counts as absent, so waits see only the live step.
        Fragment f = sell.getChildFragmentManager().findFragmentByTag(tag);
        return f != null && f.isResumed() ? f : null;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(Fragment f, int id) {
        tap(f.getView().findViewById(id));
    }

    private void tap(View v) {
        // Clicks run synchronously, but the work they post runs only when the main looper is
        // idled.
        v.performClick();
        idle();
    }

    private void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
        idle();
    }

    private String header() {
        // Joins the step number and the step details, as in "Step 1/3: Add product".
        return ((TextView) sell.getView().findViewById(R.id.step_text)).getText() + ""
                + ((TextView) sell.getView().findViewById(R.id.step_details)).getText();
    }

    private static String names(Spinner s) {
        List<String> out = new ArrayList<>();
        // Fails with ClassCastException if a spinner holds anything other than NamedValue rows.
        for (int i = 0; i < s.getCount(); i++) out.add(((NamedValue) s.getItemAtPosition(i)).getName());
        return out.toString();
    }

    private String str(int id) {
        return home.getString(id);
    }

    private static void write(File file, byte[] bytes) {
        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(bytes);
        } catch (IOException e) {
            // A write failure fails the test at once instead of letting the upload check fail
            // later.
            throw new AssertionError(e);
        }
    }

    /** Selects the spinner row with this name, once the row is there. */
    private void choose(Fragment f, int spinnerId, String name) {
        // Spinner lists load asynchronously, so the search is repeated until the row appears.
        Spinner s = f.getView().findViewById(spinnerId);
        waitUntil(name + " in spinner", () -> {
            for (int i = 0; i < s.getCount(); i++)
                if (((NamedValue) s.getItemAtPosition(i)).getName().equals(name)) {
                    s.setSelection(i);
                    return true;
                }
            return false;
        });
        // Lets the selection listener's posted work, such as dependent lists or the quote request,
        // run.
        idle();
    }

    /** Taps the row with this name in the listing bottom sheet the fragment opened. */
    /** As the screen says, a tap before the promoters have loaded only loads them; the user taps again. */
    private void openPromoters(Fragment p) {
        FragmentManager fm = p.getChildFragmentManager();
        waitUntil("the promoter sheet", () -> {
            // Taps only when neither the sheet nor the loading dialog is present, so no second tap
            // lands while the promoters load.
            if (fm.findFragmentByTag("ListingBottomSheetDialog") == null && fm.findFragmentByTag("RigidLoadingDialog") == null)
                tap(p, R.id.root_promoterid);
            return fm.findFragmentByTag("ListingBottomSheetDialog") != null;
        });
    }

    private void pick(Fragment f, String name) {
        // A one-element array so the lambda can hand the RecyclerView out of waitUntil.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("sheet with " + name, () -> {
            Fragment d = f.getChildFragmentManager().findFragmentByTag("ListingBottomSheetDialog");
            if (d == null || d.getView() == null) return false;
            list[0] = d.getView().findViewById(R.id.items_rc);
            // Robolectric does not lay the sheet's list out on its own; measuring it at 1000×5000
            // px binds the rows. A row that falls beyond that height has no child view and ends in
            // "no row".
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1000, 5000);
            return list[0].getChildCount() > 0;
        });
        for (int i = 0; i < list[0].getChildCount(); i++) {
            View row = list[0].getChildAt(i);
            if (((TextView) row.findViewById(R.id.item_name)).getText().toString().equals(name)) {
                tap(row);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The snackbar on screen; it is then left to time out, so the next one shows at once. */
    private String snack() {
        // Half a second lets the snackbar appear before the window is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View v = findSnack(home.getWindow().getDecorView());
        // Four seconds lets this snackbar time out, so the next snack call does not find it.
        // Returns null when nothing was shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static View findSnack(View v) {
        // Depth-first search for the visible Material snackbar text view; hidden leftovers are
        // skipped.
        if (v.getId() == com.google.android.material.R.id.snackbar_text && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findSnack(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }
}
