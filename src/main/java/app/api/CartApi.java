/*
 * Retrofit declarations for cart actions: viewing the cart contents, requesting a payment link for
 * the cart and removing items. Every call takes the Authorization value from the caller as a
 * header, and each body is serialized by the Retrofit converter.
 */
package app.api;

import com.branebex.smartcare.pojos.DeleteCartRequest;
import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.KitsSummaryWrapper;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.paymentcart.PaymentCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CartApi {

    /**
     * Same path and body as CartKitsApi.viewCart, but this one returns a Maybe.
     */
    @POST("careplan/cart/view-from-cart")
    io.reactivex.Maybe<NetworkResponse<KitsSummaryWrapper>> viewCart(@Header("Authorization") String authorizationKey, @Body ViewCart body);

    /**
     * Path, headers and body are identical to PaymentCartApi.payCart; Content-Type is supplied by
     * the caller as a header value rather than fixed by an annotation.
     */
    @POST("careplan/pay/cart")
    io.reactivex.Single<NetworkResponse<GetCartPaymentLinkResponse>> payCart(@Header("Content-Type") String contentType, @Header("Authorization") String authorizationKey, @Body PaymentCartRequest body);

    @POST("careplan/cart/remove-from-cart")
    io.reactivex.Single<NetworkResponseWithoutData> removeFromCart(@Header("Authorization") String authorizationKey, @Body DeleteCartRequest del);
}
