package branebex.passwordreset;

import javax.inject.Provider;

import t9.b_2;

public final class PresenterProvider implements Provider
{
    /**
     * Static factory that delegates to providePresenter with the service.
     */
    public static PasswordResetPresenter create(PasswordModule module, PasswordService service) {
        return b_2.c(module.providePresenter(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
