/*
 * Hands the injector a SendMoneyMVP.Model by taking a repository from its Provider and passing it
 * to SendMoneyModule.provideModel. Nothing is cached, so each get() produces a new Model.
 */
package com.branebex.smartcare.sendmoney;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SendMoneyModule_ProvideModelFactory implements Provider {
    private final SendMoneyModule module;

    private final Provider<SendMoneyRepository> repositoryProvider;

    public SendMoneyModule_ProvideModelFactory(
            SendMoneyModule module, Provider<SendMoneyRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SendMoneyMVP.Model get() {
        return provideModel(module, repositoryProvider.get());
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static SendMoneyModule_ProvideModelFactory create(
            SendMoneyModule module, Provider<SendMoneyRepository> repositoryProvider) {
        return new SendMoneyModule_ProvideModelFactory(module, repositoryProvider);
    }

    public static SendMoneyMVP.Model provideModel(
            SendMoneyModule instance, SendMoneyRepository repository) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideModel(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
