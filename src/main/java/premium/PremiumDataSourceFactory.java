/*
 * Supplies a PremiumDataSource by taking a PremiumRepository from its provider and passing it to
 * InventoryModule's provider method.
 */
package premium;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PremiumDataSource over a PremiumRepository.
 */
public final class PremiumDataSourceFactory implements Provider<PremiumDataSource> {
    private final InventoryModule module;

    private final Provider<PremiumRepository> repositoryProvider;

    public PremiumDataSourceFactory(InventoryModule module, Provider<PremiumRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PremiumDataSource get() {
        // The module is unscoped, so each call wraps whatever repository the provider yields at
        // that moment.
        return provide(module, repositoryProvider.get());
    }

    public static PremiumDataSource provide(InventoryModule module, PremiumRepository repository) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.providePremiumDataSource(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
