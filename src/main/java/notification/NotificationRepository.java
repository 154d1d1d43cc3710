package notification;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.api.LogoutApi;

import io.reactivex.Single;

/**
 * Wraps LogoutApi and adds the signed-in user's token to the call.
 */
public class NotificationRepository {

    private LogoutApi api;
    private BranebexSharedPreferences preferences;

    public NotificationRepository(LogoutApi api, BranebexSharedPreferences preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    /**
     * The token is read from preferences at call time and sent as "Token <token>".
     */
    public Single<NetworkResponse<Object>> logout() {
        return api.logout("Token " + preferences.getUserToke());
    }
}
