/*
 * Callbacks the presenter invokes on the main thread, one for each kind of request. On failure the
 * list or result is null, and responsecode holds an HTTP code or a value chosen by the presenter,
 * such as 400 or 800.
 */
package app.cart;

import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;

import java.util.List;

public interface KitsView {
    void showSoldKits(boolean isSuccess , String message , int responsecode , List<KitsSummaryItem> kits);
    void showCart(boolean isSuccess , String message , int responsecode , List<KitsSummaryItem> kits);
    void showAddToCartResult(boolean isSuccess , String message , int responsecode , NetworkResponseWithoutData result);
}
