/*
 * Passes presenter calls straight to a CartRepository without changing arguments or results.
 * getCartMessage exposes the repository's stored cart message, so the presenter reads state that
 * fetchKitsSummary leaves behind.
 */
package cart.kits;

import com.branebex.smartcare.pojos.DeleteCartRequest;
import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.paymentcart.PaymentCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;

import java.util.ArrayList;

import io.reactivex.Single;

public class CartServiceAdapter {

    private CartRepository repository;

    public CartServiceAdapter(CartRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns null until a cart load has produced a non-empty result, and after that the message
     * of the latest such load.
     */
    public String getCartMessage() {
        return repository.getCartMessage();
    }

    public Single<ArrayList<KitsSummaryItem>> fetchKitsSummary(ViewCart request) {
        return repository.fetchKitsSummary(request);
    }

    public Single<NetworkResponse<GetCartPaymentLinkResponse>> fetchPaymentLink(PaymentCartRequest request) {
        return repository.fetchPaymentLink(request);
    }

    public Single<NetworkResponseWithoutData> deleteCart(DeleteCartRequest deleteCartRequest) {
        return repository.deleteCart(deleteCartRequest);
    }
}
