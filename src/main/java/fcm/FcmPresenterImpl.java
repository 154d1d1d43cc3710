package fcm;

import com.branebex.smartcare.pojos.NetworkResponse;

import auth.SessionRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the push token to the server and reports the outcome with the request type
 * REQUEST_REGISTER_TOKEN.
 */
public class FcmPresenterImpl implements FcmPresenter {

    public static final int REQUEST_REGISTER_TOKEN = 1;

    private SessionRepository repository;
    private FcmView view;

    private Disposable registerDisposable;

    public FcmPresenterImpl(SessionRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(FcmView view) {
        this.view = view;
    }

    @Override
    public void registerToken(String fcmToken, String authToken) {
        registerDisposable = repository.registerToken(fcmToken, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponse<String>>() {
                    @Override
                    public void onSuccess(NetworkResponse<String> response) {
                        // Only status 200 counts as registered; any other status reports the
                        // server message as a failure.
                        if (response.getStatus() == 200)
                            view.onTokenRegistered(true, response.getMessage(), REQUEST_REGISTER_TOKEN);
                        else
                            view.onTokenRegistered(false, response.getMessage(), REQUEST_REGISTER_TOKEN);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call has no body, so a fixed message is reported.
                        view.onTokenRegistered(false, "Registering token failed", REQUEST_REGISTER_TOKEN);
                    }
                });
    }

    @Override
    public void detachView() {
        if (registerDisposable != null && !registerDisposable.isDisposed()) registerDisposable.dispose();
        view = null;
    }
}
