package notification;

import com.branebex.smartcare.pojos.NetworkResponse;

import home.HomeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Runs the logout request on the io scheduler and reports on the main thread.
 */
public class SessionPresenterImpl implements SessionPresenter {

    private DeviceManager deviceManager;
    private HomeView view;

    private Disposable logoutDisposable;

    public SessionPresenterImpl(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    @Override
    public void attachView(HomeView view) {
        this.view = view;
    }

    @Override
    public void logout() {
        logoutDisposable = deviceManager.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponse<Object>>() {
                    @Override
                    public void onSuccess(NetworkResponse<Object> response) {
                        // Only status 200 counts as logged out. Any other status is passed on as
                        // the error code with the server message.
                        if (response.getStatus() == 200)
                            view.onLogoutResult(true, response.getMessage(), 0);
                        else
                            view.onLogoutResult(false, response.getMessage(), response.getStatus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP failure passes its code, so 401 reaches the view as an expired
                        // session.
                        int errorCode = 0;
                        if (e instanceof HttpException)
                            errorCode = ((HttpException) e).code();
                        view.onLogoutResult(false, "Logout failed", errorCode);
                    }
                });
    }

    @Override
    public void rxUnsubscribe() {
        if (logoutDisposable != null && !logoutDisposable.isDisposed()) logoutDisposable.dispose();
    }
}
