package login;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.UserDetail;

import rx.ApiCall;

/**
 * Login and OTP calls for the presenter; getMessage returns the last message the data source
 * recorded.
 */
public interface LoginRepository {

    ApiCall<NetworkResponseWithoutData> requestOtp(String phone);

    ApiCall<NetworkResponse<UserDetail>> login(String phone, String password);

    ApiCall<NetworkResponse<UserDetail>> loginWithRoles(String phone, String otp, String mobile);

    String getMessage();
}
