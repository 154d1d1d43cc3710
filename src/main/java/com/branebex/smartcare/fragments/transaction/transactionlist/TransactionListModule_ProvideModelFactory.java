/*
 * Dagger Provider for TransactionListMVP.Model. Each get pulls a repository from
 * repositoryProvider and passes it to the module's provideModel, which returns a new
 * TransactionListModel.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionListModule_ProvideModelFactory implements Provider<TransactionListMVP.Model> {
  private final TransactionListModule module;

  private final Provider<TransactionListRepository> repositoryProvider;

  public TransactionListModule_ProvideModelFactory(TransactionListModule module,
      Provider<TransactionListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionListMVP.Model get() {
    return provideModel(module, repositoryProvider.get());
  }

  public static TransactionListModule_ProvideModelFactory create(TransactionListModule module,
      Provider<TransactionListRepository> repositoryProvider) {
    return new TransactionListModule_ProvideModelFactory(module, repositoryProvider);
  }

  public static TransactionListMVP.Model provideModel(TransactionListModule instance,
      TransactionListRepository repository) {
    // checkNotNull throws with this message if the module method returns null, because the binding
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
