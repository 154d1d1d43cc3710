/*
 * Drives the send-money screen. Each public request method subscribes to one Model Single on the
 * io scheduler, receives the result on the Android main thread and turns it into one View
 * callback. A reply counts as success only when its status is 200. Anything else, or a thrown
 * error, goes to an error callback; for every call except getUserDetails, its text comes from the
 * Model's response message, then the exception, then a fixed fallback. setView must come before
 * results arrive, and rxUnsubscribe stops pending callbacks.
 */
package com.branebex.smartcare.sendmoney;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.UserList;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.AppUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;


import util.ListUtils;

public class SendMoneyPresenter implements SendMoneyMVP.Presenter {

    /**
     * Stays null until setView is called; any result arriving earlier throws a
     * NullPointerException inside the callback.
     */
    private SendMoneyMVP.View view;
    private SendMoneyMVP.Model model;
    private BranebexSharedPreferences sharedPreferences;

    /**
     * There is one handle per operation. Calling an operation again overwrites its handle, so
     * rxUnsubscribe can dispose only the latest subscription of each kind.
     */
    private Disposable userDetailsDisposable;
    private Disposable addBankAccountDetailsDisposable;
    private Disposable sendMoneyDisposable;
    private Disposable sendOtpDisposable;
    private Disposable verifyOtpDisposable;

