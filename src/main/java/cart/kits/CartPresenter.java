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
import app.disposables.b_2;
import mvp.CartAdapterContract;
import mvp.CartView;

/**
 * attachView must run before any request, because every callback calls view without a null check.
 */
public class CartPresenter implements mvp.CartPresenter {
    private CartView view;
    private CartAdapterContract adapter;
    /**
     * Each request replaces this field, so rxUnsubscribe disposes only the most recent request.
     */
    private b_2 subscription;
    private b_2 secondarySubscription;

     public CartPresenter(CartAdapterContract adapter) {
        this.adapter = adapter;
    }


    @Override
    public void attachView(CartView view) {
        this.view = view;
    }

    @Override
    public void fetchPaymentLink(PaymentCartRequest paymentCartRequest) {
        subscription = adapter.fetchPaymentLink(paymentCartRequest)
                .i(oa.a_2.a())
                .g(x9.a_2.a())
                .j(new io.reactivex.observers.b_2<NetworkResponse<GetCartPaymentLinkResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The cart message is used as the error text when present; otherwise a
                        // fixed default is shown.
                        String failureMessage = adapter.getCartMessage();
                        if (e instanceof retrofit2.HttpException) {
                            retrofit2.HttpException httpException = (retrofit2.HttpException) e;
                            view.onPaymentLinkResult(false, AppUtil.isEmpty(failureMessage) ? "Sorry getting payment link failed" : failureMessage, httpException.code(), null);
                        } else {
                            // Errors that are not HTTP errors are reported with code 400.
                            view.onPaymentLinkResult(false, AppUtil.isEmpty(failureMessage) ? "Sorry getting payment link failed" : failureMessage, 400, null);
                        }
                    }

                    @Override
                    public void onSuccess(NetworkResponse<GetCartPaymentLinkResponse> networkResponse) {
                        // Success needs both status 200 and a non-null payload; anything else goes
                        // to the view as a failure with the server's own status.
                        if (networkResponse.getStatus() == 200 && networkResponse.getData() != null) {
                            view.onPaymentLinkResult(true, networkResponse.getMessage(), networkResponse.getStatus(), networkResponse.getData());
                        } else {
                            view.onPaymentLinkResult(false, networkResponse.getMessage(), networkResponse.getStatus(), networkResponse.getData());
                        }

                    }
                });
    }

    @Override
    public void deleteCart(DeleteCartRequest deleteCartRequest) {
        subscription = adapter.deleteCart(deleteCartRequest)
                .i(oa.a_2.a())
                .g(x9.a_2.a())
                .j(new io.reactivex.observers.b_2<NetworkResponseWithoutData>() {
                    @Override
                    public void onError(Throwable e) {
                        String failureMessage = adapter.getCartMessage();
                        if (e instanceof retrofit2.HttpException) {
                            retrofit2.HttpException httpException = (retrofit2.HttpException) e;
                            view.onDeleteCartResult(false, AppUtil.isEmpty(failureMessage) ? "Something went wrong" : failureMessage, httpException.code(), null);
                        } else {
                            view.onDeleteCartResult(false, AppUtil.isEmpty(failureMessage) ? "Something went wrong" : failureMessage, 400, null);
                        }
                    }

                    @Override
                    public void onSuccess(NetworkResponseWithoutData networkResponse) {
                        // Both branches pass code 200; the boolean alone tells the view whether
                        // the delete worked.
                        if (networkResponse != null && networkResponse.getStatus() == 200)
                            view.onDeleteCartResult(true, networkResponse.getMessage(), 200, networkResponse);
                        else {
                            view.onDeleteCartResult(false, networkResponse.getMessage(), 200, networkResponse);
                        }
                    }
                });
    }

    @Override
    public void loadKitsSummary(ViewCart viewCart) {
        subscription = adapter.fetchKitsSummary(viewCart)
                .i(oa.a_2.a())
                .g(x9.a_2.a())
                .j(new io.reactivex.observers.b_2<ArrayList<KitsSummaryItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        String failureMessage = adapter.getCartMessage();

                        if (e instanceof retrofit2.HttpException) {
                            retrofit2.HttpException httpException = (retrofit2.HttpException) e;
                            view.onKitsSummaryResult(false, AppUtil.isEmpty(failureMessage) ? "There no data present in cart" : failureMessage, httpException.code(), null);
                        } else {
                            // Errors that are not HTTP errors use code 800 here, unlike the 400
                            // used by the other requests.
                            view.onKitsSummaryResult(false, AppUtil.isEmpty(failureMessage) ? "There is no data present in cart" : failureMessage, 800, null);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<KitsSummaryItem> kitsSummaryItems) {
                        // The message comes from CartRepository, which stored it while building
                        // this same list.
                        view.onKitsSummaryResult(true, adapter.getCartMessage(), 200, kitsSummaryItems);
                        Log.d("presentercall","true");
                    }
                });
    }

    @Override
    public void rxUnsubscribe() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        if (secondarySubscription != null && !secondarySubscription.isDisposed()) {
            secondarySubscription.dispose();
        }
    }
}
