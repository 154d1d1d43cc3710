/*
 * Wraps the three wallet calls of TransactionHolderApi. Each request sends the JSON content type
 * and a "Token " authorization value built from the token stored in preferences. Each successful
 * response passes through a flatMap that records its message in responseMessage and then re-emits
 * the same object unchanged. Callers read that message afterwards through getResponseMessage.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import com.branebex.smartcare.pojos.CreateWalletRequest;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.RechargeWalletPaymentLinkResponse;
import com.branebex.smartcare.pojos.RechargeWalletRequest;
import com.branebex.smartcare.pojos.WalletDetails;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class TransactionHolderRepository {

    private TransactionHolderApi transactionHolderApi;
    /**
     * Read when a request method is invoked, so each request uses the token, and for wallet
     * details the business value, stored at that moment.
     */
    private BranebexSharedPreferences branebexSharedPreferences;
    // Server message of the last response, read by the presenter
    private String responseMessage;

    public TransactionHolderRepository(TransactionHolderApi transactionHolderApi, BranebexSharedPreferences branebexSharedPreferences) {
        this.transactionHolderApi = transactionHolderApi;
        this.branebexSharedPreferences = branebexSharedPreferences;
    }

    public Single<NetworkResponseWithoutData> createWallet(CreateWalletRequest createWalletRequest) {
        // The header string is built when this method runs, not when the returned Single is
        // subscribed, so a token changed in between is not picked up.
        return transactionHolderApi.createWallet("application/json", "Token " + branebexSharedPreferences.getUserToke(), createWalletRequest)
                .flatMap(new Function<NetworkResponseWithoutData, SingleSource<NetworkResponseWithoutData>>() {
                    @Override
                    public SingleSource<NetworkResponseWithoutData> apply(NetworkResponseWithoutData networkResponseWithoutData) {
                        // Runs only when the API emits a response; on an error the flatMap is
                        // skipped and responseMessage keeps whatever the previous response set, or
                        // null if none has arrived.
                        responseMessage = networkResponseWithoutData.getMessage();
                        return Single.just(networkResponseWithoutData);
                    }
                });
    }

    public Single<WalletDetails> getWalletDetails() {
        // The business value is turned into its String form with String.valueOf before being
        // passed as a request argument.
        return transactionHolderApi.getWalletDetails("application/json", "Token " + branebexSharedPreferences.getUserToke(),
                String.valueOf(branebexSharedPreferences.getUserBusiness()))
                .flatMap(new Function<WalletDetails, SingleSource<? extends WalletDetails>>() {
                    @Override
                    public SingleSource<? extends WalletDetails> apply(WalletDetails walletDetails) {
                        responseMessage = walletDetails.getMessage();
                        return Single.just(walletDetails);
                    }
                });
    }

    public Single<NetworkResponse<RechargeWalletPaymentLinkResponse>> rechargeWallet(RechargeWalletRequest rechargeWalletRequest) {
        return transactionHolderApi.rechargeWallet("application/json", "Token " + branebexSharedPreferences.getUserToke(), rechargeWalletRequest)
                .flatMap(new Function<NetworkResponse<RechargeWalletPaymentLinkResponse>, SingleSource<? extends NetworkResponse<RechargeWalletPaymentLinkResponse>>>() {
                    @Override
                    public SingleSource<? extends NetworkResponse<RechargeWalletPaymentLinkResponse>> apply(NetworkResponse<RechargeWalletPaymentLinkResponse> rechargeWalletPaymentLinkResponseNetworkResponse) {
                        // One field serves all three calls, so it holds the message of whichever
                        // response passed through last, no matter which method issued it.
                        responseMessage = rechargeWalletPaymentLinkResponseNetworkResponse.getMessage();
                        return Single.just(rechargeWalletPaymentLinkResponseNetworkResponse);
                    }
                });
    }

    /**
     * Returns null until at least one response has been received.
     */
    public String getResponseMessage() {
        return responseMessage;
    }
}
