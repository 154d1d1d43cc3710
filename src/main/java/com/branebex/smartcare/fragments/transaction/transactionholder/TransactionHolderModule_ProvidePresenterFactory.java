/*
 * Supplies the presenter: get() pulls a model from the model provider and passes it to the
 * module's providePresenter, so the presenter is built around whatever model that provider yields
 * on each call.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TransactionHolderModule_ProvidePresenterFactory implements Provider {
  private final TransactionHolderModule module;

  private final Provider<TransactionHolderMVP.Model> modelProvider;

  public TransactionHolderModule_ProvidePresenterFactory(
      TransactionHolderModule module, Provider<TransactionHolderMVP.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransactionHolderMVP.Presenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static TransactionHolderModule_ProvidePresenterFactory create(
      TransactionHolderModule module, Provider<TransactionHolderMVP.Model> modelProvider) {
    return new TransactionHolderModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static TransactionHolderMVP.Presenter providePresenter(
      TransactionHolderModule instance, TransactionHolderMVP.Model model) {
    // A null result from the module becomes a NullPointerException here instead of a null
    // presenter being handed out.
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
