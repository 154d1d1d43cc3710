package modules;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttpClient, as AppModule builds it (with ServerRedirectInterceptor).
 */
public final class OkHttpClientProvider {
    public static OkHttpClient provide(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
