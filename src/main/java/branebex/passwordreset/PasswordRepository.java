/*
 * Exposes the two password calls as Singles taken from PasswordApi. The network request runs only
 * once a subscriber arrives, which PasswordResetPresenterImpl does through PasswordServiceAdapter.
 */
package branebex.passwordreset;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import io.reactivex.functions.Function;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class PasswordRepository {
    private PasswordApi api;
    private BranebexSharedPreferences preferences;

    public PasswordRepository(PasswordApi api, BranebexSharedPreferences preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    public Single<NetworkResponseWithoutData> resetPassword(PasswordApi.ResetPasswordRequest request) {
        // apply gets the decoded body and passes that same object to Single.just. No field is altered
        // along the way.
        return api.resetPassword(request).flatMap(new Function<NetworkResponseWithoutData, SingleSource<NetworkResponseWithoutData>>() {
            @Override
            public SingleSource<NetworkResponseWithoutData> apply(NetworkResponseWithoutData apiResponse) {
                return Single.just(apiResponse);
            }
        });
    }

    public Single<NetworkResponseWithoutData> sendOtpMail(PasswordApi.SendOtpMailRequest request) {
        // This is the same pass-through as resetPassword. An error from the call, such as an
        // HttpException for a non-2xx reply, skips apply and reaches the subscriber's onError.
        return api.sendOtpMail(request).flatMap(new Function<NetworkResponseWithoutData, SingleSource<NetworkResponseWithoutData>>() {
            @Override
            public SingleSource<NetworkResponseWithoutData> apply(NetworkResponseWithoutData apiResponse) {
                return Single.just(apiResponse);
            }
        });
    }
}
