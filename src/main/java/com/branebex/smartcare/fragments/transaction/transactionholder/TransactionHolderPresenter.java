/*
 * Drives the wallet screen through three actions: creating a wallet, loading wallet details, and
 * getting a recharge payment link. Each action subscribes to a Single from the model on the io
 * scheduler, receives the result on the Android main thread, and turns it into one view call. A
 * response counts as success only when it is non-null and its status equals 200. Otherwise, and on
 * any error, the view gets showError with the model's response message, or a fixed fallback text
 * when that message is empty. setView must be called before any action, and rxUnsubscribe cancels
 * the requests still running.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import app.common.AppUtil;

import com.branebex.smartcare.pojos.CreateWalletRequest;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.RechargeWalletPaymentLinkResponse;
import com.branebex.smartcare.pojos.RechargeWalletRequest;
import com.branebex.smartcare.pojos.WalletDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class TransactionHolderPresenter implements TransactionHolderMVP.Presenter {

    private TransactionHolderMVP.Model model;
    /**
     * Set only through setView; every action and callback calls it directly, so it must be set
     * before any action starts.
     */
    private TransactionHolderMVP.View view;

    /**
     * One handle per request type; starting the same action again overwrites the handle, so
     * rxUnsubscribe disposes only the newest subscription of each kind.
     */
    private Disposable balanceDisposable;
    private Disposable rechargeWalletDisposable;
    private Disposable createWalletDisposable;

    public TransactionHolderPresenter(TransactionHolderMVP.Model model) {
        this.model = model;
    }

    @Override
    public void setView(TransactionHolderMVP.View view) {
        this.view = view;
    }

    @Override
    public void createWallet(CreateWalletRequest createWalletRequest) {
        createWalletDisposable = model.createWallet(createWalletRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponseWithoutData>() {
                    @Override
                    public void onError(Throwable e) {
                        String message = model.getResponseMessage();

                        // For an HttpException the exception's own message is used only when the
                        // model has none; for example, with an empty model message and an HTTP
                        // 500, e.getMessage() is shown, and if that is empty too, the fixed text
                        // is shown.
                        if (e instanceof HttpException) {

                            if (AppUtil.isEmpty(message)) {
                                message = e.getMessage();
                            }

                            view.showError(!AppUtil.isEmpty(message) ? message : "Error in creating Wallet");

                        } else {
                            // Non-HTTP failures, such as a lost connection, skip the exception
                            // text and show the model message or the fixed text.
                            view.showError(!AppUtil.isEmpty(message) ? message : "Error in creating Wallet");
                        }
                    }

                    @Override
                    public void onSuccess(NetworkResponseWithoutData networkResponse) {

                        String message = model.getResponseMessage();

                        // A body with any other status, say 400, goes to showError even though the
                        // call itself completed; on 200 the model message, possibly null, is
                        // passed to loadedCreateWallet.
                        if (networkResponse != null && networkResponse.getStatus() == 200) {
                            view.loadedCreateWallet(message);
                        } else
                            view.showError(!AppUtil.isEmpty(message) ? message : "Error in creating Wallet");
                    }
                });
    }

    @Override
    public void loadWalletDetails() {

        // Shown before subscribing; both callbacks hide it first, so it disappears on success and
        // failure alike.
        view.showBalanceProgress();

        balanceDisposable = model.getWalletDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<WalletDetails>() {
                    @Override
                    public void onError(Throwable e) {
                        view.hideBalanceProgress();

                        String message = model.getResponseMessage();

                        if (e instanceof HttpException) {
                            view.showError(AppUtil.isEmpty(message) ? "Loading Balance failed" : message);

                        } else
                            view.showError(AppUtil.isEmpty(message) ? "Loading Balance failed" : message);
                    }

                    @Override
                    public void onSuccess(WalletDetails walletDetails) {
                        view.hideBalanceProgress();

                        String message = model.getResponseMessage();

                        if (walletDetails != null && walletDetails.getStatus() == 200) {
                            // Status 200 with empty data still counts as loaded: the view receives
                            // null to mean no wallet, and a warning is logged.
                            if (!walletDetails.getData().isEmpty())
                                view.loadedWalletDetails(walletDetails);
                            else {
                                view.loadedWalletDetails(null);
                                AppUtil.logWarning("Wallet", "Wallet is empty");
                            }
                        } else
                            view.showError(AppUtil.isEmpty(message) ? "Loading Balance failed" : message);

                    }
                });
    }

    @Override
    public void rechargeWallet(RechargeWalletRequest rechargeWalletRequest) {

        rechargeWalletDisposable = model.rechargeWalletPaymentLink(rechargeWalletRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponse<RechargeWalletPaymentLinkResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        String message = model.getResponseMessage();

                        // Same fallback chain as createWallet: model message, then the HTTP
                        // exception's message, then the fixed payment-link text.
                        if (e instanceof HttpException) {

                            if (AppUtil.isEmpty(message))
                                message = e.getMessage();

                            view.showError(!AppUtil.isEmpty(message) ? message : "Error in generating Payment Link");

                        } else {
                            view.showError(!AppUtil.isEmpty(message) ? message : "Error in generating Payment Link");
                        }
                    }

                    @Override
                    public void onSuccess(NetworkResponse<RechargeWalletPaymentLinkResponse> rechargeWalletPaymentLinkResponseNetworkResponse) {

                        String message = model.getResponseMessage();

                        if (rechargeWalletPaymentLinkResponseNetworkResponse != null
                                && rechargeWalletPaymentLinkResponseNetworkResponse.getStatus() == 200) {
                            // Even with status 200, a missing data object is handled as a failure
                            // because there is no payment link to give the view.
                            if (rechargeWalletPaymentLinkResponseNetworkResponse.getData() != null)
                                view.onRechargeWalletPaymentLinkGenerated(rechargeWalletPaymentLinkResponseNetworkResponse.getData().getPaymentlink());
                            else
                                view.showError(!AppUtil.isEmpty(message) ? message : "Error in generating Payment Link");
                        } else
                            view.showError(!AppUtil.isEmpty(message) ? message : "Error in generating Payment Link");

                    }
                });
    }

    @Override
    public void rxUnsubscribe() {
        // Each check skips a request that was never started (null) or is already disposed, so
        // calling this more than once has no further effect.
        if (balanceDisposable != null && !balanceDisposable.isDisposed())
            balanceDisposable.dispose();

        if (rechargeWalletDisposable != null && !rechargeWalletDisposable.isDisposed())
            rechargeWalletDisposable.dispose();

        if (createWalletDisposable != null && !createWalletDisposable.isDisposed())
            createWalletDisposable.dispose();
    }
}
