package com.branebex.smartcare;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.widget.EditText;

import com.branebex.smartcare.activities.BranebexSplashActivity;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.activities.LoginActivity;
import com.branebex.smartcare.room_db.BranebexDatabase;
import com.branebex.smartcare.util.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Runs each test against a fresh stand-in server (stubs/server) that the app reaches through
 * its branebex.server setting; the app itself starts from the manifest's application class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
        System.setProperty("branebex.server", server.url());
        // the host's part: a bound DownloadService hands its real binder to the caller
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                bind.getComponent(), Robolectric.buildService(DownloadService.class, bind).create().get().onBind(bind));
    }

    @After
    public void stopServer() throws Exception {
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
    }

    /** Runs the main looper until the condition holds (background calls finish on other threads). */
    protected void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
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

    /** Starts the app signed out and signs in with store id and password, as a user does. */
    protected HomeActivity signIn(String storeId, String password) {
        LoginActivity login = follow(startApp(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.user_name_et)).setText(storeId);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return follow(login, HomeActivity.class);
    }

    /** The seeded store user (stubs/server/stubserver/seed.json). */
    protected HomeActivity signIn() {
        return signIn("STORE101", "Store@101");
    }

    protected Fragment fragment(AppCompatActivity activity, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        return fm.findFragmentByTag(tag);
    }
}
