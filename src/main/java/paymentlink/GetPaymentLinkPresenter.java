package paymentlink;

import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.paymentcart.PaymentCartRequest;

import app.common.AppUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Asks for the payment of a sold plan on the io scheduler and reports the link to the attached
 * view on the main thread. attachView must come first, because results go straight to the view.
 */
public class GetPaymentLinkPresenter {
    private PaymentLinkView view;
    private PaymentLinkDataSource dataSource;
    private Disposable paymentLinkDisposable;

    public GetPaymentLinkPresenter(PaymentLinkDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void attachView(PaymentLinkView view) {
        this.view = view;
    }

    /**
     * The cart request (plan ids and whether the wallet pays first) is what goes to the server;
     * the payment endpoint has no field for the plan id, send-link flag or wallet split.
     */
    public void requestPaymentLink(int kitId, boolean sendLink, int walletId, float walletAmount, boolean isSplit, PaymentCartRequest request) {
        paymentLinkDisposable = dataSource.getPaymentLink(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponse<GetCartPaymentLinkResponse>>() {
                    @Override
                    public void onSuccess(NetworkResponse<GetCartPaymentLinkResponse> response) {
                        String message = response.getMessage();
                        // A 200 answer is a success even without a link: when the wallet covers
                        // the whole premium the server answers "Payment Done" and sends none.
                        if (response.getStatus() == 200) {
                            view.onPaymentLinkResult(true, AppUtil.isEmpty(message) ? "Payment link generated" : message, 200, response.getData());
                        } else {
                            view.onPaymentLinkResult(false, AppUtil.isEmpty(message) ? "Sorry getting payment link failed" : message, response.getStatus(), response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = "";
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            view.onPaymentLinkResult(false, AppUtil.isEmpty(message) ? "Sorry getting payment link failed" : message, exception.code(), null);
                        } else {
                            view.onPaymentLinkResult(false, AppUtil.isEmpty(message) ? "Sorry getting payment link failed" : message, 400, null);
                        }
                    }
                });
    }

    public void rxUnsubscribe() {
        if (paymentLinkDisposable != null && !paymentLinkDisposable.isDisposed())
            paymentLinkDisposable.dispose();
    }
}
