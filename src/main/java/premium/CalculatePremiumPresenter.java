package premium;

import com.branebex.smartcare.pojos.CalcPremiumRequest;
import com.branebex.smartcare.pojos.CalcPremiumResponse;
import com.branebex.smartcare.pojos.NetworkResponse;

import app.common.AppUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Quotes the premium on the io scheduler and reports it to the attached view on the main thread.
 * attachView must come first, because results go straight to the view.
 */
public class CalculatePremiumPresenter {
    private PremiumView view;
    private PremiumDataSource dataSource;
    private Disposable premiumDisposable;

    public CalculatePremiumPresenter(PremiumDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void attachView(PremiumView view) {
        this.view = view;
    }

    public void calculatePremium(CalcPremiumRequest request) {
        premiumDisposable = dataSource.calculatePremium(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponse<CalcPremiumResponse>>() {
                    @Override
                    public void onSuccess(NetworkResponse<CalcPremiumResponse> response) {
                        String message = response.getMessage();
                        // Success needs status 200 and a premium in the answer; anything else goes
                        // to the view as a failure with the status the server put in the answer.
                        if (response.getStatus() == 200 && response.getData() != null) {
                            view.onPremiumCalculated(true, AppUtil.isEmpty(message) ? "Premium calculated" : message, response, 200);
                        } else {
                            view.onPremiumCalculated(false, AppUtil.isEmpty(message) ? "Calculating premium failed" : message, response, response.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = "";
                        // HTTP failures pass their code; anything else, such as no network, is
                        // reported as 400.
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            view.onPremiumCalculated(false, AppUtil.isEmpty(message) ? "Calculating premium failed" : message, null, exception.code());
                        } else {
                            view.onPremiumCalculated(false, AppUtil.isEmpty(message) ? "Calculating premium failed" : message, null, 400);
                        }
                    }
                });
    }

    public void rxUnsubscribe() {
        if (premiumDisposable != null && !premiumDisposable.isDisposed())
            premiumDisposable.dispose();
    }
}
