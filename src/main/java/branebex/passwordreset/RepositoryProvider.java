/*
 * Dagger-style factory for PasswordRepository. get pulls a PasswordApi and then the shared
 * preferences from their providers, and has PasswordModule build a new repository from them on
 * each call. create passes both values straight to provideRepository. It throws
 * NullPointerException with the given message if the module returns null.
 */
package branebex.passwordreset;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryProvider implements Provider<PasswordRepository>
{
    private final PasswordModule module;

    private final Provider<PasswordApi> apiProvider;

    private final Provider<BranebexSharedPreferences> preferencesProvider;

    public RepositoryProvider(PasswordModule module, Provider<PasswordApi> apiProvider,
                              Provider<BranebexSharedPreferences> preferencesProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PasswordRepository get() {
        return create(module, apiProvider.get(), preferencesProvider.get());
    }

    public static PasswordRepository create(PasswordModule module, PasswordApi api, BranebexSharedPreferences preferences) {
        return Preconditions.checkNotNull(module.provideRepository(api, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
