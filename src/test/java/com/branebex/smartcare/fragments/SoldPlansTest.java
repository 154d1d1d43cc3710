/*
 * Robolectric tests drive the home screen's sold-plans tab against the recorded HTTP server
 * inherited from AppTestBase. Each test signs in, opens the tab, and works its rows, filters,
 * details dialog and invoice link. It then checks both the rendered views and the requests or
 * state the server recorded. When a test reseeds the server, it does so before signIn, so the
 * app's first loads already see the changed data. Answers arrive asynchronously, so results are
 * awaited with waitUntil conditions. The helpers at the end find the tab's RecyclerView, the open
 * details dialog, a kit's PATCH request and the filter JSON of the last list request.
 */
package com.branebex.smartcare.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.activities.ActivityAddMoney;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.util.DownloadService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import app.common.AppUtil;
import dialogs.ImagePreviewDialog;
import stubserver.Recorded;

/** Sold plans: list, filters, paging, cart, details, invoice. */
@Config(qualifiers = "h1500dp")
public class SoldPlansTest extends AppTestBase {

    /** The list loads newest first; status, duration and text filters go to the server; more pages load. */
    @Test
    public void listFiltersAndLoadMore() throws Exception {
        // Thirty older copies plus the five seeded plans make 35, more than one page. The first
        // page is 30 rows, as the limit assertion below shows, so five are left for the second
        // page.
        restartWithExtraPlans(30);
        HomeActivity home = signIn();
        RecyclerView rows = openSoldPlans(home);
        // Only the first page is bound: 30 of the 35 plans, matching limit=30.
        assertEquals(30, rows.getAdapter().getItemCount());
        // Paging is 1-based: the first page asks for start=1, and the request carries the session
        // as its Authorization header.
        Recorded first = server.lastRequest("careplan/kits");
        assertEquals("1", first.query("start"));
        assertEquals("30", first.query("limit"));
        assertEquals(session(), first.header("Authorization"));
        // The newest plan comes first. That is the seeded pending plan, not one of the copies,
        // which are sold 101 or more days ago.
        View top = rows.getChildAt(0);
        assertEquals("Kavya Iyer", text(top, R.id.customer));
        assertEquals("Pending", text(top, R.id.kit_status));
        assertEquals("Pending", text(top, R.id.payment_status));
        assertEquals("Washing Machine, WF EON 700 Front Load", text(top, R.id.product_details));
        assertEquals("ID: EW9003", text(top, R.id.warranty_id));

        // Scrolling to the last loaded row (index 29) fetches the next page. Its start is 1 + 30 =
        // 31, and its five plans bring the count to 35.
        rows.scrollToPosition(29);
        waitUntil("the next page", () -> rows.getAdapter().getItemCount() == 35);
        assertEquals("31", server.lastRequest("careplan/kits").query("start"));

        // DAY refetches from start=1 with from and to both set to today. Only the plan sold today
        // matches.
        pick(home.findViewById(R.id.duration), "DAY");
        waitUntil("today's plans", () -> customers(rows).equals(list("Kavya Iyer")));
        // The date uses the default locale and the yyyy-MM-dd pattern, so it can be compared as
        // text with the filter's from and to values.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, filter().get("from").getAsString());
        assertEquals(today, filter().get("to").getAsString());
        assertEquals("1", server.lastRequest("careplan/kits").query("start"));

        pick(home.findViewById(R.id.duration), "TOTAL");
        // The duration is reset to TOTAL first, so only the status narrows the list. PAYMENT
        // PENDING is sent as the string "False" under paymentstatus.
        pick(home.findViewById(R.id.plan_status), "PAYMENT PENDING");
        waitUntil("pending plans", () -> customers(rows).equals(list("Kavya Iyer", "Arjun Mehta", "Sneha Pillai")));
        assertEquals("False", filter().get("paymentstatus").getAsString());
        // Picking the status that is already selected must not send a new list request. The number
        // of recorded list requests is taken before and compared after.
        int sent = server.requests("careplan/kits").size();
        pick(home.findViewById(R.id.plan_status), "PAYMENT PENDING");
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(sent, server.requests("careplan/kits").size());

        // PLAN STATUS is the unfiltered choice, so the list returns to its first page of 30 rows.
        pick(home.findViewById(R.id.plan_status), "PLAN STATUS");
        waitUntil("all plans again", () -> rows.getAdapter().getItemCount() == 30);
        // With the PLAN ID filter, the search button sends the typed text as code in the filter
        // JSON, and one plan comes back.
        pick(home.findViewById(R.id.filter), "PLAN ID");
        ((TextView) home.findViewById(R.id.svc_search_edit_text)).setText("EW9004");
        home.findViewById(R.id.svc_search_image).performClick();
        waitUntil("the searched plan", () -> customers(rows).equals(list("Rohan Gupta")));
        assertEquals("EW9004", filter().get("code").getAsString());
    }

