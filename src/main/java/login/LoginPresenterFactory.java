/*
 * Supplies LoginPresenter instances: each get() takes a LoginRepository from its provider and
 * passes it to the module's providePresenter. The static method can be called on its own and
 * rejects a null result with the given message.
 */
package login;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoginPresenterFactory implements Provider<LoginPresenter> {
    private final LoginModule loginModule;

    private final Provider<LoginRepository> repositoryProvider;

    public LoginPresenterFactory(LoginModule loginModule, Provider<LoginRepository> repositoryProvider) {
        this.loginModule = loginModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoginPresenter get() {
        return providePresenter(loginModule, repositoryProvider.get());
    }

    public static LoginPresenter providePresenter(LoginModule loginModule, LoginRepository repository) {
        return Preconditions.checkNotNull(loginModule.providePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
