/*
 * Actions the login screen sends to its presenter, plus cancelling pending calls.
 */
package login;

public interface LoginPresenter {
    void attachView(LoginView view);
    void requestOtp(String phone);
    void login(String phone, String password);
    void loginWithRoles(String phone, String otp, String role);
    void rxUnsubscribe();
}
