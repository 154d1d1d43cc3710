/*
 * Supplies FcmPresenter for AuthModule: get takes a SessionRepository from its provider on each
 * call and passes it to the static provide, which calls provideFcmPresenter and rejects null.
 * Because the module builds a new FcmPresenterImpl each time, every get returns a distinct
 * presenter.
 */
package auth;

import fcm.FcmPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static provider that calls AuthModule.provideFcmPresenter.
 * It throws a NullPointerException if the module returns null.
 */
public final class FcmPresenterFactory implements Provider<FcmPresenter> {
    private final AuthModule module;

    private final Provider<SessionRepository> repositoryProvider;

    public FcmPresenterFactory(AuthModule module, Provider<SessionRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FcmPresenter get() {
        // The repository is also fetched on every call.
        return provide(module, repositoryProvider.get());
    }

    public static FcmPresenter provide(AuthModule module, SessionRepository repository) {
        return Preconditions.checkNotNull(module.provideFcmPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
