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
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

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
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.Consumer;

import stubserver.Recorded;
import stubserver.StubServer;

/** The wallet tab (J22-J24): balance, transaction tabs, CSV download, add money. */
public class WalletTest extends AppTestBase {

    @Test
    public void missingWalletIsCreatedThenShown() throws Exception {
        restartWith(seed -> seed.add("wallets", new JsonArray()));
        HomeActivity home = signIn();
        server.clearRequests();
        openWallet(home);
        Recorded create = server.requests().get(0);
        assertEquals("POST wallet/", create.method + " " + create.path);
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
        restartWith(seed -> addOlderTransactions(seed, 25));
        HomeActivity home = signIn();
        openWallet(home);
        assertEquals("₹ 2,500", text(home, R.id.tv_balance));
        RecyclerView all = rows(home, 0);
        assertEquals(20, all.getAdapter().getItemCount());
        assertEquals("TXN000002", text(all.getChildAt(0), R.id.tv_transaction_reference));
        assertEquals("₹ 1,039", text(all.getChildAt(0), R.id.tv_transaction_amount));
        Recorded first = server.requests("wallet/7001/transactions").stream().filter(r -> r.query("filter") == null).findFirst().get();
        assertEquals("start=1&limit=20", first.rawQuery);
        assertEquals(session(), first.header("Authorization"));

        all.scrollToPosition(19);
        waitUntil("the next page", () -> all.getAdapter().getItemCount() == 27);
        assertEquals("21", server.lastRequest("wallet/7001/transactions").query("start"));

        TabLayout tabs = home.findViewById(R.id.tab_transaction_holder);
        tabs.getTabAt(1).select();
        assertEquals(9, rows(home, 1).getAdapter().getItemCount());
        assertTrue(server.requests("wallet/7001/transactions").stream().anyMatch(r -> "{\"type\":\"debit\"}".equals(r.query("filter"))));

        tabs.getTabAt(0).select();
        all.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        rechargeElsewhere(700);
        pull((ViewGroup) all.getParent());
        waitUntil("the new balance", () -> text(home, R.id.tv_balance).equals("₹ 3,200"));
        waitUntil("the new row", () -> text(rows(home, 0).getChildAt(0), R.id.tv_transaction_description).equals("Wallet recharge #1"));
    }

