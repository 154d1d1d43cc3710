/*
 * Supplies AccountApi instances: each get() takes an OkHttpClient from its provider and passes it
 * to the module's provideService. The static method can be called on its own and rejects a null
 * result with the given message.
 */
package login;

import javax.inject.Provider;

import app.api.AccountApi;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class LoginServiceFactory implements Provider<AccountApi> {
    private final LoginModule loginModule;

    private final Provider<OkHttpClient> clientProvider;

    public LoginServiceFactory(LoginModule loginModule, Provider<OkHttpClient> clientProvider) {
        this.loginModule = loginModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public AccountApi get() {
        return provideService(loginModule, clientProvider.get());
    }

    public static AccountApi provideService(LoginModule loginModule, OkHttpClient client) {
        return Preconditions.checkNotNull(loginModule.provideService(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