    public SendMoneyPresenter(SendMoneyMVP.Model model, BranebexSharedPreferences sharedPreferences) {
        this.model = model;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void addBankAccountDetails(AddBankAccountDetailsRequest addBankAccountDetailsRequest, String authenticationTokenOtp) {
        // subscribeOn moves the network call off the main thread, and observeOn brings the result
        // back to it so the View can touch the UI.
        addBankAccountDetailsDisposable = model.addBankAccountDetails(addBankAccountDetailsRequest, authenticationTokenOtp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponseWithoutData>() {
                    @Override
                    public void onSuccess(NetworkResponseWithoutData networkResponseWithoutData) {
                        // Preferences are written only after a 200 and before the View is told.
                        // This means the stored account is already in place when
                        // onBankAccountDetailsAdded runs.
                        if(networkResponseWithoutData.getStatus() == 200) {
                            sharedPreferences.setBankAccountHolderName(addBankAccountDetailsRequest.getAccountHolderName());
                            sharedPreferences.setBankAccountNumber(addBankAccountDetailsRequest.getAccountNumber());
                            sharedPreferences.setBankIFSC(addBankAccountDetailsRequest.getAccountIFSC());
                            view.onBankAccountDetailsAdded();
                        } else {
                            // A non-200 reply shows the Model's message, or 'Adding Bank Account
                            // Failed' when that message is null or empty.
                            String responseMessage = model.getResponseMessage();
                            view.onError(AppUtil.isEmpty(responseMessage) ? "Adding Bank Account Failed" : responseMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String responseMessage;
                        // Only null is tested here, so an empty Model message wins over
                        // e.getMessage() and then falls to the fixed text. For example, "" with a
                        // 'timeout' exception shows 'Adding Bank Account Failed'.
                        if(model.getResponseMessage() != null)
                            responseMessage = model.getResponseMessage();
                        else
                            responseMessage = e.getMessage();

                        view.onError(AppUtil.isEmpty(responseMessage) ? "Adding Bank Account Failed" : responseMessage);
                    }
                });
    }

    @Override
    public void getUserDetails() {
        userDetailsDisposable = model.getUserDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserList>() {
                    @Override
                    public void onSuccess(UserList user) {
                        // Success needs status 200, non-null data and a non-empty result list.
                        // Only the first result is passed on; for example, if two users are
                        // returned, the second is ignored.
                        if(user.getStatus() == 200 && user.getData() != null && !ListUtils.isEmpty(user.getData().getResults())) {
                            view.onUserDetailsFound(user.getData().getResults().get(0));
                        } else {
                            // Unlike the other calls, the error text comes from the reply itself
                            // rather than from the Model.
                            view.onUserDetailsError(AppUtil.isEmpty(user.getMessage()) ? "Error in fetching user details, please try again later." : user.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUserDetailsError(AppUtil.isEmpty(e.getMessage()) ? "Error in fetching user details, please try again later." : e.getMessage());
                    }
                });
    }

    @Override
    public void rxUnsubscribe() {
        // Each handle is checked for null because the matching request may never have been
        // started.
        if(addBankAccountDetailsDisposable != null && !addBankAccountDetailsDisposable.isDisposed()) {
            addBankAccountDetailsDisposable.dispose();
        }
        if(userDetailsDisposable != null && !userDetailsDisposable.isDisposed()) {
            userDetailsDisposable.dispose();
        }
        if(sendMoneyDisposable != null && !sendMoneyDisposable.isDisposed()) {
            sendMoneyDisposable.dispose();
        }
        if(sendOtpDisposable != null && !sendOtpDisposable.isDisposed()) {
            sendOtpDisposable.dispose();
        }
        if(verifyOtpDisposable != null && !verifyOtpDisposable.isDisposed()) {
            verifyOtpDisposable.dispose();
        }
    }

    @Override
    public void sendMoneyToBankAccount(SendMoneyToAccountRequest sendMoneyToAccountRequest) {
        sendMoneyDisposable = model.sendMoneyToAccount(sendMoneyToAccountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponseWithoutData>() {
                    @Override
                    public void onSuccess(NetworkResponseWithoutData networkResponseWithoutData) {
                        // Only a 200 counts as sent. Any other status reports the Model message,
                        // or 'Money Transfer Failed' if that message is null or empty.
                        if(networkResponseWithoutData.getStatus() == 200) {
                            view.onMoneySentToTheBank();
                        } else {
                            String responseMessage = model.getResponseMessage();
                            view.onError(AppUtil.isEmpty(responseMessage) ? "Money Transfer Failed" : responseMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String responseMessage;
                        // This uses the same null-only test as addBankAccountDetails, so an empty
                        // Model message skips the exception text.
                        if(model.getResponseMessage() != null)
                            responseMessage = model.getResponseMessage();
                        else
                            responseMessage = e.getMessage();
                        view.onError(AppUtil.isEmpty(responseMessage) ? "Money Transfer Failed" : responseMessage);
                    }
                });
    }

    @Override
    public void sendOTP(SendOtpRequest sendOtpRequest, String bankAccountHolderName, String bankAccountNumber, String bankIFSC) {
        sendOtpDisposable = model.sendOTP(sendOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponseWithoutData>() {
                    @Override
                    public void onSuccess(NetworkResponseWithoutData networkResponseWithoutData) {
                        // The reply's message is handed to the View as the OTP token, and the
                        // three account fields come back exactly as passed in.
                        if(networkResponseWithoutData != null && networkResponseWithoutData.getStatus() == 200) {
                            view.onOTPSent(bankAccountHolderName, bankAccountNumber, bankIFSC, networkResponseWithoutData.getMessage());
                        } else {
                            String responseMessage = model.getResponseMessage();
                            view.onError(AppUtil.isEmpty(responseMessage) ? "OTP Send Failed" : responseMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String responseMessage = model.getResponseMessage();
                        // Here an empty Model message also falls through to the exception text
                        // before the 'OTP Send Failed' fallback.
                        if(AppUtil.isEmpty(responseMessage)) {
                            responseMessage = e.getMessage();
                        }
                        view.onError(AppUtil.isEmpty(responseMessage) ? "OTP Send Failed" : responseMessage);
                    }
                });
    }

    @Override
    public void verifyOTP(VerifyOtpRequest verifyOtpRequest, String bankAccountHolderName, String bankAccountNumber, String bankIFSC) {
        verifyOtpDisposable = model.verifyOTP(verifyOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponseWithoutData>() {
                    @Override
                    public void onSuccess(NetworkResponseWithoutData networkResponseWithoutData) {
                        // On success the account fields are returned untouched, so the View
                        // receives them together with the verification result.
                        if(networkResponseWithoutData != null && networkResponseWithoutData.getStatus() == 200) {
                            view.onOTPVerified(bankAccountHolderName, bankAccountNumber, bankIFSC);
                        } else {
                            String responseMessage = model.getResponseMessage();
                            view.onError(AppUtil.isEmpty(responseMessage) ? "OTP Verification Failed" : responseMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String responseMessage = model.getResponseMessage();
                        // As in sendOTP, a null or empty Model message defers to the exception
                        // text, and then to 'OTP Verification Failed'.
                        if(AppUtil.isEmpty(responseMessage)) {
                            responseMessage = e.getMessage();
                        }
                        view.onError(AppUtil.isEmpty(responseMessage) ? "OTP Verification Failed" : responseMessage);
                    }
                });
    }

    /**
     * Only stores the reference; results that completed before this call are not delivered again.
     */
    @Override
    public void setView(SendMoneyMVP.View view) {
        this.view = view;
    }
}
