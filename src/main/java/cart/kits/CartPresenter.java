/*
 * Runs cart requests for a view: loading the cart contents, deleting a cart item and requesting a
 * payment link. Each method subscribes to a Single from CartServiceAdapter on the io scheduler and
 * handles the outcome on the Android main thread. The outcome reaches the attached CartView as a
 * success flag, a message, a status code and a payload. On failure the message falls back to the
 * adapter's last cart message, or to a fixed text when that is empty. attachView must be called
 * before results arrive, and rxUnsubscribe cancels pending requests.
 */
package cart.kits;

import android.util.Log;

import com.branebex.smartcare.pojos.DeleteCartRequest;
import com.branebex.smartcare.pojos.GetCartPaymentLinkResponse;
import com.branebex.smartcare.pojos.KitsSummaryItem;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.paymentcart.PaymentCartRequest;
import com.branebex.smartcare.pojos.viewcart.ViewCart;

import java.util.ArrayList;

import app.common.AppUtil;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CartPresenter {
    /**
     * Set by attachView and called from every callback without a null check, so a result that
     * arrives before attachView throws a NullPointerException.
     */
    private CartView view;
    private CartServiceAdapter adapter;
    /**
     * Each request replaces this field; every request is also kept in disposables, which rxUnsubscribe clears.
     */
    private Disposable subscription;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Disposable secondarySubscription;

     public CartPresenter(CartServiceAdapter adapter) {
        this.adapter = adapter;
    }


    /**
     * Replaces any earlier view, and later callbacks go to the newest one.
     */
    public void attachView(CartView view) {
        this.view = view;
    }

    /**
     * HTTP failures carry the response code, so a 503 response reaches the view as 503; any other
     * failure is reported with code 400.
     */
    public void requestPaymentLink(PaymentCartRequest paymentCartRequest) {
        subscription = adapter.fetchPaymentLink(paymentCartRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<NetworkResponse<GetCartPaymentLinkResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The cart message is only set when a cart load succeeds, so a payment
                        // failure may show that earlier cart message instead of the fixed text.
                        String failureMessage = adapter.getCartMessage();
                        if (e instanceof retrofit2.HttpException) {
                            retrofit2.HttpException httpException = (retrofit2.HttpException) e;
                            view.onPaymentResult(false, AppUtil.isEmpty(failureMessage) ? "Sorry getting payment link failed" : failureMessage, httpException.code(), null);
                        } else {
                            view.onPaymentResult(false, AppUtil.isEmpty(failureMessage) ? "Sorry getting payment link failed" : failureMessage, 400, null);
                        }
                    }

                    @Override
                    public void onSuccess(NetworkResponse<GetCartPaymentLinkResponse> networkResponse) {
                        // Status 200 with null data still counts as a failure.
                        if (networkResponse.getStatus() == 200 && networkResponse.getData() != null) {
                            view.onPaymentResult(true, networkResponse.getMessage(), networkResponse.getStatus(), networkResponse.getData());
                        } else {
                            view.onPaymentResult(false, networkResponse.getMessage(), networkResponse.getStatus(), networkResponse.getData());
                        }

                    }
                });
        disposables.add(subscription);
    }

    public void deleteCart(DeleteCartRequest deleteCartRequest) {
        subscription = adapter.deleteCart(deleteCartRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<NetworkResponseWithoutData>() {
                    @Override
                    public void onError(Throwable e) {
                        String failureMessage = adapter.getCartMessage();
                        if (e instanceof retrofit2.HttpException) {
                            retrofit2.HttpException httpException = (retrofit2.HttpException) e;
                            view.onCartItemDeleted(false, AppUtil.isEmpty(failureMessage) ? "Something went wrong" : failureMessage, httpException.code(), null);
                        } else {
                            view.onCartItemDeleted(false, AppUtil.isEmpty(failureMessage) ? "Something went wrong" : failureMessage, 400, null);
                        }
                    }

                    @Override
                    public void onSuccess(NetworkResponseWithoutData networkResponse) {
                        // Both branches pass 200 as the code, so the view must rely on the boolean
                        // flag to tell success from failure.
                        if (networkResponse != null && networkResponse.getStatus() == 200)
                            view.onCartItemDeleted(true, networkResponse.getMessage(), 200, networkResponse);
                        else {
                            view.onCartItemDeleted(false, networkResponse.getMessage(), 200, networkResponse);
                        }
                    }
                });
        disposables.add(subscription);
    }

    /**
     * Failures that are not HTTP errors reach the view with code 800. This includes the
     * NoSuchElementException raised when the repository chain completes empty.
     */
    public void viewCart(ViewCart viewCart) {
        subscription = adapter.fetchKitsSummary(viewCart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<ArrayList<KitsSummaryItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        String failureMessage = adapter.getCartMessage();

                        if (e instanceof retrofit2.HttpException) {
                            retrofit2.HttpException httpException = (retrofit2.HttpException) e;
                            view.onCartLoaded(false, AppUtil.isEmpty(failureMessage) ? "There no data present in cart" : failureMessage, httpException.code(), null);
                        } else {
                            view.onCartLoaded(false, AppUtil.isEmpty(failureMessage) ? "There is no data present in cart" : failureMessage, 800, null);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<KitsSummaryItem> kitsSummaryItems) {
                        // The message is the one the repository stored while building this result.
                        // When the results list was empty, it is an earlier message, which may be
                        // null.
                        view.onCartLoaded(true, adapter.getCartMessage(), 200, kitsSummaryItems);
                        Log.d("presentercall","true");
                    }
                });
        // Keeping the request in the composite lets rxUnsubscribe cancel it even after a later
        // call has replaced subscription.
        disposables.add(subscription);
    }

    public void rxUnsubscribe() {
        // clear disposes every tracked request but, unlike dispose, leaves the composite usable,
        // so later requests can still be added.
        disposables.clear();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        if (secondarySubscription != null && !secondarySubscription.isDisposed()) {
            secondarySubscription.dispose();
        }
    }
}
