/*
 * Wraps PaymentCartApi.payCart with a JSON content type and an authorization header made from the
 * stored user token, and keeps each answer's message while passing the response on unchanged.
 */
package paymentlink;

import app.api.PaymentCartApi;

import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.paymentcart.PaymentCartRequest;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Asks for the payment of the given plans with the user's token and keeps the message of the
 * latest answer.
 */
public class PaymentCartRepository {

    private PaymentCartApi paymentCartApi;
    /**
     * Built once as "Token " plus the stored token; a token stored later needs a new repository.
     */
    private String token;
    private String paymentMessage;

    public PaymentCartRepository(PaymentCartApi paymentCartApi, BranebexSharedPreferences sharedPreferences) {
        this.paymentCartApi = paymentCartApi;
        // Read once, when the repository is built.
        token = "Token " + sharedPreferences.getUserToke();
    }

    public Single<NetworkResponse<GetCartPaymentLinkResponse>> payCart(PaymentCartRequest request) {
        // The flatMap only stores the message and re-emits the response; on an error this function
        // is skipped and paymentMessage keeps its earlier value.
        return paymentCartApi.payCart("application/json", token, request).flatMap(new Function<NetworkResponse<GetCartPaymentLinkResponse>, SingleSource<NetworkResponse<GetCartPaymentLinkResponse>>>() {
            @Override
            public SingleSource<NetworkResponse<GetCartPaymentLinkResponse>> apply(NetworkResponse<GetCartPaymentLinkResponse> response) {
                paymentMessage = response.getMessage();
                return Single.just(response);
            }
        });
    }

    /**
     * Null before any answer arrives.
     */
    public String getPaymentMessage() {
        return paymentMessage;
    }
}
