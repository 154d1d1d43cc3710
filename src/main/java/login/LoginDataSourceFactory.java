/*
 * Supplies LoginDataSource instances to the dependency graph: each get() pulls an AccountApi from
 * its provider and hands it to the module's provideDataSource. The static method can also be
 * called directly and throws with the given message if the module returns null.
 */
package login;

import javax.inject.Provider;

import app.api.AccountApi;

import dagger.internal.Preconditions;

public final class LoginDataSourceFactory implements Provider<LoginDataSource> {
    private final LoginModule loginModule;

    private final Provider<AccountApi> serviceProvider;

    public LoginDataSourceFactory(LoginModule loginModule, Provider<AccountApi> serviceProvider) {
        this.loginModule = loginModule;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public LoginDataSource get() {
        return provideDataSource(loginModule, serviceProvider.get());
    }

    public static LoginDataSource provideDataSource(LoginModule loginModule, AccountApi service) {
        return Preconditions.checkNotNull(loginModule.provideDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
