/*
 * Wraps one Tracker and forwards the single-plan status request and the last-message lookup to it
 * unchanged.
 */
package paymentstatus;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.PaymentStatusItem;

import java.util.ArrayList;

import io.reactivex.Single;

/**
 * Pass-through to Tracker for the single-plan status check.
 */
public class CatalogDataSource {
    private Tracker tracker;

    public CatalogDataSource(Tracker tracker) {
        this.tracker = tracker;
    }

    public Single<NetworkResponse<ArrayList<PaymentStatusItem>>> getPaymentStatus(int kitId) {
        return tracker.getPaymentStatus(kitId);
    }

    /**
     * Null until a status answer has arrived; then the message of the latest one.
     */
    public String getMessage() {
        return tracker.getStatusMessage();
    }
}
