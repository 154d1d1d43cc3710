/*
 * Supplies HomeRegistrationApi for AuthModule: get takes a Retrofit from its provider on every
 * call and passes it to the static provide, which calls provideAuthApi and rejects a null result.
 * Nothing is cached here.
 */
package auth;

import app.api.HomeRegistrationApi;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static provider that calls AuthModule.provideAuthApi.
 * It throws a NullPointerException if the module returns null.
 */
public final class AuthApiFactory implements Provider<HomeRegistrationApi> {
    private final AuthModule module;

    private final Provider<Retrofit> retrofitProvider;

    public AuthApiFactory(AuthModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HomeRegistrationApi get() {
        // Whether successive calls share one Retrofit depends on the provider given.
        return provide(module, retrofitProvider.get());
    }

    public static HomeRegistrationApi provide(AuthModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideAuthApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
