/*
 * Presenter-facing contract for both password calls, each a Single of the decoded response,
 * implemented by PasswordServiceAdapter.
 */
package branebex.passwordreset;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;

import io.reactivex.Single;

public interface PasswordService {
    Single<NetworkResponseWithoutData> resetPassword(PasswordApi.ResetPasswordRequest request);
    Single<NetworkResponseWithoutData> sendOtpMail(PasswordApi.SendOtpMailRequest request);
}
