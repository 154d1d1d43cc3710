/*
 * Starts the app from its splash screen and checks what startup loads and where it leads. It
 * covers the app documents and update check, and the location and business-type lists stored in
 * the Room database. It also covers a pending push token sent again, and the forced and optional
 * update dialogs that hold startup back. Room contents are read with raw SQL through column.
 * startApp is called more than once in a test to observe a later start that finds data stored by
 * an earlier one.
 */
package com.branebex.smartcare.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.fcm.BranebexFirebaseMessagingService;
import com.branebex.smartcare.room_db.BranebexDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashTest extends AppTestBase {

    @Test
    public void signedOutStartKeepsStartupDataInRoomAndOpensLogin() {
        follow(startApp(), LoginActivity.class);
        // With no update announced, no dialog appears before Login.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("partner", server.lastRequest("app/documents").query("code"));
        assertEquals("GET", server.lastRequest("accounts/business-types").method);
        // Locations share one table told apart by type, and each type's names are compared in
        // sorted order.
        assertEquals(Arrays.asList("Karnataka", "Maharashtra"), column("SELECT name FROM location_table WHERE type = 1 ORDER BY name"));
        assertEquals(Arrays.asList("Bengaluru", "Mysuru", "Pune"), column("SELECT name FROM location_table WHERE type = 2 ORDER BY name"));
        assertEquals(Arrays.asList("Distributor", "Retailer"), column("SELECT name FROM business_types ORDER BY name"));

        // Next start without the update document (so nothing clears the cache): states come back
        // from Room without a request, the failed business-types request shows its message, and
        // the splash still moves on.
        server.failRequests("app/documents", 503);
        // On the second start both requests fail with 503.
        server.failRequests("accounts/business-types", 503);
        BranebexSplashActivity again = startApp();
        follow(again, LoginActivity.class);
        // There is still only one locations request in total, because the second start read the
        // lists from Room.
        assertEquals(1, server.requests("locations").size());
        waitForText(again.getWindow().getDecorView(), "No business types found");
    }

    @Test
    public void signedInStartOpensHomeAndResendsAFlaggedPushTokenOnce() {
        signIn();
        // A token arriving after sign-in is kept, to be sent on the next start.
        Robolectric.buildService(BranebexFirebaseMessagingService.class).create().get().onNewToken("push-token-2");

        follow(startApp(), HomeActivity.class);
        // The register request carries the session token and the new push token as a form field.
        assertTrue(server.lastRequest("homeassure/register").header("Authorization").startsWith("Token "));
        assertEquals("push-token-2", server.lastRequest("homeassure/register").form("token"));
        assertEquals("push-token-2", server.pushTokenOf(101));

        // Clearing the record leaves only the third start's requests to inspect.
        server.clearRequests();
        follow(startApp(), HomeActivity.class);
        // Once the token has been sent successfully, it is not sent again.
        assertNull(server.lastRequest("homeassure/register"));
    }

    /** A forced update offers only Update, which opens the store, and loads nothing; an optional one can be skipped, also after Update. */
    @Test
    public void forcedUpdateOffersOnlyUpdateOptionalUpdateCanBeSkipped() throws Exception {
        // The server announces a forced update, so the splash stops at the dialog.
        server.setAppUpdate(1023, true);
        BranebexSplashActivity splash = startApp();
        // null lets any dialog satisfy the wait.
        AlertDialog dialog = updateDialog(null);
        assertEquals("Attention!", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(splash.getString(R.string.text_force_update), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A forced update hides the negative button and cannot be dismissed.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, such as starting the store.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.branebex.smartcare", store.getDataString());
        // The short sleep and second idle let any delayed step run; none may start another screen
        // or request data.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(server.lastRequest("locations"));
        assertNull(server.lastRequest("accounts/business-types"));

        server.setAppUpdate(1023, false);
        BranebexSplashActivity again = startApp();
        // Passing the old dialog makes the wait require a new one from this start.
        AlertDialog optional = updateDialog(dialog);
        assertEquals(splash.getString(R.string.text_normal_update), ((TextView) optional.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Update", optional.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Skip", optional.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(shadowOf(optional).isCancelable());
        assertNull(server.lastRequest("locations"));
        // Update opens the store; a user who comes back without updating gets the choice again.
        optional.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.branebex.smartcare", shadowOf(again).getNextStartedActivity().getDataString());
        optional = updateDialog(optional);
        assertNull(server.lastRequest("locations"));
        // Skip lets startup continue to loading and Login.
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        follow(again, LoginActivity.class);
        assertEquals("GET", server.lastRequest("locations").method);
    }

    private AlertDialog updateDialog(AlertDialog before) {
        // The reference check ignores a dialog left over from an earlier start.
        waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static List<String> column(String sql) {
        List<String> out = new ArrayList<>();
        // Uses the app's own database instance and keeps only the first column of each row, as a
        // string; the try block closes the cursor.
        try (Cursor c = BranebexDatabase.getInstance(RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }
}
