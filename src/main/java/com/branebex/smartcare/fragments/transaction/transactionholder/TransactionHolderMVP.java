/*
 * Contract between the transaction holder screen, its presenter and its model. The view shows
 * balance progress, errors and wallet results. The presenter runs the wallet calls and reports
 * back through the view. The model supplies a Single for each network call, plus a response
 * message.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import com.branebex.smartcare.pojos.CreateWalletRequest;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.RechargeWalletPaymentLinkResponse;
import com.branebex.smartcare.pojos.RechargeWalletRequest;
import com.branebex.smartcare.pojos.WalletDetails;

import io.reactivex.Single;

public interface TransactionHolderMVP {
    interface View {
        void showBalanceProgress();

        void hideBalanceProgress();

        void showError(String message);

        void loadedWalletDetails(WalletDetails walletDetails);

        void loadedCreateWallet(String responseMessage);

        void onRechargeWalletPaymentLinkGenerated(String rechargeWalletPaymentLinkResponse);
    }

    interface Presenter {
        /**
         * Must be called before any load so the results have a target; the fragment does this in
         * onCreate.
         */
        void setView(View view);

        void rxUnsubscribe();

        void loadWalletDetails();

        void createWallet(CreateWalletRequest request);


        void rechargeWallet(RechargeWalletRequest request);
    }

    interface Model {
        /**
         * Takes no arguments, so the implementation supplies the business id and headers the API
         * call needs.
         */
        Single<WalletDetails> getWalletDetails();


        /**
         * A plain String rather than a Single, read synchronously.
         */
        String getResponseMessage();

        Single<NetworkResponse<RechargeWalletPaymentLinkResponse>> rechargeWalletPaymentLink(RechargeWalletRequest rechargeWalletRequest);

        Single<NetworkResponseWithoutData> createWallet(CreateWalletRequest request);
    }
}
