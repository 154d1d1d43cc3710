/*
 * Injects seven dependencies into an SVC_SellPaymentFragment: a UI helper, preferences, a kits
 * presenter, a transaction holder presenter, and three presenters for final submission, payment
 * link and payment status. The injector stores one provider per dependency. On each injectMembers
 * call it reads every provider once, in alphabetical order of binding name, and hands the result
 * to a static setter that assigns one fragment field. The setters are public and static, so a
 * single field can also be set on its own without running the rest.
 */
package com.branebex.smartcare.fragments;

import app.cart.KitsPresenter;
import app.common.CommonTaskHelper;

import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import paymentlink.GetPaymentLinkPresenter;
import payment.FinalSubmissionPresenter;
import paymentstatus.PaymentStatusPresenter;

public final class SellPaymentFragmentMembersInjector implements MembersInjector<SVC_SellPaymentFragment> {
  /**
   * Each provider is read only inside injectMembers, so constructing the injector fetches nothing.
   */
  private final Provider<CommonTaskHelper> commonTaskProvider;

  private final Provider<FinalSubmissionPresenter> finalSubmissionPresenterProvider;

  private final Provider<GetPaymentLinkPresenter> getPaymentLinkPresenterProvider;

  private final Provider<PaymentStatusPresenter> getPaymentStatusPresenterProvider;

  private final Provider<BranebexSharedPreferences> preferencesProvider;

  private final Provider<KitsPresenter> soldKitsPresenterProvider;

  private final Provider<TransactionHolderMVP.Presenter> walletPresenterProvider;

  /**
   * The seven providers are taken in alphabetical order of binding name and stored unchanged, and
   * create calls this constructor with the same order.
   */
  public SellPaymentFragmentMembersInjector(
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<FinalSubmissionPresenter> finalSubmissionPresenterProvider,
      Provider<GetPaymentLinkPresenter> getPaymentLinkPresenterProvider,
      Provider<PaymentStatusPresenter> getPaymentStatusPresenterProvider,
      Provider<BranebexSharedPreferences> preferencesProvider,
      Provider<KitsPresenter> soldKitsPresenterProvider,
      Provider<TransactionHolderMVP.Presenter> walletPresenterProvider) {
    this.commonTaskProvider = commonTaskProvider;
    this.finalSubmissionPresenterProvider = finalSubmissionPresenterProvider;
    this.getPaymentLinkPresenterProvider = getPaymentLinkPresenterProvider;
    this.getPaymentStatusPresenterProvider = getPaymentStatusPresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.soldKitsPresenterProvider = soldKitsPresenterProvider;
    this.walletPresenterProvider = walletPresenterProvider;
  }

  public static MembersInjector<SVC_SellPaymentFragment> create(
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<FinalSubmissionPresenter> finalSubmissionPresenterProvider,
      Provider<GetPaymentLinkPresenter> getPaymentLinkPresenterProvider,
      Provider<PaymentStatusPresenter> getPaymentStatusPresenterProvider,
      Provider<BranebexSharedPreferences> preferencesProvider,
      Provider<KitsPresenter> soldKitsPresenterProvider,
      Provider<TransactionHolderMVP.Presenter> walletPresenterProvider) {
    return new SellPaymentFragmentMembersInjector(commonTaskProvider, finalSubmissionPresenterProvider, getPaymentLinkPresenterProvider, getPaymentStatusPresenterProvider, preferencesProvider, soldKitsPresenterProvider, walletPresenterProvider);
  }

  @Override
  public void injectMembers(SVC_SellPaymentFragment instance) {
    // A provider that throws stops the sequence: fields set before it keep their values, and later
    // ones stay unset.
    injectCommonTask(instance, commonTaskProvider.get());
    injectFinalSubmissionPresenter(instance, finalSubmissionPresenterProvider.get());
    injectGetPaymentLinkPresenter(instance, getPaymentLinkPresenterProvider.get());
    injectGetPaymentStatusPresenter(instance, getPaymentStatusPresenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSoldKitsPresenter(instance, soldKitsPresenterProvider.get());
    // This is the last write; once it returns, all seven fields hold provider results.
    injectWalletPresenter(instance, walletPresenterProvider.get());
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.commonTask")
  public static void injectCommonTask(SVC_SellPaymentFragment instance, CommonTaskHelper object) {
    // The helper is stored in uiHelper by direct assignment, so that fragment field must be
    // reachable from this package.
    instance.uiHelper = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.finalSubmissionPresenter")
  public static void injectFinalSubmissionPresenter(SVC_SellPaymentFragment instance,
      FinalSubmissionPresenter object) {
    // The finalSubmissionPresenter binding lands in finalSubmitPresenter.
    instance.finalSubmitPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.getPaymentLinkPresenter")
  public static void injectGetPaymentLinkPresenter(SVC_SellPaymentFragment instance,
      GetPaymentLinkPresenter object) {
    // The GetPaymentLinkPresenter goes into paymentLinkPresenter, the same field name the dialog
    // fragment injector in this package fills for the same binding.
    instance.paymentLinkPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.getPaymentStatusPresenter")
  public static void injectGetPaymentStatusPresenter(SVC_SellPaymentFragment instance,
      PaymentStatusPresenter object) {
    // The getPaymentStatusPresenter slot takes a PaymentStatusPresenter and stores it in
    // paymentStatusPresenter.
    instance.paymentStatusPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.preferences")
  public static void injectPreferences(SVC_SellPaymentFragment instance,
      BranebexSharedPreferences object) {
    // This binding is named preferences rather than sharedPreferences, but it still takes a
    // BranebexSharedPreferences.
    instance.preferences = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.soldKitsPresenter")
  public static void injectSoldKitsPresenter(SVC_SellPaymentFragment instance,
      KitsPresenter object) {
    // soldKitsPresenter keeps its name in the fragment. The same KitsPresenter type is injected
    // into SVC_SellAddProductFragment and SoldWarranty by their own injectors.
    instance.soldKitsPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellPaymentFragment.walletPresenter")
  public static void injectWalletPresenter(SVC_SellPaymentFragment instance,
      TransactionHolderMVP.Presenter object) {
    // The walletPresenter binding supplies a TransactionHolderMVP.Presenter, which is written to
    // transactionHolderPresenter.
    instance.transactionHolderPresenter = object;
  }
}
