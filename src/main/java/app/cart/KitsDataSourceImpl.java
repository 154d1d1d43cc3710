/*
 * Forwards each cart and sold-kits call straight to a KitsRepository and adds no threading,
 * caching or error handling of its own. getMessage reads the same repository field that a
 * sold-kits fetch writes, so the presenter sees that message through this adapter.
 */
package app.cart;

import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.SoldKitsRequest;
import com.branebex.smartcare.pojos.addtocart.AddtoCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;

import java.util.ArrayList;

import io.reactivex.Single;

public class KitsDataSourceImpl implements KitsDataSource {
    /**
     * All four calls share this one repository; getMessage only reflects a fetch made through the
     * same instance.
     */
    private KitsRepository repository;

    public KitsDataSourceImpl(KitsRepository repository){
        this.repository=repository;
    }

    /**
     * Returns the repository's last stored message. It stays null until a
     * sold-kits fetch with results has run.
     */
    @Override
    public String getMessage() {
        return repository.getMessage();
    }

    @Override
    public Single<ArrayList<KitsSummaryItem>> fetchCart(ViewCart viewCart) {
        return this.repository.fetchCart(viewCart);
    }

    @Override
    public Single<NetworkResponseWithoutData> addToCart(AddtoCartRequest request) {
        return this.repository.addToCart(request);
    }

    @Override
    public Single<ArrayList<KitsSummaryItem>> fetchSoldKits(boolean isShowAll, String fromDate, String toDate,int pageNo, int pageSize, SoldKitsRequest soldKitsRequest) {
        // Arguments keep their order. The repository uses fromDate and toDate only when isShowAll
        // is false, and uses pageNo, pageSize and the request only when it is true.
        return this.repository.fetchSoldKits( isShowAll,  fromDate,  toDate, pageNo,  pageSize,  soldKitsRequest);
    }
}
