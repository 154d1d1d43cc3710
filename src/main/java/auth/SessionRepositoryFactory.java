/*
 * Supplies SessionRepository for AuthModule: get takes an AuthRepository from its provider on each
 * call and passes it to the static provide, which calls provideSessionRepository and rejects null.
 * Because the module builds a new SessionRepository each time, every get returns a distinct
 * wrapper.
 */
package auth;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static provider that calls AuthModule.provideSessionRepository.
 * It throws a NullPointerException if the module returns null.
 */
public final class SessionRepositoryFactory implements Provider<SessionRepository> {
    private final AuthModule module;

    private final Provider<AuthRepository> repositoryProvider;

    public SessionRepositoryFactory(AuthModule module, Provider<AuthRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SessionRepository get() {
        // The wrapped AuthRepository is also fetched on every call.
        return provide(module, repositoryProvider.get());
    }

    public static SessionRepository provide(AuthModule module, AuthRepository repository) {
        return Preconditions.checkNotNull(module.provideSessionRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
