/*
 * Runs the login and OTP requests through the repository, delivers results on the Android main
 * thread, and turns each into a call on the attached view. Errors are shown with the repository's
 * recorded message when there is one. attachView must come before any request, since every
 * callback uses the view, and rxUnsubscribe cancels pending work.
 */
package login;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.UserDetail;

import app.common.AppUtil;

import io.reactivex.disposables.Disposable;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class LoginPresenterImpl implements LoginPresenter {

    LoginRepository repository;
    LoginView view;

    /**
     * login and loginWithRoles share loginDisposable, so it holds only the latest login and an
     * earlier one can no longer be disposed through it.
     */
    Disposable loginDisposable, otpDisposable;

    public LoginPresenterImpl(LoginRepository repository) {
        this.repository = repository;
    }

    /**
     * Prefers the message the data source recorded. With none, the exception text is appended: an
     * error with message "timeout" shows "Login failed. timeout".
     */
    private void handleError(Throwable e) {
        AppUtil.logDebug("LoginMessage", repository.getMessage());
        view.showLoginResult(false, !AppUtil.isEmpty(repository.getMessage()) ? repository.getMessage() :  "Login failed. " + e.getMessage(), null);
    }

    /**
     * Success needs status 200 and user data. Any other reply is shown as a failure with the
     * server's message, passing user data along when present, including for a business role of 0
     * or less.
     */
    private void handleLoginResponse(NetworkResponse<UserDetail> userResponse) {
        if (userResponse != null) {
            if (userResponse.getStatus() == 200 && userResponse.getData() != null) {
                view.showLoginResult(true, "success", userResponse.getData());
            } else if (userResponse.getData() != null && userResponse.getData().getBusinessrole() <= 0) { // fail due to no brole
                view.showLoginResult(false, userResponse.getMessage(), userResponse.getData());
            } else {
                view.showLoginResult(false, userResponse.getMessage(), userResponse.getData());
            }
        } else {
            view.showLoginResult(false, "Validating user details failed", null);
        }
    }

    @Override
    public void loginWithRoles(String phone, String otp, String role) {
        // The repository call itself waits for the login reply on the calling thread, before
        // subscribeOn applies. Only the role lookup in the returned Single runs on the IO
        // scheduler.
        loginDisposable = repository.loginWithRoles(phone, otp, role)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponse<UserDetail>>() {
                    @Override
                    public void onSuccess(NetworkResponse<UserDetail> userDetailNetworkResponse) {
                        handleLoginResponse(userDetailNetworkResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }
                });
    }

    @Override
    public void requestOtp(String phone) {

        otpDisposable = repository.requestOtp(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponseWithoutData>() {
                    @Override
                    public void onSuccess(NetworkResponseWithoutData response) {
                        // 200, 201 and 204 all count as a sent OTP. Any other status shows the
                        // server message as a failed result.
                        if (response.getStatus() == 200 || response.getStatus() == 201 || response.getStatus() == 204)
                            view.onOtpSuccess();
                        else
                            view.showLoginResult(false, response.getMessage(),  null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }
                });
    }

    @Override
    public void login(String phone, String password) {
        loginDisposable = repository.login(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponse<UserDetail>>() {
                    @Override
                    public void onSuccess(NetworkResponse<UserDetail> userDetailNetworkResponse) {
                        handleLoginResponse(userDetailNetworkResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }
                });
    }

    @Override
    public void rxUnsubscribe() {
        // The null and disposed checks let this run before any request, or more than once.
        if (loginDisposable != null && !loginDisposable.isDisposed()) loginDisposable.dispose();
        if (otpDisposable != null && !otpDisposable.isDisposed()) otpDisposable.dispose();
    }

    @Override
    public void attachView(LoginView view) {
        this.view = view;
    }
}