    /** Checked plans go to the server's cart and the badge follows; none checked or a refused plan is reported. */
    @Test
    public void selectedPlansGoToCart() {
        // In the default seed the retailer's cart already holds plan 9002, so the badge starts at
        // 1.
        HomeActivity home = signIn();
        RecyclerView rows = openSoldPlans(home);
        TextView badge = home.findViewById(R.id.cart).findViewById(R.id.cart_count);
        waitUntil("the badge", () -> "1".equals(badge.getText().toString()));
        // unpaid plans not yet in the cart can be checked: Kavya (pending) and Sneha (cancelled)
        List<Integer> boxes = new ArrayList<>();
        // The checkbox visibility is collected for each bound row, top to bottom. Only unpaid
        // plans that are not in the cart show a box: the first and last of five.
        for (int i = 0; i < rows.getChildCount(); i++) boxes.add(rows.getChildAt(i).findViewById(R.id.cb).getVisibility());
        assertEquals(list(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE), boxes);

        // With nothing checked, the app only shows the message. No add-to-cart request is
        // recorded.
        home.findViewById(R.id.addToCartBtn).performClick();
        waitForText(rows, "please select warranties");
        assertNull(server.lastRequest("careplan/cart/add-to-cart"));

        // The cancelled plan is checked and sent. The server refuses it, its code appears in the
        // message, and the cart stays [9002].
        row(rows, "Sneha Pillai").findViewById(R.id.cb).performClick();
        home.findViewById(R.id.addToCartBtn).performClick();
        waitForText(rows, "Plan EW9005 cannot be added to the cart");
        assertEquals(list(9002), server.cartOf(101));

        // A second click unchecks the cancelled plan, so only the pending plan's id 9003 goes out,
        // together with retailer_id 101.
        row(rows, "Sneha Pillai").findViewById(R.id.cb).performClick();
        row(rows, "Kavya Iyer").findViewById(R.id.cb).performClick();
        home.findViewById(R.id.addToCartBtn).performClick();
        waitForText(rows, "1 plan(s) added to the cart");
        Recorded add = server.lastRequest("careplan/cart/add-to-cart");
        assertEquals("{\"retailer_id\":101,\"order_ids\":[9003]}", add.bodyText());
        assertEquals(session(), add.header("Authorization"));
        assertEquals(list(9002, 9003), server.cartOf(101));
        // The badge follows the server's new count of 2. The added row loses its box because it is
        // now in the cart.
        waitUntil("the badge to follow", () -> "2".equals(badge.getText().toString()));
        waitUntil("Kavya's box to go", () -> row(rows, "Kavya Iyer").findViewById(R.id.cb).getVisibility() == View.GONE);
    }

