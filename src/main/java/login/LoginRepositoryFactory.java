/*
 * Supplies LoginRepository instances: each get() takes a LoginDataSource from its provider and
 * passes it to the module's provideRepository. The static method can be called on its own and
 * rejects a null result with the given message.
 */
package login;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoginRepositoryFactory implements Provider<LoginRepository> {
    private final LoginModule loginModule;

    private final Provider<LoginDataSource> dataSourceProvider;

    public LoginRepositoryFactory(LoginModule loginModule, Provider<LoginDataSource> dataSourceProvider) {
        this.loginModule = loginModule;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public LoginRepository get() {
        return provideRepository(loginModule, dataSourceProvider.get());
    }

    public static LoginRepository provideRepository(LoginModule loginModule, LoginDataSource dataSource) {
        return Preconditions.checkNotNull(loginModule.provideRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
