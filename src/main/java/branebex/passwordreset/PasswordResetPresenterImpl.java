/*
 * Runs each password call on the io scheduler and delivers the outcome to the attached
 * PasswordResetView on the Android main thread. Success means the decoded body's status equals
 * 200. Any other status reaches the view as a failure carrying the server's message. A thrown
 * error reaches it as a failure with a fixed message and a null response. setView must be called
 * before a result arrives, because both observers read view when they fire.
 */
package branebex.passwordreset;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class PasswordResetPresenterImpl implements PasswordResetPresenter {
    /**
     * Each field holds the handle of the latest subscription of its kind; a new call replaces the
     * previous handle.
     */
    private Disposable sendOtpSubscription;
    private Disposable resetPasswordSubscription;
    public PasswordResetPresenterImpl(PasswordService service) {
        this.service = service;
    }

    private PasswordResetView view;
    private PasswordService service;

    @Override
    public void resetPassword(PasswordApi.ResetPasswordRequest request) {
        resetPasswordSubscription = service.resetPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponseWithoutData>() {
                    @Override
                    public void onSuccess(NetworkResponseWithoutData networkResponseWithoutData) {
                        // A completed call is not enough: the status field in the body must be
                        // 200. A body reporting, say, 400 takes the else branch with success
                        // false.
                        if(networkResponseWithoutData != null && networkResponseWithoutData.getStatus() == 200) {
                            view.onPasswordReset(true, networkResponseWithoutData.getMessage(), networkResponseWithoutData);
                        } else {
                            view.onPasswordReset(false, networkResponseWithoutData.getMessage(), networkResponseWithoutData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures, HTTP error replies and decoding errors all land here,
                        // and the response passed on is null.
                        view.onPasswordReset(false, "Resetting new password failed", null);
                    }
                });
    }

    @Override
    public void sendOtpMail(PasswordApi.SendOtpMailRequest request) {
        sendOtpSubscription = service.sendOtpMail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponseWithoutData>() {
                    @Override
                    public void onSuccess(NetworkResponseWithoutData networkResponseWithoutData) {
                        if(networkResponseWithoutData != null && networkResponseWithoutData.getStatus() == 200) {
                            view.onOtpSent(true, networkResponseWithoutData.getMessage(), networkResponseWithoutData);
                        } else {
                            view.onOtpSent(false, networkResponseWithoutData.getMessage(), networkResponseWithoutData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onOtpSent(false, "Sending OTP failed", null);
                    }
                });
    }

    @Override
    public void setView(PasswordResetView view) {
        this.view = view;
    }
}
