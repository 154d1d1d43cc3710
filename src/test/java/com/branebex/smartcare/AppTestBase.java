package com.branebex.smartcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.EditText;

import com.branebex.smartcare.activities.BranebexSplashActivity;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.activities.LoginActivity;
import com.branebex.smartcare.dialogs.PaymentCartDialog;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;
import com.branebex.smartcare.util.DownloadService;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Predicate;

import stubserver.StubServer;

/**
 * Runs each test against a fresh stand-in server (stubs/server) that the app reaches through
 * its branebex.server setting; the app itself starts from the manifest's application class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    // errors that end the app on a device: Rx's undeliverable ones and the main thread's uncaught ones
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler mainHandler;

    @Before
    public void startServer() throws Exception {
        RxJavaPlugins.setErrorHandler(crashes::add);
        mainHandler = Looper.getMainLooper().getThread().getUncaughtExceptionHandler();
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        server = new StubServer().start();
        System.setProperty("branebex.server", server.url());
        // the host's part: a bound DownloadService hands its real binder to the caller
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                bind.getComponent(), Robolectric.buildService(DownloadService.class, bind).create().get().onBind(bind));
    }

    @After
    public void stopServer() throws Exception {
        RxJavaPlugins.setErrorHandler(null);
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler(mainHandler);
        System.clearProperty("branebex.server");
        server.stop();
        // each test is a fresh install: drop the process-wide database of the one before
        Field instance = BranebexDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) ((BranebexDatabase) instance.get(null)).close();
        instance.set(null, null);
        // Material keeps its snackbar queue in a static; a snackbar of an earlier test would hold it
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        // FileProvider keeps its roots in a static; each test has its own files dirs, as a new install would
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
    }

    /** Runs the main looper until the condition holds (background calls finish on other threads). */
    protected void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Waits for the activity to start another one, and starts it as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        final Intent[] next = new Intent[1];
        waitUntil(expected.getSimpleName() + " to be started", () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        });
        if (!expected.getName().equals(next[0].getComponent().getClassName())) {
            fail("started " + next[0].getComponent().getClassName() + " instead of " + expected.getName());
        }
        return launch(expected, next[0]);
    }

    protected BranebexSplashActivity startApp() {
        return launch(BranebexSplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Signs in on the login screen with store id and password, as a user does. */
    protected HomeActivity signIn(LoginActivity login, String storeId, String password) {
        ((EditText) login.findViewById(R.id.user_name_et)).setText(storeId);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return follow(login, HomeActivity.class);
    }

    /** Starts the app signed out and signs in as the seeded store user (stubs/server/stubserver/seed.json). */
    protected HomeActivity signIn() {
        return signIn(follow(startApp(), LoginActivity.class), "STORE101", "Store@101");
    }

    protected Fragment fragment(AppCompatActivity activity, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        return fm.findFragmentByTag(tag);
    }

    /** Restarts the stand-in on its seed as changed by edit. */
    protected void restartServer(Consumer<JsonObject> edit) throws Exception {
        server.stop();
        server = new StubServer(edit).start();
        System.setProperty("branebex.server", server.url());
    }

    /** The Authorization header of the signed-in session, as the app keeps its token. */
    protected static String session() {
        return "Token " + new BranebexSharedPreferences(RuntimeEnvironment.getApplication()).getUserToke();
    }

    /** The text of a text view under v ("" while there is none). */
    protected static String text(View v, int id) {
        TextView t = v == null ? null : v.findViewById(id);
        return t == null ? "" : t.getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(Fragment fragment, int id) {
        return text(fragment.getView(), id);
    }

    /** Waits until the window of v shows a text (a snackbar's, a message's) that starts so. */
    protected void waitForText(View v, String text) {
        // time passes as on a device, so a snackbar already up can leave and let the next one show
        waitUntil("\"" + text + "\"", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return find(v.getRootView(), TextView.class, t -> t.isShown() && t.getText().toString().startsWith(text)) != null;
        });
    }

    /** The first view of a type under v that passes the check. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View v, Class<T> type, Predicate<T> check) {
        if (type.isInstance(v) && check.test((T) v)) return (T) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type, check);
                if (t != null) return t;
            }
        return null;
    }

    @SafeVarargs
    protected static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The customers of a list of plans, top down. */
    protected static List<String> customers(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) out.add(text(rows.getChildAt(i), R.id.customer));
        return out;
    }

    /** The row of a list whose text view id shows this text (by default, a plan's customer). */
    protected static View row(RecyclerView rows, int id, String text) {
        for (int i = 0; i < rows.getChildCount(); i++)
            if (text.equals(text(rows.getChildAt(i), id))) return rows.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    protected static View row(RecyclerView rows, String customer) {
        return row(rows, R.id.customer, customer);
    }

    /** Taps a filter chip and picks the option with this name from the sheet it opens. */
    protected void pick(View chip, String option) {
        chip.performClick();
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("the sheet of " + option, () -> {
            list[0] = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.items_rc);
            return list[0] != null && list[0].getChildCount() > 0 && ShadowDialog.getLatestDialog().isShowing();
        });
        row(list[0], R.id.item_name, option).performClick();
        waitUntil("the sheet to close", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The web view of the payment page a fragment manager shows, once it is there. */
    protected WebView paymentPage(FragmentManager fm) {
        WebView[] web = new WebView[1];
        waitUntil("the payment page", () -> {
            for (Fragment f : fm.getFragments())
                if (f instanceof PaymentCartDialog && f.getView() != null) web[0] = f.getView().findViewById(R.id.payment_web_view);
            return web[0] != null;
        });
        return web[0];
    }

    /**
     * The gateway's part: the test marks the link paid; the page the stand-in then serves calls the
     * app's "Android" bridge, which the test's web engine does on its behalf.
     */
    protected void payOnPage(WebView web, JsonObject link) throws Exception {
        assertEquals(link.get("url").getAsString(), shadowOf(web).getLastLoadedUrl());
        server.markPaid(link.get("txn_id").getAsInt());
        String html;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        assertTrue(html, html.contains("Android.paymentStatus(1, 'Payment successful')"));
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        Method status = bridge.getClass().getMethod("paymentStatus", int.class, String.class);
        status.setAccessible(true);
        status.invoke(bridge, 1, "Payment successful");
        shadowOf(Looper.getMainLooper()).idle();
    }
}
