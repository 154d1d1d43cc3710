/*
 * Groups the three contracts of the send-money screen. The Presenter runs each request through the
 * Model's Singles and reports the outcome to the View through one success or error callback. The
 * Model exposes its last response message separately, so the Presenter can show server text on
 * failure.
 */
package com.branebex.smartcare.sendmoney;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.UserDetail;
import com.branebex.smartcare.pojos.UserList;

import io.reactivex.Single;

public interface SendMoneyMVP {

    interface Model {

        Single<UserList> getUserDetails();

        Single<NetworkResponseWithoutData> addBankAccountDetails(AddBankAccountDetailsRequest addBankAccountDetailsRequest, String authoriationTokenOtp);

        Single<NetworkResponseWithoutData> sendMoneyToAccount(SendMoneyToAccountRequest sendMoneyToAccountRequest);

        Single<NetworkResponseWithoutData> sendOTP(SendOtpRequest sendOtpRequest);

        Single<NetworkResponseWithoutData> verifyOTP(VerifyOtpRequest verifyOtpRequest);

        String getResponseMessage();
    }

    interface View {

        void onUserDetailsFound(UserDetail user);

        void onUserDetailsError(String error);

        void onBankAccountDetailsAdded();

        void onMoneySentToTheBank();

        void onError(String e);

        /**
         * The account fields come back unchanged from the Presenter's sendOTP call, so the View
         * can pass them on to verifyOTP without keeping them itself.
         */
        void onOTPSent(String bankAccountHolderName, String bankAccountNumber, String bankIFSC, String otpToken);

        void onOtpSentError(String errorMessage);

        void onOTPVerified(String bankAccountHolderName, String bankAccountNumber, String bankIFSC);

        void onOTPVerificationError(String errorMessage);
    }

    interface Presenter {

        void getUserDetails();

        void addBankAccountDetails(AddBankAccountDetailsRequest addBankAccountDetailsRequest, String authenticationTokenOtp);

        void sendMoneyToBankAccount(SendMoneyToAccountRequest sendMoneyToAccountRequest);

        void sendOTP(SendOtpRequest sendOtpRequest, String accountHolderName, String accountNumber, String IFSC);

        void verifyOTP(VerifyOtpRequest verifyOtpRequest, String accountHolderName, String accountNumber, String IFSC);

        /**
         * Must be set before any request completes, since every Presenter callback calls the View
         * directly.
         */
        void setView(View view);

        void rxUnsubscribe();
    }
}
