/*
 * Dagger members injector that fills the four @Inject fields of FragmentTransactionsHolder from
 * providers. The constructor and create only store the providers. injectMembers fetches one value
 * from each provider and passes it to a static setter per field. The setters assign
 * package-private fields directly, which works because this class is in the fragment's package.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.CommonTaskHelper;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTransactionsHolder_MembersInjector implements MembersInjector<FragmentTransactionsHolder> {
  /**
   * Each provider is asked once per injectMembers call, so an unscoped binding gives a new object
   * each time.
   */
  private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

  private final Provider<TransactionHolderMVP.Presenter> presenterProvider;

  private final Provider<CommonTaskHelper> commonTaskProvider;

  private final Provider<BranebexSharedPreferences> preferencesProvider;

  /**
   * Stores the providers without calling them; nothing is created until injectMembers runs.
   */
  public FragmentTransactionsHolder_MembersInjector(
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<TransactionHolderMVP.Presenter> presenterProvider,
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<BranebexSharedPreferences> preferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
    this.commonTaskProvider = commonTaskProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FragmentTransactionsHolder> create(
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<TransactionHolderMVP.Presenter> presenterProvider,
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<BranebexSharedPreferences> preferencesProvider) {
    return new FragmentTransactionsHolder_MembersInjector(sharedPreferencesProvider, presenterProvider, commonTaskProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(FragmentTransactionsHolder instance) {
    // sharedPreferences and preferences come from separate providers. Whether they are the same
    // object depends on how BranebexSharedPreferences is bound.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCommonTask(instance, commonTaskProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The annotation records the full name of the target field; the setter itself is a plain
   * assignment that other code can call with any value.
   */
  @InjectedFieldSignature("com.branebex.smartcare.fragments.transaction.transactionholder.FragmentTransactionsHolder.sharedPreferences")
  public static void injectSharedPreferences(FragmentTransactionsHolder instance,
      BranebexSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Replaces any presenter already set. The fragment calls setView only in onCreate, so a
   * presenter replaced later would have no view.
   */
  @InjectedFieldSignature("com.branebex.smartcare.fragments.transaction.transactionholder.FragmentTransactionsHolder.presenter")
  public static void injectPresenter(FragmentTransactionsHolder instance,
      TransactionHolderMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.transaction.transactionholder.FragmentTransactionsHolder.commonTask")
  public static void injectCommonTask(FragmentTransactionsHolder instance,
      CommonTaskHelper commonTask) {
    instance.commonTask = commonTask;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.transaction.transactionholder.FragmentTransactionsHolder.preferences")
  public static void injectPreferences(FragmentTransactionsHolder instance,
      BranebexSharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
