/*
 * Implements PasswordService by handing each request to PasswordRepository and returning its
 * Single unchanged, so errors and timing are exactly the repository's. PasswordModule constructs
 * it with the repository it provides.
 */
package branebex.passwordreset;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;

import io.reactivex.Single;

public class PasswordServiceAdapter implements PasswordService {

    private PasswordRepository repository;

    public PasswordServiceAdapter(PasswordRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<NetworkResponseWithoutData> resetPassword(PasswordApi.ResetPasswordRequest request) {
        return repository.resetPassword(request);
    }

    @Override
    public Single<NetworkResponseWithoutData> sendOtpMail(PasswordApi.SendOtpMailRequest request) {
        return repository.sendOtpMail(request);
    }
}
