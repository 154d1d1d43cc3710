/*
 * Dagger-style factory for PasswordApi. get pulls a client from clientProvider and has
 * PasswordModule build a new Retrofit-backed PasswordApi on every call. create throws
 * NullPointerException with the given message if the module returns null.
 */
package branebex.passwordreset;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class PasswordApiProvider implements Provider<PasswordApi>
{
    private final PasswordModule module;

    private final Provider<OkHttpClient> clientProvider;

    public PasswordApiProvider(PasswordModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public PasswordApi get() {
        return create(module, clientProvider.get());
    }

    public static PasswordApi create(PasswordModule module, OkHttpClient client) {
        return Preconditions.checkNotNull(module.providePasswordApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
