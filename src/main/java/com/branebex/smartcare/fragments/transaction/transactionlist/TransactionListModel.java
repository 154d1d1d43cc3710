/*
 * Model layer that hands each call straight to TransactionListRepository without adding any logic.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import com.branebex.smartcare.pojos.WalletTransactions;

import io.reactivex.Single;

public class TransactionListModel implements TransactionListMVP.Model {
    private TransactionListRepository transactionRepository;

    public TransactionListModel(TransactionListRepository transactionListRepository) {
        this.transactionRepository = transactionListRepository;
    }

    @Override
    public String getResponseMessage() {
        // Returns whatever message the repository last stored; the repository sets it as each
        // successful response arrives.
        return transactionRepository.getResponseMessage();
    }

    @Override
    public Single<WalletTransactions> getTransactions(int walletId, int status, int start, int limit) {
        return transactionRepository.getWalletTransactions(walletId,status,start,limit);
    }
}
