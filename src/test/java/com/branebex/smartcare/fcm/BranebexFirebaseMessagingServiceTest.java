/*
 * Hands the push-messaging service a new token and a data message as the messaging host would,
 * after building the service through Robolectric. The token test checks that the token is kept on
 * the device and registered with the server only once a session exists. The message test checks
 * the shown notification and the intent passed to the payload service. It also checks the row that
 * service writes into the Room table fcm_payload.
 */
package com.branebex.smartcare.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.pojos.fcm.FCMPayload;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import service.ProductPayloadService;

public class BranebexFirebaseMessagingServiceTest extends AppTestBase {

    /** The host (Firebase) creates the service from the manifest and hands it what arrives. */
    private static BranebexFirebaseMessagingService service() {
        // create runs the service's onCreate before the instance is returned.
        return Robolectric.buildService(BranebexFirebaseMessagingService.class).create().get();
    }

    @Test
    public void aNewTokenIsKeptAndRegisteredAfterLogin() {
        // The token arrives before sign-in, and exactly one register request follows the sign-in.
        service().onNewToken("push-token-1");
        signIn();
        assertEquals(1, server.requests("homeassure/register").size());
        assertEquals("push-token-1", server.lastRequest("homeassure/register").form("token"));
        assertEquals("push-token-1", server.pushTokenOf(101));
        BranebexSharedPreferences prefs = new BranebexSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("Token " + prefs.getUserToke(), server.lastRequest("homeassure/register").header("Authorization"));
        assertEquals("push-token-1", prefs.getFCMToken());
        // After a successful register, the flag asking for a resend stays false.
        assertFalse(prefs.isFCMTokenUpdated());
    }

    @Test
    public void aPushMessageShowsANotificationAndThePayloadIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        // The product data travels as JSON under the payload data key.
        service().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("payload", "{\"result\":1,\"pid\":501,\"pname\":\"Split AC\",\"uniquekey\":\"push-501\"}").build());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Branebex Home Assure", shown.extras.getString(Notification.EXTRA_TITLE));
        // The text is built around the product name, including its double space.
        assertEquals("Product Split AC  accepted", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.getChannelId());

        Intent handedOver = shadowOf(app).getNextStartedService();
        assertEquals(ProductPayloadService.class.getName(), handedOver.getComponent().getClassName());
        assertEquals("push-501", ((FCMPayload) handedOver.getSerializableExtra("product_payload")).getUniquekey());
        // The started service is built and run by hand: create, then one startCommand with the
        // recorded intent.
        Robolectric.buildService(ProductPayloadService.class, handedOver).create().startCommand(0, 1);
        // The row is written asynchronously, so the wait polls until it holds the payload's values
        // with is_used at 0.
        waitUntil("the payload row", () -> {
            try (Cursor c = BranebexDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                    .query("SELECT pname, pid, result, is_used FROM fcm_payload WHERE uniquekey = ?", new Object[]{"push-501"})) {
                return c.moveToFirst() && "Split AC".equals(c.getString(0)) && c.getInt(1) == 501 && c.getInt(2) == 1 && c.getInt(3) == 0;
            }
        });
    }
}
