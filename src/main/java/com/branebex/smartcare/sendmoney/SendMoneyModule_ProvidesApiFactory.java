/*
 * Hands the injector a SendMoneyAPI by taking an OkHttpClient from its Provider and passing it to
 * SendMoneyModule.providesApi, which builds Retrofit and creates the interface proxy. Every get()
 * repeats the whole build.
 */
package com.branebex.smartcare.sendmoney;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class SendMoneyModule_ProvidesApiFactory implements Provider {
    private final SendMoneyModule module;

    private final Provider<OkHttpClient> clientProvider;

    public SendMoneyModule_ProvidesApiFactory(
            SendMoneyModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public SendMoneyAPI get() {
        return providesApi(module, clientProvider.get());
    }

    public static SendMoneyModule_ProvidesApiFactory create(
            SendMoneyModule module, Provider<OkHttpClient> clientProvider) {
        return new SendMoneyModule_ProvidesApiFactory(module, clientProvider);
    }

    public static SendMoneyAPI providesApi(SendMoneyModule instance, OkHttpClient client) {
        // A null from the module raises a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.providesApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
