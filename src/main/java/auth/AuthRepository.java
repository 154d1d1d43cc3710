package auth;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import app.api.HomeRegistrationApi;

import io.reactivex.Single;

/**
 * Talks to the token registration endpoint, and keeps the preferences and the database alongside
 * the API.
 */
public class AuthRepository {
    private HomeRegistrationApi api;
    private BranebexSharedPreferences preferences;
    private BranebexDatabase database;

    public AuthRepository(HomeRegistrationApi api, BranebexSharedPreferences preferences, BranebexDatabase database) {
        this.api = api;
        this.preferences = preferences;
        this.database = database;
    }

    /**
     * The push token is sent for the signed-in user, authenticated as "Token <authToken>".
     */
    public Single<NetworkResponse<String>> registerToken(String fcmToken, String authToken) {
        return api.register("Token " + authToken, fcmToken);
    }
}
