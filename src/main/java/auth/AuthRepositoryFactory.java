/*
 * Supplies AuthRepository for AuthModule: get resolves the API, preferences and database from
 * their three providers and passes them to the static provide, which calls provideAuthRepository
 * and rejects null. Because the module constructs a new AuthRepository on each call and nothing is
 * cached here, each get returns a distinct repository.
 */
package auth;

import app.api.HomeRegistrationApi;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static provider that calls AuthModule.provideAuthRepository.
 * It throws a NullPointerException if the module returns null.
 */
public final class AuthRepositoryFactory implements Provider<AuthRepository> {
    private final AuthModule module;

    private final Provider<HomeRegistrationApi> apiProvider;

    private final Provider<BranebexSharedPreferences> preferencesProvider;

    private final Provider<BranebexDatabase> databaseProvider;

    public AuthRepositoryFactory(AuthModule module, Provider<HomeRegistrationApi> apiProvider, Provider<BranebexSharedPreferences> preferencesProvider, Provider<BranebexDatabase> databaseProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AuthRepository get() {
        // The three providers are called in argument order on every get; if any of them throws, no
        // repository is built.
        return provide(module, apiProvider.get(), preferencesProvider.get(), databaseProvider.get());
    }

    public static AuthRepository provide(AuthModule module, HomeRegistrationApi api, BranebexSharedPreferences preferences, BranebexDatabase database) {
        // Can be called directly with instances already at hand, bypassing the providers.
        return Preconditions.checkNotNull(module.provideAuthRepository(api, preferences, database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
