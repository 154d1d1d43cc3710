/*
 * Supplies KitsDataSource instances on demand. get() takes a fresh KitsRepository from the
 * injected provider and passes it to the module's binding method; the static helper then rejects a
 * null result.
 */
package app.cart;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class KitsDataSourceFactory implements Provider<KitsDataSource> {
    private final KitsModule module;

    private final Provider<KitsRepository> kitsRepositoryProvider;

    public KitsDataSourceFactory(KitsModule module, Provider<KitsRepository> kitsRepositoryProvider) {
        this.module = module;
        this.kitsRepositoryProvider = kitsRepositoryProvider;
    }

    @Override
    public KitsDataSource get() {
        return provideKitsDataSource(module, kitsRepositoryProvider.get());
    }

    public static KitsDataSource provideKitsDataSource(KitsModule module, KitsRepository kitsRepository) {
        // checkNotNull throws a NullPointerException carrying this message when the module method
        // returns null, so callers never receive a null data source.
        return Preconditions.checkNotNull(module.provideKitsDataSource(kitsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
