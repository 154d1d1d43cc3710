package fcm;

import com.branebex.smartcare.pojos.fcm.FCMPayload;

/**
 * Screens that register the push token implement this. Results arrive on the main thread.
 */
public interface FcmView {
    /**
     * requestType tells which FcmPresenter request answered; 1 is the token registration.
     */
    void onTokenRegistered(boolean success, String message, int requestType);

    void onPayloadReceived(boolean success, String message, FCMPayload fcmPayload);
}
