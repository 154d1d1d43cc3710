package branebex.passwordreset;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import t9.b_2;

public final class PasswordApiProvider implements Provider
{
    /**
     * Static factory that delegates to providePasswordApi with the given client.
     */
    public static PasswordApi create(PasswordModule module, OkHttpClient client) {
        return b_2.c(module.providePasswordApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
