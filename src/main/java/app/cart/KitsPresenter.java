/*
 * Contract between the cart screen and its presenter. The view is attached first because results
 * are pushed to it, and rxUnsubscribe cancels calls still pending when the screen goes away.
 */
package app.cart;

import com.branebex.smartcare.pojos.SoldKitsRequest;
import com.branebex.smartcare.pojos.addtocart.AddtoCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;

public interface KitsPresenter {
    void attachView(KitsView usersView);
    void loadCart(ViewCart viewCart);
    void addToCart(AddtoCartRequest request);
    void loadSoldKits(boolean isShowAll, String tag, String fromDate, String toDate,int pageNo, int pageSize, SoldKitsRequest soldKitsRequest);
    void rxUnsubscribe();
}
