package paymentstatus;

import app.api.PaymentStatusApi;

import com.branebex.smartcare.pojos.KitPaymentStatus;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.PaymentStatusItem;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Looks up payment statuses with the user's token: one plan at a time for the polling screens, or
 * several at once (comma-separated ids) for the plan and cart lists. Keeps the message of the
 * latest single-plan answer.
 */
public class Tracker {

    private PaymentStatusApi paymentStatusApi;
    private String token;
    private String statusMessage;

    public Tracker(PaymentStatusApi paymentStatusApi, BranebexSharedPreferences sharedPreferences) {
        this.paymentStatusApi = paymentStatusApi;
        // Read once, when the tracker is built.
        token = "Token " + sharedPreferences.getUserToke();
    }

    public Single<NetworkResponse<ArrayList<PaymentStatusItem>>> getPaymentStatus(int kitId) {
        return paymentStatusApi.getPaymentStatus(token, kitId).flatMap(new Function<NetworkResponse<ArrayList<PaymentStatusItem>>, SingleSource<NetworkResponse<ArrayList<PaymentStatusItem>>>>() {
            @Override
            public SingleSource<NetworkResponse<ArrayList<PaymentStatusItem>>> apply(NetworkResponse<ArrayList<PaymentStatusItem>> response) {
                statusMessage = response.getMessage();
                return Single.just(response);
            }
        });
    }

    /**
     * Maps each plan id of the answer to its payment status text, e.g. "7,12" may give
     * {7="SUCCESS", 12="PENDING"}. An answer without data gives an empty map.
     */
    public Maybe<HashMap<Integer, String>> getPaymentStatuses(String kitIds) {
        return paymentStatusApi.getKitPaymentStatuses(token, kitIds).flatMap(new Function<NetworkResponse<ArrayList<KitPaymentStatus>>, MaybeSource<HashMap<Integer, String>>>() {
            @Override
            public MaybeSource<HashMap<Integer, String>> apply(NetworkResponse<ArrayList<KitPaymentStatus>> response) {
                HashMap<Integer, String> statuses = new HashMap<>();
                if (response.getData() != null) {
                    for (KitPaymentStatus status : response.getData()) {
                        statuses.put(status.getId(), status.getPayment_status());
                    }
                }
                return Maybe.just(statuses);
            }
        });
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
