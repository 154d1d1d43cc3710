package com.branebex.smartcare.activities;

import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;

import dagger.internal.InjectedFieldSignature;

import inject.Injector;

/**
 * Dependency injection calls this static setter to fill ActivityAddMoney.presenter. The annotation
 * names the exact field written.
 */
public final class ActivityAddMoneyInjector implements Injector<ActivityAddMoney> {
    @InjectedFieldSignature("com.branebex.smartcare.activities.ActivityAddMoney.presenter")
    public static void injectPresenter(ActivityAddMoney instance, TransactionHolderMVP.Presenter presenter) {
        instance.presenter = presenter;
    }
}
