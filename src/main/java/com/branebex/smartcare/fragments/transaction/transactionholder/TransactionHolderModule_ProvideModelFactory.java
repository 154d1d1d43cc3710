/*
 * Supplies the transaction-holder model: get() asks the repository provider for a
 * TransactionHolderRepository and hands it to the module's provideModel, so each call to get()
 * builds a model from whatever repository that provider returns at that moment.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TransactionHolderModule_ProvideModelFactory implements Provider {
  private final TransactionHolderModule module;

  private final Provider<TransactionHolderRepository> repositoryProvider;

  public TransactionHolderModule_ProvideModelFactory(
      TransactionHolderModule module, Provider<TransactionHolderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionHolderMVP.Model get() {
    return provideModel(module, repositoryProvider.get());
  }

  public static TransactionHolderModule_ProvideModelFactory create(
      TransactionHolderModule module, Provider<TransactionHolderRepository> repositoryProvider) {
    return new TransactionHolderModule_ProvideModelFactory(module, repositoryProvider);
  }

  public static TransactionHolderMVP.Model provideModel(
      TransactionHolderModule instance, TransactionHolderRepository repository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers of get() never receive a null model.
    return Preconditions.checkNotNull(instance.provideModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
