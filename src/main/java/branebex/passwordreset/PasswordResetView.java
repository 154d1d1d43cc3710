/*
 * Receives presenter outcomes on the main thread; response is null when the call ended in an
 * error.
 */
package branebex.passwordreset;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;

public interface PasswordResetView {
    void onPasswordReset(boolean success, String message, NetworkResponseWithoutData response);
    void onOtpSent(boolean success, String message, NetworkResponseWithoutData response);
}
