/*
 * Retrofit call that requests a cart payment link, with the same path, headers and body as
 * CartApi.payCart.
 */
package app.api;

import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.paymentcart.PaymentCartRequest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PaymentCartApi {

    /**
     * Content-Type is a caller-supplied header value here, not fixed by an annotation.
     */
    @POST("careplan/pay/cart")
    io.reactivex.Single<NetworkResponse<GetCartPaymentLinkResponse>> payCart(@Header("Content-Type") String contentType, @Header("Authorization") String authorizationKey, @Body PaymentCartRequest body);
}