    /** A pending plan's details; paying now splits the premium between wallet and the payment page. */
    @Test
    public void detailsAndPayNowWithWalletSplit() throws Exception {
        // The first wallet is set to 1000 before sign-in, so the details dialog computes its split
        // from that balance.
        restartServer(seed -> seed.getAsJsonArray("wallets").get(0).getAsJsonObject().addProperty("balance", 1000.0));
        HomeActivity home = signIn();
        RecyclerView rows = openSoldPlans(home);
        // A row click opens the details dialog. The details helper waits until the dialog's
        // content is shown.
        row(rows, "Kavya Iyer").performClick();
        DialogFragment details = details(home);
        View v = details.getView();
        assertEquals("Plan Details", text(v, R.id.tittle_text));
        assertEquals("Kavya Iyer", text(v, R.id.customer));
        assertEquals("9833344455", text(v, R.id.contact));
        assertEquals("Washing Machine, Godrej, WF EON 700 Front Load", text(v, R.id.product_category));
        assertEquals("GDWF7000003", text(v, R.id.serial_no));
        assertEquals("INV-1003", text(v, R.id.odu_serial_no));
        assertEquals("EW9003", text(v, R.id.warranty_id));
        assertEquals("Pending", text(v, R.id.payment_status));
        // Premium 1599 against a balance of 1000: the wallet pays 1000, and the gateway gets 1599
        // - 1000 = 599.
        assertEquals("₹1599", text(v, R.id.amount));
        waitUntil("the wallet split", () -> text(v, R.id.text_wallet_amount).equals("Payment from wallet:₹1,000"));
        assertEquals("Available balance:₹1,000", text(v, R.id.text_available_balance));
        assertEquals("Amount to be paid from payment gateway: ₹599", text(v, R.id.text_amount_to_be_paid));
        // Sending a link stays disabled while the wallet is used. The next test enables it by
        // unchecking the wallet box.
        assertFalse(v.findViewById(R.id.send_payment_link_tv).isEnabled());

        // Proceed posts pay/cart with use_wallet true. The payment link the server issues carries
        // amount 599 and wallet_amount 1000, which the next lines check.
        v.findViewById(R.id.proceed_to_pay_tv).performClick();
        WebView page = paymentPage(details.getChildFragmentManager());
        assertEquals("{\"warranty_ids\":[9003],\"use_wallet\":true}", server.lastRequest("careplan/pay/cart").bodyText());
        JsonObject link = server.lastPaymentLink();
        assertEquals(599, link.get("amount").getAsInt());
        assertEquals(1000, link.get("wallet_amount").getAsInt());
        // After the payment page completes, the dialog shows the sale. The kit is marked paid and
        // the wallet drops to 1000 - 1000 = 0.
        payOnPage(page, link);
        waitUntil("the sale completed", () -> v.findViewById(R.id.congratulations_parent).isShown());
        // " +" in the pattern accepts one or more spaces between the plan id and "has".
        assertTrue(text(v, R.id.kit_serial_text).matches("Plan 9003 +has been successfully sold to Kavya Iyer"));
        waitUntil("the paid status", () -> text(v, R.id.payment_status).equals("Success"));
        assertTrue(server.kit(9003).get("paid").getAsBoolean());
        assertEquals(0, server.walletOf(11).get("balance").getAsInt());

        // Going back reloads the list, still five rows. The paid plan now shows Success and the
        // Active kit status.
        v.findViewById(R.id.back_image).performClick();
        waitUntil("the list again", () -> rows.getChildCount() == 5 && text(row(rows, "Kavya Iyer"), R.id.payment_status).equals("Success"));
        assertEquals("Active", text(row(rows, "Kavya Iyer"), R.id.kit_status));
    }

    /** A link sent to the customer is followed until the server says paid; add money opens its screen. */
    @Test
    public void sentPaymentLinkIsFollowedUntilPaid() throws Exception {
        // In the default seed the wallet holds 2500, as the extras below show. This plan's premium
        // is 799, so the wallet alone would cover it.
        HomeActivity home = signIn();
        RecyclerView rows = openSoldPlans(home);
        row(rows, "Arjun Mehta").performClick();
        View v = details(home).getView();
        waitUntil("the wallet split", () -> text(v, R.id.text_wallet_amount).equals("Payment from wallet:₹799"));
        // Add money starts ActivityAddMoney for a result, passing the balance as a float and the
        // wallet id as an int.
        v.findViewById(R.id.btn_add_money_to_wallet).performClick();
        ShadowActivity.IntentForResult addMoney = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ActivityAddMoney.class.getName(), addMoney.intent.getComponent().getClassName());
        assertEquals(2500f, addMoney.intent.getFloatExtra("available_balance", 0), 0);
        assertEquals(7001, addMoney.intent.getIntExtra("wallet_id", 0));

