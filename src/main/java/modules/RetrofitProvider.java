package modules;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The shared Retrofit (Gson converter, RxJava2 call adapter) on the given client.
 */
public final class RetrofitProvider {
    public static Retrofit provide(AppModule instance, OkHttpClient client) {
        return Preconditions.checkNotNull(instance.provideRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
