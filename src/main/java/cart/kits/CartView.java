package cart.kits;

import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;

import java.util.List;

/**
 * Results of CartPresenter. On failure the data argument is null and the code is the HTTP status
 * or the presenter's fallback code.
 */
public interface CartView {
    void onCartLoaded(boolean status, String message, int responseCode, List<KitsSummaryItem> data);
    void onPaymentResult(boolean success, String message, int code, GetCartPaymentLinkResponse data);
    void onCartItemDeleted(boolean status, String message, int responseCode, NetworkResponseWithoutData data);
}
