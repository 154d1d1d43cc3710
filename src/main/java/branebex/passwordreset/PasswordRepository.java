package branebex.passwordreset;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import ba.i_2;

import v9.k_2;
import v9.m_2;

/**
 * Sits between PasswordService and PasswordApi, and keeps the preferences alongside the API.
 */
public class PasswordRepository {
    private PasswordApi api;
    private BranebexSharedPreferences preferences;

    public PasswordRepository(PasswordApi api, BranebexSharedPreferences preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    public k_2<NetworkResponseWithoutData> resetPassword(PasswordApi.ResetPasswordRequest request) {
        // apply gets the decoded body and passes that same object to k_2.f. No field is altered
        // along the way.
        return api.resetPassword(request).e(new i_2<NetworkResponseWithoutData, m_2<NetworkResponseWithoutData>>() {
            @Override
            public m_2<NetworkResponseWithoutData> apply(NetworkResponseWithoutData apiResponse) {
                return k_2.f(apiResponse);
            }
        });
    }

    public k_2<NetworkResponseWithoutData> sendOtpMail(PasswordApi.SendOtpMailRequest request) {
        // Same pass-through step as resetPassword.
        return api.sendOtpMail(request).e(new i_2<NetworkResponseWithoutData, m_2<NetworkResponseWithoutData>>() {
            @Override
            public m_2<NetworkResponseWithoutData> apply(NetworkResponseWithoutData apiResponse) {
                return k_2.f(apiResponse);
            }
        });
    }
}
