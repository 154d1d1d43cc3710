/*
 * Wires eight collaborators into an SVC_SellAddProductFragment: a premium calculation presenter, a
 * kits presenter, an SKU presenter, a kits-and-items presenter, a transaction holder presenter and
 * a proof upload presenter, plus a UI helper and shared preferences. Dagger hands one provider per
 * dependency to the constructor or to create, and the injector keeps them in final fields.
 * injectMembers asks each provider for a value and passes it to the matching static setter. Every
 * setter is a plain field assignment with no checks, so the fragment gets exactly what the
 * providers returned, null included.
 */
package com.branebex.smartcare.fragments;

import app.cart.KitsPresenter;
import app.common.CommonTaskHelper;
import app.selsavia.KitsAndItemsPresenter;

import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.pojos.sku.SkuDataMVP;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import premium.CalculatePremiumPresenter;
import upload.ProofUploadPresenter;

public final class SellAddProductFragmentMembersInjector implements MembersInjector<SVC_SellAddProductFragment> {
  /**
   * The injector holds providers rather than values, so nothing is fetched until injectMembers
   * runs, and every injection asks the providers again.
   */
  private final Provider<CalculatePremiumPresenter> calculatePremiumPresenterProvider;

  private final Provider<CommonTaskHelper> commonTaskProvider;

  private final Provider<KitsPresenter> presenterProvider;

  private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

  private final Provider<SkuDataMVP.Presenter> skuPresenterProvider;

  private final Provider<KitsAndItemsPresenter> splashPresenterProvider;

  private final Provider<TransactionHolderMVP.Presenter> transactionHolderPresenterProvider;

  private final Provider<ProofUploadPresenter> uploadImagePresenterProvider;

  /**
   * Parameters follow the alphabetical order of the binding names, from calculatePremiumPresenter
   * through uploadImagePresenter, and create passes them through in that same order.
   */
  public SellAddProductFragmentMembersInjector(
      Provider<CalculatePremiumPresenter> calculatePremiumPresenterProvider,
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<KitsPresenter> presenterProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<SkuDataMVP.Presenter> skuPresenterProvider,
      Provider<KitsAndItemsPresenter> splashPresenterProvider,
      Provider<TransactionHolderMVP.Presenter> transactionHolderPresenterProvider,
      Provider<ProofUploadPresenter> uploadImagePresenterProvider) {
    this.calculatePremiumPresenterProvider = calculatePremiumPresenterProvider;
    this.commonTaskProvider = commonTaskProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.skuPresenterProvider = skuPresenterProvider;
    this.splashPresenterProvider = splashPresenterProvider;
    this.transactionHolderPresenterProvider = transactionHolderPresenterProvider;
    this.uploadImagePresenterProvider = uploadImagePresenterProvider;
  }

  public static MembersInjector<SVC_SellAddProductFragment> create(
      Provider<CalculatePremiumPresenter> calculatePremiumPresenterProvider,
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<KitsPresenter> presenterProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<SkuDataMVP.Presenter> skuPresenterProvider,
      Provider<KitsAndItemsPresenter> splashPresenterProvider,
      Provider<TransactionHolderMVP.Presenter> transactionHolderPresenterProvider,
      Provider<ProofUploadPresenter> uploadImagePresenterProvider) {
    return new SellAddProductFragmentMembersInjector(calculatePremiumPresenterProvider, commonTaskProvider, presenterProvider, sharedPreferencesProvider, skuPresenterProvider, splashPresenterProvider, transactionHolderPresenterProvider, uploadImagePresenterProvider);
  }

  @Override
  public void injectMembers(SVC_SellAddProductFragment instance) {
    // There are eight get calls in a fixed order. An exception from one of them leaves the earlier
    // fields set and the later ones untouched, so the fragment can end up only partly injected.
    injectCalculatePremiumPresenter(instance, calculatePremiumPresenterProvider.get());
    injectCommonTask(instance, commonTaskProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSkuPresenter(instance, skuPresenterProvider.get());
    injectSplashPresenter(instance, splashPresenterProvider.get());
    injectTransactionHolderPresenter(instance, transactionHolderPresenterProvider.get());
    injectUploadImagePresenter(instance, uploadImagePresenterProvider.get());
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.calculatePremiumPresenter")
  public static void injectCalculatePremiumPresenter(SVC_SellAddProductFragment instance, CalculatePremiumPresenter object) {
    // The binding named calculatePremiumPresenter is stored in premiumPresenter. This direct write
    // needs that field to be visible to this package.
    instance.premiumPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.commonTask")
  public static void injectCommonTask(SVC_SellAddProductFragment instance, CommonTaskHelper object) {
    // uiHelper receives the CommonTaskHelper, and a null here is kept without complaint.
    instance.uiHelper = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.presenter")
  public static void injectPresenter(SVC_SellAddProductFragment instance, KitsPresenter object) {
    // The KitsPresenter bound as presenter goes into kitsPresenter.
    instance.kitsPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.sharedPreferences")
  public static void injectSharedPreferences(SVC_SellAddProductFragment instance,
      BranebexSharedPreferences object) {
    instance.preferences = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.skuPresenter")
  public static void injectSkuPresenter(SVC_SellAddProductFragment instance,
      SkuDataMVP.Presenter object) {
    // skuPresenter is typed by the SkuDataMVP.Presenter interface, so any implementation the
    // provider returns is accepted.
    instance.skuPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.splashPresenter")
  public static void injectSplashPresenter(SVC_SellAddProductFragment instance,
      KitsAndItemsPresenter object) {
    // The KitsAndItemsPresenter registered as splashPresenter is kept in categoryPresenter.
    instance.categoryPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.transactionHolderPresenter")
  public static void injectTransactionHolderPresenter(SVC_SellAddProductFragment instance,
      TransactionHolderMVP.Presenter object) {
    // Takes the TransactionHolderMVP.Presenter interface, as skuPresenter does, and stores it in
    // transactionPresenter.
    instance.transactionPresenter = object;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.SVC_SellAddProductFragment.uploadImagePresenter")
  public static void injectUploadImagePresenter(SVC_SellAddProductFragment instance,
      ProofUploadPresenter object) {
    // This is the last of the eight writes: uploadImagePresenter maps to uploadPresenter.
    instance.uploadPresenter = object;
  }
}
