/*
 * Retrofit endpoints for reading, creating and recharging wallets, each returning an RxJava Single
 * that emits once or fails. Paths are relative to the base URL set in TransactionHolderModule, and
 * callers pass the Content-Type and Authorization values on every call.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import com.branebex.smartcare.pojos.CreateWalletRequest;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.RechargeWalletPaymentLinkResponse;
import com.branebex.smartcare.pojos.RechargeWalletRequest;
import com.branebex.smartcare.pojos.WalletDetails;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TransactionHolderApi {
    /**
     * business goes in the query string, for example wallet/wallets?business=5 for business 5.
     */
    @GET("wallet/wallets")
    Single<WalletDetails> getWalletDetails(@Header("Content-Type") String contentType, @Header("Authorization") String authorization,@Query("business") String business);

    @POST("wallet/")
    Single<NetworkResponseWithoutData> createWallet(@Header("Content-Type") String content_Type, @Header("Authorization") String token, @Body CreateWalletRequest req);

    /**
     * The payment-link data comes wrapped in NetworkResponse.
     */
    @POST("wallet/recharge")
    Single<NetworkResponse<RechargeWalletPaymentLinkResponse>> rechargeWallet(@Header("Content-Type") String content_Type, @Header("Authorization") String token, @Body RechargeWalletRequest req);
}
