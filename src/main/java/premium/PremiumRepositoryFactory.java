/*
 * Supplies a PremiumRepository by pulling a PremiumApi and the shared preferences from their
 * providers and passing both to InventoryModule. The repository builds its token string from the
 * preferences at construction, so it keeps whatever token was stored at that moment.
 */
package premium;

import app.api.PremiumApi;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PremiumRepository. Each get() builds a new repository, which reads the user
 * token when it is built.
 */
public final class PremiumRepositoryFactory implements Provider<PremiumRepository> {
    private final InventoryModule module;

    private final Provider<PremiumApi> premiumApiProvider;

    private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

    public PremiumRepositoryFactory(InventoryModule module, Provider<PremiumApi> premiumApiProvider, Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.premiumApiProvider = premiumApiProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public PremiumRepository get() {
        // Both providers are asked on every call, the API first and then the preferences; each new
        // repository starts with no kept message.
        return provide(module, premiumApiProvider.get(), sharedPreferencesProvider.get());
    }

    public static PremiumRepository provide(InventoryModule module, PremiumApi premiumApi, BranebexSharedPreferences sharedPreferences) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.providePremiumRepository(premiumApi, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
