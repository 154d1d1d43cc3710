/*
 * Supplies the TransactionHolderApi: get() takes an OkHttpClient from its provider and passes it
 * to the module's providesTransactionApi, so the API object is built on top of that HTTP client.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class TransactionHolderModule_ProvidesTransactionApiFactory implements Provider {
  private final TransactionHolderModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public TransactionHolderModule_ProvidesTransactionApiFactory(
      TransactionHolderModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TransactionHolderApi get() {
    // A client is requested from okHttpClientProvider on each get(); whether it is a shared
    // instance depends on that provider.
    return providesTransactionApi(module, okHttpClientProvider.get());
  }

  public static TransactionHolderModule_ProvidesTransactionApiFactory create(
      TransactionHolderModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new TransactionHolderModule_ProvidesTransactionApiFactory(module, okHttpClientProvider);
  }

  public static TransactionHolderApi providesTransactionApi(
      TransactionHolderModule instance, OkHttpClient okHttpClient) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTransactionApi(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
