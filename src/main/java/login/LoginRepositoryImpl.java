/*
 * Passes each repository call straight to one LoginDataSource and returns its Singles unchanged,
 * so timing stays as the data source defines it. Login calls wait for the login reply when
 * invoked; the OTP call waits for subscription.
 */
package login;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.UserDetail;

import io.reactivex.Single;

public class LoginRepositoryImpl implements LoginRepository {

    LoginDataSource dataSource;

    public LoginRepositoryImpl(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Reads the data source's field directly, so it reflects whichever call wrote last.
     */
    @Override
    public String getMessage() {
        return dataSource.getMessage();
    }

    @Override
    public Single<NetworkResponseWithoutData> requestOtp(String phone) {
        return dataSource.requestOtp(phone);
    }

    @Override
    public Single<NetworkResponse<UserDetail>> login(String phone, String password) {
        return dataSource.login(phone, password);
    }

    @Override
    public Single<NetworkResponse<UserDetail>> loginWithRoles(String phone, String otp, String mobileType) {
        return dataSource.loginWithRoles(phone, otp, mobileType);
    }
}
