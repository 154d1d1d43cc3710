/*
 * Contracts for the transaction list. The view receives either a page of transactions or an error
 * message. The model returns a Single for one page plus the last response message. The presenter
 * starts loads, holds the view and cancels pending loads.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import com.branebex.smartcare.pojos.Transaction;
import com.branebex.smartcare.pojos.WalletTransactions;

import java.util.ArrayList;

import io.reactivex.Single;

public interface TransactionListMVP {
    interface View{
        void loadedTransactions(ArrayList<Transaction> transactionArrayList);
        void showError(String message);
    }

    interface Model{
        Single<WalletTransactions> getTransactions(int walletId,int status,int start, int limit);
        String getResponseMessage();
    }

    interface Presenter{
        void loadTransactions(int walletId,int status,int start, int limit);
        void rxUnsubscribe();
        void setView(View view);
    }
}
