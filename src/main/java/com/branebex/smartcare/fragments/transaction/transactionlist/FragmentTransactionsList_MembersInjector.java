/*
 * Fills the three @Inject fields of FragmentTransactionsList for Dagger. The constructor, or
 * create, keeps one Provider for each field. injectMembers asks each provider for a value and
 * writes it through the matching static inject method, in this order: shared preferences, then
 * presenter, then the common task helper. The static methods assign the package-private fields
 * directly, which requires this class to share the fragment's package. A component can also call
 * them without creating an injector.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import app.common.CommonTaskHelper;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentTransactionsList_MembersInjector implements MembersInjector<FragmentTransactionsList> {
  private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

  private final Provider<TransactionListMVP.Presenter> presenterProvider;

  private final Provider<CommonTaskHelper> commonTaskProvider;

  public FragmentTransactionsList_MembersInjector(
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<TransactionListMVP.Presenter> presenterProvider,
      Provider<CommonTaskHelper> commonTaskProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
    this.commonTaskProvider = commonTaskProvider;
  }

  public static MembersInjector<FragmentTransactionsList> create(
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<TransactionListMVP.Presenter> presenterProvider,
      Provider<CommonTaskHelper> commonTaskProvider) {
    return new FragmentTransactionsList_MembersInjector(sharedPreferencesProvider, presenterProvider, commonTaskProvider);
  }

  @Override
  public void injectMembers(FragmentTransactionsList instance) {
    // Each provider's get runs on every injection. Whether the fragment receives a new object or a
    // shared one depends on how that provider is scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCommonTask(instance, commonTaskProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.branebex.smartcare.fragments.transaction.transactionlist.FragmentTransactionsList.sharedPreferences")
  public static void injectSharedPreferences(FragmentTransactionsList instance,
      BranebexSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.transaction.transactionlist.FragmentTransactionsList.presenter")
  public static void injectPresenter(FragmentTransactionsList instance,
      TransactionListMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.transaction.transactionlist.FragmentTransactionsList.commonTask")
  public static void injectCommonTask(FragmentTransactionsList instance,
      CommonTaskHelper commonTask) {
    instance.commonTask = commonTask;
  }
}
