package paymentstatus;

import com.branebex.smartcare.pojos.PaymentStatusItem;

/**
 * Receives one payment status check. item is the status the server gave for the asked id, or
 * null when it gave none or the check failed.
 */
public interface PaymentStatusView {
    void onPaymentStatusResult(boolean success, String message, int statusCode, PaymentStatusItem item);
}
