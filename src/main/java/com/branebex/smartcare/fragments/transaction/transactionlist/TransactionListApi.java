/*
 * Retrofit declaration of one call that fetches a page of a wallet's transactions as an RxJava
 * Single.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import com.branebex.smartcare.pojos.WalletTransactions;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface TransactionListApi {
    /**
     * The wallet id goes into the path, and start, limit and filter become query parameters. The
     * caller supplies both header values.
     */
    @GET("wallet/{wallet_id}/transactions")
    Single<WalletTransactions> getWalletTransactions(@Path("wallet_id") int walletId, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Query("start") int start, @Query("limit") int limit, @Query("filter") String filter);
}
