package com.branebex.smartcare.fragments.transaction.transactionlist;

import com.branebex.smartcare.pojos.WalletTransactions;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import io.reactivex.functions.Function;

import v9.k_2;
import v9.m_2;

/**
 * Calls the transaction endpoint with the saved user token and keeps the latest reply's message
 * for error reporting.
 */
public class TransactionListRepository {
    private TransactionListApi transactionListApi;
    private BranebexSharedPreferences branebexSharedPreferences;
    private String responseMessage;

    public TransactionListRepository(TransactionListApi transactionListApi, BranebexSharedPreferences branebexSharedPreferences) {
        this.transactionListApi = transactionListApi;
        this.branebexSharedPreferences = branebexSharedPreferences;
    }

    public k_2<WalletTransactions> getWalletTransactions(int walletId, int status, int start, int limit) {
        String filter=null;

        // Status 1 filters to debits and 2 to credits. Any other value, 0 for example, leaves the
        // filter null and sends none.
        switch (status){
            case 1: //Debit
                filter="{\"type\":\"debit\"}";
                break;
            case 2: //Credit
                filter="{\"type\":\"credit\"}";
                break;
        }

        // The Authorization header is "Token " followed by the saved token.
        return transactionListApi.getWalletTransactions(walletId,"application/json", "Token "+ branebexSharedPreferences.getUserToke(),start,limit,filter).e(new Function<WalletTransactions, m_2<? extends WalletTransactions>>() {
            @Override
            public m_2<? extends WalletTransactions> apply(WalletTransactions walletTransactions) {
                // Stored as a side effect on each reply. The presenter reads it once the result
                // has been delivered.
                responseMessage = walletTransactions.getMessage();
                return k_2.f(walletTransactions);
            }
        });

    }

    public String getResponseMessage(){
        return responseMessage;
    }


}
