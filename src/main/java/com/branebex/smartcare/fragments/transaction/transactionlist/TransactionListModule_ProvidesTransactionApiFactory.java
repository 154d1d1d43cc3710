/*
 * Dagger Provider for TransactionListApi. Each get takes an OkHttpClient from okHttpClientProvider
 * and passes it to the module, which builds a new Retrofit and creates the API from it.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TransactionListModule_ProvidesTransactionApiFactory implements Provider<TransactionListApi> {
  private final TransactionListModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public TransactionListModule_ProvidesTransactionApiFactory(TransactionListModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TransactionListApi get() {
    return providesTransactionApi(module, okHttpClientProvider.get());
  }

  public static TransactionListModule_ProvidesTransactionApiFactory create(
      TransactionListModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new TransactionListModule_ProvidesTransactionApiFactory(module, okHttpClientProvider);
  }

  public static TransactionListApi providesTransactionApi(TransactionListModule instance,
      OkHttpClient okHttpClient) {
    // Throws with the given message if the module returns null, because this binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.providesTransactionApi(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
