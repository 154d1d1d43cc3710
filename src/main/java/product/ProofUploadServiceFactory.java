/*
 * Supplies ProofUploadService by pulling MediaApi and the shared preferences from their providers
 * and passing both to ProductModule. The token is fixed when the service is built, so the service
 * keeps whatever token was stored at that moment.
 */
package product;

import app.api.MediaApi;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for ProofUploadService. Each get() builds a new service, which reads the user token
 * when it is built.
 */
public final class ProofUploadServiceFactory implements Provider<ProofUploadService> {
    private final ProductModule module;

    private final Provider<MediaApi> mediaApiProvider;

    private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

    public ProofUploadServiceFactory(ProductModule module, Provider<MediaApi> mediaApiProvider, Provider<BranebexSharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.mediaApiProvider = mediaApiProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public ProofUploadService get() {
        // Both providers are asked on every call, the API first and then the preferences.
        return provide(module, mediaApiProvider.get(), sharedPreferencesProvider.get());
    }

    public static ProofUploadService provide(ProductModule module, MediaApi mediaApi, BranebexSharedPreferences sharedPreferences) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideProofUploadService(mediaApi, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
