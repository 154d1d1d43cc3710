package app.cart;

import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.SoldKitsRequest;
import com.branebex.smartcare.pojos.addtocart.AddtoCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;

import java.util.ArrayList;

import v9.k_2;

/**
 * Cart and sold-kits operations used by the presenter. Each call returns a k_2 that the presenter
 * chains further.
 */
public interface KitsDataSource {
    String getToken();
    k_2<ArrayList<KitsSummaryItem>> fetchCart(ViewCart cart);
    k_2<NetworkResponseWithoutData> addToCart(AddtoCartRequest addtoCartAPI);
    k_2<ArrayList<KitsSummaryItem>> fetchSoldKits(boolean isShowAll, String fromDate, String toDate,int pageNo, int pageSize, SoldKitsRequest soldKitsRequest);

}
