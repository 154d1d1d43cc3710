/*
 * Receives Firebase Cloud Messaging messages and device tokens. Each message's JSON payload is
 * parsed into an FCMPayload, shown as a system notification and passed to ProductPayloadService.
 * New tokens are stored in the injected preferences together with a flag marking them as updated.
 * Preferences are injected in onCreate, which runs before any messaging callback.
 */
package com.branebex.smartcare.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.pojos.fcm.FCMPayload;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import app.common.AppUtil;
import service.ProductPayloadService;

public class BranebexFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    BranebexSharedPreferences preferences;

    /**
     * Shared by all instances in the process and starts at 0. showNotification pre-increments it,
     * so the first notification gets id 1 and each later one gets a new id, which keeps
     * notifications from replacing each other until the process restarts.
     */
    static int notificationId;

    @Override
    public void onCreate() {
        super.onCreate();
        ((BranebexApplication)getApplication()).getAppComponent().injectMessaging(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        AppUtil.logDebug("BranebexFirebaseMessagingService", "\nFCM_ID : "+remoteMessage.getMessageId()+
                "\nNotification message :"+remoteMessage.getNotification()+ "\nData:"+remoteMessage.getData());



        // Only the first data entry is used as the payload.
        try {
            // A data payload takes priority over a notification body, and either one must be JSON
            // that parses into FCMPayload. Parse errors, and a null payload that makes
            // handleProductPayload throw, end in the catch below and are only logged.
            if (remoteMessage.getData().size() > 0) {
                Iterator it = remoteMessage.getData().entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry)it.next();
                    String payload = (String)pair.getValue();
                    Gson gson = new Gson();
                    FCMPayload fcmPayload = gson.fromJson(payload, FCMPayload.class);
                    handleProductPayload(fcmPayload);
                    break;
                }
            } else if (remoteMessage.getNotification() != null) {
                String payload = remoteMessage.getNotification().getBody();
                Gson gson = new Gson();
                FCMPayload fcmPayload = gson.fromJson(payload, FCMPayload.class);
                handleProductPayload(fcmPayload);
            }
        } catch (Exception e) {
            Log.e("BranebexFirebaseMessagingService", "Failed to handle FCM message", e);
        }

    }

    private void handleProductPayload(FCMPayload contentPayload) {

        // Example: pname "Sofa", an empty msg and result 1 give "Product Sofa  accepted", with two
        // spaces. A non-empty msg replaces the accepted or rejected word, and any result other
        // than 1 reads "rejected".
        String title = "Product "+(AppUtil.isEmpty(contentPayload.getPname()) ? "" : contentPayload.getPname())+"  "+
                (AppUtil.isEmpty(contentPayload.getMsg()) ? (contentPayload.getResult() == 1 ? "accepted" : "rejected") : contentPayload.getMsg());
        showNotification(title);

        Intent intent = new Intent(this, ProductPayloadService.class);
        intent.putExtra("product_payload", contentPayload);
        // The whole parsed payload travels in the intent under "product_payload" for the service
        // to read.
        startService(intent);
    }

    private void showNotification(String messageBody) {

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle("Branebex Home Assure")
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "HomeAssureChannel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(++notificationId, notificationBuilder.build());
    }


    @Override
    public void onNewToken(String token) {

        AppUtil.logDebug("BranebexFirebaseMessagingService", "FCM_TOKEN:"+token);
        saveFcmToken(token);
    }

    private void saveFcmToken(String token) {

        // The flag records that the stored token has changed, for other code that reads these
        // preferences.
        preferences.setFCMToken(token);
        preferences.setFCMTokenUpdated(true);
    }

}
