package paymentlink;

import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;

/**
 * Receives the payment link answer. On failure the response may be null; the status code is the
 * HTTP code, the status in the answer, or 400 when no answer arrived.
 */
public interface PaymentLinkView {
    void onPaymentLinkResult(boolean success, String message, int statusCode, GetCartPaymentLinkResponse response);
}
