/*
 * Passes each Model call straight to SendMoneyRepository and returns its Single untouched.
 * Threading and result checks are left to the Presenter that subscribes.
 */
package com.branebex.smartcare.sendmoney;

import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.UserList;

import io.reactivex.Single;

public class SendMoneyModel implements SendMoneyMVP.Model {

    private SendMoneyRepository repository;

    /**
     * The repository is the only collaborator; this class keeps no state of its own.
     */
    public SendMoneyModel(SendMoneyRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<UserList> getUserDetails() {
        return repository.getUserDetails();
    }

    @Override
    public Single<NetworkResponseWithoutData> addBankAccountDetails(AddBankAccountDetailsRequest addBankAccountDetailsRequest, String authoriationTokenOtp) {
        return repository.addBankAccountDetails(addBankAccountDetailsRequest, authoriationTokenOtp);
    }

    @Override
    public Single<NetworkResponseWithoutData> sendMoneyToAccount(SendMoneyToAccountRequest sendMoneyToAccountRequest) {
        return repository.sendMoneyToAccount(sendMoneyToAccountRequest);
    }

    @Override
    public Single<NetworkResponseWithoutData> sendOTP(SendOtpRequest sendOtpRequest) {
        return repository.sendOTP(sendOtpRequest);
    }

    @Override
    public Single<NetworkResponseWithoutData> verifyOTP(VerifyOtpRequest verifyOtpRequest) {
        // The repository method is spelled verifyOtp, unlike the Model's verifyOTP.
        return repository.verifyOtp(verifyOtpRequest);
    }

    /**
     * Returns the repository's message as is. The Presenter checks it for null or empty and falls
     * back to its own text.
     */
    @Override
    public String getResponseMessage() {
        return repository.getResponseMessage();
    }
}
