package order;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.SVC_KitDetailsItem;

import io.reactivex.Single;

/**
 * Plain pass-through to OrderRepository, used by the kit details presenter.
 */
public class OrderDataSource {
    private OrderRepository repository;

    public OrderDataSource(OrderRepository repository) {
        this.repository = repository;
    }

    /**
     * The message of the last kit details or kit update response.
     */
    public String getMessage() {
        return repository.getMessage();
    }

    public Single<SVC_KitDetailsItem> fetchKitDetails(int kitId) {
        return repository.fetchKitDetails(kitId);
    }

    public Single<NetworkResponseWithoutData> updateKit(int kitId, String imageUrl) {
        return repository.updateKit(kitId, imageUrl);
    }
}