    @Test
    public void downloadsTheSelectedTabAsCsvWithANotification() throws Exception {
        HomeActivity home = signIn();
        openWallet(home);
        ((TabLayout) home.findViewById(R.id.tab_transaction_holder)).getTabAt(2).select();
        rows(home, 2);
        server.clearRequests();
        home.findViewById(R.id.ll_download).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(7, asked.requestCode);
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.POST_NOTIFICATIONS));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests().isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_VIDEO);
        home.findViewById(R.id.ll_download).performClick();
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil("the notification", () -> shadowOf(nm).size() == 1);
        Recorded download = server.lastRequest("wallet/7001/transactions");
        assertEquals("credit", download.query("download"));
        assertEquals("api.wallet-service.example", download.originalHost);
        assertEquals(session(), download.header("Authorization"));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Download", shadowOf(n).getContentTitle());
        String fileName = shadowOf(n).getContentText().toString();
        File csv = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        String content = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        assertTrue(content, content.startsWith("Date,Reference,Type,Amount,Closing balance,Comment\n"));
        assertTrue(content, content.contains(",TXN000001,credit,3539.00,"));
        assertFalse(content, content.contains("TXN000002"));
    }

    @Test
    public void addMoneyThroughAPaymentLinkThenTheWalletRefreshes() throws Exception {
        HomeActivity home = signIn();
        openWallet(home);
        home.findViewById(R.id.btn_add_money_to_wallet).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        ActivityAddMoney addMoney = launch(ActivityAddMoney.class, started.intent);
        assertEquals("₹2,500", text(addMoney, R.id.view_available_balance));

        EditText amount = addMoney.findViewById(R.id.input_amount);
        amount.setText("0.5");
        addMoney.findViewById(R.id.btn_add_money_to_wallet).performClick();
        assertEquals("Invalid Amount", ShadowToast.getTextOfLatestToast());
        amount.setText("500");
        addMoney.findViewById(R.id.btn_add_money_to_wallet).performClick();
        waitUntil("the payment page", () -> addMoney.getSupportFragmentManager().findFragmentByTag("Payment_Dialog") != null);
        Recorded recharge = server.lastRequest("wallet/recharge");
        assertEquals("{\"amount\":500,\"walletid\":7001,\"flag\":\"business\"}", recharge.bodyText());
        assertEquals(session(), recharge.header("Authorization"));

        WebView page = addMoney.getSupportFragmentManager().findFragmentByTag("Payment_Dialog").getView().findViewById(R.id.payment_web_view);
        JsonObject link = server.lastPaymentLink();
        assertEquals(link.get("url").getAsString(), shadowOf(page).getLastLoadedUrl());
        server.markPaid(link.get("txn_id").getAsInt());
        playPaymentPage(page);
        assertTrue(addMoney.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addMoney).getResultCode());

        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitUntil("the new balance", () -> text(home, R.id.tv_balance).equals("₹ 3,000"));
    }

    // ------------------------------------------------------------------ helpers

    /** The Authorization header of the signed-in session, as the app keeps its token. */
    static String session() {
        return "Token " + RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.branebex.smartcare.sharedpreference", Context.MODE_PRIVATE).getString("USER_TOKEN", null);
    }

    private void openWallet(HomeActivity home) {
        home.findViewById(R.id.payment).performClick();
        waitUntil("the balance", () -> text(home, R.id.tv_balance).length() > 0);
    }

    /** The list of a tab page (0 All, 1 Debit, 2 Credit) once its first answer has arrived. */
    private RecyclerView rows(HomeActivity home, int status) {
        RecyclerView[] found = new RecyclerView[1];
        waitUntil("the rows of tab " + status, () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof FragmentTransactionsList && f.getArguments().getInt("status") == status && f.getView() != null)
                    found[0] = find(f.getView(), RecyclerView.class);
            return found[0] != null && found[0].getAdapter() != null;
        });
        return found[0];
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    static String text(Activity activity, int id) {
        TextView t = activity.findViewById(id);
        return t == null ? "" : t.getText().toString();
    }

    private static String text(View row, int id) {
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A finger pulls the list down from its top. */
    private static void pull(ViewGroup swipe) throws Exception {
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        for (int y = 20; y <= 1200; y += 40) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 1200, 0));
        // Robolectric runs the spinner's animation but draws no frame, and a drawn frame is what
        // calls View.onAnimationEnd, where the spinner reports that the list is refreshing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++)
            if (!(swipe.getChildAt(i) instanceof RecyclerView)) end.invoke(swipe.getChildAt(i));
    }

    /** Plays the web view: loads the page it shows and runs the page's call to the "Android" bridge. */
    static void playPaymentPage(WebView page) throws Exception {
        String html;
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        assertTrue(html, html.contains("Android.paymentStatus(1, 'Payment successful')"));
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        Method status = bridge.getClass().getMethod("paymentStatus", int.class, String.class);
        status.setAccessible(true);
        status.invoke(bridge, 1, "Payment successful");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Money added to wallet 7001 from another device: a recharge link, paid at the gateway. */
    private void rechargeElsewhere(int amount) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/wallet/recharge").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Token " + server.tokenFor("STORE101"));
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"amount\":" + amount + ",\"walletid\":7001,\"flag\":\"business\"}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        server.markPaid(server.lastPaymentLink().get("txn_id").getAsInt());
    }

    private static void addOlderTransactions(JsonObject seed, int count) {
        JsonObject wallet = seed.getAsJsonArray("wallets").get(0).getAsJsonObject();
        JsonArray txns = new JsonArray();
        for (int i = count; i >= 1; i--) {
            JsonObject t = new JsonObject();
            t.addProperty("reference_number", String.format("OLD%03d", i));
            t.addProperty("days_ago", 30 + i);
            t.addProperty("type", i % 3 == 0 ? "debit" : "credit");
            t.addProperty("amount", 100 + i);
            t.addProperty("comment", "Entry " + i);
            txns.add(t);
        }
        txns.addAll(wallet.getAsJsonArray("transactions"));
        wallet.add("transactions", txns);
    }

    /** Restarts the stand-in on a changed copy of its seed. */
    private void restartWith(Consumer<JsonObject> change) throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/server/stubserver/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        server.stop();
        server = new StubServer(seed.toString()).start();
        System.setProperty("branebex.server", server.url());
    }
}
