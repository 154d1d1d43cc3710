package com.branebex.smartcare.fragments;

import app.cart.KitsPresenter;
import app.common.CommonTaskHelper;

import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.InjectedFieldSignature;

import paymentlink.GetPaymentLinkPresenter;
import submission.FinalSubmissionPresenter;
import appdata.AppDataHelper;

/**
 * Sets SVC_SellPaymentFragment's fields directly, storing each argument without a null check.
 * Annotation names and field names differ, so search by the assigned field.
 */
public final class SellPaymentFragmentMembersInjector implements s9.a_2<SVC_SellPaymentFragment> {

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.commonTask")
  public static void injectCommonTask(SVC_SellPaymentFragment instance, CommonTaskHelper object) {
    instance.uiHelper = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.finalSubmissionPresenter")
  public static void injectFinalSubmissionPresenter(SVC_SellPaymentFragment instance,
      FinalSubmissionPresenter object) {
    // finalSubmissionPresenter maps to finalSubmitPresenter.
    instance.finalSubmitPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.getPaymentLinkPresenter")
  public static void injectGetPaymentLinkPresenter(SVC_SellPaymentFragment instance,
      GetPaymentLinkPresenter object) {
    instance.paymentLinkPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.getPaymentStatusPresenter")
  public static void injectGetPaymentStatusPresenter(SVC_SellPaymentFragment instance,
      AppDataHelper object) {
    // The getPaymentStatusPresenter slot takes an AppDataHelper and stores it in
    // paymentStatusPresenter.
    instance.paymentStatusPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.preferences")
  public static void injectPreferences(SVC_SellPaymentFragment instance,
      BranebexSharedPreferences object) {
    instance.preferences = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.soldKitsPresenter")
  public static void injectSoldKitsPresenter(SVC_SellPaymentFragment instance,
      KitsPresenter object) {
    // soldKitsPresenter maps to rechargePresenter, holding a KitsPresenter.
    instance.rechargePresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.walletPresenter")
  public static void injectWalletPresenter(SVC_SellPaymentFragment instance,
      TransactionHolderMVP.Presenter object) {
    // walletPresenter maps to transactionHolderPresenter, holding a
    // TransactionHolderMVP.Presenter.
    instance.transactionHolderPresenter = object;
  }
}
