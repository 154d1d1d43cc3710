/*
 * Sends the final sell-kit submission through PaymentDataSource and turns the reply into one
 * onFinalKitSubmitResult callback. The callback carries a success flag, a message, the raw
 * response and a status code. The view and the subscription handle are the only state, and
 * rxUnsubscribe cancels a pending request so no callback reaches a finished screen.
 */
package payment;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.sellkitspojos.FinalKitSubmitResponse;
import com.branebex.smartcare.pojos.sellkitspojos.SellKitFullStep;

import app.common.AppUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Submits the sale on the io scheduler and reports the result to the attached view on the main
 * thread. attachView must come first, because results go straight to the view.
 */
public class FinalSubmissionPresenter {
    private FinalSubmissionView view;
    private PaymentDataSource dataSource;
    /**
     * Handle of the latest submission, kept so that rxUnsubscribe can cancel it.
     */
    private Disposable submissionDisposable;

    public FinalSubmissionPresenter(PaymentDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void attachView(FinalSubmissionView view) {
        this.view = view;
    }

    public void uploadFinalSubmission(SellKitFullStep.Upload_FinalSubmissionData submissionData) {
        submissionDisposable = dataSource.submitKit(submissionData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponse<FinalKitSubmitResponse>>() {
                    @Override
                    public void onSuccess(NetworkResponse<FinalKitSubmitResponse> response) {
                        // A blank server message is replaced by a fixed text below; for example,
                        // status 200 with data and an empty message reports "Plan submitted".
                        String message = response.getMessage();
                        // Success needs status 200 and the new plan in the answer, whose id the
                        // payment step goes on with.
                        if (response.getStatus() == 200 && response.getData() != null) {
                            view.onFinalKitSubmitResult(true, AppUtil.isEmpty(message) ? "Plan submitted" : message, response, 200);
                        } else {
                            // Status 200 with null data also lands here and is reported as a
                            // failure with code 200.
                            view.onFinalKitSubmitResult(false, AppUtil.isEmpty(message) ? "Submitting plan failed" : message, response, response.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stays empty, so both error branches report the fixed failure text.
                        String message = "";
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            // The HTTP status, such as 401 or 500, goes to the view, and no
                            // response object is passed.
                            view.onFinalKitSubmitResult(false, AppUtil.isEmpty(message) ? "Submitting plan failed" : message, null, exception.code());
                        } else {
                            // Errors without an HTTP status, such as a lost connection, are
                            // reported with code 400.
                            view.onFinalKitSubmitResult(false, AppUtil.isEmpty(message) ? "Submitting plan failed" : message, null, 400);
                        }
                    }
                });
    }

    /**
     * Does nothing if no submission was started or it was already disposed.
     */
    public void rxUnsubscribe() {
        if (submissionDisposable != null && !submissionDisposable.isDisposed())
            submissionDisposable.dispose();
    }
}
