package com.branebex.smartcare.fragments;

import app.cart.KitsPresenter;
import app.common.CommonTaskHelper;
import app.selsavia.KitsAndItemsPresenter;

import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.pojos.sku.SkuDataMVP;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.InjectedFieldSignature;

import premium.CalculatePremiumPresenter;
import upload.ProofUploadPresenter;

/**
 * Each method sets one SVC_SellAddProductFragment field with no null check. Annotation names and
 * assigned fields differ throughout, so trace values by the assigned field.
 */
public final class SellAddProductFragmentMembersInjector implements s9.a_2<SVC_SellAddProductFragment> {

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.calculatePremiumPresenter")
  public static void injectCalculatePremiumPresenter(SVC_SellAddProductFragment instance, CalculatePremiumPresenter object) {
    // calculatePremiumPresenter goes to premiumPresenter.
    instance.premiumPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.commonTask")
  public static void injectCommonTask(SVC_SellAddProductFragment instance, CommonTaskHelper object) {
    instance.uiHelper = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.presenter")
  public static void injectPresenter(SVC_SellAddProductFragment instance, KitsPresenter object) {
    // The KitsPresenter lands in walletPresenter, not in a field named presenter.
    instance.walletPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.sharedPreferences")
  public static void injectSharedPreferences(SVC_SellAddProductFragment instance,
      BranebexSharedPreferences object) {
    // sharedPreferences maps to preferences.
    instance.preferences = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.skuPresenter")
  public static void injectSkuPresenter(SVC_SellAddProductFragment instance,
      SkuDataMVP.Presenter object) {
    instance.skuPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.splashPresenter")
  public static void injectSplashPresenter(SVC_SellAddProductFragment instance,
      KitsAndItemsPresenter object) {
    // splashPresenter maps to categoryPresenter; the type is KitsAndItemsPresenter.
    instance.categoryPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.transactionHolderPresenter")
  public static void injectTransactionHolderPresenter(SVC_SellAddProductFragment instance,
      TransactionHolderMVP.Presenter object) {
    // transactionHolderPresenter maps to transactionPresenter.
    instance.transactionPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.uploadImagePresenter")
  public static void injectUploadImagePresenter(SVC_SellAddProductFragment instance,
      ProofUploadPresenter object) {
    // uploadImagePresenter maps to uploadPresenter.
    instance.uploadPresenter = object;
  }
}
