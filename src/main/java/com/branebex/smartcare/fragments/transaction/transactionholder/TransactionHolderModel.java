/*
 * Thin model that passes each call to TransactionHolderRepository and returns its result
 * unchanged, with no caching, threading or error handling of its own. Recharge is exposed as
 * rechargeWalletPaymentLink but calls the repository's rechargeWallet.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import com.branebex.smartcare.pojos.CreateWalletRequest;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.RechargeWalletPaymentLinkResponse;
import com.branebex.smartcare.pojos.RechargeWalletRequest;
import com.branebex.smartcare.pojos.WalletDetails;

import io.reactivex.Single;

public class TransactionHolderModel implements TransactionHolderMVP.Model {
    /**
     * Set once in the constructor; all four methods depend on it.
     */
    private TransactionHolderRepository repository;

    public TransactionHolderModel(TransactionHolderRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<WalletDetails> getWalletDetails() {
        return repository.getWalletDetails();
    }

    @Override
    public String getResponseMessage() {
        return repository.getResponseMessage();
    }

    @Override
    public Single<NetworkResponse<RechargeWalletPaymentLinkResponse>> rechargeWalletPaymentLink(RechargeWalletRequest rechargeWalletRequest) {
        return repository.rechargeWallet(rechargeWalletRequest);
    }

    @Override
    public Single<NetworkResponseWithoutData> createWallet(CreateWalletRequest request) {
        return repository.createWallet(request);
    }


}
