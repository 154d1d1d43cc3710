/*
 * Supplies KitStatusApi for AccountModule: get pulls a Retrofit from its provider on every call
 * and passes it to the static provide, which asks the module and rejects a null result. Nothing is
 * cached here.
 */
package account;

import app.api.KitStatusApi;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static provider that calls AccountModule.provideKitStatusApi.
 * It throws a NullPointerException if the module returns null.
 */
public final class KitStatusApiFactory implements Provider<KitStatusApi> {
    private final AccountModule module;

    private final Provider<Retrofit> retrofitProvider;

    public KitStatusApiFactory(AccountModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public KitStatusApi get() {
        // Whether successive calls share one Retrofit depends on the provider given.
        return provide(module, retrofitProvider.get());
    }

    public static KitStatusApi provide(AccountModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideKitStatusApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
