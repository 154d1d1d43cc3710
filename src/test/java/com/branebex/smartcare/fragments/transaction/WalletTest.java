/*
 * Tests the wallet tab: creating a missing wallet, balance display, transaction tabs with paging
 * and pull-to-refresh, CSV download with a notification, and adding money through a payment link.
 * Each test seeds the stub server through restartServer where it needs to, signs in and opens the
 * tab, then reads rows through rows, which polls the tab host's child fragments until the wanted
 * list has an adapter. pull imitates a finger swipe and ends the spinner's animation by hand.
 * rechargeElsewhere posts straight to the server and marks the link paid, so a refresh has new
 * data to find.
 */
package com.branebex.smartcare.fragments.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.activities.ActivityAddMoney;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.fragments.transaction.transactionlist.FragmentTransactionsList;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import stubserver.Recorded;

/** The wallet tab: balance, transaction tabs, CSV download, add money. */
public class WalletTest extends AppTestBase {

    @Test
    public void missingWalletIsCreatedThenShown() throws Exception {
        // An empty wallets list leaves business 11 without a wallet, which forces the create path.
        restartServer(seed -> seed.add("wallets", new JsonArray()));
        HomeActivity home = signIn();
        server.clearRequests();
        openWallet(home);
        List<Recorded> sent = server.requests();
        Recorded create = server.lastRequest("wallet/");
        assertEquals("POST", create.method);
        // The creation POST must come before the wallet list fetch, or the list would still be
        // empty.
        assertTrue(sent.indexOf(create) < sent.indexOf(server.lastRequest("wallet/wallets")));
        // The new wallet starts with zero amount and zero security for business 11.
        assertEquals("{\"amount\":0,\"security\":0,\"business\":\"11\"}", create.bodyText());
        assertEquals(session(), create.header("Authorization"));
        assertEquals("11", server.lastRequest("wallet/wallets").query("business"));
        assertNotNull(server.walletOf(11));
        assertEquals("₹ 0", text(home, R.id.tv_balance));
        TabLayout tabs = home.findViewById(R.id.tab_transaction_holder);
        assertEquals("All Debit Credit", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        assertEquals(0, rows(home, 0).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void tabsPageLoadMoreAndPullToRefresh() throws Exception {
        // Twenty-five older entries go before the two seeded ones, for 27 in all.
        restartServer(seed -> addOlderTransactions(seed, 25));
        HomeActivity home = signIn();
        openWallet(home);
        assertEquals("₹ 2,500", text(home, R.id.tv_balance));
        RecyclerView all = rows(home, 0);
        // The first page is limited to 20 rows, newest first, so TXN000002 is on top.
        assertEquals(20, all.getAdapter().getItemCount());
        assertEquals("TXN000002", text(all.getChildAt(0), R.id.tv_transaction_reference));
        assertEquals("₹ 1,039", text(all.getChildAt(0), R.id.tv_transaction_amount));
        Recorded first = server.requests("wallet/7001/transactions").stream().filter(r -> r.query("filter") == null).findFirst().get();
        // start counts from 1, so the first page asks for start=1 and the next one for start=21.
        assertEquals("start=1&limit=20", first.rawQuery);
        assertEquals(session(), first.header("Authorization"));

        all.scrollToPosition(19);
        // Scrolling to the last row loads the rest: 25 older + 2 seeded = 27.
        waitUntil("the next page", () -> all.getAdapter().getItemCount() == 27);
        assertEquals("21", server.lastRequest("wallet/7001/transactions").query("start"));

        TabLayout tabs = home.findViewById(R.id.tab_transaction_holder);
        tabs.getTabAt(1).select();
        // Worked number: i % 3 == 0 for i in 1 to 25 gives 8 debits, plus the seeded TXN000002,
        // for 9.
        assertEquals(9, rows(home, 1).getAdapter().getItemCount());
        // The debit tab sends its filter as a JSON string in the query.
        assertTrue(server.requests("wallet/7001/transactions").stream().anyMatch(r -> "{\"type\":\"debit\"}".equals(r.query("filter"))));

        tabs.getTabAt(0).select();
        // The list goes back to the top and the looper idles before pulling, because a swipe
        // refreshes only from the top.
        all.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        rechargeElsewhere(700);
        pull((ViewGroup) all.getParent());
        // The refresh reloads the balance: 2500 + 700 = 3200.
        waitUntil("the new balance", () -> text(home, R.id.tv_balance).equals("₹ 3,200"));
        waitUntil("the new row", () -> text(rows(home, 0).getChildAt(0), R.id.tv_transaction_description).equals("Wallet recharge #1"));
    }

    @Test
    public void downloadsTheSelectedTabAsCsvWithANotification() throws Exception {
        // as on a device, the public folders are in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        HomeActivity home = signIn();
        openWallet(home);
        ((TabLayout) home.findViewById(R.id.tab_transaction_holder)).getTabAt(2).select();
        // Waiting for the credit list makes sure the download targets the selected tab.
        rows(home, 2);
        server.clearRequests();
        home.findViewById(R.id.ll_download).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // With no permission granted, the first click asks with request code 7 and sends no
        // request.
        assertEquals(7, asked.requestCode);
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.POST_NOTIFICATIONS));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests().isEmpty());

        // Once the permissions are granted, a second click downloads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_VIDEO);
        home.findViewById(R.id.ll_download).performClick();
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil("the notification", () -> shadowOf(nm).size() == 1);
        Recorded download = server.lastRequest("wallet/7001/transactions");
        // The download query names the selected tab's type.
        assertEquals("credit", download.query("download"));
        assertEquals("api.wallet-service.example", download.originalHost);
        assertEquals(session(), download.header("Authorization"));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Download", shadowOf(n).getContentTitle());
        // The notification text is the file name inside the public Downloads folder.
        String fileName = shadowOf(n).getContentText().toString();
        File csv = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        String content = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        assertTrue(content, content.startsWith("Date,Reference,Type,Amount,Closing balance,Comment\n"));
        // The credit row's amount is written with two decimals, and the debit TXN000002 is left
        // out.
        assertTrue(content, content.contains(",TXN000001,credit,3539.00,"));
        assertFalse(content, content.contains("TXN000002"));
        // The tap intent carries the actual open intent under EXTRA_INTENT; that inner intent has
        // the CSV type and a read grant.
        Intent open = shadowOf(n.contentIntent).getSavedIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", open.getType());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The shared URI resolves through the content resolver to the same name and byte size as
        // the file.
        try (Cursor shared = home.getContentResolver().query(open.getData(), null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals(fileName + " " + csv.length(), shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    + " " + shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void addMoneyThroughAPaymentLinkThenTheWalletRefreshes() throws Exception {
        HomeActivity home = signIn();
        openWallet(home);
        home.findViewById(R.id.btn_add_money_to_wallet).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The home screen uses 101 as the request code for add money, and the result goes back
        // with this intent.
        assertEquals(101, started.requestCode);
        ActivityController<ActivityAddMoney> screen = Robolectric.buildActivity(ActivityAddMoney.class, started.intent).setup();
        ActivityAddMoney addMoney = screen.get();
        assertEquals("₹2,500", text(addMoney, R.id.view_available_balance));

        EditText amount = addMoney.findViewById(R.id.input_amount);
        amount.setText("0.5");
        addMoney.findViewById(R.id.btn_add_money_to_wallet).performClick();
        // 0.5 is refused locally as an invalid amount.
        assertEquals("Invalid Amount", ShadowToast.getTextOfLatestToast());
        amount.setText("500");
        addMoney.findViewById(R.id.btn_add_money_to_wallet).performClick();
        // A link that arrives while the screen is in the background opens when it comes back.
        screen.pause().stop();
        // Waiting until the loading dialog is gone means the link answer arrived while the screen
        // was stopped.
        waitUntil("the link", () -> !ShadowDialog.getLatestDialog().isShowing());
        screen.restart().resume();
        WebView page = paymentPage(addMoney.getSupportFragmentManager());
        Recorded recharge = server.lastRequest("wallet/recharge");
        // The recharge body uses the key walletid, without an underscore, and the flag business.
        assertEquals("{\"amount\":500,\"walletid\":7001,\"flag\":\"business\"}", recharge.bodyText());
        assertEquals(session(), recharge.header("Authorization"));

        payOnPage(page, server.lastPaymentLink());
        // Paying on the page finishes the screen with RESULT_OK.
        assertTrue(addMoney.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addMoney).getResultCode());

        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The balance is refetched on the result: 2500 + 500 = 3000.
        waitUntil("the new balance", () -> text(home, R.id.tv_balance).equals("₹ 3,000"));
    }

    // ------------------------------------------------------------------ helpers

    private void openWallet(HomeActivity home) {
        home.findViewById(R.id.payment).performClick();
        waitUntil("the balance", () -> text(home, R.id.tv_balance).length() > 0);
    }

    /** The list of a tab page (0 All, 1 Debit, 2 Credit) once its first answer has arrived. */
    private RecyclerView rows(HomeActivity home, int status) {
        // A one-element array lets the polling lambda hand its find back out.
        RecyclerView[] found = new RecyclerView[1];
        waitUntil("the rows of tab " + status, () -> {
            // The FRAGMENT_5 host keeps one list fragment per tab; the status argument picks the
            // tab, and one without a view yet is skipped.
            for (Fragment f : fragment(home, "FRAGMENT_5").getChildFragmentManager().getFragments())
                if (f instanceof FragmentTransactionsList && f.getArguments().getInt("status") == status && f.getView() != null)
                    found[0] = find(f.getView(), RecyclerView.class, r -> true);
            return found[0] != null && found[0].getAdapter() != null;
        });
        return found[0];
    }

    /** A finger pulls the list down from its top. */
    private static void pull(ViewGroup swipe) throws Exception {
        // Every event uses the same timestamp t.
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 5 near the top, moves down in 40-pixel steps from 20 to 1180,
        // then lifts at 1200.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        for (int y = 20; y <= 1200; y += 40) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 1200, 0));
        // Robolectric runs the spinner's animation but draws no frame, and a drawn frame is what
        // calls View.onAnimationEnd, where the spinner reports that the list is refreshing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // onAnimationEnd is protected in View, so it is reached by reflection and called on each
        // child that is not the list, which is the spinner.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++)
            if (!(swipe.getChildAt(i) instanceof RecyclerView)) end.invoke(swipe.getChildAt(i));
    }

    /** Money added to wallet 7001 from another device: a recharge link, paid at the gateway. */
    private void rechargeElsewhere(int amount) throws Exception {
        // The request goes straight to the stub server, bypassing the app, the way another device
        // would.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/wallet/recharge").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", session());
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"amount\":" + amount + ",\"walletid\":7001,\"flag\":\"business\"}").getBytes(StandardCharsets.UTF_8));
        // A 200 is required before the newest link can be marked paid.
        assertEquals(200, c.getResponseCode());
        // Marking the link's txn_id paid credits wallet 7001 on the server.
        server.markPaid(server.lastPaymentLink().get("txn_id").getAsInt());
    }

    private static void addOlderTransactions(JsonObject seed, int count) {
        // The older entries go into the seed's first wallet.
        JsonObject wallet = seed.getAsJsonArray("wallets").get(0).getAsJsonObject();
        JsonArray txns = new JsonArray();
        // Counting down puts the oldest first: i = 25 is 55 days ago, and every third i is a debit
        // of 100 + i.
        for (int i = count; i >= 1; i--) {
            JsonObject t = new JsonObject();
            t.addProperty("reference_number", String.format("OLD%03d", i));
            t.addProperty("days_ago", 30 + i);
            t.addProperty("type", i % 3 == 0 ? "debit" : "credit");
            t.addProperty("amount", 100 + i);
            t.addProperty("comment", "Entry " + i);
            txns.add(t);
        }
        // The seeded transactions are appended after the older ones, so the list stays oldest
        // first.
        txns.addAll(wallet.getAsJsonArray("transactions"));
        wallet.add("transactions", txns);
    }
}
