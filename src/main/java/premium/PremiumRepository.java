package premium;

import app.api.PremiumApi;

import com.branebex.smartcare.pojos.CalcPremiumRequest;
import com.branebex.smartcare.pojos.CalcPremiumResponse;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Asks the server for the premium of a plan, with the user's token, and keeps the message of the
 * latest answer.
 */
public class PremiumRepository {

    private PremiumApi premiumApi;
    private String token;
    private String premiumMessage;

    public PremiumRepository(PremiumApi premiumApi, BranebexSharedPreferences sharedPreferences) {
        this.premiumApi = premiumApi;
        // Read once, when the repository is built.
        token = "Token " + sharedPreferences.getUserToke();
    }

    /**
     * The request's price goes out as whole rupees; duration is in months and business is the
     * user's business id.
     */
    public Single<NetworkResponse<CalcPremiumResponse>> calculatePremium(CalcPremiumRequest request) {
        return premiumApi.calculatePremium(token, (int) request.price, request.category, request.duration, request.storeId, request.warrantytype).flatMap(new Function<NetworkResponse<CalcPremiumResponse>, SingleSource<NetworkResponse<CalcPremiumResponse>>>() {
            @Override
            public SingleSource<NetworkResponse<CalcPremiumResponse>> apply(NetworkResponse<CalcPremiumResponse> response) {
                premiumMessage = response.getMessage();
                return Single.just(response);
            }
        });
    }

    public String getPremiumMessage() {
        return premiumMessage;
    }
}
