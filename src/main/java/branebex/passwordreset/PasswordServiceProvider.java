/*
 * Dagger-style factory for PasswordService. get asks repositoryProvider for a repository and has
 * PasswordModule wrap it in a new PasswordServiceAdapter on each call. create throws
 * NullPointerException with the given message if the module returns null.
 */
package branebex.passwordreset;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PasswordServiceProvider implements Provider<PasswordService>
{
    private final PasswordModule module;

    private final Provider<PasswordRepository> repositoryProvider;

    public PasswordServiceProvider(PasswordModule module, Provider<PasswordRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PasswordService get() {
        return create(module, repositoryProvider.get());
    }

    public static PasswordService create(PasswordModule module, PasswordRepository repository) {
        return Preconditions.checkNotNull(module.providePasswordService(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
