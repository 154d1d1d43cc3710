package branebex.passwordreset;

import javax.inject.Provider;

import t9.b_2;

public final class PasswordServiceProvider implements Provider
{
    /**
     * Static factory that delegates to providePasswordService with the repository.
     */
    public static PasswordService create(PasswordModule module, PasswordRepository repository) {
        return b_2.c(module.providePasswordService(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
