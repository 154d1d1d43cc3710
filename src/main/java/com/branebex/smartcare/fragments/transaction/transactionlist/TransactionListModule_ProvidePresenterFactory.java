/*
 * Dagger Provider for TransactionListMVP.Presenter. Each get asks modelProvider for a model and
 * passes it to the module's providePresenter, so every call yields a new TransactionListPresenter.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionListModule_ProvidePresenterFactory implements Provider<TransactionListMVP.Presenter> {
  private final TransactionListModule module;

  private final Provider<TransactionListMVP.Model> modelProvider;

  public TransactionListModule_ProvidePresenterFactory(TransactionListModule module,
      Provider<TransactionListMVP.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransactionListMVP.Presenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static TransactionListModule_ProvidePresenterFactory create(TransactionListModule module,
      Provider<TransactionListMVP.Model> modelProvider) {
    return new TransactionListModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static TransactionListMVP.Presenter providePresenter(TransactionListModule instance,
      TransactionListMVP.Model model) {
    // Throws with the given message if the module returns null, because the presenter binding is
    // not @Nullable.
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
