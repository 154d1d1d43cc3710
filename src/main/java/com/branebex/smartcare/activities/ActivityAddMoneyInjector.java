/*
 * Supplies ActivityAddMoney with its presenter: injectMembers takes one presenter from the
 * provider and assigns it directly to the activity's presenter field.
 */
package com.branebex.smartcare.activities;

import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityAddMoneyInjector implements MembersInjector<ActivityAddMoney> {
    private final Provider<TransactionHolderMVP.Presenter> presenterProvider;

    public ActivityAddMoneyInjector(Provider<TransactionHolderMVP.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that only wraps the constructor, so each call yields a new injector around
     * the same provider.
     */
    public static MembersInjector<ActivityAddMoney> create(Provider<TransactionHolderMVP.Presenter> presenterProvider) {
        return new ActivityAddMoneyInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ActivityAddMoney instance) {
        // Takes a fresh value from the provider on every injection, so whether activities share a
        // presenter depends on how that provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.ActivityAddMoney.presenter")
    public static void injectPresenter(ActivityAddMoney instance, TransactionHolderMVP.Presenter presenter) {
        // The assignment needs the presenter field to be reachable from this package.
        instance.presenter = presenter;
    }
}
