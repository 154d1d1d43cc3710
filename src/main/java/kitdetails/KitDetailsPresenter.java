/*
 * Fetches a kit's details and posts an image url for it through OrderDataSource, each as one
 * RxJava Single. Results reach only a view that is attached when they arrive. detachView cancels
 * both requests, and each callback also checks the view. The message shown comes from
 * dataSource.getMessage() or from the server response, not from the loaded item.
 */
package kitdetails;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.SVC_KitDetailsItem;

import app.common.AppUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import order.OrderDataSource;
import retrofit2.HttpException;

/**
 * Loads a sold kit's details and sends the proof image of a discrepancy. Requests run on the io
 * scheduler and report on the main thread to the attached view; after detachView the results are
 * dropped.
 */
public class KitDetailsPresenter {

    private OrderDataSource dataSource;
    private KitDetailsView view;
    /**
     * Handles of the latest details and update requests, kept so detachView can cancel whichever
     * is still running.
     */
    private Disposable detailsDisposable;
    private Disposable updateDisposable;

    public KitDetailsPresenter(OrderDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void attachView(KitDetailsView view) {
        this.view = view;
    }

    /**
     * Disposes the running requests and forgets the view.
     */
    public void detachView() {
        // Either handle is still null if its request was never started.
        if (detailsDisposable != null && !detailsDisposable.isDisposed()) {
            detailsDisposable.dispose();
        }
        if (updateDisposable != null && !updateDisposable.isDisposed()) {
            updateDisposable.dispose();
        }
        // Clearing the view is what makes the callbacks below drop results that arrive late.
        view = null;
    }

    public void loadKitDetails(int kitId) {
        detailsDisposable = dataSource.fetchKitDetails(kitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SVC_KitDetailsItem>() {
                    @Override
                    public void onSuccess(SVC_KitDetailsItem item) {
                        if (view != null) {
                            // The message is read from the data source when the result arrives,
                            // not from item.
                            view.onKitDetailsLoaded(true, dataSource.getMessage(), item);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When AppUtil.isEmpty reports the stored message as empty, a fixed text
                        // is shown instead, so the view always gets a message to display.
                        String message = dataSource.getMessage();
                        if (view != null) {
                            view.onKitDetailsLoaded(false, AppUtil.isEmpty(message) ? "Sorry loading plan details failed" : message, null);
                        }
                    }
                });
    }

    /**
     * Sends the uploaded image url for the kit. The view hears the result, then is asked to load
     * the kit again.
     */
    public void updateKitImage(int kitId, final String imageUrl) {
        updateDisposable = dataSource.updateKit(kitId, imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponseWithoutData>() {
                    @Override
                    public void onSuccess(NetworkResponseWithoutData response) {
                        if (view == null) return;
                        // success is true only for status 200. For example, a response with status
                        // 201 is reported as a failure, with its own message and status.
                        view.onProofSubmitted(response.getStatus() == 200, response.getMessage(), imageUrl, response.getStatus());
                        // onRetryFetch follows every finished update, after the result itself, so
                        // the screen reloads the kit whether or not the update worked.
                        view.onRetryFetch();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        String message = "";
                        // An HttpException carries the HTTP status, so a 500 response is reported
                        // as 500. Any other error, such as a lost connection, is reported as 400.
                        int code = e instanceof HttpException ? ((HttpException) e).code() : 400;
                        view.onProofSubmitted(false, AppUtil.isEmpty(message) ? "Something went wrong" : message, imageUrl, code);
                        view.onRetryFetch();
                    }
                });
    }
}
