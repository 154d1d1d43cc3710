/*
 * Fills seven fields of an SVC_SoldKitsProductsDetailsDialogFragment with a helper, preferences,
 * and presenters for kit details, payment link, payment status, proof upload and the transaction
 * holder. The injector is set up once with seven providers. For each dialog passed to
 * injectMembers, it pulls one value from every provider in alphabetical binding order and routes
 * that value through a static setter. Five of the seven types (helper, preferences, and the
 * payment link, payment status and transaction holder presenters) are also injected into
 * SVC_SellPaymentFragment by its own injector.
 */
package com.branebex.smartcare.fragments;

import app.common.CommonTaskHelper;

import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import paymentlink.GetPaymentLinkPresenter;
import paymentstatus.PaymentStatusPresenter;
import kitdetails.KitDetailsPresenter;
import upload.ProofUploadPresenter;

/**
 * Each method writes the fragment field that holds the annotated binding. Arguments are stored
 * without a null check, so a null stays null in the fragment.
 */
public final class SoldKitsProductsDetailsDialogFragmentMembersInjector implements MembersInjector<SVC_SoldKitsProductsDetailsDialogFragment> {
  /**
   * The injector holds providers rather than values, so the same injector can serve any number of
   * dialog instances.
   */
  private final Provider<CommonTaskHelper> commonTaskProvider;

  private final Provider<GetPaymentLinkPresenter> getPaymentLinkPresenterProvider;

  private final Provider<PaymentStatusPresenter> getPaymentStatusPresenterProvider;

  private final Provider<KitDetailsPresenter> presenterProvider;

  private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

  private final Provider<ProofUploadPresenter> uploadImagePresenterProvider;

  private final Provider<TransactionHolderMVP.Presenter> walletPresenterProvider;

  /**
   * Parameters are in alphabetical order by binding name, from commonTask to walletPresenter, and
   * create forwards them in that order.
   */
  public SoldKitsProductsDetailsDialogFragmentMembersInjector(
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<GetPaymentLinkPresenter> getPaymentLinkPresenterProvider,
      Provider<PaymentStatusPresenter> getPaymentStatusPresenterProvider,
      Provider<KitDetailsPresenter> presenterProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<ProofUploadPresenter> uploadImagePresenterProvider,
      Provider<TransactionHolderMVP.Presenter> walletPresenterProvider) {
    this.commonTaskProvider = commonTaskProvider;
    this.getPaymentLinkPresenterProvider = getPaymentLinkPresenterProvider;
    this.getPaymentStatusPresenterProvider = getPaymentStatusPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.uploadImagePresenterProvider = uploadImagePresenterProvider;
    this.walletPresenterProvider = walletPresenterProvider;
  }

  /**
   * A static factory that takes the same seven providers and returns the injector under its
   * MembersInjector interface.
   */
  public static MembersInjector<SVC_SoldKitsProductsDetailsDialogFragment> create(
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<GetPaymentLinkPresenter> getPaymentLinkPresenterProvider,
      Provider<PaymentStatusPresenter> getPaymentStatusPresenterProvider,
      Provider<KitDetailsPresenter> presenterProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<ProofUploadPresenter> uploadImagePresenterProvider,
      Provider<TransactionHolderMVP.Presenter> walletPresenterProvider) {
    return new SoldKitsProductsDetailsDialogFragmentMembersInjector(commonTaskProvider, getPaymentLinkPresenterProvider, getPaymentStatusPresenterProvider, presenterProvider, sharedPreferencesProvider, uploadImagePresenterProvider, walletPresenterProvider);
  }

  @Override
  public void injectMembers(SVC_SoldKitsProductsDetailsDialogFragment instance) {
    // Writes happen in this order. If a provider's get fails, the dialog keeps the fields already
    // written, and the rest stay as they were.
    injectCommonTask(instance, commonTaskProvider.get());
    injectGetPaymentLinkPresenter(instance, getPaymentLinkPresenterProvider.get());
    injectGetPaymentStatusPresenter(instance, getPaymentStatusPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUploadImagePresenter(instance, uploadImagePresenterProvider.get());
    injectWalletPresenter(instance, walletPresenterProvider.get());
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.commonTask")
  public static void injectCommonTask(SVC_SoldKitsProductsDetailsDialogFragment instance,
      CommonTaskHelper object) {
    // The CommonTaskHelper goes into helper. The assignment is direct, so helper must be visible
    // to this package.
    instance.helper = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.getPaymentLinkPresenter")
  public static void injectGetPaymentLinkPresenter(SVC_SoldKitsProductsDetailsDialogFragment instance,
      GetPaymentLinkPresenter object) {
    // This uses the same binding name and field as SVC_SellPaymentFragment:
    // getPaymentLinkPresenter goes into paymentLinkPresenter.
    instance.paymentLinkPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.getPaymentStatusPresenter")
  public static void injectGetPaymentStatusPresenter(SVC_SoldKitsProductsDetailsDialogFragment instance,
      PaymentStatusPresenter object) {
    // getPaymentStatusPresenter lands in paymentStatusPresenter.
    instance.paymentStatusPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.presenter")
  public static void injectPresenter(SVC_SoldKitsProductsDetailsDialogFragment instance,
      KitDetailsPresenter object) {
    // presenter is a KitDetailsPresenter here, kept in kitDetailsPresenter.
    instance.kitDetailsPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.sharedPreferences")
  public static void injectSharedPreferences(SVC_SoldKitsProductsDetailsDialogFragment instance,
      BranebexSharedPreferences object) {
    // sharedPreferences is kept in prefs, as in SaleReport.
    instance.prefs = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.uploadImagePresenter")
  public static void injectUploadImagePresenter(SVC_SoldKitsProductsDetailsDialogFragment instance,
      ProofUploadPresenter object) {
    // The ProofUploadPresenter from uploadImagePresenter is kept in proofUploadPresenter, while
    // SVC_SellAddProductFragment stores the same type in uploadPresenter.
    instance.proofUploadPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment.walletPresenter")
  public static void injectWalletPresenter(SVC_SoldKitsProductsDetailsDialogFragment instance,
      TransactionHolderMVP.Presenter object) {
    // walletPresenter keeps its name here. SVC_SellPaymentFragment stores the same binding in
    // transactionHolderPresenter instead.
    instance.walletPresenter = object;
  }
}
