package service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.branebex.smartcare.pojos.fcm.FCMPayload;
import com.branebex.smartcare.room_db.BranebexDatabase;

import app.common.AppUtil;

/**
 * Keeps each push payload handed over by the messaging service in the fcm_payload table. The
 * work runs on the IntentService worker thread, off the main thread as Room requires.
 */
public class ProductPayloadService extends IntentService {

    public ProductPayloadService() {
        super("ProductPayloadService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null)
            return;
        FCMPayload payload = (FCMPayload) intent.getSerializableExtra("product_payload");
        AppUtil.logDebug("ProductPayloadService", "Keeping payload " + payload);
        BranebexDatabase.getInstance(getApplicationContext()).getFcmPayloadDao().insert(payload);
    }
}
