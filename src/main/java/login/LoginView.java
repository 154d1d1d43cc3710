/*
 * Screen callbacks for a login or OTP outcome, and for a sent OTP.
 */
package login;

import com.branebex.smartcare.pojos.UserDetail;

public interface LoginView {
    void showLoginResult(boolean status, String message,  UserDetail userDetail);
    void onOtpSuccess();
}
