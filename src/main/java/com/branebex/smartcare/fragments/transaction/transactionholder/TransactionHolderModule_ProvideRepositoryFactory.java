/*
 * Supplies the TransactionHolderRepository from three inputs, each taken from its own provider:
 * the network API, the Room database and the shared preferences. get() resolves all three on every
 * call, in that order. It then passes them through the static helper to the module's
 * provideRepository, and the helper rejects a null result.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TransactionHolderModule_ProvideRepositoryFactory implements Provider {
  private final TransactionHolderModule module;

  private final Provider<TransactionHolderApi> transactionHolderApiProvider;

  private final Provider<BranebexDatabase> branebexDatabaseProvider;

  private final Provider<BranebexSharedPreferences> branebexSharedPreferencesProvider;

  /**
   * The providers are only stored here, not resolved, so no dependency is created until get()
   * runs.
   */
  public TransactionHolderModule_ProvideRepositoryFactory(
      TransactionHolderModule module,
      Provider<TransactionHolderApi> transactionHolderApiProvider,
      Provider<BranebexDatabase> branebexDatabaseProvider,
      Provider<BranebexSharedPreferences> branebexSharedPreferencesProvider) {
    this.module = module;
    this.transactionHolderApiProvider = transactionHolderApiProvider;
    this.branebexDatabaseProvider = branebexDatabaseProvider;
    this.branebexSharedPreferencesProvider = branebexSharedPreferencesProvider;
  }

  @Override
  public TransactionHolderRepository get() {
    // The argument order must match provideRepository's parameters: API, database, then
    // preferences.
    return provideRepository(module, transactionHolderApiProvider.get(), branebexDatabaseProvider.get(), branebexSharedPreferencesProvider.get());
  }

  /**
   * Static factory taking the same arguments as the constructor; the module instance is shared,
   * while each provider decides how often its dependency is created.
   */
  public static TransactionHolderModule_ProvideRepositoryFactory create(
      TransactionHolderModule module,
      Provider<TransactionHolderApi> transactionHolderApiProvider,
      Provider<BranebexDatabase> branebexDatabaseProvider,
      Provider<BranebexSharedPreferences> branebexSharedPreferencesProvider) {
    return new TransactionHolderModule_ProvideRepositoryFactory(module, transactionHolderApiProvider, branebexDatabaseProvider, branebexSharedPreferencesProvider);
  }

  public static TransactionHolderRepository provideRepository(
      TransactionHolderModule instance, TransactionHolderApi transactionHolderApi,
      BranebexDatabase branebexDatabase, BranebexSharedPreferences branebexSharedPreferences) {
    // A null repository from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRepository(transactionHolderApi, branebexDatabase, branebexSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
