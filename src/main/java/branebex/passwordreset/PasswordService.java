package branebex.passwordreset;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;

import v9.k_2;

/**
 * Layer the presenter calls. It mirrors PasswordApi's two requests.
 */
public interface PasswordService {
    k_2<NetworkResponseWithoutData> resetPassword(PasswordApi.ResetPasswordRequest request);
    k_2<NetworkResponseWithoutData> sendOtpMail(PasswordApi.SendOtpMailRequest request);
}
