/*
 * Hands the injector a SendMoneyRepository by pulling the API proxy and the shared preferences
 * from their Providers and passing both to SendMoneyModule.provideRepository. Each get() calls the
 * module again, so a new repository is made every time.
 */
package com.branebex.smartcare.sendmoney;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SendMoneyModule_ProvideRepositoryFactory implements Provider {
    private final SendMoneyModule module;

    private final Provider<SendMoneyAPI> apiProvider;

    private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

    public SendMoneyModule_ProvideRepositoryFactory(
            SendMoneyModule module,
            Provider<SendMoneyAPI> apiProvider,
            Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SendMoneyRepository get() {
        // The two Providers are queried in argument order: the API first, then the preferences.
        return provideRepository(module, apiProvider.get(), sharedPreferencesProvider.get());
    }

    public static SendMoneyModule_ProvideRepositoryFactory create(
            SendMoneyModule module,
            Provider<SendMoneyAPI> apiProvider,
            Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
        return new SendMoneyModule_ProvideRepositoryFactory(module, apiProvider, sharedPreferencesProvider);
    }

    /**
     * This static form lets callers supply the dependencies directly. A null result from the
     * module raises a NullPointerException with the given message.
     */
    public static SendMoneyRepository provideRepository(
            SendMoneyModule instance, SendMoneyAPI api, BranebexSharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(
                instance.provideRepository(api, sharedPreferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
