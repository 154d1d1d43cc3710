/*
 * Hands the injector a SendMoneyMVP.Presenter by pulling a Model and the shared preferences from
 * their Providers and passing both to SendMoneyModule.providePresenter. Each get() builds a new
 * Presenter, so its View and subscriptions are not shared between injections.
 */
package com.branebex.smartcare.sendmoney;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SendMoneyModule_ProvidePresenterFactory implements Provider {
    private final SendMoneyModule module;

    private final Provider<SendMoneyMVP.Model> modelProvider;

    private final Provider<BranebexSharedPreferences> preferencesProvider;

    public SendMoneyModule_ProvidePresenterFactory(
            SendMoneyModule module,
            Provider<SendMoneyMVP.Model> modelProvider,
            Provider<BranebexSharedPreferences> preferencesProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SendMoneyMVP.Presenter get() {
        // Both Providers are asked on every call, model first and preferences second.
        return providePresenter(module, modelProvider.get(), preferencesProvider.get());
    }

    public static SendMoneyModule_ProvidePresenterFactory create(
            SendMoneyModule module,
            Provider<SendMoneyMVP.Model> modelProvider,
            Provider<BranebexSharedPreferences> preferencesProvider) {
        return new SendMoneyModule_ProvidePresenterFactory(module, modelProvider, preferencesProvider);
    }

    public static SendMoneyMVP.Presenter providePresenter(
            SendMoneyModule instance, SendMoneyMVP.Model model, BranebexSharedPreferences sharedPreferences) {
        // Fails fast with a NullPointerException carrying this message if the module returns null,
        // instead of passing null on to the injection site.
        return Preconditions.checkNotNull(
                instance.providePresenter(model, sharedPreferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
