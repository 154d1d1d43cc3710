/*
 * Supplies ProofUploadRepository by taking a ProofUploadService from its provider and passing it
 * to ProductModule's provider method.
 */
package product;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for ProofUploadRepository over a ProofUploadService.
 */
public final class ProofUploadRepositoryFactory implements Provider<ProofUploadRepository> {
    private final ProductModule module;

    private final Provider<ProofUploadService> serviceProvider;

    public ProofUploadRepositoryFactory(ProductModule module, Provider<ProofUploadService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ProofUploadRepository get() {
        // The service is fetched on each call, so each new repository wraps whatever service the
        // provider yields at that moment.
        return provide(module, serviceProvider.get());
    }

    public static ProofUploadRepository provide(ProductModule module, ProofUploadService service) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideProofUploadRepository(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
