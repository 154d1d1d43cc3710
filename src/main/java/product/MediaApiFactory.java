/*
 * Supplies MediaApi by passing the OkHttpClient from its provider to ProductModule, which builds a
 * new Retrofit on that client and creates the interface from it.
 */
package product;

import app.api.MediaApi;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for MediaApi, built on its own Retrofit from the given client.
 */
public final class MediaApiFactory implements Provider<MediaApi> {
    private final ProductModule module;

    private final Provider<OkHttpClient> clientProvider;

    public MediaApiFactory(ProductModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public MediaApi get() {
        // Each call builds a separate Retrofit, because ProductModule keeps none between calls.
        return provide(module, clientProvider.get());
    }

    public static MediaApi provide(ProductModule module, OkHttpClient client) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideMediaApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
