package login;

/**
 * Call attachView before any request, since results go straight to the view.
 */
public interface LoginPresenter {
    void attachView(LoginView view);
    void requestOtp(String phone);
    void login(String mail, String password);
    void loginWithRoles(String phone, String password, String role);
    void rxUnsubscribe();
}
