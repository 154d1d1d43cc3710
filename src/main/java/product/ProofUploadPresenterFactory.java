/*
 * Supplies ProofUploadPresenter by taking a ProofUploadRepository from its provider and handing it
 * to ProductModule; get() and the static provide share that path.
 */
package product;

import upload.ProofUploadPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for the image upload presenter used by the sell-plan and sold-plan screens.
 */
public final class ProofUploadPresenterFactory implements Provider<ProofUploadPresenter> {
    private final ProductModule module;

    private final Provider<ProofUploadRepository> repositoryProvider;

    public ProofUploadPresenterFactory(ProductModule module, Provider<ProofUploadRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProofUploadPresenter get() {
        // Each call yields a new presenter with its own disposables and no view, so attachView
        // must be called on it before any upload result arrives.
        return provide(module, repositoryProvider.get());
    }

    public static ProofUploadPresenter provide(ProductModule module, ProofUploadRepository repository) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideProofUploadPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
