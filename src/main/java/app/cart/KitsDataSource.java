package app.cart;

import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.SoldKitsRequest;
import com.branebex.smartcare.pojos.addtocart.AddtoCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;

import java.util.ArrayList;

import io.reactivex.Single;

/**
 * Cart and sold-kits operations used by the presenter. Each call returns a Single that the presenter
 * chains further.
 */
public interface KitsDataSource {
    String getMessage();
    Single<ArrayList<KitsSummaryItem>> fetchCart(ViewCart cart);
    Single<NetworkResponseWithoutData> addToCart(AddtoCartRequest addtoCartAPI);
    Single<ArrayList<KitsSummaryItem>> fetchSoldKits(boolean isShowAll, String fromDate, String toDate,int pageNo, int pageSize, SoldKitsRequest soldKitsRequest);

}
