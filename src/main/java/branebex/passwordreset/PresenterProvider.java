/*
 * Dagger-style factory for the presenter. get pulls a PasswordService from serviceProvider and has
 * PasswordModule build a new PasswordResetPresenterImpl on each call. create throws
 * NullPointerException with the given message if the module returns null.
 */
package branebex.passwordreset;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterProvider implements Provider<PasswordResetPresenter>
{
    private final PasswordModule module;

    private final Provider<PasswordService> serviceProvider;

    public PresenterProvider(PasswordModule module, Provider<PasswordService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PasswordResetPresenter get() {
        return create(module, serviceProvider.get());
    }

    public static PasswordResetPresenter create(PasswordModule module, PasswordService service) {
        return Preconditions.checkNotNull(module.providePresenter(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
