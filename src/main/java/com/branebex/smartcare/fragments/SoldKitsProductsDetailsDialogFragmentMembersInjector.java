package com.branebex.smartcare.fragments;

import app.common.CommonTaskHelper;

import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.internal.InjectedFieldSignature;

import paymentlink.GetPaymentLinkPresenter;
import appdata.AppDataHelper;
import kitdetails.KitDetailsPresenter;
import upload.ProofUploadPresenter;

/**
 * Unlike the other injectors here, each method writes the field its annotation names. Arguments
 * are stored without a null check, so a null stays null in the fragment.
 */
public final class SoldKitsProductsDetailsDialogFragmentMembersInjector implements s9.a_2<SVC_SoldKitsProductsDetailsDialogFragment> {

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.commonTask")
  public static void injectCommonTask(SVC_SoldKitsProductsDetailsDialogFragment instance,
      CommonTaskHelper object) {
    instance.commonTask = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.getPaymentLinkPresenter")
  public static void injectGetPaymentLinkPresenter(SVC_SoldKitsProductsDetailsDialogFragment instance,
      GetPaymentLinkPresenter object) {
    instance.getPaymentLinkPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.getPaymentStatusPresenter")
  public static void injectGetPaymentStatusPresenter(SVC_SoldKitsProductsDetailsDialogFragment instance,
      AppDataHelper object) {
    // getPaymentStatusPresenter holds an AppDataHelper, not a presenter type.
    instance.getPaymentStatusPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.presenter")
  public static void injectPresenter(SVC_SoldKitsProductsDetailsDialogFragment instance,
      KitDetailsPresenter object) {
    // presenter is a KitDetailsPresenter here, not the KitsPresenter other fragments store under
    // that name.
    instance.presenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.sharedPreferences")
  public static void injectSharedPreferences(SVC_SoldKitsProductsDetailsDialogFragment instance,
      BranebexSharedPreferences object) {
    instance.sharedPreferences = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.uploadImagePresenter")
  public static void injectUploadImagePresenter(SVC_SoldKitsProductsDetailsDialogFragment instance,
      ProofUploadPresenter object) {
    instance.uploadImagePresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.walletPresenter")
  public static void injectWalletPresenter(SVC_SoldKitsProductsDetailsDialogFragment instance,
      TransactionHolderMVP.Presenter object) {
    // walletPresenter holds a TransactionHolderMVP.Presenter, the type other injectors store as
    // transactionPresenter or transactionHolderPresenter.
    instance.walletPresenter = object;
  }
}
