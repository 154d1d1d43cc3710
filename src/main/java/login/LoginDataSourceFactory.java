package login;

import javax.inject.Provider;

import app.api.AccountApi;

import dagger.internal.Preconditions;

/**
 * Static provider for the data source that throws a NullPointerException if the module returns
 * null.
 */
public final class LoginDataSourceFactory implements Provider {
    public static LoginDataSource provideDataSource(LoginModule loginModule, AccountApi service) {
        return Preconditions.checkNotNull(loginModule.provideDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
