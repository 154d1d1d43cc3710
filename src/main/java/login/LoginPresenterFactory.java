package login;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Static provider for the presenter that throws a NullPointerException if the module returns null.
 */
public final class LoginPresenterFactory implements Provider {
    public static LoginPresenter providePresenter(LoginModule loginModule, LoginRepository repository) {
        return Preconditions.checkNotNull(loginModule.providePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