        ((CheckBox) v.findViewById(R.id.checkbox_wallet)).performClick();
        assertEquals("Amount to be paid from payment gateway: ₹799", text(v, R.id.text_amount_to_be_paid));
        assertTrue(v.findViewById(R.id.send_payment_link_tv).isEnabled());
        v.findViewById(R.id.send_payment_link_tv).performClick();
        waitUntil("the pending page", () -> v.findViewById(R.id.transaction_pending).isShown());
        // The link request says use_wallet false, and the dialog moves to its pending view.
        assertEquals("{\"warranty_ids\":[9002],\"use_wallet\":false}", server.lastRequest("careplan/pay/cart").bodyText());
        // the clock runs: the app checks every 3 s, three times, then offers a refresh
        waitUntil("three status checks", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return v.findViewById(R.id.refresh_loader).isShown();
        });
        // Exactly three status queries for plan 9002 were sent. The server still reports it
        // unpaid, so the sale is not shown.
        assertEquals(3, server.requests("careplan/kit/paymentstatus").stream().filter(r -> "9002".equals(r.query("id"))).count());
        assertFalse(v.findViewById(R.id.congratulations_parent).isShown());

        // Once the server reports the plan paid, refresh makes one more check. The short idle runs
        // the posted callback.
        server.markKitPaid(9002);
        v.findViewById(R.id.refresh_loader).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        waitUntil("the sale completed", () -> v.findViewById(R.id.congratulations_parent).isShown());
        assertTrue(text(v, R.id.kit_serial_text).contains("Arjun Mehta"));
        assertEquals("Success", text(v, R.id.payment_status));
    }

    /** A discrepant plan takes a photo from the camera as proof, uploads it, and the preview shows it; a second one picks a file. */
    @Test
    public void discrepancyProofIsUploadedAndPreviewed() throws Exception {
        // A deep copy of the fourth seeded kit, with id 9104 and another customer, gives a second
        // discrepant plan for the file-picker path. Without the copy, the original kit's data
        // would be changed.
        restartServer(seed -> {
            JsonObject k = seed.getAsJsonArray("kits").get(3).getAsJsonObject().deepCopy();
            k.addProperty("id", 9104);
            k.getAsJsonObject("customer").addProperty("name", "Ishaan Rao");
            seed.getAsJsonArray("kits").add(k);
        });
        HomeActivity home = signIn();
        RecyclerView rows = openSoldPlans(home);
        row(rows, "Rohan Gupta").performClick();
        View v = details(home).getView();
        // A discrepant plan shows its reason and an upload button, and hides the payment options.
        assertTrue(v.findViewById(R.id.root_discrepant).isShown());
        assertEquals("Blurred Invoice", text(v, R.id.view_reason));
        assertEquals("Upload Invoice", text(v, R.id.btn_upload));
        assertFalse(v.findViewById(R.id.payment_options_parent).isShown());

        // the host: a camera, its app, and the user's grants
        shadowOf(home.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // The ResolveInfo lets ACTION_IMAGE_CAPTURE resolve to an activity on the host's package
        // manager.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        v.findViewById(R.id.btn_upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_capture_image).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // EXTRA_OUTPUT names the file the camera would write. The test writes an 800x600 JPEG at
        // that path, then returns RESULT_OK with no data, since the photo is in the file.
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        BufferedImage photo = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        // the camera app writes where the app's FileProvider maps the uri (external-files-path "Pictures/")
        ImageIO.write(photo, "jpg", new File(new File(home.getApplicationContext().getExternalFilesDir(null), "Pictures"), out.getLastPathSegment()));
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);

        // The photo is posted to homeassure/media as a multipart part named "file". The kit is
        // then patched with the path the upload returned, here the first, 1.jpg.
        waitUntil("the kit update", () -> patch(9004) != null);
        Recorded upload = server.lastRequest("homeassure/media");
        assertEquals(session(), upload.header("Authorization"));
        assertEquals("file", upload.parts().get(0).name);
        assertTrue(upload.parts().get(0).content.length > 0);
        String url = patch(9004).json().get("discrepant_reason").getAsString();
        assertEquals("/homeassure/noauth/media/1.jpg", url);
        waitForText(v, "Image uploaded successfully");
        v.findViewById(R.id.view_upload_image).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImagePreviewDialog);
        ImageView preview = ShadowDialog.getLatestDialog().findViewById(R.id.view_image);
        // The preview prefixes the stored relative path with the image host before handing it to
        // Glide.
        assertEquals("https://images-service.assets.example:86/homeassure/noauth/media/1.jpg", glideModel(preview));
        ShadowDialog.getLatestDialog().dismiss();

        // After the patch, the server reports status 1, and the discrepancy section hides.
        waitUntil("the discrepancy resolved", () -> !v.findViewById(R.id.root_discrepant).isShown());
        assertEquals(1, server.kit(9004).get("status").getAsInt());

        // Pick File: the system's file picker; the host's media store knows the picked file's path
        details(home).dismiss();
        waitUntil("the list again", () -> customers(rows).contains("Ishaan Rao"));
        row(rows, "Ishaan Rao").performClick();
        View w = details(home).getView();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        w.findViewById(R.id.btn_upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_file).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        // Action and type are joined so one assertion checks both.
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", picker.intent.getAction() + " " + picker.intent.getType());
        assertTrue(picker.intent.hasCategory(Intent.CATEGORY_OPENABLE));
        File picked = new File(home.getCacheDir(), "proof.jpg");
        ImageIO.write(photo, "jpg", picked);
        // The static path is set before the provider is registered under authority "media". The
        // picked content uri uses that authority, so the app's query resolves to the written file.
        SellPlanTest.MediaStoreStandIn.path = picked.getPath();
        Robolectric.setupContentProvider(SellPlanTest.MediaStoreStandIn.class, "media");
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        waitUntil("the second kit update", () -> patch(9104) != null);
        // The second upload is numbered 2.jpg, after the first upload's 1.jpg.
        assertEquals("/homeassure/noauth/media/2.jpg", patch(9104).json().get("discrepant_reason").getAsString());
        waitUntil("the second discrepancy resolved", () -> !w.findViewById(R.id.root_discrepant).isShown());
    }

    /** The invoice link of an active paid plan hands the download to DownloadManager with the session token. */
    @Test
    public void invoiceDownloadIsHandedToDownloadManager() throws Exception {
        HomeActivity home = signIn();
        RecyclerView rows = openSoldPlans(home);
        // The invoice link is hidden for the discrepant plan and for the unpaid plan, and shown
        // only on the active paid plan's row.
        assertEquals(View.GONE, row(rows, "Rohan Gupta").findViewById(R.id.download_invoice_ll).getVisibility());
        assertEquals(View.GONE, row(rows, "Kavya Iyer").findViewById(R.id.download_invoice_ll).getVisibility());
        View link = row(rows, "Priya Sharma").findViewById(R.id.download_invoice_ll);
        assertTrue(link.isShown());
        // The first click, before the grants, only requests permissions with code 7. After the
        // grants, the second click shows the loading dialog in the tab's child fragments.
        link.performClick();
        assertEquals(7, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(home.getApplication()).grantPermissions(AppUtil.getRequiredPermissions());
        link.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sold = fragment(home, "FRAGMENT_2");
        assertNotNull(sold.getChildFragmentManager().findFragmentByTag("NormalLoadingDialog"));

        // the host's part: the started intent reaches the bound DownloadService, which enqueues the download
        Intent started = shadowOf(home.getApplication()).getNextStartedService();
        while (!started.hasExtra("pdfUrl")) started = shadowOf(home.getApplication()).getNextStartedService(); // the bind
        // The intent kept is the one carrying pdfUrl, and it targets DownloadService.
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // A one-element array lets the anonymous connection hand the bound service out of its
        // callback.
        DownloadService[] service = new DownloadService[1];
        home.bindService(new Intent(home, DownloadService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = ((DownloadService.DownloadBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // Idling delivers onServiceConnected, so service[0] is set before it is used.
        shadowOf(Looper.getMainLooper()).idle();
        // The captured start intent is passed to onStartCommand with startId 1, which makes the
        // service enqueue the download.
        service[0].onStartCommand(started, 0, 1);
        ShadowDownloadManager manager = shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE));
        waitUntil("the download request", () -> manager.getRequestCount() == 1);
        // The request is taken from id 1 if ShadowDownloadManager stored it there, otherwise from
        // id 0.
        long id = manager.getRequest(1) != null ? 1 : 0;
        ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(id));
        // The token comes from the app's preferences. The request must carry it as "Token
        // <token>".
        String token = new BranebexSharedPreferences(home).getUserToke();
        assertEquals("https://invoices.example:86/finance/download-invoice?warranty_id=9001", request.getUri().toString());
        assertTrue(request.getRequestHeaders().contains(new Pair<>("Authorization", "Token " + token)));
        assertTrue(request.getDestination().getPath().endsWith("/Download/branebex_invoice_3.pdf"));
        assertEquals("application/pdf", request.getMimeType());
        // what DownloadManager fetches with that request
        HttpURLConnection get = (HttpURLConnection) new URL(server.url() + "/finance/download-invoice?warranty_id=9001").openConnection();
        get.setRequestProperty("Authorization", "Token " + token);
        assertEquals(200, get.getResponseCode());
        assertEquals("application/pdf", get.getContentType());

        // A successful status closes the loader and shows the completion toast, whose text
        // includes its surrounding spaces.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitUntil("the loader to close", () -> sold.getChildFragmentManager().findFragmentByTag("NormalLoadingDialog") == null);
        assertEquals(" Download Completed. ", ShadowToast.getTextOfLatestToast());

        // A download the user cancels from its notification closes the loader as well.
        link.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = shadowOf(home.getApplication()).getNextStartedService();
        while (!again.hasExtra("pdfUrl")) again = shadowOf(home.getApplication()).getNextStartedService();
        service[0].onStartCommand(again, 0, 2);
        waitUntil("the second request", () -> manager.getRequestCount() == 2);
        ((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE)).remove(id + 1);
        waitUntil("the loader to close", () -> sold.getChildFragmentManager().findFragmentByTag("NormalLoadingDialog") == null);
    }

    // ------------------------------------------------------------------ helpers

    /** The open details dialog of a plan, once its details are shown. */
    DialogFragment details(HomeActivity home) {
        // The sold-plans tab lives under tag FRAGMENT_2. The dialog is looked up in that tab's
        // child fragment manager.
        Fragment sold = fragment(home, "FRAGMENT_2");
        // The wait requires the dialog, its view and a shown details section. The dialog is looked
        // up again afterwards because the lambda keeps nothing.
        waitUntil("the plan details", () -> {
            Fragment d = sold.getChildFragmentManager().findFragmentByTag("SVC_SoldKitsProductsDetailsDialogFragment");
            return d != null && d.getView() != null && d.getView().findViewById(R.id.product_details_parent).isShown();
        });
        return (DialogFragment) sold.getChildFragmentManager().findFragmentByTag("SVC_SoldKitsProductsDetailsDialogFragment");
    }

    Recorded patch(int kit) {
        // Returns the first PATCH recorded for careplan/kit/<kit>, or null while there is none, so
        // waitUntil can poll it.
        for (Recorded r : server.requests("careplan/kit/" + kit)) if ("PATCH".equals(r.method)) return r;
        return null;
    }

    /** The URL Glide was asked to load into an image view. */
    static Object glideModel(ImageView image) throws Exception {
        // Glide keeps its request under its custom view target tag. The request's private field
        // model holds what was loaded, and it is read by reflection.
        Object request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private JsonObject filter() {
        // The list request sends its filter as a JSON string in the "filter" query parameter. The
        // last one is parsed into an object.
        return JsonParser.parseString(server.lastRequest("careplan/kits").query("filter")).getAsJsonObject();
    }

    /** Opens the Sold plans tab and waits for its first rows. */
    RecyclerView openSoldPlans(HomeActivity home) {
        // The tab fragment or its view may not exist yet. The one-element array carries the
        // RecyclerView found under sold_kits_rcv out of the lambda once rows are bound.
        home.findViewById(R.id.sold_warranty).performClick();
        RecyclerView[] rows = new RecyclerView[1];
        waitUntil("sold plans", () -> {
            Fragment f = fragment(home, "FRAGMENT_2");
            if (f == null || f.getView() == null) return false;
            rows[0] = find(f.getView().findViewById(R.id.sold_kits_rcv), RecyclerView.class, r -> true);
            return rows[0].getAdapter() != null && rows[0].getChildCount() > 0;
        });
        return rows[0];
    }

    /** Restarts the stand-in with this many more (older, paid) plans of the seeded store. */
    void restartWithExtraPlans(int extra) throws Exception {
        // Each copy of the first seeded kit gets id 9100 + i, code EW plus that id, sold_days_ago
        // 100 + i and customer "Customer i". For extra = 30 that gives ids 9101 to 9130, all older
        // than the seeded plans.
        restartServer(seed -> {
            JsonArray kits = seed.getAsJsonArray("kits");
            JsonObject model = kits.get(0).getAsJsonObject();
            for (int i = 1; i <= extra; i++) {
                JsonObject k = model.deepCopy();
                k.addProperty("id", 9100 + i);
                k.addProperty("code", "EW" + (9100 + i));
                k.addProperty("sold_days_ago", 100 + i);
                k.getAsJsonObject("customer").addProperty("name", "Customer " + i);
                kits.add(k);
            }
        });
    }
}
