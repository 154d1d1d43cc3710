/*
 * Dagger Provider for TransactionListRepository. It keeps providers for the API, the database and
 * the shared preferences. On each get it fetches all three and passes them to the module's
 * provideRepository, which builds the repository. The static provideRepository lets callers supply
 * the dependencies directly, and create only wraps the constructor.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionListModule_ProvideRepositoryFactory implements Provider<TransactionListRepository> {
  private final TransactionListModule module;

  private final Provider<TransactionListApi> transactionListApiProvider;

  private final Provider<BranebexDatabase> branebexDatabaseProvider;

  private final Provider<BranebexSharedPreferences> branebexSharedPreferencesProvider;

  public TransactionListModule_ProvideRepositoryFactory(TransactionListModule module,
      Provider<TransactionListApi> transactionListApiProvider,
      Provider<BranebexDatabase> branebexDatabaseProvider,
      Provider<BranebexSharedPreferences> branebexSharedPreferencesProvider) {
    this.module = module;
    this.transactionListApiProvider = transactionListApiProvider;
    this.branebexDatabaseProvider = branebexDatabaseProvider;
    this.branebexSharedPreferencesProvider = branebexSharedPreferencesProvider;
  }

  @Override
  public TransactionListRepository get() {
    // All three dependencies are fetched again on every get, before the module sees any of them.
    // Whether they are new or shared objects depends on the scoping of their own providers.
    return provideRepository(module, transactionListApiProvider.get(), branebexDatabaseProvider.get(), branebexSharedPreferencesProvider.get());
  }

  public static TransactionListModule_ProvideRepositoryFactory create(
      TransactionListModule module, Provider<TransactionListApi> transactionListApiProvider,
      Provider<BranebexDatabase> branebexDatabaseProvider,
      Provider<BranebexSharedPreferences> branebexSharedPreferencesProvider) {
    return new TransactionListModule_ProvideRepositoryFactory(module, transactionListApiProvider, branebexDatabaseProvider, branebexSharedPreferencesProvider);
  }

  public static TransactionListRepository provideRepository(TransactionListModule instance,
      TransactionListApi api, BranebexDatabase database, BranebexSharedPreferences preferences) {
    // checkNotNull throws with this message when the module returns null, because the repository
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideRepository(api, database, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
