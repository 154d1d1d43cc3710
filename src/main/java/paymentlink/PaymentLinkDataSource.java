/*
 * Wraps one PaymentCartRepository and forwards the payment request and the last-message lookup to
 * it unchanged.
 */
package paymentlink;

import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.paymentcart.PaymentCartRequest;

import io.reactivex.Single;

/**
 * Pass-through to PaymentCartRepository.
 */
public class PaymentLinkDataSource {
    private PaymentCartRepository repository;

    public PaymentLinkDataSource(PaymentCartRepository repository) {
        this.repository = repository;
    }

    public Single<NetworkResponse<GetCartPaymentLinkResponse>> getPaymentLink(PaymentCartRequest request) {
        return repository.payCart(request);
    }

    /**
     * Returns null until an answer has passed through the repository; afterwards the message of
     * the latest one.
     */
    public String getMessage() {
        return repository.getPaymentMessage();
    }
}
