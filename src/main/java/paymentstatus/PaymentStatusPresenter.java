package paymentstatus;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.PaymentStatusItem;

import java.util.ArrayList;

import app.common.AppUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Checks a plan's payment status on the io scheduler and reports it to the attached view on the
 * main thread. The screens poll by calling checkPaymentStatus again after each answer. attachView
 * must come first, because results go straight to the view.
 */
public class PaymentStatusPresenter {
    private PaymentStatusView view;
    private CatalogDataSource dataSource;
    private Disposable statusDisposable;

    public PaymentStatusPresenter(CatalogDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void attachView(PaymentStatusView view) {
        this.view = view;
    }

    public void checkPaymentStatus(int kitId) {
        statusDisposable = dataSource.getPaymentStatus(kitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponse<ArrayList<PaymentStatusItem>>>() {
                    @Override
                    public void onSuccess(NetworkResponse<ArrayList<PaymentStatusItem>> response) {
                        String message = response.getMessage();
                        // The answer lists the status of the asked plan first; the screens compare
                        // its id with the plan they wait for.
                        PaymentStatusItem item = (response.getData() != null && response.getData().size() > 0) ? response.getData().get(0) : null;
                        if (response.getStatus() == 200) {
                            view.onPaymentStatusResult(true, AppUtil.isEmpty(message) ? "Payment status found" : message, 200, item);
                        } else {
                            view.onPaymentStatusResult(false, AppUtil.isEmpty(message) ? "Getting payment status failed" : message, response.getStatus(), item);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = "";
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            view.onPaymentStatusResult(false, AppUtil.isEmpty(message) ? "Getting payment status failed" : message, exception.code(), null);
                        } else {
                            view.onPaymentStatusResult(false, AppUtil.isEmpty(message) ? "Getting payment status failed" : message, 400, null);
                        }
                    }
                });
    }

    public void rxUnsubscribe() {
        if (statusDisposable != null && !statusDisposable.isDisposed())
            statusDisposable.dispose();
    }
}
