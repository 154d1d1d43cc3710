/*
 * Fetches a page of wallet transactions from the API. It sends a JSON content type, an
 * authorization header made of "Token " plus the token from shared preferences, and a type filter
 * chosen by status. Each successful reply's message is stored in responseMessage, and the model
 * exposes it to the presenter's callbacks.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import com.branebex.smartcare.pojos.WalletTransactions;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import io.reactivex.functions.Function;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class TransactionListRepository {
    private TransactionListApi transactionListApi;
    private BranebexSharedPreferences branebexSharedPreferences;
    private String responseMessage;

    public TransactionListRepository(TransactionListApi transactionListApi, BranebexSharedPreferences branebexSharedPreferences) {
        this.transactionListApi = transactionListApi;
        this.branebexSharedPreferences = branebexSharedPreferences;
    }

    public Single<WalletTransactions> getWalletTransactions(int walletId, int status, int start, int limit) {
        String filter=null;

        // Status 1 sends a debit filter and status 2 a credit filter. Any other value, such as 0,
        // leaves filter null, and Retrofit then leaves the parameter out of the query.
        switch (status){
            case 1: //Debit
                filter="{\"type\":\"debit\"}";
                break;
            case 2: //Credit
                filter="{\"type\":\"credit\"}";
                break;
        }

        // flatMap stores the message as a side effect and passes the same object on. A failed call
        // skips it, so the previous message stays in place.
        return transactionListApi.getWalletTransactions(walletId,"application/json", "Token "+ branebexSharedPreferences.getUserToke(),start,limit,filter).flatMap(new Function<WalletTransactions, SingleSource<? extends WalletTransactions>>() {
            @Override
            public SingleSource<? extends WalletTransactions> apply(WalletTransactions walletTransactions) {
                responseMessage = walletTransactions.getMessage();
                return Single.just(walletTransactions);
            }
        });

    }

    public String getResponseMessage(){
        return responseMessage;
    }


}
