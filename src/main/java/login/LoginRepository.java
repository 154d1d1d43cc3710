/*
 * Data access used by the presenter: the OTP and login calls, and the last message those calls
 * recorded for error display.
 */
package login;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.UserDetail;

import io.reactivex.Single;

public interface LoginRepository {

    Single<NetworkResponseWithoutData> requestOtp(String phone);

    Single<NetworkResponse<UserDetail>> login(String phone, String password);

    Single<NetworkResponse<UserDetail>> loginWithRoles(String phone, String otp, String mobile);

    String getMessage();
}
